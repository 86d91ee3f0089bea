// Stand-in for Glide's GifHeaderParser under an invented name: the real class; rawData and header are its fields.
package gif;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;

import java.nio.ByteBuffer;

public class RecycledItem extends GifHeaderParser {
    public ByteBuffer rawData;
    public GifHeader header;
}
