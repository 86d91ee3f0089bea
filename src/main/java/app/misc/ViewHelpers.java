package app.misc;

import android.view.View;
import kotlin.jvm.functions.Function1;

/* The app's view helpers (the same calls as ViewClicks), with media3's bitmap decoding that R8 merged in. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void show(View view) {
        ViewClicks.show(view);
    }

    public static void hide(View view) {
        ViewClicks.hide(view);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        ViewClicks.setOnClick(view, action);
    }

    public static void setMargins(View view, int left, int right, int bottom, int mask) {
        ViewClicks.d(view, left, right, bottom, mask);
    }

    /**
     * Decodes the first length bytes of data into a bitmap, turned upright by its EXIF orientation
     * (media3's BitmapUtil.decode, which R8 merged here). Data BitmapFactory cannot read fails with
     * a ParserException (N2.G_2); an unreadable EXIF block with an IOException.
     */
    public static android.graphics.Bitmap decodeBitmap(int length, byte[] data) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw N2.G_2.malformedContainer("Could not decode image data", new IllegalStateException());
        }
        int rotation;
        try (java.io.InputStream in = new java.io.ByteArrayInputStream(data, 0, length)) {
            android.media.ExifInterface exif = new android.media.ExifInterface(in);
            switch (exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL)) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
        }
        if (rotation != 0) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(rotation);
            bitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }
}
