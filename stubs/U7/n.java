// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its minified name
// (R8): c is the strategy that goes with a crop transformation (CENTER_INSIDE, as circleCrop uses).
package U7;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class n {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;
    /** The strategy that goes with a center crop (CENTER_OUTSIDE, as centerCrop uses). */
    public static final DownsampleStrategy d = DownsampleStrategy.CENTER_OUTSIDE;

    private n() {
    }
}
