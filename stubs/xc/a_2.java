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

    // The renamer filed a second outside class here as well: mobile_scanner's YuvToRgbConverter (RenderScript YUV to
    // RGB). In that role b is the RenderScript, c the ScriptIntrinsicYuvToRGB, d the cached YUV ByteBuffer, e the
    // byte[] copy of it, f the input Allocation and g the output Allocation; callers fill d to g themselves.
    public Object b;
    public Object c;
    public Object d;

    public a_2(android.content.Context context) {
        android.renderscript.RenderScript renderScript = android.renderscript.RenderScript.create(context);
        this.b = renderScript;
        this.c = android.renderscript.ScriptIntrinsicYuvToRGB.create(renderScript, android.renderscript.Element.U8_4(renderScript));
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
