/*
 * Detaches itself when an animation ends and recomputes one inverse matrix on the view so that
 * later hit-testing uses the final pose. Kind 0 inverts displayMatrix into inverseMatrix, and any
 * other kind inverts viewMatrix into inverseViewMatrix.
 */
package app.crop2;

import android.animation.Animator;

import app.crop.SelfRemovingAnimatorListener;
import timber.log.Timber;

public final class CropInvertListener extends SelfRemovingAnimatorListener {
    public final int kind;
    public final CropImageView view;
    
    public CropInvertListener(CropImageView _view, int _kind) {
        super();
        kind = _kind;
        view = _view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                animator.removeListener(this);
                CropImageView st0 = view;
                // A singular matrix cannot be inverted, so the error is only logged and the end
                // handler carries on.
                if (!st0.displayMatrix.invert(st0.inverseMatrix)) {
                    Timber.e("ImageShowCrop", "can not invert matrix:" + st0.displayMatrix.toShortString());
                }
                break;
            default:
                animator.removeListener(this);
                st0 = view;
                if (!st0.viewMatrix.invert(st0.inverseViewMatrix)) {
                    Timber.e("ImageShowCrop", "can not invert matrix:" + st0.viewMatrix.toShortString());
                }
                break;
        }
    }
}
