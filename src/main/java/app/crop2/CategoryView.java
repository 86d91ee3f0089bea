/*
 * Card tile that shows a filter's preview image and a label. On attach it shows the shared small
 * bitmap and registers on the event bus. Each small-bitmap-ready event cancels any running preview
 * task and starts a new one. That task runs on the history stack's scheduler and delivers its
 * result on the main thread. On detach the tile unregisters and cancels any pending task.
 */
package app.crop2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.filter.FlowSink;
import app.policy.PolicyLinkHelper;
import app.stats.PreviewBitmapConsumer;
import app.ui.input.FilterPreviewSource;

import com.ralsadex.photos.editor.ResourceIds;

import disposal.DisposeHelper;

import events.SmallBitmapReadyEvent;

import flow.Flow;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;

import presentation.FilterPresentation;

import scheduling.MainSchedulers;
import scheduling.Scheduler;

import source.SourceFlow;

public final class CategoryView extends FrameLayout {

  public ImageFilter representation;
  /**
   * Sink of the current preview task, kept so that the next ready event or a detach can cancel it.
   */
  public FlowSink disposable;
  public final ImageView image;
  public final TextView text;
  public final CardView cardView;

  public CategoryView(Context context) {
    super(context, null, 0);

    // The layout is inflated with attachToRoot false and then added here, so its root becomes a
    // child of this frame.
    final View r = LayoutInflater.from(getContext()).inflate(ResourceIds.layout.categoryview, this, false);
    addView(r);

    image = r.findViewById(ResourceIds.id.img);
    text = r.findViewById(ResourceIds.id.text);
    cardView = r.findViewById(ResourceIds.id.card_view);
  }

  public ImageFilter getRepresentation() {
    return representation;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Shows the small bitmap at once, before any filtered preview arrives.
    setBackgroundIcon(MasterImage.instance.smallBitmap);
    // The ready event is sticky, so if it was already posted, registering here runs the preview
    // handler straight away.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    EventBus.getDefault().unregister(this);
    if (disposable != null && !disposable.isDisposed()) {
      DisposeHelper.dispose(disposable);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onGetSmallBitmapReadyEvent(SmallBitmapReadyEvent event) {
    // restart the preview task once the small bitmap is ready
    Timber.d("FilterView", "on receive small bitmap event:" + representation);
    // Cancels the previous preview so that two tasks never race to update the same tile.
    if (disposable != null && !disposable.isDisposed()) {
      DisposeHelper.dispose(disposable);
    }
    FilterPreviewSource source = new FilterPreviewSource(this);
    // The preview source is built from this tile, and its work is scheduled on the history stack.
    Flow flow = new SourceFlow(source, 0).subscribeOn(MasterImage.instance.historyStack);
    Scheduler mainScheduler = MainSchedulers.mainScheduler;
    if (mainScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    // display the result at the UI thread
    Flow observed = flow.observeOn(mainScheduler);
    // Results go to a consumer built from this tile; the sink itself is what gets cancelled later.
    FlowSink sink = new FlowSink(new PreviewBitmapConsumer(this), new PolicyLinkHelper(21, false));
    observed.subscribe(sink);
    // Stored only after subscribing, so disposal always targets the newest task.
    disposable = sink;
  }

  public void setBackgroundIcon(Bitmap bitmap) {
    image.setImageBitmap(bitmap);
    invalidate();
  }

  public void setPresentation(FilterPresentation filterPresentation) {

  }

  public void setRadius(int radius) {
    cardView.setRadius(radius);
  }

  public void setRepresentation(ImageFilter representation) {
    this.representation = representation;
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);

    if (selected) {
      // The label color tracks selection, so calling setSelected is what switches between the two
      // colors.
      setTextColor(getResources().getColor(ResourceIds.color.select_text_color));
    } else {
      setTextColor(getResources().getColor(ResourceIds.color.unselect_text_color));
    }
  }

  public void setText(String val) {
    text.setText(val);
  }

  public void setTextColor(int val) {
    text.setTextColor(val);
  }
}
