/*
 * Holds one validated stats entry and serializes it into a binary record. The record contains app
 * id, module, key and the app version code as written strings, then a 4-byte big-endian timestamp
 * in seconds, then a length prefix and the content bytes. The constructor and setContent reject
 * bad input with StatsException rather than truncating it.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class LogRecord {
    public final String appId;
    public final Context appContext;
    public final String key;
    public final String module;
    public String content;

    public LogRecord(Context context, String appId, String module, String key) throws StatsException {
        // The key must be non-empty and at most 256 characters. Only the application context is
        // kept, not the caller's context.
        if (!TextUtils.isEmpty(key) && key.length() <= 256) {
            this.appContext = context.getApplicationContext();
            this.appId = appId;
            this.module = module;
            this.key = key;
        } else {
            throw new StatsException("无效的参数 - IllegalArgumentException");
        }
    }

    public final void setContent(String content) throws StatsException {
        // The content must be non-empty and at most 65536 characters.
        if (!TextUtils.isEmpty(content) && content.length() <= 65536) {
            this.content = content;
        } else {
            throw new StatsException("无效的参数 - IllegalArgumentException");
        }
    }

    public final byte[] toBytes() {
        ByteArrayOutputStream stream = null;

        // Any failure during serialization leaves this empty array as the return value; no partial
        // record is returned.
        byte[] result = new byte[0];

        try {
            stream = new ByteArrayOutputStream();
            Codec.writeString(stream, this.appId);
            Codec.writeString(stream, this.module);
            Codec.writeString(stream, this.key);
            Codec.writeString(stream, String.valueOf(SdkUtil.getVersionCode(this.appContext)));
            int seconds = 0;

            try {
                // The time is cast to int seconds. If reading the clock fails, the timestamp stays
                // 0.
                seconds = (int)(System.currentTimeMillis() / 1000L);
            }
            catch (Throwable ignored) {
                ;
            }

            // timestamp in seconds, big-endian
            byte b24 = (byte)(seconds >> 24 & 255);
            // The bytes are written most significant first. For example, seconds 0x12345678 are
            // written as 12 34 56 78.
            byte b16 = (byte)(seconds >> 16 & 255);
            byte b8 = (byte)(seconds >> 8 & 255);
            stream.write(new byte[] {b24, b16, b8, (byte)(seconds & 255)});
            byte[] lengthBytes;
            // Empty content gets a two-byte zero length.
            if (TextUtils.isEmpty(this.content)) {
                lengthBytes = new byte[] {0, 0};
            } else {
                lengthBytes = Codec.stringToBytes(this.content);
                if (lengthBytes != null) {
                    // The prefix counts encoded bytes, not characters, so multibyte content gives
                    // a value larger than content.length().
                    lengthBytes = Codec.encodeLength(lengthBytes.length);
                } else {
                    lengthBytes = new byte[] {0, 0};
                }
            }

            stream.write(lengthBytes);
            stream.write(Codec.stringToBytes(this.content));
            result = stream.toByteArray();
        }
        catch (Throwable e) {
            // On error, result keeps its empty value.
            ErrorLog.log("se", "tds", e);
        }
        finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            }
            catch (Throwable e) {
                e.printStackTrace();
            }

        }

        return result;
    }
}
