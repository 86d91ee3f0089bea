/*
 * Base for packets carried over the Bluetooth link in one of two formats. parseIPPacket inspects
 * the three-byte data header and delegates to the simplified or the full parser; subclasses supply
 * the flag tests and the builders that wrap a payload back into a Bluetooth packet. The class also
 * provides the 16-bit one's-complement sum used for IP, TCP and UDP checksums, protocol-number
 * mapping, TCP flag constants and unsigned widening helpers. The address and port fields are
 * public and filled in by the parsers.
 */
package com.ln.nwgateway.network;

import java.net.InetAddress;
import java.nio.ByteBuffer;

public abstract class IPPacket {
    public static final int AF_INET = 4;
    public static final int AF_INET6 = 6;
    public static final int IP4_HEADER_SIZE = 20;
    public static final int IP6_HEADER_SIZE = 40;
    public static final int TCP_HEADER_SIZE = 20;
    public static final int UDP_HEADER_SIZE = 8;
    public int sourcePort;
    public int destinationPort;
    public InetAddress destinationAddress;
    public ByteBuffer payloadBuffer;
    public TransportProtocol protocol = TransportProtocol.Other;
    int connectionID;
    int MTU = 1400;
    String ipAndPort;

    public IPPacket() {
    }

    /**
     * Copies the remaining bytes through a duplicate, so the caller's position and limit stay
     * unchanged; returns 0 for null or empty buffers.
     */
    public int checkSum(ByteBuffer buffer) {
        if (buffer == null || buffer.remaining() == 0) {
            return 0;
        }
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        return checkSum(data);
    }

    /**
     * Adds big-endian 16-bit words and folds carries back into the low 16 bits; the result is not
     * complemented. Example: {0xFF,0xFF,0x00,0x02} sums to 0x10001, which folds to 0x0002.
     */
    public int checkSum(byte[] ip_data) {
        if (ip_data == null || ip_data.length == 0) {
            return 0;
        }
        int i = 0;
        int sum = 0;
        // The int accumulator holds the unfolded total without overflow for inputs up to 65536
        // bytes, since 32768 words of 0xFFFF stay below Integer.MAX_VALUE.
        for (i = 0; i < ip_data.length - 1; i += 2) {
            int value = Byte.toUnsignedInt(ip_data[i]) << 8 | Byte.toUnsignedInt(ip_data[i + 1]);
            sum = sum + value;
        }
        // An odd trailing byte is treated as the high byte of a word padded with zero, so
        // {0x01,0x02,0x03} gives 0x0102 + 0x0300 = 0x0402.
        if (i == ip_data.length - 1) {
            sum = sum + (Byte.toUnsignedInt(ip_data[i]) << 8 | Byte.toUnsignedInt((byte) 0));
        }
        // Loops because one fold can carry again: 0x1FFFF becomes 0xFFFF + 1 = 0x10000, and then
        // 0x0001.
        while (true) {
            int carry = sum >>> 16;
            int res = sum & 0xffff;
            if (carry > 0) {
                sum = res + carry;
            } else {
                break;
            }
        }
        return sum;
    }

    /**
     * Reads header bytes by absolute index 0 to 2, not relative to the position. 0x78 0x02
     * followed by a value in PROTOCOLS selects the simplified parser, and a zero third byte
     * selects the full parser. Anything else, or fewer than three remaining bytes, returns null.
     */
    public static IPPacket parseIPPacket(ByteBuffer buffer) {
        if (buffer != null && buffer.remaining() >= BlueToothPacket.NORMAL_DATA_HEADER.length &&
                buffer.get(0) == BlueToothPacket.NORMAL_DATA_HEADER[0] && buffer.get(1) == BlueToothPacket.NORMAL_DATA_HEADER[1]) {
            if (BlueToothPacket.PROTOCOLS.contains(buffer.get(2))) {
                return SimplifiedIPPacket.parseBluetoothIPPacket(buffer);
            } else if(buffer.get(2) == BlueToothPacket.NORMAL_DATA_HEADER[2]){
                return FullyIPPacket.parseBluetoothIPPacket(buffer);
            }
        }
        return null;
    }

    public abstract ByteBuffer generateUDPBluetoothPacket(ByteBuffer payload);

    public abstract ByteBuffer generateTCPBluetoothPacket(byte flag, ByteBuffer payload);

    public abstract ByteBuffer generateTCPBluetoothPacket(byte flag, long seq, long ack, ByteBuffer options);

    public abstract boolean isTCP();

    public abstract boolean isUDP();

    public abstract boolean isFIN();

    public abstract boolean isACK();

    public abstract boolean isPSH();

    public abstract boolean isRST();

    public abstract boolean isSYN();

    public abstract boolean isURG();

    public enum TransportProtocol {
        Hop_By_Hop(0), ICMPv4(1), TCP(6), UDP(17), ICMPv6(58), NO(59), Other(0xFF);

        private final int protocolNumber;

        private TransportProtocol(int protocolNumber) {
            this.protocolNumber = protocolNumber;
        }

        /**
         * Unknown numbers map to Other, whose getNumber is 0xFF, so the original number is not
         * kept.
         */
        public static TransportProtocol numberToEnum(int protocolNumber) {
            switch (protocolNumber) {
                case 0:
                    return Hop_By_Hop;
                case 1:
                    return ICMPv4;
                case 6:
                    return TCP;
                case 17:
                    return UDP;
                case 58:
                    return ICMPv6;
                case 59:
                    return NO;
                default:
                    return Other;
            }
        }

        public int getNumber() {
            return this.protocolNumber;
        }

    }

    public static class TCPFlag {
        public static final byte FIN = (byte) 0x01;
        public static final byte SYN = (byte) 0x02;
        public static final byte RST = (byte) 0x04;
        public static final byte PSH = (byte) 0x08;
        public static final byte ACK = (byte) 0x10;
        public static final byte URG = (byte) 0x20;

        /**
         * Builds a string with a leading space for each set flag, in the order PSH, RST, SYN, FIN,
         * ACK, URG; 0x12 gives " SYN ACK" and 0 gives "".
         */
        public static String valueOf(byte flag) {
            String str = "";
            if ((flag & PSH) == PSH) {
                str += " PSH";
            }
            if ((flag & RST) == RST) {
                str += " RST";
            }
            if ((flag & SYN) == SYN) {
                str += " SYN";
            }
            if ((flag & FIN) == FIN) {
                str += " FIN";
            }
            if ((flag & ACK) == ACK) {
                str += " ACK";
            }
            if ((flag & URG) == URG) {
                str += " URG";
            }
            return str;
        }
    }

    /**
     * Widens signed Java values to their unsigned meaning; for example, (byte)0xF0 becomes 240 and
     * (short)0xFFFF becomes 65535.
     */
    public static class BitUtils {
        public static int getUnsignedInt(byte v) {
            return Byte.toUnsignedInt(v);
        }

        public static long getUnsignedInt(int v) {
            return Integer.toUnsignedLong(v);
        }

        public static short getUnsignedByte(byte value) {
            return (short) Byte.toUnsignedInt(value);
        }

        public static int getUnsignedShort(short v) {
            return Short.toUnsignedInt(v);
        }

    }

}
