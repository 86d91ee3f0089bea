package app.gesture;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AutoLockStateUpdater, BgKeepAliveActivity, FrameContentBinding, GyroCalibrationFragment and others.
 */
public final class GestureRowBinding implements ViewBinding {
    /** Panel views the note screens read from this binding; set where the screen's binding is inflated. */
    public View retryView, imageView, titleView, descView, progressBar, retryButton, failLayout, messageText;
    public final int kind;
    public final View animationView;
    public final View root;
    public android.widget.TextView statusText;
    public final View valueText;
    public final View arrowButton;
    public final View rowLayout;
    public final org.libpag.PAGImageView gyroStartAnimationBg;
    public final org.libpag.PAGImageView gyroAnimationBg;
    public final com.google.android.material.appbar.MaterialToolbar gyroToolbar;
    public final androidx.appcompat.widget.AppCompatButton buttonCancel;
    public final View label;
    public final View valueView;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public View icon;
    public View title;

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, org.libpag.PAGImageView p2, org.libpag.PAGImageView p3, com.google.android.material.appbar.MaterialToolbar p4, android.widget.TextView p5, int p6) {
        this.statusText = p5;
        this.animationView = null;
        this.kind = p6;
        this.root = (View) p0;
        this.valueText = null;
        this.arrowButton = null;
        this.rowLayout = null;
        this.gyroStartAnimationBg = p3;
        this.gyroAnimationBg = p2;
        this.gyroToolbar = p4;
        this.buttonCancel = p1;
        this.label = null;
        this.valueView = null;
        this.first = null;
        this.second = null;
        this.fourth = null;
        this.third = null;
        this.fifth = null;
    }

    public GestureRowBinding(androidx.constraintlayout.widget.ConstraintLayout p0, com.amap.api.col._3nl.p6_2 p1, com.amap.api.col._3nl.p6_2 p2, com.amap.api.col._3nl.p6_2 p3, com.amap.api.col._3nl.p6_2 p4, com.amap.api.col._3nl.p6_2 p5, int p6) {
        this.animationView = null;
        this.kind = p6;
        this.root = (View) p0;
        this.valueText = null;
        this.arrowButton = null;
        this.rowLayout = null;
        this.gyroStartAnimationBg = null;
        this.gyroAnimationBg = null;
        this.gyroToolbar = null;
        this.buttonCancel = null;
        this.label = null;
        this.valueView = null;
        this.first = p1;
        this.second = p2;
        this.fourth = p4;
        this.third = p3;
        this.fifth = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
