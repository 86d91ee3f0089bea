// Stand-in for the record Flutter plugin's IEncoder (outside code): started once, then fed PCM buffers.
package encoding;

public interface Encoder {
    void start();

    void encode(byte[] data);

    void stop();
}
