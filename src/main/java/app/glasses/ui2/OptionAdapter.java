/*
 * Binds a list of option strings to rows inflated from option_adapter and highlights the row at
 * selectedIndex. A click goes through ActionLambda variant 0, which writes the clicked position
 * into selectedIndex and calls the callback with the text and position. That click path sends no
 * change notification, so other rows keep their old highlight until they are bound again. One text
 * value is drawn as a disabled two-colour header, and another shows an extra marker.
 */
package app.glasses.ui2;

import com.blankj.utilcode.util.ColorUtils;

import app.glasses.settings.LambdaDispatcher;

import app.misc.ViewClickUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List datas;
    /**
     * Position of the highlighted row; a value matching no position leaves every row
     * unhighlighted.
     */
    public int selectedIndex;
    public final LambdaDispatcher callback;

    public OptionAdapter(Context context, List list, int selectedIndex, LambdaDispatcher lambdaDispatcher) {
        Intrinsics.checkNotNullParameter(list, "datas");
        this.context = context;
        this.datas = list;
        this.selectedIndex = selectedIndex;
        this.callback = lambdaDispatcher;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.datas.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextLine textLine = (TextLine) viewHolder;
        Intrinsics.checkNotNullParameter(textLine, "holder");
        List list = this.datas;
        String str = (String) list.get(i);
        // A row counts as the header when its text equals the camera_orientation_vertical string
        // from the row's context.
        boolean isHeader = Intrinsics.areEqual(str, textLine.itemView.getContext().getString(R.string.camera_orientation_vertical));
        ImageView imageView = textLine.checkIcon;
        TextView textView = textLine.title;
        if (isHeader) {
            // Header rows are disabled, made unclickable and lose the check icon. Because holders
            // are recycled, the other branch must turn enabled and clickable back on.
            textLine.itemView.setEnabled(false);
            textLine.itemView.setClickable(false);
            textView.setTextColor(ColorUtils.getColor(R.color.white));
            imageView.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString(str);
            // The first four characters get hint_color and the rest get header_color, so header
            // text shorter than four characters makes setSpan throw.
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.hint_color)), 0, 4, 33);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.header_color)), 4, str.length(), 33);
            textView.setText(spannableString);
        } else {
            textLine.itemView.setEnabled(true);
            textLine.itemView.setClickable(true);
            textView.setTextColor(ColorUtils.getColor(R.color.white));
            // A new click action is attached on every bind so that it carries this row's current
            // position and text.
            ActionLambda actionLambda = new ActionLambda(this, i, str, 0);
            ViewClickUtils.setOnClick(textLine.clickArea, actionLambda);
            // The selected row turns cyan and shows the check icon, which overwrites the white set
            // just above.
            if (i == this.selectedIndex) {
                textView.setTextColor(ColorUtils.getColor(app.R.color.cyan));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.white));
                imageView.setVisibility(View.GONE);
            }
            View view2 = textLine.marker;
            // The marker view is visible only for the option_recommended text.
            if (Intrinsics.areEqual(str, textLine.itemView.getContext().getString(R.string.option_recommended))) {
                view2.setVisibility(View.VISIBLE);
            } else {
                view2.setVisibility(View.GONE);
            }
            textView.setText(str);
        }
        // The divider is hidden only under the last row.
        if (i == list.size() - 1) {
            textLine.divider.setVisibility(View.GONE);
        } else {
            textLine.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself; the view
        // type is ignored, so every row uses the same layout.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.option_adapter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new TextLine(viewInflate);
    }
}
