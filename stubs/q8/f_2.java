// Stand-in for AndroidSwipeLayout's SwipeLayout.DragEdge under its minified name (R8).
package q8;

public enum f_2 {
    Left, Top, Right, Bottom
}
