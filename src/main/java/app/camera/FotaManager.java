package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts (the Wi-Fi guide screen, the battery row of the glasses
 * settings, the action rows of a note). Slots a layout lacks stay null; readers cast to the view
 * class they expect.
 */
public final class FotaManager implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object brightness;
    public final Object relay;
    public final Object status;
    public View batteryContainer;
    public View batteryIconOne;
    public View batteryIconTwo;
    public View batteryIconThree;
    public View bodyView;
    public View leadingView;
    public View trailingView;
    public View panelLayout;
    public View cancelButton;
    public View promptText;
    public View timeText;
    public View uploadLayout;
    public View icon;
    public View close;
    public View primary;
    public View container;

    /**
     * The Wi-Fi guide screen (kind 19): its brightness, relay and status section bindings; root is
     * passed twice.
     */
    public FotaManager(android.widget.FrameLayout p0, Object p1, Object p2, Object p3, android.widget.FrameLayout p4,
            int p5) {
        this.kind = p5;
        this.root = (View) p0;
        this.brightness = p1;
        this.relay = p2;
        this.status = p3;
    }

    /**
     * The glasses home screen's battery row (GlassesFragment's bindingState): the row, its three
     * battery digit icons and the digit container that GlassesStatusUpdater shows and hides.
     */
    public FotaManager(android.widget.LinearLayout row, android.widget.ImageView digitOne, android.widget.ImageView digitTwo,
            android.widget.ImageView digitThree, android.widget.LinearLayout digitContainer) {
        this.kind = 20;
        this.root = row;
        this.brightness = null;
        this.relay = null;
        this.status = null;
        this.batteryIconOne = digitOne;
        this.batteryIconTwo = digitTwo;
        this.batteryIconThree = digitThree;
        this.batteryContainer = digitContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
