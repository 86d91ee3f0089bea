package app.camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by CustomerServiceActivity.
 */
public final class ViewGroupBinding implements ViewBinding {
    public final int kind;
    public final View qrCodeImage;
    public final View root;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView firstIcon;

    public ViewGroupBinding(android.widget.FrameLayout p0, android.widget.ImageView p1, android.widget.ImageView p2, android.widget.ImageView p3, android.widget.FrameLayout p4, int p5) {
        this.qrCodeImage = p3;
        this.kind = p5;
        this.root = (View) p0;
        this.secondIcon = p2;
        this.firstIcon = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
