package app.apps;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

/**
 * Row of AppListAdapter2's label list: one text view showing the label.
 */
public final class TextHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.title);
    }
}
