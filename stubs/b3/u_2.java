// Stand-in for media3 MediaCodecUtil's private ScoreProvider under its minified name (R8): scores a
// decoder candidate.
package b3;

public interface u_2 {
    int c(Object value);
}
