// Stand-in for PhotoView's drag listener (com.github.chrisbanes.photoview, not served): told how far the unzoomed photo is dragged down.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    void onDismissDrag(float dy);
}
