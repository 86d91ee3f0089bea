// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class u_2 {
    public u_2() {}
    /** ButtonColors: container, content, disabled container and disabled content colours (Compose Color values). */
    public long a;
    public long b;
    public long c;
    public long d;

    /** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) with its defaults mask: a set bit keeps the colour of colors. */
    public static u_2 b(u_2 colors, long containerColor, long contentColor, long disabledContainerColor, int mask) {
        u_2 copy = new u_2();
        copy.a = (mask & 1) != 0 ? colors.a : containerColor;
        copy.b = (mask & 2) != 0 ? colors.b : contentColor;
        copy.c = (mask & 4) != 0 ? colors.c : disabledContainerColor;
        copy.d = colors.d;
        return copy;
    }
}
