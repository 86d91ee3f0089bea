package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture from a content or file Uri, sampled down by powers of two until its longer
 * side is at most maxSide. bounds, when given, receives the picture's full size.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(Uri uri, Context context, int maxSide, BitmapFactory.Options options, Rect bounds, String mimeType) {
        BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
        sizeOptions.inJustDecodeBounds = true;
        if (!decode(uri, context, sizeOptions) || sizeOptions.outWidth <= 0) {
            return null;
        }
        if (bounds != null) {
            bounds.set(0, 0, sizeOptions.outWidth, sizeOptions.outHeight);
        }
        BitmapFactory.Options decodeOptions = options != null ? options : new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(sizeOptions.outWidth, sizeOptions.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        decodeOptions.inSampleSize = sample;
        decodeOptions.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static boolean decode(Uri uri, Context context, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
