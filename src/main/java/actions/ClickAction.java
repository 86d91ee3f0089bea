package actions;

import android.app.Activity;
import android.view.View;

import app.crop2.LifecycleCallback;

import com.ralsadex.photos.editor.view.IconView;

/**
 * The app's merged click listener whose int kind selects the body: kind 19 is the gallery settings
 * screen's back button (closes the screen), kind 28 is the photo editor's reversible icon (hands the
 * click to IconView.handleReverseClick with the listener the icon was given). Kind 5 is the novice
 * guide's marquee hint, kinds 8 to 10 the toolbar back arrows of the glasses settings pages, and the
 * three-argument kind 8 the Mars home music card's mode icon (also usable as a Function1 click action).
 */
public final class ClickAction implements View.OnClickListener, kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this(target, null, kind);
    }

    public ClickAction(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 19:
                ((Activity) target).finish();
                return;
            case 28:
                ((IconView) target).handleReverseClick((LifecycleCallback) arg, view);
                return;
            case 5: {
                // Novice guide: a tap on the rotating hint replays its highlight sweep.
                app.camera.GuideBinding guide = ((mars.noviceguide.coroutines.NoviceGuideFragment) target).binding;
                if (guide != null) {
                    guide.marqueeRotate.startMarquee();
                }
                return;
            }
            case 8:
                if (arg != null) {
                    // (time holder, Mars home fragment, 8): the music card's mode icon, with its own
                    // one-second guard against repeated taps.
                    ne.v_2 lastClick = (ne.v_2) target;
                    long now = System.currentTimeMillis();
                    if (now - lastClick.a < 1000L) {
                        return;
                    }
                    lastClick.a = now;
                    cn.taltenex.mercury.main.mars.MarsGlassesViewModel.sendStreamMusicControl(3);
                    return;
                }
                // Toolbar back arrow of the glasses SettingsFragment.
                ((app.dialog4.BaseFragment) target).onBackPressed();
                return;
            case 9:
            case 10:
                // Toolbar back arrows of RestoreGuideFragment and StorageInfoFragment: the page's own back handling.
                ((app.dialog4.BaseFragment) target).onBackPressed();
                return;
            default:
                throw new IllegalStateException("no click body for kind " + kind);
        }
    }

    /** The form ViewClicks.setClickListener takes (MarsStateCollector's mode icon). */
    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return kotlin.Unit.INSTANCE;
    }
}
