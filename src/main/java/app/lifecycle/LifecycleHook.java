package app.lifecycle;

import photo.editor.callback.FilterCallback;

/** Runs the filters of its role over the current image and reports the result. */
public interface LifecycleHook {
    void applyFilters(FilterCallback callback);
}
