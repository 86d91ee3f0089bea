package app.relay;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AccountNavGraphAction, CallbackDispatcher, ConstraintLambda, GlassesConstraintLambda and others.
 */
public final class ButtonBinding implements ViewBinding, util.future.FutureCallback {
    public final int kind;
    public final View root;
    public final View child;
    public final androidx.appcompat.widget.AppCompatButton button;

    /** Kind 7: the completer and camera of ProcessCameraProvider's initialisation callback. */
    public Object completion;
    public Object camera;

    /**
     * The merged future callback (kind 7: the camera provider's initialisation completes its
     * completer with null, or with the failure).
     */
    public ButtonBinding(Object completion, Object camera, int kind) {
        this.kind = kind;
        this.root = null;
        this.child = null;
        this.button = null;
        this.completion = completion;
        this.camera = camera;
    }

    @Override
    public void onSuccess(Object result) {
        ((H1.i_2) completion).a(null);
    }

    @Override
    public void onFailure2(Throwable throwable) {
        ((H1.i_2) completion).b(throwable);
    }

    public ButtonBinding(android.view.View p0, android.view.View p1, int p2) {
        this.kind = p2;
        this.root = p0;
        this.child = null;
        this.button = null;
    }

    public ButtonBinding(android.widget.RelativeLayout p0, android.widget.ImageView p1, int p2) {
        this.kind = p2;
        this.root = (View) p0;
        this.child = p1;
        this.button = null;
    }

    public ButtonBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, int p2) {
        this.kind = p2;
        this.root = (View) p0;
        this.child = null;
        this.button = p1;
    }

    /**
     * Constraint layout's anchor linkTo with its default arguments (R8 merged it here; the bits of
     * defaults mark margin and gone margin left at 0). The Compose stand-in records the link on the
     * anchor, as N_2.l.
     */
    public static void linkTo(Object anchor, Object target, float margin, int defaults) {
        androidx.constraintlayout.compose.Anchorable.link(anchor, target, margin, defaults);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
