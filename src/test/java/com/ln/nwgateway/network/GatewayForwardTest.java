package com.ln.nwgateway.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * S5: a UDP packet the glasses send over the serial link leaves the phone as a real datagram (here to loopback),
 * and the reply comes back over the serial link to the glasses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GatewayForwardTest {

    private static byte[] udpPacket(int dstPort, byte[] payload) {
        int total = 20 + 8 + payload.length;
        ByteBuffer b = ByteBuffer.allocate(total);
        b.put((byte) 0x45).put((byte) 0).putShort((short) total).putShort((short) 1).putShort((short) 0)
                .put((byte) 64).put((byte) 17).putShort((short) 0)
                .put(new byte[] {10, 0, 0, 2}).put(new byte[] {127, 0, 0, 1});
        int sum = 0;
        for (int i = 0; i < 20; i += 2) sum += ((b.get(i) & 0xff) << 8) | (b.get(i + 1) & 0xff);
        while ((sum >> 16) != 0) sum = (sum & 0xffff) + (sum >> 16);
        b.putShort(10, (short) ~sum);
        b.putShort((short) 40000).putShort((short) dstPort).putShort((short) (8 + payload.length)).putShort((short) 0);
        b.put(payload);
        return b.array();
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return true;
        }
        return false;
    }

    @Test
    public void glassesUdpPacketReachesLoopback() throws Exception {
        DatagramSocket server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(10_000);
        PipedOutputStream glasses = new PipedOutputStream();
        PipedInputStream link = new PipedInputStream(glasses, 8192);
        ByteArrayOutputStream toGlasses = new ByteArrayOutputStream();

        NetworkAgent.getInstance().startPacketTransfer(link, toGlasses);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(BlueToothPacket.NORMAL_DATA_HEADER);
        frame.write(udpPacket(server.getLocalPort(), "ping".getBytes(StandardCharsets.US_ASCII)));
        glasses.write(frame.toByteArray());
        glasses.flush();

        DatagramPacket got = new DatagramPacket(new byte[64], 64);
        server.receive(got);
        assertEquals("ping", new String(got.getData(), 0, got.getLength(), StandardCharsets.US_ASCII));

        byte[] pong = "pong-reply".getBytes(StandardCharsets.US_ASCII);
        server.send(new DatagramPacket(pong, pong.length, got.getSocketAddress()));
        long end = System.currentTimeMillis() + 30_000;
        boolean back = false;
        while (!back && System.currentTimeMillis() < end) {
            synchronized (toGlasses) {
                back = contains(toGlasses.toByteArray(), pong);
            }
            if (!back) Thread.sleep(50);
        }
        server.close();
        assertTrue("the reply is written to the serial link", back);
    }
}
