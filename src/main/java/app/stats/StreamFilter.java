/*
 * A single pipeline stage whose behavior is picked by mode. Mode 0 buffers appended bytes and, on
 * process, hands the buffer out and starts a new one. Mode 1 passes bytes through a ByteCodec. Any
 * other mode prefixes a header of device and app strings. The object in state must match the mode:
 * ByteArrayOutputStream, ByteCodec or Context respectively. A mismatch throws ClassCastException
 * when the stage is used.
 */
package app.stats;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.pipeline.BroadcastReceiverBase;

public final class StreamFilter extends BroadcastReceiverBase {

    public final int mode;
    /**
     * This is set after construction, as LogTask does; it is replaced on every mode 0 process
     * call.
     */
    public Object state;

    public StreamFilter(BroadcastReceiverBase parent, int mode) {
        super(parent, 9);
        this.mode = mode;
    }

    @Override
    public void append(byte[] bytes) {

        // Only mode 0 intercepts append; every other mode defers to the base class.
        switch (mode) {
            case 0:
                try {
                    ((ByteArrayOutputStream)this.state).write(bytes);
                } catch (Throwable e) {
                    // A failed write drops that chunk and keeps buffering.
                    e.printStackTrace();
                }
                break;
            default:
                super.append(bytes);
        }

    }

    @Override
    public final byte[] process(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Context context;
        switch (mode) {
            case 0:
                // hand out the buffered bytes and start a fresh buffer
                bytes = ((ByteArrayOutputStream)this.state).toByteArray();
                try {
                    ((ByteArrayOutputStream)this.state).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A new buffer means the next round starts empty and already-returned bytes are
                // never sent twice.
                this.state = new ByteArrayOutputStream();
                break;
            case 1:
                // The input is replaced by the codec's encoded output.
                bytes = ((ByteCodec)this.state).encode(bytes);
                break;
            default:
                // prepend a device header to the payload
                context = (Context)this.state;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // If building the header fails, the header stays empty and the payload goes on
                // unprefixed.
                byte[] header = new byte[0];

                try {
                    // The order is fixed: version string, platform, two empty fields, device id,
                    // manufacturer, model, device, an empty field, app name, app version and
                    // package, then one zero byte.
                    Codec.writeString(stream, "1.2.13.6");
                    Codec.writeString(stream, "Android");
                    Codec.writeString(stream, "");
                    Codec.writeString(stream, "");
                    Codec.writeString(stream, SdkUtil.getDeviceId(context));
                    Codec.writeString(stream, Build.MANUFACTURER);
                    Codec.writeString(stream, Build.MODEL);
                    Codec.writeString(stream, Build.DEVICE);
                    Codec.writeString(stream, "");
                    Codec.writeString(stream, StatsManager.getAppName(context));
                    Codec.writeString(stream, StatsManager.getAppVersion(context));
                    Codec.writeString(stream, StatsManager.getPackageName(context));
                    stream.write(new byte[] {0});
                    header = stream.toByteArray();
                } catch (Throwable e) {
                    ErrorLog.log("sm", "gh", e);
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }

                // The header is followed by the payload. For example, a 40-byte header and a
                // 100-byte payload give 140 bytes, with the payload starting at offset 40.
                byte[] combined = new byte[header.length + bytes.length];
                System.arraycopy(header, 0, combined, 0, header.length);
                System.arraycopy(bytes, 0, combined, header.length, bytes.length);
                bytes = combined;
        }

        return bytes;
    }
}
