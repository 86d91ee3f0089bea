package textline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.misc.x5_2;

import cn.taltenex.mercury.R;

/**
 * View binding of one selectable settings row (title, current value and an arrow), as the voice
 * assistant screen binds its mode and tone rows. container is the row itself, the view that takes the
 * click.
 */
public final class TextLine implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView arrowIcon;
    public final TextView valueText;
    public final TextView titleText;

    private TextLine(ConstraintLayout container, ImageView arrowIcon, TextView valueText, TextView titleText) {
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    /** Throws NullPointerException naming the first view the row lacks. */
    public static TextLine bind(View view) {
        int id = R.id.arrow_icon;
        ImageView arrowIcon = (ImageView) x5_2.a(id, view);
        if (arrowIcon != null) {
            id = R.id.value_text;
            TextView valueText = (TextView) x5_2.a(id, view);
            if (valueText != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) x5_2.a(id, view);
                if (titleText != null) {
                    return new TextLine((ConstraintLayout) view, arrowIcon, valueText, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return container;
    }
}
