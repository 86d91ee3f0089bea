// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory under its R8 name (R8 merged it with a one-value
// wrapper whose value is c). The tree's copy of media3 has no asynchronous adapter, so c(configuration) refuses
// and the caller's synchronous path is the one that works.
package com.amap.api.col._3nl;

import java.io.IOException;

public final class W4_2 {
    public final int a;
    public Object c;

    public W4_2(int trackType) {
        this.a = trackType;
    }

    public <T> T c(Object configuration) throws IOException {
        throw new IOException("asynchronous MediaCodec adapter not available for track type " + a);
    }
}
