// Stand-in for androidx.fragment.app.BackStackRecord under its minified name (R8; the real class is package-private
// and final): hands each call on to a real transaction from FragmentManager.beginTransaction().
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction t;
    // enter, exit, pop-enter and pop-exit animations (mEnterAnim ...), and mReorderingAllowed
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean p;

    public a_2(FragmentManager manager) {
        t = manager.beginTransaction();
    }

    private FragmentTransaction ops() {
        return t.setCustomAnimations(b, c, d, e).setReorderingAllowed(p);
    }

    // replace(containerViewId, fragment, tag)
    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        ops().replace(containerViewId, fragment, tag);
        return this;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) ops().replace(containerViewId, fragment, tag);
        else ops().add(containerViewId, fragment, tag);
    }

    // hide
    public a_2 l(Fragment fragment) {
        ops().hide(fragment);
        return this;
    }

    // remove
    public a_2 m(Fragment fragment) {
        ops().remove(fragment);
        return this;
    }

    // show
    public a_2 p(Fragment fragment) {
        ops().show(fragment);
        return this;
    }

    public a_2 addToBackStack(String name) {
        t.addToBackStack(name);
        return this;
    }

    // addToBackStack
    public a_2 c(String name) {
        return addToBackStack(name);
    }

    // commit
    public int h() {
        return ops().commit();
    }

    // commitInternal(allowStateLoss, ...)
    public int i(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? ops().commitAllowingStateLoss() : ops().commit();
    }

    // commitNow
    public void j() {
        ops().commitNow();
    }

    // The same class under its real name, which callers import as a_2.BackStackRecord (the real one is not public).
    public static class BackStackRecord extends a_2 {
        public BackStackRecord(FragmentManager manager) {
            super(manager);
        }
    }
}
