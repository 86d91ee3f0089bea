// Stand-in for a Compose class under an invented name (plain stand-in runtime): the value type a remembered
// state holds and a merged supplier lambda (StateSupplierLambda kind 25) hands back as it is. No call site reads
// a member of it, so it has none.
package values;

public class StoredValue {
}
