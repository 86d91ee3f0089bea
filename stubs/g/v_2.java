// Stand-in for androidx.activity.OnBackPressedCallback under its minified name (R8): the real class; b() is handleOnBackPressed.
package g;

public abstract class v_2 extends androidx.activity.OnBackPressedCallback {
    public v_2(boolean enabled) { super(enabled); }

    public abstract void b();

    /** setEnabled. */
    public void f(boolean enabled) { setEnabled(enabled); }

    @Override
    public void handleOnBackPressed() { b(); }
}
