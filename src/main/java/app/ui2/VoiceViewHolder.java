/*
 * Looks up the seven child views of one voice row once, when the row is created, so binds and
 * click handlers reach them through fields instead of searching the layout again. Each lookup
 * throws through the Kotlin null check if the inflated layout lacks that id.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGView;

public final class VoiceViewHolder extends RecyclerView.ViewHolder {
  public final TextView titleView;
  public final ImageView checkIcon;
  public final ImageView playIcon;
  public final PAGView animationView;
  /**
   * Separate touch target whose click reports a switch instead of a selection.
   */
  public final ConstraintLayout clickArea;
  /**
   * This field hides RecyclerView.ViewHolder's itemView. It holds the inner item layout, not the
   * row root, and it is the view VoiceAdapter styles and gives the background click listener.
   */
  public final ConstraintLayout itemView;
  public final ImageView selectedIcon;

  public VoiceViewHolder(View view) {
    super(view);
    View title = view.findViewById(R.id.voice_view_holder_view);
    Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
    titleView = (TextView) title;
    View check = view.findViewById(R.id.check);
    Intrinsics.checkNotNullExpressionValue(check, "findViewById(...)");
    checkIcon = (ImageView) check;
    View play = view.findViewById(R.id.play);
    Intrinsics.checkNotNullExpressionValue(play, "findViewById(...)");
    playIcon = (ImageView) play;
    View animation = view.findViewById(R.id.animation);
    Intrinsics.checkNotNullExpressionValue(animation, "findViewById(...)");
    animationView = (PAGView) animation;
    View click = view.findViewById(R.id.click);
    Intrinsics.checkNotNullExpressionValue(click, "findViewById(...)");
    clickArea = (ConstraintLayout) click;
    View item = view.findViewById(R.id.voice_view_holder_item);
    Intrinsics.checkNotNullExpressionValue(item, "findViewById(...)");
    itemView = (ConstraintLayout) item;
    View selected = view.findViewById(R.id.voice_view_holder_selected);
    Intrinsics.checkNotNullExpressionValue(selected, "findViewById(...)");
    selectedIcon = (ImageView) selected;
  }
}
