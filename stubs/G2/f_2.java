// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G2;

public class f_2 {
    /**
     * LocalLifecycleOwner: the composing view's ViewTreeLifecycleOwner (the stand-in ComposeView composes before it is
     * attached, so until then the lifecycle owner its context belongs to, the activity).
     */
    public static x0.i0_2 a = new x0.i0_2(() -> {
        android.view.View view = (android.view.View) androidx.compose.runtime.Recomposer.current().composer
                .k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
        android.content.Context context = view.getContext();
        while (owner == null && !(context instanceof androidx.lifecycle.LifecycleOwner) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return owner != null ? owner : (androidx.lifecycle.LifecycleOwner) context;
    });
    public f_2() {}
}
