// Stand-in for androidx.media3.extractor.SingleSampleExtractor (media3) under a minified name (R8): the whole
// input as one sample of the given MIME type after the file signature; hands on to the real extractor.
package app.io;

public final class B_2 extends RealExtractor {
    public B_2(int fileSignature, int fileSignatureLength, String containerMimeType) {
        super(new androidx.media3.extractor.SingleSampleExtractor(fileSignature, fileSignatureLength, containerMimeType));
    }
}
