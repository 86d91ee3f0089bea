/*
 * Renders text as a QR code bitmap. The public overload fills in fixed encoding hints and colors.
 * The private one checks its input, builds a hint table, asks MatrixEncoder for a BitMatrix of the
 * requested size, then copies each module into an ARGB_8888 bitmap one pixel at a time. It returns
 * null for empty content, a negative size or a WriterException.
 */
package cn.taltenex.mercury.connectivity.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import barcode.MatrixEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QRCodeUtil {
    @NotNull
    public static final QRCodeUtil INSTANCE = new QRCodeUtil();


    private QRCodeUtil() {
    }

    @Nullable
    public final Bitmap createQRCodeBitmap(@Nullable String content, int width, int height) {
        // Fixed defaults are the UTF-8 character set, error correction "L" and margin "0"; the
        // last two arguments are the colors for set and unset modules.
        return createQRCodeBitmap(content, width, height, "UTF-8", "L", "0", -16777216, -1);
    }

    private final Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable hashtable = new Hashtable();
            // A hint whose string is empty is left out of the table rather than passed to the
            // encoder.
            if (!TextUtils.isEmpty(characterSet)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = MatrixEncoder.encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            // Pixels are stored row by row, so with width 4 the module at x=1, y=2 lands at index
            // 2*4+1 = 9, which matches the stride of width passed to setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(y * width) + x] = colorBlack;
                    } else {
                        pixels[(y * width) + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
