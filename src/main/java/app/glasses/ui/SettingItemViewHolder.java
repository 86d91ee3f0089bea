/*
 * RecyclerView holder for a settings row that keeps the row's icon, title text and switch. It
 * looks each view up once in the constructor, so binding code can reuse them without searching
 * again.
 */
package app.glasses.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final SwitchCompat toggle;

    public SettingItemViewHolder(View view) {
        super(view);

        // findViewById returns null when an id is absent from the item layout. Each check below
        // then throws, so a wrong layout fails when the holder is created rather than when data is
        // bound.
        View iconView = view.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;

        // The title is bound to the view with id date_view.
        View titleView = view.findViewById(R.id.date_view);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;

        View toggleView = view.findViewById(R.id.toggle_view);
        Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(...)");
        this.toggle = (SwitchCompat) toggleView;
    }
}
