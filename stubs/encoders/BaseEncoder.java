// Stand-in for firebase-encoders' ObjectEncoder under an invented name: encode may fail with IOException.
package encoders;

import java.io.IOException;

public interface BaseEncoder {
    void encode(Object value, Object context) throws IOException;
}
