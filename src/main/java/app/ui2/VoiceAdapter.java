/*
 * Backs a grid of voice rows with a list of strings, showing grid positions in a fixed reordering
 * of the list and giving the selected position its own background and icons. Each bind loads the
 * play animation and stores the row's animation and play icon by position for resetPlayback. It
 * also installs ItemClickListener instances that carry the position and the data index that
 * position maps to. Those listeners write selectedIndex and call notifyDataSetChanged, so every
 * row redraws with the new selection.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glasses.settings.LambdaDispatcher;
import app.misc.StreamUtils;
import app.network.ScreenLambda;
import cn.taltenex.mercury.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class VoiceAdapter extends RecyclerView.Adapter {
  /**
   * Grid position of the selected row; a value that matches no position leaves every row
   * unselected.
   */
  public int selectedIndex;
  /**
   * Animation views kept by grid position, parallel to iconViews, so resetPlayback can reach a row
   * outside a bind.
   */
  public final ArrayList animationViews;
  public final ArrayList iconViews;
  public final Context context;
  /**
   * For positions 1 to 3 to bind, the list needs at least four entries, because those positions
   * read entries 2, 3 and 1.
   */
  public final Object dataList;
  public final ScreenLambda onItemClick;
  public final LambdaDispatcher onSwitch;

  public VoiceAdapter(Context context, List list, int selectedIndex, ScreenLambda itemClick, LambdaDispatcher lambdaDispatcher) {
    super();
    Intrinsics.checkNotNullParameter(list, "dataList");
    this.context = context;
    this.dataList = list;
    this.selectedIndex = selectedIndex;
    this.onItemClick = itemClick;
    this.onSwitch = lambdaDispatcher;
    this.animationViews = new ArrayList();
    this.iconViews = new ArrayList();
  }

  /**
   * Puts a row back in the idle look that PagAnimationListener sets at the end of a run, and also
   * rewinds it; an index outside the stored views does nothing.
   */
  public final void resetPlayback(int index) {
    if (index < 0 || index >= animationViews.size()) return;

    PAGView pagView = (PAGView) animationViews.get(index);
    ImageView imageView = (ImageView) iconViews.get(index);

    imageView.setAlpha(1.0f);
    pagView.setAlpha(0.0f);
    pagView.stop();
    pagView.setProgress(0.0);
  }

  @Override
  public int getItemCount() {
    return ((List) dataList).size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    try {
      VoiceViewHolder voiceViewHolder = (VoiceViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(voiceViewHolder, "holder");
      PAGFile pagFile;
      // The animation file is read from assets on every bind, and try-with-resources closes the
      // stream; a read error leaves through the catch below.
      try (InputStream stream = context.getAssets().open("pag/play_sound_bmp.pag")) {
        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
        pagFile = PAGFile.Load(StreamUtils.readBytes(stream));
      }
      PAGView pagView = voiceViewHolder.animationView;
      // When loading yields no file, the view keeps the composition it had. A repeat count of 1
      // makes a click play a single run, after which the end listener brings back the play icon.
      if (pagFile != null) {
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(1);
      }
      ArrayList views = animationViews;
      int size = views.size();
      ImageView playIcon = voiceViewHolder.playIcon;
      // A position at or past the end of the stored views appends the views; an earlier position
      // overwrites its slot, because a recycled holder now shows that position.
      if (size <= i) {
        views.add(pagView);
        iconViews.add(playIcon);
      } else {
        views.set(i, pagView);
        iconViews.set(i, playIcon);
      }
      // Starts equal to the position, and the branches below replace it, so both click listeners
      // report the entry actually shown.
      Ref.IntRef objectRef = new Ref.IntRef();
      objectRef.element = i;

      Object dataList = this.dataList;
      TextView textView = voiceViewHolder.titleView;
      ImageView selectedIcon = voiceViewHolder.selectedIcon;
      ImageView checkIcon = voiceViewHolder.checkIcon;
      View view = voiceViewHolder.itemView;

      // Positions 0..3 show the data entries 0, 2, 3, 1
      if (i != 0) {
        if (i == 1) {
          textView.setText((CharSequence) ((List<?>) dataList).get(2));
          if (selectedIndex == i) {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_8));
            // Each position has its own selected and
            // unselected background.
            checkIcon.setVisibility(View.VISIBLE);
            selectedIcon.setVisibility(View.VISIBLE);
          } else {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_7));
            checkIcon.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.GONE);
          }
          objectRef.element = 2;
        } else if (i == 2) {
          textView.setText((CharSequence) ((List<?>) dataList).get(3));
          if (selectedIndex == i) {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_6));
            checkIcon.setVisibility(View.VISIBLE);
            selectedIcon.setVisibility(View.VISIBLE);
          } else {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_5));
            checkIcon.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.GONE);
          }
          objectRef.element = 3;
        } else if (i == 3) {
          textView.setText((CharSequence) ((List<?>) dataList).get(1));
          if (selectedIndex == i) {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_2));
            checkIcon.setVisibility(View.VISIBLE);
            selectedIcon.setVisibility(View.VISIBLE);
          } else {
            view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image));
            checkIcon.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.GONE);
          }
          objectRef.element = 1;
        }
      } else {
        textView.setText((CharSequence) ((List<?>) dataList).get(i));
        if (selectedIndex == i) {
          view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_4));
          checkIcon.setVisibility(View.VISIBLE);
          selectedIcon.setVisibility(View.VISIBLE);
        } else {
          view.setBackground(view.getContext().getDrawable(R.mipmap.voice_adapter_image_3));
          checkIcon.setVisibility(View.GONE);
          selectedIcon.setVisibility(View.GONE);
        }
      }

      // Both listeners share one data index holder: the row background uses kind 0 and the click
      // area uses kind 1.
      view.setOnClickListener(new ItemClickListener(voiceViewHolder, this, i, objectRef));
      ItemClickListener listener = new ItemClickListener(voiceViewHolder, this, objectRef, i, 1);
      voiceViewHolder.clickArea.setOnClickListener(listener);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    View itemLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout, viewGroup, false);
    Intrinsics.checkNotNull(itemLayout);
    VoiceViewHolder voiceViewHolder = new VoiceViewHolder(itemLayout);
    // The row's animation listener is added once, here, as binds reuse the view.
    voiceViewHolder.animationView.addListener(new PagAnimationListener(voiceViewHolder));
    return voiceViewHolder;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
