package app.guide;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one help panel of the touch-panel help screen (TouchPanelHelpActivity): the
 * panel is a ScrollView, shown or hidden as its tab is picked.
 */
public final class FlowSink implements ViewBinding {
    public final ScrollView scrollView;

    public FlowSink(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
