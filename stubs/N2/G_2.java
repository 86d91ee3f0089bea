// Stand-in for androidx.media3.common.ParserException under its minified name (R8): a ParserException,
// made through the real class's protected constructor (message, cause, content malformed, data type).
package N2;

public class G_2 extends androidx.media3.common.ParserException {
    public G_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** ParserException.createForMalformedContainer(message, cause). */
    public static G_2 malformedContainer(String message, Throwable cause) {
        return new G_2(message, cause, true, androidx.media3.common.C.DATA_TYPE_MEDIA);
    }
}
