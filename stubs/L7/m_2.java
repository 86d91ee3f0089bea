// Stand-in for com.bumptech.glide.load.ResourceDecoder (Glide) under its minified name (R8): a = decode(source,
// width, height, options), b = handles(source, options).
package L7;

import java.io.IOException;

public interface m_2 {
    N7.A_2 a(Object source, int width, int height, k_2 options) throws IOException;

    boolean b(Object source, k_2 options) throws IOException;
}
