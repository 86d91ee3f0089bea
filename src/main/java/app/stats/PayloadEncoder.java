/*
 * Wraps a batch of log JSON objects in an envelope shaped like {"pinfo":"...","els":[...]}. pinfo
 * is the encoder's output for a string formed by decoding formatPattern with Codec.decode and
 * formatting it with args.
 */
package app.stats;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.pipeline.BroadcastReceiverBase;

public final class PayloadEncoder extends BroadcastReceiverBase {
    public final ByteCodec encoder;
    public final String formatPattern;
    public final Object[] args;

    public PayloadEncoder(ChainRoot parent, ByteCodec encoder, String formatPattern, Object... args) {
        super(parent, 9);
        this.formatPattern = formatPattern;
        this.encoder = encoder;
        this.args = args;
    }

    @Override
    public final byte[] process(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String logs = Codec.bytesToString(bytes);
        // An empty batch returns null, so no envelope is produced.
        if (TextUtils.isEmpty(logs)) {
            return null;
        } else {
            // If decoding or formatting fails, info stays empty and the envelope is still built
            // around the encoded empty string.
            String info = "";

            String text;
            try {
                text = this.formatPattern;
                String pattern = Codec.decode(text);
                text = String.format(pattern, this.args);
                info = text;
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorLog.log("ofm", "gpj", e);
            }

            // The logs are inserted verbatim between the brackets, so the input must already be
            // comma-separated objects like those JsonLogFilter emits. For example, {"log":"a"}
            // becomes {"pinfo":"X","els":[{"log":"a"}]}.
            text = "{\"pinfo\":\"" + Codec.bytesToString(this.encoder.encode(Codec.stringToBytes(info))) + "\",\"els\":[" + logs + "]}";
            return Codec.stringToBytes(text);
        }
    }
}
