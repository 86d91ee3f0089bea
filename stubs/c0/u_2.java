// Stand-in for Compose foundation's DragEvent.DragDelta under its minified name (plain stand-in runtime):
// one drag step, its offset packed in a long (P0.c_2 packing).
package c0;

public final class u_2 {
    public final long a;

    public u_2(long delta) {
        this.a = delta;
    }
}
