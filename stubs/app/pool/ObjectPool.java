// Stand-in for a library object pool under an invented name (R8): an empty pool the callers create.
package app.pool;

public class ObjectPool {
}
