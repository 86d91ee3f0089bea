// Stand-in for media3's SEI consumer (ReorderingSeiMessageQueue.SeiConsumer) under its minified name (R8):
// d(presentationTimeUs, seiBuffer) consumes one SEI message.
package R2;

public interface p_2 {
    void d(long presentationTimeUs, Q2.p_2 seiBuffer);
}
