package cn.taltenex.mercury.notes.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the AI record guide dialog (AiRecordGuideDialog), under the name the renamer gave
 * it: the "don't show again" check box and its row, the close icon, the confirm text and the two
 * divider lines.
 */
public final class RememberOwnerState implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox checkBox;
    public final ConstraintLayout toggleLayout;
    public final ImageView closeView;
    public final TextView confirmView;
    public final View lineView1;
    public final View lineView2;

    public RememberOwnerState(FrameLayout root, CheckBox checkBox, ConstraintLayout toggleLayout, ImageView closeView,
                              TextView confirmView, View lineView1, View lineView2) {
        this.root = root;
        this.checkBox = checkBox;
        this.toggleLayout = toggleLayout;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
