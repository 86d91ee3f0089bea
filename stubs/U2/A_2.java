// Stand-in for media3 ExoPlayerImpl's private ComponentListener under its minified name (R8): only its
// owner (a) and the owner's media metadata (Y) that a queued listener event reads.
package U2;

import androidx.media3.common.MediaMetadata;

public final class A_2 {
    public final Owner a;

    public A_2(Owner a) {
        this.a = a;
    }

    public static final class Owner {
        public MediaMetadata Y = MediaMetadata.EMPTY;
    }
}
