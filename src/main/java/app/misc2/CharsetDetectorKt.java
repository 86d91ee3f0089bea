/*
 * Guesses a stream's text encoding by feeding UniversalDetector 4096-byte chunks, and returns
 * "UTF-8" when the detector names no charset.
 */
package app.misc2;

import java.io.InputStream;

import org.mozilla.universalchardet.UniversalDetector;

public abstract class CharsetDetectorKt {
    public static final String detectCharset(InputStream inputStream) {
        UniversalDetector detector = new UniversalDetector(null);
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                // isDone is checked after each read, so the chunk read once detection is done is
                // taken from the stream but never fed to the detector.
                if (read <= 0 || detector.isDone()) {
                    break;
                }
                detector.handleData(buffer, 0, read);
            }
        } catch (Exception unused) {
            // A read error keeps whatever was detected so far.
        } finally {
            detector.dataEnd();
        }
        String detectedCharset = detector.getDetectedCharset();
        return detectedCharset == null ? "UTF-8" : detectedCharset;
    }
}
