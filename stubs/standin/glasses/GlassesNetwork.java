// Stand-in for the glasses' network stack behind tethering (a device, not code of the tree): the IPv4 UDP and TCP
// packets the glasses send to the phone's gateway over the serial (RFCOMM) link, each framed by the gateway's data
// header (0x78 0x02 0x00, then the whole IP packet), and the reading of the framed packets the gateway sends back.
// Used with GlassesStandIn; it has no Robolectric code of its own.
package standin.glasses;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GlassesNetwork {
    public static final byte[] DATA_HEADER = {0x78, 0x02, 0x00};
    public static final int FIN = 0x01, SYN = 0x02, RST = 0x04, PSH = 0x08, ACK = 0x10;

    /** The glasses' own address on the tethered link. */
    public final byte[] address = {10, 0, 0, 2};
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private int ipId = 1;

    /** One IP packet the gateway sent to the glasses. */
    public static final class Packet {
        public final int protocol;
        public final int sourcePort;
        public final int destinationPort;
        public final long sequence;
        public final long acknowledgement;
        public final int flags;
        public final byte[] payload;

        Packet(int protocol, int sourcePort, int destinationPort, long sequence, long acknowledgement, int flags, byte[] payload) {
            this.protocol = protocol;
            this.sourcePort = sourcePort;
            this.destinationPort = destinationPort;
            this.sequence = sequence;
            this.acknowledgement = acknowledgement;
            this.flags = flags;
            this.payload = payload;
        }
    }

    /** A framed UDP datagram from the glasses' sourcePort to destination:port. */
    public byte[] udp(int sourcePort, InetAddress destination, int port, byte[] payload) {
        ByteBuffer udp = ByteBuffer.allocate(8 + payload.length);
        udp.putShort((short) sourcePort).putShort((short) port).putShort((short) (8 + payload.length)).putShort((short) 0);
        udp.put(payload);
        byte[] segment = udp.array();
        setChecksum(segment, 6, destination, 17);
        return frame(17, destination, segment);
    }

    /** A framed TCP segment from the glasses' sourcePort to destination:port with the given numbers and flags. */
    public byte[] tcp(int sourcePort, InetAddress destination, int port, long sequence, long acknowledgement, int flags,
            byte[] payload) {
        ByteBuffer tcp = ByteBuffer.allocate(20 + payload.length);
        tcp.putShort((short) sourcePort).putShort((short) port).putInt((int) sequence).putInt((int) acknowledgement);
        tcp.put((byte) (5 << 4)).put((byte) flags).putShort((short) 65535).putShort((short) 0).putShort((short) 0);
        tcp.put(payload);
        byte[] segment = tcp.array();
        setChecksum(segment, 16, destination, 6);
        return frame(6, destination, segment);
    }

    /** Takes bytes the gateway wrote on the serial link; returns the IP packets they complete (other bytes are skipped). */
    public List<Packet> read(byte[] bytes) {
        pending.write(bytes, 0, bytes.length);
        byte[] data = pending.toByteArray();
        List<Packet> packets = new ArrayList<>();
        int at = 0;
        while (at + 3 + 20 <= data.length) {
            if (data[at] != DATA_HEADER[0] || data[at + 1] != DATA_HEADER[1] || data[at + 2] != DATA_HEADER[2]
                    || (data[at + 3] >> 4) != 4) {
                at++;
                continue;
            }
            ByteBuffer ip = ByteBuffer.wrap(data, at + 3, data.length - at - 3).slice();
            int total = Short.toUnsignedInt(ip.getShort(2));
            if (ip.remaining() < total) {
                break;
            }
            int headerLength = (ip.get(0) & 0x0f) * 4;
            int protocol = ip.get(9) & 0xff;
            ByteBuffer segment = ByteBuffer.wrap(data, at + 3 + headerLength, total - headerLength).slice();
            if (protocol == 6) {
                int offset = ((segment.get(12) & 0xff) >> 4) * 4;
                packets.add(new Packet(6, Short.toUnsignedInt(segment.getShort(0)), Short.toUnsignedInt(segment.getShort(2)),
                        Integer.toUnsignedLong(segment.getInt(4)), Integer.toUnsignedLong(segment.getInt(8)),
                        segment.get(13) & 0xff, copy(segment, offset)));
            } else if (protocol == 17) {
                packets.add(new Packet(17, Short.toUnsignedInt(segment.getShort(0)), Short.toUnsignedInt(segment.getShort(2)),
                        0, 0, 0, copy(segment, 8)));
            }
            at += 3 + total;
        }
        pending.reset();
        pending.write(data, at, data.length - at);
        return packets;
    }

    private static byte[] copy(ByteBuffer segment, int from) {
        byte[] out = new byte[Math.max(0, segment.limit() - from)];
        segment.position(from);
        segment.get(out);
        return out;
    }

    private byte[] frame(int protocol, InetAddress destination, byte[] segment) {
        ByteBuffer ip = ByteBuffer.allocate(20 + segment.length);
        ip.put((byte) 0x45).put((byte) 0).putShort((short) (20 + segment.length)).putShort((short) ipId++).putShort((short) 0)
                .put((byte) 64).put((byte) protocol).putShort((short) 0).put(address).put(destination.getAddress());
        ip.putShort(10, (short) ~sum(ip.array(), 0, 20, 0));
        ip.position(20);
        ip.put(segment);
        byte[] packet = ip.array();
        byte[] framed = Arrays.copyOf(DATA_HEADER, DATA_HEADER.length + packet.length);
        System.arraycopy(packet, 0, framed, DATA_HEADER.length, packet.length);
        return framed;
    }

    /** Writes the transport checksum (over the pseudo header and the segment) at the given offset. */
    private void setChecksum(byte[] segment, int offset, InetAddress destination, int protocol) {
        ByteBuffer pseudo = ByteBuffer.allocate(12);
        pseudo.put(address).put(destination.getAddress()).put((byte) 0).put((byte) protocol).putShort((short) segment.length);
        int sum = sum(segment, 0, segment.length, sum(pseudo.array(), 0, 12, 0));
        ByteBuffer.wrap(segment).putShort(offset, (short) ~sum);
    }

    private static int sum(byte[] bytes, int from, int length, int start) {
        long sum = start;
        for (int i = from; i < from + length; i += 2) {
            int high = bytes[i] & 0xff;
            int low = i + 1 < from + length ? bytes[i + 1] & 0xff : 0;
            sum += (high << 8) | low;
        }
        while ((sum >> 16) != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        return (int) sum;
    }
}
