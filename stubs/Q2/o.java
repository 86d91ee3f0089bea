// Stand-in for Compose ui-graphics' AndroidPaint under a name the renamer filed in Q2: a Compose Paint over
// android.graphics.Paint; l(color) is setColor with a packed Compose Color (sRGB ARGB in the high 32 bits).
package Q2;

public class o {
    public final android.graphics.Paint a = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public long color;

    public o() {}

    public void l(long color) {
        this.color = color;
        a.setColor((int) (color >>> 32));
    }
}
