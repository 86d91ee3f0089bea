// Stand-in for Glide's AnimatedImageDecoder (com.bumptech.glide.load.resource.drawable, Glide; the renaming
// pass filed its import under M4) under its minified name: b = the image header parsers, c = the array pool;
// o decodes an animated image (WebP, AVIF) into an AnimatedImageDrawable resource of the requested size.
package V7;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class s_2 {
    public final ArrayList b;
    public final O7.f_2 c;

    public s_2(ArrayList parsers, O7.f_2 arrayPool) {
        this.b = parsers;
        this.c = arrayPool;
    }

    public static N7.A_2 o(ImageDecoder.Source source, int width, int height, L7.k_2 options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            // Glide's Target.SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the image's own size.
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedResource((AnimatedImageDrawable) drawable);
    }

    /** AnimatedImageDrawableResource: the drawable, sized at 4 bytes a pixel twice over (two frames). */
    static final class AnimatedResource implements N7.A_2 {
        private final AnimatedImageDrawable drawable;

        AnimatedResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class a() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return drawable;
        }

        @Override
        public int getSize() {
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
        }

        @Override
        public void recycle() {
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
