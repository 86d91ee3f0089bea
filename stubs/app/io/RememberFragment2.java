// Stand-in for a library hashing-sink interface under an invented name (the type createHasher returns).
package app.io;

public interface RememberFragment2 {
}
