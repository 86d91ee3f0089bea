package app.glasses.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the permission dialog's content: the close button and the three texts.
 */
public final class PermissionDialogContentBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View imageView;
    public final View firstText;
    public final View secondText;
    public final View thirdText;

    public PermissionDialogContentBinding(ConstraintLayout root, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, int kind) {
        this.kind = kind;
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
