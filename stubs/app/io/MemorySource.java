// Stand-in for a library in-memory sink under an invented name: holds nothing.
package app.io;

public class MemorySource implements RememberFragment2 {
}
