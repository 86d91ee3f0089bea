// Stand-in for Compose ui's DragAndDropNode contains(node, positionInRoot) under a renamer name in app.misc:
// true when the packed Offset (x in the high 32 bits, y in the low) lies inside the node's bounds in root coordinates.
package app.misc;

public class Y4_2 {
    public Y4_2() {}

    public static boolean a(Object node, long position) {
        h1.e0_2 coordinator = h1.f_2.r(node, 0);
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        return x >= coordinator.left && x <= coordinator.right && y >= coordinator.top && y <= coordinator.bottom;
    }
}
