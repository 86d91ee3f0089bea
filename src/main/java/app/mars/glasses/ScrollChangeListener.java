/*
 * Scroll callback whose type decides how target is used. Type 0 treats target as a
 * MarsGlassesFragment, fades its title bar and keeps the main view model's scroll status in step
 * with whether the content is scrolled. Any other type forwards the event to a ComposeView2. The
 * target is cast at each call, so a type and target that do not match throw ClassCastException.
 */
package app.mars.glasses;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import Be.W0_2;

import app.connection2.ScrollStatus;
import app.connection2.ScrolledStatus;
import app.connection2.TopStatus;
import app.glasses.layout.GlassesScreenBinding;
import app.ui.compose.ComposeView2;

import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int type;
    public final Object target;

    public ScrollChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.type) {
            case 0:
                {
                    MarsGlassesFragment fragment = (MarsGlassesFragment) this.target;
                    GlassesScreenBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int scrollY = binding.scrollView.getScrollY();
                    // For example, a scrollY of 100 gives 100/200*255 = 127.5, which the cast
                    // turns into alpha 127. Any scrollY of 200 or more caps at 255, and 0 leaves
                    // the bar transparent.
                    GlassesScreenBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // title bar fades to opaque white over the first 200px of scrolling
                    binding2.titleBar.setBackgroundColor(Color.argb((int) ((float) Math.min(scrollY, 200) / 200 * 1.0F * 255), 255,
                            255, 255));
                    Object value = ((W0_2) fragment.getMainViewModel().scrollStatus.a).getValue();
                    ScrollStatus scrolled = ScrolledStatus.INSTANCE;
                    boolean isScrolled = Intrinsics.areEqual(value, scrolled);
                    boolean z;
                    if (scrollY > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // The status is written only when it disagrees with the scroll position. A
                    // scrollY of 0 while the status is ScrolledStatus switches it to TopStatus, a
                    // scrollY of 40 at the top switches it to ScrolledStatus, and matching cases
                    // write nothing.
                    if (isScrolled != z) {
                        MainViewModel model = fragment.getMainViewModel();
                        ScrollStatus status = !z ? TopStatus.INSTANCE : scrolled;
                        W0_2 statusState = model.scrollStatusState;
                        statusState.j(null, status);
                    }
                    return;
                }
            default:
                ((ComposeView2) this.target).onParentScrollChanged();
                return;
        }
    }
}
