package com.ln.nwgateway.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tethering gateway reads the frames the glasses send over Bluetooth (job: internet for the glasses). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IPPacketTest {

    private static ByteBuffer udpFrame() {
        ByteBuffer frame = ByteBuffer.allocate(21);
        frame.put(BlueToothPacket.UDP_IP_DATA_HEADER);
        frame.putShort((short) 16);           // payload length
        frame.putShort((short) 0xFFFE);       // connection id, read unsigned
        frame.putShort((short) 5353);         // source port
        frame.put(new byte[] {10, 0, 0, 7});  // destination address
        frame.putShort((short) 53);           // destination port
        frame.put(new byte[] {1, 2, 3, 4});   // payload
        frame.flip();
        return frame;
    }

    @Test
    public void simplifiedUdpFrameFromTheGlassesIsParsed() {
        IPPacket packet = IPPacket.parseIPPacket(udpFrame());

        assertTrue(packet instanceof SimplifiedIPPacket);
        assertTrue(packet.isUDP());
        assertEquals(0xFFFE, packet.connectionID);
        assertEquals(5353, packet.sourcePort);
        assertEquals("10.0.0.7", packet.destinationAddress.getHostAddress());
        assertEquals(53, packet.destinationPort);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, packet.payloadBuffer.array());
    }

    @Test
    public void framesWithoutTheDataHeaderAreRefused() {
        assertNull(IPPacket.parseIPPacket(ByteBuffer.wrap(new byte[] {0x78, 0x01, 0x47, 0, 0, 0, 0})));
        assertNull(IPPacket.parseIPPacket(ByteBuffer.wrap(new byte[] {0x78, 0x02})));
    }

    @Test
    public void checksumFoldsCarriesAndPadsAnOddByte() {
        IPPacket packet = IPPacket.parseIPPacket(udpFrame());
        assertEquals(0x0001, packet.checkSum(new byte[] {(byte) 0xFF, (byte) 0xFF, 0x00, 0x01}));
        assertEquals(0x1200, packet.checkSum(new byte[] {0x12}));
    }
}
