/*
 * Mutable holder of three public int fields, set together by a constructor or assigned directly.
 */
package app.imagecache;

/**
 * 三个 int 的容器。
 */
public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    /**
     * The argument is ignored, so all three fields keep the default 0.
     */
    public IntTriple(int i) {}
}
