/*
 * Wraps one inner extractor of type n, chosen at construction, and forwards calls to it. The first
 * constructor picks a B_2 labelled image/bmp when type is 1 and one labelled image/png for any
 * other type. The second constructor always sets type 2 and chooses by bit 0 of flags: flags 3
 * gives the image/jpeg B_2, while flags 2 gives a u3.a_2. Methods a, i, c and h forward the same
 * way for every type; only release depends on it.
 */
package image.decoder;

import N2.r_2;

import app.io.B_2;
import app.io.n;
import app.io.o;
import app.io.p_2;

import java.io.IOException;

public final class ImageFormatExtractor implements n {
    // 0: PNG, 1: BMP, 2: JPEG
    public final int type;
    public final n delegate;

    public ImageFormatExtractor(int type, byte marker) {
        this.type = type;
        switch(type) {
            case 1: {
                this.delegate = new B_2(16973, 2, "image/bmp");
                return;
            }
            default: {
                this.delegate = new B_2(35152, 2, "image/png");
                return;
            }
        }
    }

    public ImageFormatExtractor(int flags) {
        super();
        this.type = 2;
        if((flags & 1) != 0) {
            this.delegate = new B_2(65496, 2, "image/jpeg");
        }
        else {
            this.delegate = new u3.a_2();
        }
    }

    @Override
    public final void a(p_2 output) {
        switch(this.type) {
            case 0: {
                this.delegate.a(output);
                return;
            }
            case 1: {
                this.delegate.a(output);
                return;
            }
            default: {
                this.delegate.a(output);
            }
        }
    }

    @Override
    public final void release() {
        // For types 0 and 1 the delegate's release is never called; any other type, such as 2 from
        // the second constructor or 5 passed to the first, forwards it.
        switch(this.type) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
        }

        this.delegate.release();
    }

    private final void releasePng() {
    }

    private final void releaseBmp() {
    }

    @Override
    public final int i(o input, r_2 seekPosition) throws IOException {
        // Every branch makes the same call, so the delegate's result and any IOException pass
        // through unchanged whatever the type.
        switch(this.type) {
            case 0: {
                return this.delegate.i(input, seekPosition);
            }
            case 1: {
                return this.delegate.i(input, seekPosition);
            }
            default: {
                return this.delegate.i(input, seekPosition);
            }
        }
    }

    @Override
    public final void c(long position, long timeUs) {
        switch(this.type) {
            case 0: {
                this.delegate.c(position, timeUs);
                return;
            }
            case 1: {
                this.delegate.c(position, timeUs);
                return;
            }
            default: {
                this.delegate.c(position, timeUs);
            }
        }
    }

    @Override
    public final boolean h(o input) {
        switch(this.type) {
            case 0: {
                return this.delegate.h(input);
            }
            case 1: {
                return this.delegate.h(input);
            }
            default: {
                return this.delegate.h(input);
            }
        }
    }
}
