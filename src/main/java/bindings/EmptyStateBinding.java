package bindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AvatarTarget, KuGouProfileFragment.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View avatarView;
    public final View vipIcon;
    public final View accountView;
    public final View vipHintText;
    public final android.widget.TextView introText;
    public final View introLayout;
    public final app.query.SwitchRowBinding switchRow;
    public final android.widget.TextView nickText;
    public final View closeView;

    public EmptyStateBinding(androidx.constraintlayout.widget.ConstraintLayout p0, app.query.SwitchRowBinding p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.ImageView p4, android.widget.ImageView p5, androidx.constraintlayout.widget.ConstraintLayout p6, android.widget.TextView p7, android.widget.TextView p8, android.widget.TextView p9) {
        // In the order KuGouProfileFragment finds them: close icon, VIP badge, account icon, avatar, DJ intro row,
        // nick name, DJ intro text, not-VIP hint.
        this.root = (View) p0;
        this.avatarView = p5;
        this.vipIcon = p3;
        this.accountView = p4;
        this.vipHintText = p9;
        this.introText = p8;
        this.introLayout = p6;
        this.switchRow = p1;
        this.nickText = p7;
        this.closeView = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
