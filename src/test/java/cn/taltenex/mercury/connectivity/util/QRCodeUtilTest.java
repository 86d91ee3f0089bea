package cn.taltenex.mercury.connectivity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D11: a QR payload from the glasses is drawn as a bitmap that a reader decodes back to the same text; no content, no bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QRCodeUtilTest {

    @Test
    public void drawnCodeDecodesToItsContent() throws Exception {
        Bitmap bitmap = QRCodeUtil.INSTANCE.createQRCodeBitmap("WIFI:S:glasses-ap;T:WPA;P:12345678;;", 240, 240);
        int[] pixels = new int[240 * 240];
        bitmap.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 240, pixels)));
        assertEquals("WIFI:S:glasses-ap;T:WPA;P:12345678;;", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void emptyContentOrNegativeSizeGivesNoBitmap() {
        assertNull(QRCodeUtil.INSTANCE.createQRCodeBitmap("", 100, 100));
        assertNull(QRCodeUtil.INSTANCE.createQRCodeBitmap("x", -1, 100));
    }
}
