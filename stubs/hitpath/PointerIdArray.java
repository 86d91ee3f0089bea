// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// the pointer-id array of a hit-path node.
package hitpath;

public class PointerIdArray {
    public int size;
    public PointerIdArray() {}
}
