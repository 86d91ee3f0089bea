// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core) as its listeners read it, under an
// invented name: the system window insets of each side.
package viewcompat;

public class InsetsSnapshot {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public InsetsSnapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
