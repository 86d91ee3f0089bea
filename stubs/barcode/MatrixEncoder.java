// Stand-in for ZXing's QRCodeWriter.encode (com.google.zxing.qrcode.QRCodeWriter) under an invented name as a
// static call: hands on to the real ZXing writer, which does the encoding.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class MatrixEncoder {
    private MatrixEncoder() {
    }

    public static BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return new MultiFormatWriter().encode(contents, format, width, height, hints);
    }
}
