// Stand-in for an R8-merged Runnable of a view under an invented name: kind selects the work; the view's
// posted work asks for a new layout.
package app.ui.widget;

public class DeferredRunnable implements Runnable {
    public final DeferredView view;
    public final int kind;

    public DeferredRunnable(DeferredView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
