/*
 * Holds the maps of per-class encoders plus a fallback, and turns a TipRecord into bytes. encode
 * builds an EncodingContext over an in-memory stream, looks up the handler registered for
 * TipRecord and runs it against that context. register must have been called for TipRecord before
 * encode, otherwise encode throws EncodingException instead of returning bytes.
 */
package app.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import encoders.BaseEncoder;
import com.google.firebase.encoders.EncodingException;
import encoders.OperationHandler;
import encoderconfig.EncoderConfigurator;

public final class EncoderConfig implements EncoderConfigurator {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final AppsLoader fallbackEncoder;

    public EncoderConfig(HashMap objectEncoders, HashMap valueEncoders, AppsLoader fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public EncoderConfig() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = AppsLoader.DEFAULT;
    }

    @Override
    public EncoderConfigurator register(Class cls, OperationHandler handler) {
        this.objectEncoders.put(cls, handler);
        this.valueEncoders.remove(cls);
        return this;
    }

    public byte[] encode(TipRecord record) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The context gets the same map objects, so encoders it calls can find handlers for
            // nested types registered here.
            EncodingContext context = new EncodingContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            BaseEncoder encoder = (OperationHandler) this.objectEncoders.get(TipRecord.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(TipRecord.class)));
            }
            encoder.encode(record, context);
        } catch (IOException ignored) {
            // writing to an in-memory stream does not fail
        }
        // Returns whatever the encoder wrote; if nothing was written the array is empty.
        return byteArrayOutputStream.toByteArray();
    }
}
