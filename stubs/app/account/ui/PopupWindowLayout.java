// Stand-in for androidx.compose.ui.window.PopupLayout under the invented name the popup code uses (plain stand-in
// runtime): the view a Compose Popup adds to the window manager, hosting the popup's content in a
// composition of its own (the stand-in ComposeView). The popup code adds it (windowManager.addView with
// layoutParams), hands it the content (setCompositionContent), updates its parameters (setContent = updateParameters)
// and places it (attach, setPopupContentSize, updatePosition); the stand-in keeps the window at the top start of the
// anchor's window, as it does not measure. Back and outside touches call onDismissRequest when the properties ask
// for it.
package app.account.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class PopupWindowLayout extends ComposeView implements PositionedLayout {
    public final View composeView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final UUID popupId;
    public Function0 onDismissRequest;
    public PopupProperties properties;
    public String testTag;
    public Object parentLayoutDirection;
    public Object positionProvider;
    public Object density;
    public Object parentLayoutCoordinates;
    public Object popupContentSize;

    public PopupWindowLayout(Function0 onDismissRequest, PopupProperties properties, String testTag, View composeView,
            Object density, Object positionProvider, UUID popupId) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = composeView.getApplicationWindowToken();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = focusFlags(properties);
        params.setTitle("Popup:" + popupId);
        this.layoutParams = params;
        setTag(testTag);
    }

    private static int focusFlags(PopupProperties properties) {
        int flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (properties == null || !properties.focusable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        return flags;
    }

    /** setContent(parentComposition, content): the popup's content, composed in this view. */
    public void setCompositionContent(Object parentComposition, Object content) {
        setContent((Function2) content);
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void setContent(Function0 onDismissRequest, PopupProperties properties, String testTag, Object layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        setTag(testTag);
        this.parentLayoutDirection = layoutDirection;
        int flags = focusFlags(properties);
        if (layoutParams.flags != flags) {
            layoutParams.flags = flags;
            if (isAttachedToWindow()) {
                windowManager.updateViewLayout(this, layoutParams);
            }
        }
    }

    public void setParentLayoutDirection(Object layoutDirection) {
        this.parentLayoutDirection = layoutDirection;
    }

    /** updateParentLayoutCoordinates(coordinates): the anchor's coordinates, then the position again. */
    public void attach(Object coordinates) {
        this.parentLayoutCoordinates = coordinates;
        updatePosition();
    }

    /** popupContentSize = size (an IntSize). */
    public void setPopupContentSize_fhxjrPA(Object size) {
        this.popupContentSize = size;
    }

    /** Re-applies the window's layout parameters while it is shown. */
    public void updatePosition() {
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /** The anchor's last position on screen, as the position watcher compares it (PositionedLayout). */
    public final int[] location = new int[2];

    @Override
    public View getAnchorView() {
        return composeView;
    }

    @Override
    public int[] getLocation() {
        return location;
    }

    /** The anchor moved: the window is placed again. */
    @Override
    public void notifyPositionChanged() {
        updatePosition();
    }

    /** Disposes of the content and takes the window away. */
    public void dismiss() {
        disposeComposition();
        if (isAttachedToWindow()) {
            windowManager.removeViewImmediate(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && properties != null && properties.dismissOnBackPress) {
            if (event.getAction() == KeyEvent.ACTION_UP && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE && properties != null && properties.dismissOnClickOutside
                && onDismissRequest != null) {
            onDismissRequest.invoke();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
