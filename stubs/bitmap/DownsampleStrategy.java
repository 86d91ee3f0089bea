// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under an invented name:
// c is the strategy that goes with a crop transformation (CENTER_INSIDE, as circleCrop uses).
package bitmap;

public final class DownsampleStrategy {
    public static final com.bumptech.glide.load.resource.bitmap.DownsampleStrategy c =
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE;

    private DownsampleStrategy() {
    }
}
