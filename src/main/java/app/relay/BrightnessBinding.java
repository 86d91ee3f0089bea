package app.relay;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AutoLockSwitchCollector, BrightnessFragment, CodecViewHolder, ConfirmDialog2 and others.
 */
public final class BrightnessBinding implements ViewBinding, q4.a_2 {
    public final int kind;
    public final View root;
    public android.widget.TextView percentText;
    public final View third;
    public final View second;
    public final View first;
    public final View textDescription;
    public final View textCancel;
    public final View textConfirm;
    public final View titleText;
    public final View editText;
    public final View countText;
    public final View guideTabButton;
    public final View trackpadTabButton;
    public final app.query.SwitchRowBinding switchRow;
    public final View disableAutoLockTip;
    public final app.gesture.GestureRowBinding row;
    public final View toolbar;
    public final View loading;
    public final Object gestureRow;
    public final View constraintLayout;
    public final android.widget.SeekBar seekBar;
    public final View valueText;
    public final View closeButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final View pager;
    public final View label;
    public final View container;
    public View backButton;

    public BrightnessBinding(android.view.View p0) {
        this.kind = -1;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatButton p1, androidx.appcompat.widget.AppCompatButton p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.widget.LinearLayout p0, android.widget.TextView p1, android.widget.TextView p2, android.widget.TextView p3, android.widget.TextView p4) {
        this.kind = -1;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(androidx.constraintlayout.widget.ConstraintLayout p0, androidx.appcompat.widget.AppCompatEditText p1, android.widget.TextView p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(androidx.constraintlayout.widget.ConstraintLayout p0, app.ui.rows.GestureRowBinding p1, app.query.SwitchRowBinding p2, android.widget.TextView p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = p2;
        this.disableAutoLockTip = p3;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = p1;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.SeekBar p1, android.widget.TextView p2, android.view.View p3, int p4) {
        this.percentText = p2;
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = p1;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.view.View p0, android.view.View p1, android.view.View p2) {
        this.kind = -1;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(androidx.constraintlayout.widget.ConstraintLayout p0, android.widget.ImageView p1, com.google.android.material.tabs.TabLayout p2, androidx.viewpager2.widget.ViewPager2 p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = p2;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.widget.LinearLayout p0, android.widget.ImageView p1, android.widget.TextView p2, android.widget.LinearLayout p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, Object p2, androidx.appcompat.widget.AppCompatButton p3, int p4) {
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        this.guideTabButton = null;
        this.trackpadTabButton = null;
        this.switchRow = null;
        this.disableAutoLockTip = null;
        this.row = null;
        this.toolbar = null;
        this.loading = null;
        this.gestureRow = null;
        this.constraintLayout = null;
        this.seekBar = null;
        this.valueText = null;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
