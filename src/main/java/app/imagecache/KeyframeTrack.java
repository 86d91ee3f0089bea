/*
 * Finds the keyframe whose progress range covers a given fraction, and keeps the current keyframe
 * and the last fraction asked for so repeat queries can be answered without work. isValueChanged
 * moves current to a new keyframe once the fraction leaves its half-open range; isCachedValue then
 * compares previous against current and the stored fraction. The Context constructor fills the
 * same fields with an ActivityManager, a MediaAdapter and a 0 or 1 value. The keyframe methods
 * cast source to List and current to Keyframe, so they apply only to an instance built from a
 * list.
 */
package app.imagecache;

import app.media.MediaAdapter;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import helpers.StringBuilderHelper;

import animation.KeyframesWrapper;

import com.airbnb.lottie.value.Keyframe;

/**
 * 按进度定位关键帧；以 Context 构造时 current / previous 保存 ActivityManager 与显示参数。
 */
public final class KeyframeTrack implements KeyframesWrapper {
    public final Object source;
    public float lastFraction;
    public Object previous;
    public Object current;

    public KeyframeTrack(List keyframes) {
        // -1 is not a valid progress, so the first isCachedValue call with a real fraction misses
        // and records it.
        this.lastFraction = -1;
        this.previous = null;
        this.source = keyframes;
        // current is still null here, so the identity check in findKeyframe's loop excludes
        // nothing on this first search.
        this.current = findKeyframe(0);
    }

    public KeyframeTrack(Context context) {
        this.lastFraction = 1;
        this.source = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.current = activityManager;
        this.previous = new MediaAdapter(context.getResources().getDisplayMetrics(), 9);
        // Low-RAM devices store 0 here instead of the default 1.
        if (activityManager.isLowRamDevice()) {
            this.lastFraction = 0.0f;
        }
    }

    @Override // animation.KeyframesWrapper
    public boolean isCachedValue(float f) {
        Keyframe keyframe = (Keyframe) this.previous;
        Keyframe currentKeyframe = (Keyframe) this.current;
        // A hit needs both an unchanged current keyframe since the last call and the same
        // fraction; on a miss both are recorded for next time.
        if (keyframe == currentKeyframe && this.lastFraction == f) {
            return true;
        }
        this.previous = currentKeyframe;
        this.lastFraction = f;
        return false;
    }

    @Override // animation.KeyframesWrapper
    public Keyframe getCurrentKeyframe() {
        return (Keyframe) this.current;
    }

    @Override // animation.KeyframesWrapper
    public float getStartProgress() {
        // Reads the first keyframe; get(0) throws IndexOutOfBoundsException on an empty list.
        return ((Keyframe) ((List) this.source).get(0)).getStartProgress();
    }

    @Override // animation.KeyframesWrapper
    public boolean isEmpty() {
        return false;
    }

    @Override // animation.KeyframesWrapper
    public boolean isValueChanged(float f) {
        Keyframe currentKeyframe = (Keyframe) this.current;
        // The range is half-open: for a keyframe spanning 0.2 to 0.5, f = 0.5 falls outside and
        // triggers a new search.
        if (!(f >= currentKeyframe.getStartProgress() && f < currentKeyframe.getEndProgress())) {
            Keyframe keyframeFindKeyframe = findKeyframe(f);
            this.current = keyframeFindKeyframe;
            return true;
        }
        Keyframe currentKeyframe2 = (Keyframe) this.current;
        // Within the range, a static keyframe reports no change, so callers can skip recomputing
        // its value.
        return !currentKeyframe2.isStatic();
    }

    public Keyframe findKeyframe(float f) {
        List list = (List) this.source;
        // The last keyframe is tested first, and any f at or past its start returns it, even
        // beyond its end.
        Keyframe keyframe = (Keyframe) StringBuilderHelper.getFromEnd(1, list);
        if (f >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Scans backwards from the second-to-last keyframe down to index 1, skipping the current
        // one. Example with ranges [0,0.3), [0.3,0.6), [0.6,1]: f = 0.4 is below 0.6, so the loop
        // checks index 1 only, which matches.
        for (int size = list.size() - 2; size >= 1; size--) {
            Keyframe keyframe2 = (Keyframe) list.get(size);
            if (((Keyframe) this.current) != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                return keyframe2;
            }
        }
        // Index 0 is never tested in the loop; it is returned for any f before every other start
        // or in a gap between ranges.
        return (Keyframe) list.get(0);
    }

    @Override // animation.KeyframesWrapper
    public float getEndProgress() {
        return ((Keyframe) StringBuilderHelper.getFromEnd(1, (List) this.source)).getEndProgress();
    }
}
