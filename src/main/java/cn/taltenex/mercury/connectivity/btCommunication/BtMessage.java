/*
 * A BaseMessage with id 100100 that carries one BleResponse as JSON. write emits a little-endian
 * int length followed by the UTF-8 bytes of the Gson JSON, or only a zero length when there is no
 * response. read delegates to readStr.
 */
package cn.taltenex.mercury.connectivity.btCommunication;

import com.blankj.utilcode.util.GsonUtils;

import message.BaseMessage;
import message.ByteWriter;

import cn.taltenex.mercury.connectivity.BleResponse;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.misc.SheetComposables;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BtMessage extends BaseMessage {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MESSAGE_ID = 100100;

    @Nullable
    private BleResponse response;

    @Override
    public int messageId() {
        return MESSAGE_ID;
    }

    @Override
    public void write(@Nullable ByteWriter writer) {
        String gsonStr = getGsonStr();

        // A null response becomes "", so only a zero length is written and no payload follows.
        if (gsonStr == null || gsonStr.equals("")) {
            SheetComposables.writeIntLE(writer, 0);

            return;
        }

        Charset charset = StandardCharsets.UTF_8;
        // The length prefix counts UTF-8 bytes, not characters; for example, an "é" in the JSON
        // adds two bytes.
        byte[] bytes = gsonStr.getBytes(charset);

        SheetComposables.writeIntLE(writer, bytes.length);
        int i2 = writer.size + bytes.length;
        byte[] bArr = writer.buffer;

        // Grows the buffer to double its size, or to the exact need if that is larger. For
        // example, a 16-byte buffer with size 10 after the prefix and 20 new bytes needs 30 and
        // grows to max(32, 30) = 32.
        if (i2 > bArr.length) {
            int iMax = Math.max(bArr.length * 2, i2);
            writer.buffer = Arrays.copyOf(writer.buffer, iMax);
        }

        System.arraycopy(bytes, 0, writer.buffer, writer.size, bytes.length);
        // Advances size past the payload, so senders copy exactly the written bytes.
        writer.size += bytes.length;
    }

    @Override
    public void read(@Nullable ByteBuffer byteBuffer) {
        readStr(byteBuffer);
    }

    public final void setResponse(@Nullable BleResponse bleResponse) {
        this.response = bleResponse;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb2 = new StringBuilder("response uri = ");

        BleResponse bleResponse = this.response;
        // Shows only the response uri, or null when no response is set.
        sb2.append(bleResponse != null ? bleResponse.getUri() : null);

        return sb2.toString();
    }


    private final String getGsonStr() {
        BleResponse response = this.response;
        if (response == null) return "";

        String json = GsonUtils.toJson(response);
        if (json == null) return "";

        return json;
    }

    public BtMessage() {
        this.cursor = 8;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Nullable
    public final BleResponse getResponse() {
        return this.response;
    }
}
