package cn.taltenex.mercury.gallery.view.preview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of a preview screen that take part in its gestures (the pager of MediaItemViewActivity).
 */
public class ViewContainer {
    private final List<View> views = new ArrayList<>();

    public void addViewToContainer(View view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public List<View> getViews() {
        return views;
    }
}
