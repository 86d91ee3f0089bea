// Stand-in for timber.log.Timber.Forest under its minified name (R8): a=d, f=i, b=e, m=w, j=v, d/c=e(Throwable),
// k=w(Throwable), o=tag, n=plant; hands on to the real class.
package zf;

import timber.log.Timber;

public class b_2 {
    private static String s(Object message) {
        return message == null ? null : message.toString();
    }

    public void a(Object message, Object... args) { Timber.d(s(message), args); }
    public void a(Throwable t, Object message, Object... args) { Timber.d(t, s(message), args); }
    public void f(Object message, Object... args) { Timber.i(s(message), args); }
    public void f(Throwable t, Object message, Object... args) { Timber.i(t, s(message), args); }
    public void b(Object message, Object... args) { Timber.e(s(message), args); }
    public void b(Throwable t, Object message, Object... args) { Timber.e(t, s(message), args); }
    public void m(Object message, Object... args) { Timber.w(s(message), args); }
    public void m(Throwable t, Object message, Object... args) { Timber.w(t, s(message), args); }
    public void j(Object message, Object... args) { Timber.v(s(message), args); }
    public void j(Throwable t, Object message, Object... args) { Timber.v(t, s(message), args); }
    public void d(Throwable t, Object message, Object... args) { Timber.e(t, s(message), args); }
    public void c(Throwable t) { Timber.e(t); }
    public void k(Throwable t) { Timber.w(t); }

    public void o(String tag) { Timber.tag(tag); }

    public void n(c_2 tree) {
        Timber.plant(tree);
        synchronized (d_2.b) {
            d_2.b.add(tree);
            d_2.c = (c_2[]) d_2.b.toArray(new c_2[0]);
        }
    }
}
