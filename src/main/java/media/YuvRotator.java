package media;

/**
 * Rotates a YUV420 semi-planar (NV12/NV21) frame clockwise by 90, 180 or 270 degrees; any other angle
 * returns the frame unchanged. The chroma plane keeps its interleaved pairs.
 */
public final class YuvRotator {
    private YuvRotator() {
    }

    public static byte[] rotateYuv(int width, int height, int angle, byte[] data) {
        int rotation = ((angle % 360) + 360) % 360;
        if (rotation != 90 && rotation != 180 && rotation != 270) {
            return data;
        }
        int frameSize = width * height;
        byte[] out = new byte[data.length];
        boolean swap = rotation != 180;
        int outWidth = swap ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] p = rotatePoint(x, y, width, height, rotation);
                out[p[1] * outWidth + p[0]] = data[y * width + x];
            }
        }
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        int outChromaWidth = swap ? chromaHeight : chromaWidth;
        for (int y = 0; y < chromaHeight; y++) {
            for (int x = 0; x < chromaWidth; x++) {
                int[] p = rotatePoint(x, y, chromaWidth, chromaHeight, rotation);
                int from = frameSize + (y * chromaWidth + x) * 2;
                int to = frameSize + (p[1] * outChromaWidth + p[0]) * 2;
                if (from + 1 < data.length && to + 1 < out.length) {
                    out[to] = data[from];
                    out[to + 1] = data[from + 1];
                }
            }
        }
        return out;
    }

    private static int[] rotatePoint(int x, int y, int width, int height, int rotation) {
        switch (rotation) {
            case 90:
                return new int[] {height - 1 - y, x};
            case 180:
                return new int[] {width - 1 - x, height - 1 - y};
            default:
                return new int[] {y, width - 1 - x};
        }
    }
}
