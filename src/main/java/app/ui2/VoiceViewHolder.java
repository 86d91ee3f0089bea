package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGView;

/**
 * Holds the views of one voice row, resolved once per inflated layout.
 */
public final class VoiceViewHolder extends RecyclerView.ViewHolder {
  public final TextView titleView;
  public final ImageView checkIcon;
  public final ImageView playIcon;
  public final PAGView animationView;
  public final ConstraintLayout clickArea;
  public final ConstraintLayout itemView;
  public final ImageView selectedIcon;

  public VoiceViewHolder(View view) {
    super(view);
    // Each lookup throws if the layout lacks that ID, so every view field is non-null after
    // construction.
    View title = view.findViewById(2131364031);
    Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
    titleView = (TextView) title;
    View check = view.findViewById(2131362896);
    Intrinsics.checkNotNullExpressionValue(check, "findViewById(...)");
    checkIcon = (ImageView) check;
    View play = view.findViewById(2131362887);
    Intrinsics.checkNotNullExpressionValue(play, "findViewById(...)");
    playIcon = (ImageView) play;
    View animation = view.findViewById(2131363297);
    Intrinsics.checkNotNullExpressionValue(animation, "findViewById(...)");
    animationView = (PAGView) animation;
    View click = view.findViewById(2131362206);
    Intrinsics.checkNotNullExpressionValue(click, "findViewById(...)");
    clickArea = (ConstraintLayout) click;
    // This field hides ViewHolder.itemView. It is the child found by ID, not the root passed to
    // super.
    View item = view.findViewById(2131363346);
    Intrinsics.checkNotNullExpressionValue(item, "findViewById(...)");
    itemView = (ConstraintLayout) item;
    View selected = view.findViewById(2131362894);
    Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
    selectedIcon = (ImageView) selected;
  }
}
