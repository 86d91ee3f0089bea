// Stand-in for the KuGou open SDK's quick-login entry under its minified name (R8; SDK not served):
// k() is the singleton, e the app name shown in the KuGou app, f the application context and g the
// auth callback (rf.h_2). It is the same SDK object as kugou.GestureRowBinding: k() takes the app
// label that KuGouLoginActivity set there.
package xc;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public Object e;
    public Object f;
    public Object g;

    private a_2() {
    }

    /** The singleton without refreshing from kugou.GestureRowBinding (used by that class). */
    public static a_2 instance() {
        return INSTANCE;
    }

    public static a_2 k() {
        INSTANCE.e = kugou.GestureRowBinding.getInstance().appLabel;
        return INSTANCE;
    }
}
