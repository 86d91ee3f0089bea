/*
 * Base for length-prefixed binary messages: subclasses supply an id, a body reader and a body
 * writer, reads advance a shared cursor over little-endian fields, and serialize frames the body
 * behind a size and the id.
 */
package message;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.misc.SheetComposables;

public abstract class BaseMessage {
    /**
     * Offset of the next unread byte; each read helper advances it past what it consumed.
     */
    public int cursor = 0;

    public abstract int messageId();

    public abstract void read(ByteBuffer byteBuffer);

    public abstract void write(ByteWriter byteWriter);

    public void parse(ByteBuffer byteBuffer) {
        read(byteBuffer);
    }

    public byte[] readBytes(ByteBuffer bytes) {
        int int1 = SheetComposables.getIntLE(this.cursor, bytes);
        this.cursor += 4;
        // Checked before allocating, so a corrupt length throws instead of building an oversized
        // array.
        checkLength(int1, bytes);
        byte[] bArr = new byte[int1];
        ((Buffer) bytes).position(this.cursor);
        bytes.get(bArr);
        this.cursor += int1;
        return bArr;
    }

    public int readInt(ByteBuffer byteBuffer) {
        int intFromBuff = SheetComposables.getIntLE(this.cursor, byteBuffer);
        this.cursor += 4;
        return intFromBuff;
    }

    public String readStr(ByteBuffer byteBuffer) {
        int intFromBuff = SheetComposables.getIntLE(this.cursor, byteBuffer);
        this.cursor += 4;
        checkLength(intFromBuff, byteBuffer);
        byte[] bArr = new byte[intFromBuff];
        ((Buffer) byteBuffer).position(this.cursor);
        byteBuffer.get(bArr);
        String str = new String(bArr);
        this.cursor += intFromBuff;
        return str;
    }

    private void checkLength(int length, ByteBuffer byteBuffer) {
        // Example: limit 20 and cursor 8 leave 12 bytes, so a length of 13 or -1 throws.
        if (length < 0 || length > byteBuffer.limit() - this.cursor) {
            throw new BufferUnderflowException();
        }
    }

    public ByteWriter serialize() {
        ByteWriter byteWriter = new ByteWriter();
        byteWriter.buffer = new byte[10];
        byteWriter.size = 0;
        // four placeholder bytes, later overwritten with the total size in little-endian order
        byteWriter.writeByte((byte) 0);
        byteWriter.writeByte((byte) 0);
        byteWriter.writeByte((byte) 0);
        byteWriter.writeByte((byte) 0);
        SheetComposables.writeIntLE(byteWriter, messageId());
        write(byteWriter);
        // The stored total counts the four size bytes and the id along with the body; 300 is
        // stored as 44, 1, 0, 0.
        int i = byteWriter.size;
        byteWriter.setByteAt((byte) (i & 255), 0);
        byteWriter.setByteAt((byte) ((i >> 8) & 255), 1);
        byteWriter.setByteAt((byte) ((i >> 16) & 255), 2);
        byteWriter.setByteAt((byte) ((i >> 24) & 255), 3);
        System.out.println("BaseMessageInfo,serialize,messageId:" + messageId() + "  size:" + byteWriter.size);
        return byteWriter;
    }
}
