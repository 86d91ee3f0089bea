/*
 * Binds the reminder row's views once, when the holder is created, by looking up eleven ids in the
 * given item view and keeping the owning RecordListAdapter. Each lookup is checked for null and
 * then cast. A layout missing an id therefore throws during construction, and a view of another
 * type throws ClassCastException.
 */
package app.list.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declared as FrameLayout. The case 0 click handler calls c() on it only when it is in fact a
     * SwipeLayout.
     */
    public final FrameLayout container;
    public final ConstraintLayout root;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView timeText;
    public final TextView repeatText;
    public final ImageView primaryIcon;
    /**
     * Despite its name this holds a TextView, matching the cast of secondary_icon below.
     */
    public final TextView secondaryIcon;
    public final ImageView tertiaryIcon;
    /**
     * Stored from the constructor's owner argument and never changed afterwards.
     */
    public final RecordListAdapter adapter;

    /**
     * The view goes to the superclass first, so itemView is set before any of the lookups below
     * run against the same view.
     */
    public ReminderViewHolder(RecordListAdapter owner, View view) {
        super(view);
        this.adapter = owner;
        // The swipe_container view becomes container, while root is a separate lookup of
        // R.id.root.
        View swipeContainer = view.findViewById(R.id.swipe_container);
        Intrinsics.checkNotNullExpressionValue(swipeContainer, "findViewById(...)");
        this.container = (FrameLayout) swipeContainer;
        View findViewById2 = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.root = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.left_panel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.leftPanel = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.right_panel);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.rightPanel = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.titleText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.iconView = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.time_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.timeText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.repeat_text);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.repeatText = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.primary_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.primaryIcon = (ImageView) findViewById9;
        View findViewById10 = view.findViewById(R.id.secondary_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        // A secondary_icon view that is not a TextView fails on this cast when the holder is
        // created, not when it is bound.
        this.secondaryIcon = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tertiary_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.tertiaryIcon = (ImageView) findViewById11;
    }
}
