// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class q_2 {
    public Object b;
    public q_2() {}
    /** drawPath(path, paint): drawn on the platform canvas b when both are platform objects (AndroidPaint is Q2.o). */
    public void a(Object path, Object paint) {
        if (b instanceof android.graphics.Canvas && path instanceof android.graphics.Path && paint instanceof Q2.o) {
            ((android.graphics.Canvas) b).drawPath((android.graphics.Path) path, ((Q2.o) paint).a);
        }
    }
    public void h() { }
    public void i() { }
    public static void n(Object p0, Object p1) { }
}
