package isoparser;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

/**
 * S9 (its rules): the box header rules the MP4 box parser rests on. From the screen, VideoSaveWatermarkTest follows the
 * parser writing the location into a watermarked copy.
 */
public class BoxUtilsTest {

    @Test
    public void boxSizeIsReadAsUnsigned32Bits() {
        ByteBuffer header = ByteBuffer.wrap(new byte[] {0, 0, 0, 24, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff});
        assertEquals(24L, BoxUtils.readUInt32(header));
        assertEquals(4294967295L, BoxUtils.readUInt32(header));
    }

    @Test
    public void uuidKeyIsUpperHexOfTheUserType() {
        byte[] uuid = {(byte) 0xab, 0x01, 0x02, (byte) 0xff};
        // BoxParser looks a uuid box up as "uuid[" + toHex(0, userType).toUpperCase() + "]"
        assertEquals("AB0102FF", BoxUtils.toHex(0, uuid));
        assertEquals("00", BoxUtils.toHex(0, new byte[] {0}));
    }
}
