package app.relay;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.viewbinding.ViewBinding;

/**
 * View binding used by AutoLockSwitchCollector, BrightnessFragment, CodecViewHolder, ConfirmDialog2 and others.
 */
public final class BrightnessBinding implements ViewBinding, q4.a_2, app.compose.VectorizedSpec {
    /** Panel views the note STT screen reads from this binding; set where the screen's binding is inflated. */
    public View cancelButton, rewriteLayout;
    public final int kind;
    public final View root;
    public android.widget.TextView percentText;
    public final View third;
    public final Object second;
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

    /**
     * VectorizedFloatAnimationSpec over anims (one float spec per vector dimension); second holds
     * anims, and lerp, timestamp, sample and transform animate each dimension with its spec.
     */
    public BrightnessBinding(app.compose.ValueProvider anims) {
        this(-2, anims);
    }

    /** VectorizedFloatAnimationSpec with one float spec for every dimension. */
    public BrightnessBinding(app.compose.VectorAnimationSpec spec) {
        this(-2, new app.compose.ValueProvider(spec));
    }

    /** Under the same name, a pipeline stage made of a scheduler, a metadata reader and its options (second holds the three). */
    public BrightnessBinding(app.camera.TaskScheduler scheduler, resource.MetadataReader reader, app.pipeline.PipelineOptions options) {
        this(-3, new Object[] {scheduler, reader, options});
    }

    /** Under the same name, the AMap SDK's network response: second holds {body bytes, header map}. */
    public BrightnessBinding(byte[] body, java.util.Map<String, java.util.List<String>> headers) {
        this(-4, new Object[] {body, headers});
    }

    private BrightnessBinding(int kind, Object second) {
        this.kind = kind;
        this.root = null;
        this.third = null;
        this.second = second;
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

    /** getDurationNanos: the longest duration over the dimensions. */
    @Override
    public long timestamp(app.compose.SceneType initialValue, app.compose.SceneType targetValue, app.compose.SceneType initialVelocity) {
        app.compose.ValueProvider anims = (app.compose.ValueProvider) this.second;
        long max = 0L;
        for (int i = 0; i < initialValue.b(); i++) {
            max = Math.max(max, anims.get(i).durationNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
        }
        return max;
    }

    /** getValueFromNanos. */
    @Override
    public app.compose.SceneType sample(long playTimeNanos, app.compose.SceneType initialValue, app.compose.SceneType targetValue, app.compose.SceneType initialVelocity) {
        app.compose.ValueProvider anims = (app.compose.ValueProvider) this.second;
        app.compose.SceneType result = initialValue.c();
        for (int i = 0; i < result.b(); i++) {
            result.e(anims.get(i).valueFromNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTimeNanos), i);
        }
        return result;
    }

    /** getVelocityFromNanos. */
    @Override
    public app.compose.SceneType transform(long playTimeNanos, app.compose.SceneType initialValue, app.compose.SceneType targetValue, app.compose.SceneType initialVelocity) {
        app.compose.ValueProvider anims = (app.compose.ValueProvider) this.second;
        app.compose.SceneType result = initialVelocity.c();
        for (int i = 0; i < result.b(); i++) {
            result.e(anims.get(i).velocityFromNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTimeNanos), i);
        }
        return result;
    }

    /** getEndVelocity: the velocity of each dimension at the end of its own duration. */
    @Override
    public app.compose.SceneType lerp(app.compose.SceneType initialValue, app.compose.SceneType targetValue, app.compose.SceneType initialVelocity) {
        app.compose.ValueProvider anims = (app.compose.ValueProvider) this.second;
        app.compose.SceneType result = initialVelocity.c();
        for (int i = 0; i < result.b(); i++) {
            app.compose.VectorAnimationSpec spec = anims.get(i);
            long end = spec.durationNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i));
            result.e(spec.velocityFromNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), end), i);
        }
        return result;
    }

    public BrightnessBinding(android.view.View p0) {
        this.kind = -1;
        this.root = p0;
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
        // Kind 11 (PrivacyDialog): the disagree button, the got-it button and the message text.
        this.kind = p4;
        this.root = (View) p0;
        this.third = p3;
        this.second = p2;
        this.first = p1;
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
        // ConfirmDialog2: description, cancel, confirm and title texts.
        this.kind = -1;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = p1;
        this.textCancel = p2;
        this.textConfirm = p3;
        this.titleText = p4;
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
        // Kind 15 (FeedbackFragment's description section): the text field, its character count and title.
        this.kind = p4;
        this.root = (View) p0;
        this.third = null;
        this.second = null;
        this.first = null;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = p3;
        this.editText = p1;
        this.countText = p2;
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
        // BrightnessFragment reads the root as constraintLayout and the percent label as valueText.
        this.constraintLayout = p0;
        this.seekBar = p1;
        this.valueText = p2;
        this.closeButton = null;
        this.tabLayout = null;
        this.pager = null;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.view.View p0, android.view.View p1, android.view.View p2) {
        this.kind = -1;
        this.root = p0;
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
        // Kind 13 (TabPagerFragment): the close icon, the tabs and the pager.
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
        this.closeButton = p1;
        this.tabLayout = p2;
        this.pager = p3;
        this.label = null;
        this.container = null;
    }

    public BrightnessBinding(android.widget.LinearLayout p0, android.widget.ImageView p1, android.widget.TextView p2, android.widget.LinearLayout p3, int p4) {
        // Kind 17 (WifiGuideActivity's hotspot section): close icon, label and the section's container.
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
        this.closeButton = p1;
        this.tabLayout = null;
        this.pager = null;
        this.label = p2;
        this.container = p3;
    }

    public BrightnessBinding(android.widget.LinearLayout p0, androidx.appcompat.widget.AppCompatButton p1, Object p2, androidx.appcompat.widget.AppCompatButton p3, int p4) {
        // Kind 10 (MarsGestureTrackpadSettingsActivity): the click-interaction button, the toolbar binding and the touch-interaction button.
        this.kind = p4;
        this.root = (View) p0;
        this.third = p1;
        this.second = p2;
        this.first = p3;
        this.textDescription = null;
        this.textCancel = null;
        this.textConfirm = null;
        this.titleText = null;
        this.editText = null;
        this.countText = null;
        // GestureTabClickListener greys the other tab: touch interaction (the guide page) or click interaction (the trackpad page).
        this.guideTabButton = p3;
        this.trackpadTabButton = p1;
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
