// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils (Glide) under a minified name: the image type
// of a buffer (c) or a stream (b) as the first parser that knows it says; hands on to the real class.
package app.misc;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Q4_2 {
    private Q4_2() {
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType c(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType b(List parsers, InputStream stream, O7.f_2 arrayPool) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, arrayPool);
    }
}
