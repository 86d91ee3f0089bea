package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

/**
 * Row of OptionAdapter: the option's title, its check icon, the click area, the marker and the
 * divider under the row.
 */
public final class TextLine extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView checkIcon;
    public final View clickArea;
    public final View marker;
    public final View divider;

    public TextLine(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        this.checkIcon = (ImageView) view.findViewById(R.id.check);
        this.clickArea = view.findViewById(R.id.click);
        this.marker = view.findViewById(R.id.hint);
        this.divider = view.findViewById(R.id.divider);
    }
}
