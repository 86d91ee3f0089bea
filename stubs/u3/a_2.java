// Stand-in for androidx.media3.extractor.jpeg.JpegExtractor (media3) under its minified name (R8): hands on to
// the real extractor.
package u3;

public final class a_2 extends app.io.RealExtractor {
    public a_2() {
        super(new androidx.media3.extractor.jpeg.JpegExtractor());
    }
}
