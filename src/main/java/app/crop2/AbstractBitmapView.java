/*
 * Base class for views that show the large processed bitmap held by the shared MasterImage. While
 * attached and observing, the view listens on the event bus. When a ready or changed event
 * arrives, it fetches the processed bitmap and redraws. On detach it unregisters and hands its
 * bitmap to the shared processor.
 */
package app.crop2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import events.LargeBitmapChangedEvent;
import events.LargeBitmapReadyEvent;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import photo.editor.control.MasterImage;

public abstract class AbstractBitmapView extends BaseView {
  public final MasterImage cache = MasterImage.instance;
  public boolean recycleBitmapWhenDetach = true;
  /**
   * This flag is read on both attach and detach, so set it before the view is attached; changing
   * it while attached makes registration and unregistration mismatch.
   */
  public boolean observeLargeBitmap = true;

  public AbstractBitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AbstractBitmapView(Context context) {
    super(context, null, 0);
  }


  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (observeLargeBitmap) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (observeLargeBitmap) {
      EventBus.getDefault().unregister(this);
    }

    if (recycleBitmapWhenDetach) {
      // Passes the bitmap this view currently holds back to the shared processor.
      cache.bitmapProcessor.putBitmap(getBitmap());
    }
  }


  /**
   * The subscription is sticky, so a ready event posted before this view registered is still
   * delivered right after registration.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onGetLargeBitmapReadyEvent(LargeBitmapReadyEvent event) {
    // show the large bitmap once it is ready
    Bitmap bitmap = MasterImage.instance.getProcessedBitmap();
    if (BaseView.isValidBitmap(bitmap)) {
      setBitmap(bitmap);
      invalidate();
    } else {
      Timber.e("ImageShow", "bitmap is invalid");
    }
  }

  /**
   * An edit was confirmed and the large bitmap replaced (MasterImage.setFilteredImage): show the new one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetLargeBitmapChangedEvent(LargeBitmapChangedEvent event) {
    // The ready handler ignores its event argument, so null is passed and the bitmap is read from
    // MasterImage again.
    onGetLargeBitmapReadyEvent(null);
  }

  public void setObserveLargeBitmap(boolean observeLargeBitmap) {
    this.observeLargeBitmap = observeLargeBitmap;
  }

  public void setRecyclerBitmapWhenDetach(boolean recycleBitmapWhenDetach) {
    this.recycleBitmapWhenDetach = recycleBitmapWhenDetach;
  }
}
