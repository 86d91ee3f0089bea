package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding shared by two layouts of the camera settings screen (MarsCameraSettingsActivity), told
 * apart by kind. Kind 18 is the screen: first and second are the orientation and duration rows (each a
 * BindingHolder of kind 0), third the location switch row and fourth the toolbar binding. Kind 0 is one
 * selectable row (bind): first the row itself, second its arrow icon, third the value text and fourth
 * the title text.
 */
public final class BindingHolder implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BindingHolder(LinearLayout root, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private BindingHolder(ConstraintLayout row, ImageView arrow, TextView value, TextView title) {
        this.kind = 0;
        this.root = row;
        this.first = row;
        this.second = arrow;
        this.third = value;
        this.fourth = title;
    }

    /** Binds one row; throws NullPointerException naming the first view the row lacks. */
    public static BindingHolder bind(View view) {
        int id = R.id.arrow_icon;
        ImageView arrow = (ImageView) x5_2.a(id, view);
        if (arrow != null) {
            id = R.id.value_text;
            TextView value = (TextView) x5_2.a(id, view);
            if (value != null) {
                id = R.id.title_text;
                TextView title = (TextView) x5_2.a(id, view);
                if (title != null) {
                    return new BindingHolder((ConstraintLayout) view, arrow, value, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
