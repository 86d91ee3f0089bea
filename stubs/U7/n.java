// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its minified name
// (R8): c is the strategy that goes with a crop transformation (CENTER_INSIDE, as circleCrop uses).
package U7;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class n {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private n() {
    }
}
