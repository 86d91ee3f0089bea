// Stand-in for Glide's StateVerifier under a renamed name: holds the real verifier, which does the work.
package buffer;

import com.bumptech.glide.util.pool.StateVerifier;

public class ByteArrayBuffer {
    public final StateVerifier verifier = StateVerifier.newInstance();
}
