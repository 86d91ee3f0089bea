// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// androidx.activity.compose: the OnBackPressedCallback that BackHandler registers on the
// OnBackPressedDispatcher while it is in the composition; a back press runs onBack.
package h;

public class b_2 extends androidx.activity.OnBackPressedCallback {
    public kotlin.jvm.functions.Function0 onBack;

    public b_2() {
        super(true);
    }

    public b_2(boolean enabled, kotlin.jvm.functions.Function0 onBack) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
