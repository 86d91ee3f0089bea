/*
 * Holds two unrelated helpers: a Compose node that lays out content supplied by the caller, and
 * conversion of a frame into one byte buffer with luma first and interleaved chroma after it. For
 * format 35, toYuvBuffer copies the Image.Plane buffers directly when the two chroma buffers
 * overlap, and goes through copyPlane otherwise. For format -1 it reads a Bitmap and computes
 * every byte itself. Any throwable inside the conversion is rethrown unchanged through
 * rethrowUnchecked.
 */
package app.misc;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageConverter {
    public static final void ShowImageContent(J0.o modifier, F0.c_2 content, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl;
        int dirty;
        composerImpl = (x0.p_2) composer;
        composerImpl.W(-2105228848);
        // modifier is tested with f and content with h. A slot that the caller already set keeps
        // its bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // 19 masks bits 0 and 1 of the modifier slot and bit 4 of the content slot. 18 means the
        // modifier reads 2 and the content reads 16, which are the false branches of both tests.
        if ((dirty & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            q0.E_2 measurePolicy = q0.E_2.a;
            int compositeKeyHash = composerImpl.P;
            x0.g0_2 compositionLocals = composerImpl.m();
            J0.o materialize = J0.a_2.d(modifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n constructor = h1.i_2.b;
            // nodeChanged keeps the content slot in bits 0x380, so nodeChanged >> 6 & 0xe equals
            // dirty >> 3 & 0xe. For dirty 18, nodeChanged is 0x86 and the content receives 2.
            int nodeChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(compositionLocals, h1.i_2.d, composerImpl);
            h1.h_2 setCompositeKeyHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKeyHash)) {
                U2.g_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x0.d_2.V(materialize, h1.i_2.c, composerImpl);
            content.invoke(composerImpl, Integer.valueOf(nodeChanged >> 6 & 0xe));
            composerImpl.p(true);
        }
        x0.k0_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new G1.h_2(modifier, content, changed, 1);
        }
    }

    public static ByteBuffer toYuvBuffer(Ma.a_2 image) {
        try {
            int format = image.f;
            if (format != -1) {
                if (format == 17) {
                    b9.r_2.e(null);
                    throw null;
                }
                if (format != 35) {
                    if (format != 842094169) {
                        // Any format other than -1, 17, 35 and 842094169 throws Ba.a_2 with this
                        // message.
                        throw new Ba.a_2("Unsupported image format", 13);
                    }
                    b9.r_2.e(null);
                    throw null;
                }
                Image.Plane[] planes = image.a();
                b9.r_2.e(planes);
                int width = image.c;
                int height = image.d;
                // The output holds ySize luma bytes plus two chroma parts of a quarter that size
                // each. A 4x2 frame gives 8 + 2 + 2 = 12 bytes.
                int ySize = width * height;
                int quarterSize = ySize / 4;
                byte[] data = new byte[quarterSize + quarterSize + ySize];
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();
                int vPosition = vBuffer.position();
                int uLimit = uBuffer.limit();
                // Checks whether the chroma planes share one interleaved buffer.
                ((Buffer) vBuffer).position(vPosition + 1);
                ((Buffer) uBuffer).limit(uLimit - 1);
                int remaining = vBuffer.remaining();
                int chromaSize = (ySize + ySize) / 4;
                // After v is advanced by one and u is trimmed by one, v[i+1] lines up with u[i].
                // Equal contents with chromaSize - 2 bytes left means u and v are one buffer
                // offset by one byte. Positions and limits are restored before any copy.
                int interleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0 ? 1 : 0;
                ((Buffer) vBuffer).position(vPosition);
                ((Buffer) uBuffer).limit(uLimit);
                // When the planes overlap, the code copies the luma, then the first v byte, then
                // chromaSize - 1 bytes from u, which already alternate with v, giving the order
                // v,u,v,u.
                if (interleaved != 0) {
                    planes[0].getBuffer().get(data, 0, ySize);
                    ByteBuffer chromaBuffer = planes[1].getBuffer();
                    planes[2].getBuffer().get(data, ySize, 1);
                    chromaBuffer.get(data, ySize + 1, chromaSize - 1);
                } else {
                    // When the planes are separate, v bytes land at even offsets from ySize and u
                    // bytes at odd offsets, the same order as the overlapping case. For 4x2, v
                    // goes to offsets 8 and 10 and u to 9 and 11.
                    copyPlane(planes[0], width, height, data, 0, 1);
                    copyPlane(planes[1], width, height, data, ySize + 1, 2);
                    copyPlane(planes[2], width, height, data, ySize, 2);
                }
                return ByteBuffer.wrap(data);
            }
            Bitmap source = image.a;
            b9.r_2.e(source);
            // A HARDWARE bitmap is first copied to ARGB_8888 and keeps its mutability flag.
            // Bitmaps with any other config are read directly.
            Bitmap bitmap = source.getConfig() == Bitmap.Config.HARDWARE ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable()) : source;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int uvIndex = width * height;
            int[] pixels = new int[uvIndex];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int halfHeight = (int) Math.ceil(height / 2.0);
            // The capacity is the luma size plus two bytes for each 2x2 block, with odd sides
            // rounded up. A 3x3 bitmap gives 9 + 2·2·2 = 17.
            ByteBuffer yuvBuffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * (int) Math.ceil(width / 2.0) + uvIndex);
            int yIndex = 0;
            int pixelIndex = 0;
            for (int row = 0; row < height; row++) {
                int column = 0;
                while (column < width) {
                    int pixel = pixels[pixelIndex];
                    int blue = pixel & 0xff;
                    int nextYIndex = yIndex + 1;
                    int red = pixel >> 16 & 0xff;
                    int green = pixel >> 8 & 0xff;
                    // Computes luma with integer arithmetic. White (255,255,255) gives (220·255 +
                    // 128) >> 8 = 219, plus 16 = 235. Only the upper bound is clamped.
                    yuvBuffer.put(yIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                    // pixelIndex is row·width + column, and row is even here, so pixelIndex has
                    // the same parity as column. Chroma is therefore sampled at even columns of
                    // even rows, which gives 4 samples for 3x3.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextUvIndex = uvIndex + 1;
                        // The red-weighted byte is written first and the blue-weighted byte after
                        // it, matching the v-before-u order of the plane path.
                        yuvBuffer.put(uvIndex, (byte) Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128));
                        uvIndex += 2;
                        yuvBuffer.put(nextUvIndex, (byte) Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 >> 8) + 128));
                    }
                    pixelIndex++;
                    column++;
                    yIndex = nextYIndex;
                }
            }
            // Only absolute puts were used, so the position is still 0 and the buffer reads from
            // its start.
            return yuvBuffer;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The row count h is limit / rowStride rounded up, because the last row may lack padding. w
     * scales width by h / height. For example, rowStride 8, limit 15 and a 4x4 frame give h = 2
     * and w = 4 / (4 / 2) = 2.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] yBytes, int yIndex, int step) {
        ByteBuffer yBuffer = plane.getBuffer();
        ((Buffer) yBuffer).rewind();
        int yBufferLimit = yBuffer.limit();
        int h = (plane.getRowStride() + yBufferLimit - 1) / plane.getRowStride();
        // An empty buffer gives h = 0, and nothing is copied.
        if (h == 0) {
            return;
        }
        int w = width / (height / h);
        int rowStart = 0;
        for (int row = 0; row < h; row++) {
            int k = rowStart;
            for (int j = 0; j < w; j++) {
                // Reads use absolute get, stepping by pixelStride within a row and by rowStride
                // between rows. They write every step-th byte of yBytes starting at yIndex.
                yBytes[yIndex] = yBuffer.get(k);
                yIndex += step;
                k += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
