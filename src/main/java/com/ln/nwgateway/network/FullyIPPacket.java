/*
 * Parses an IP packet whose framing prefix matches the first three bytes of
 * BlueToothPacket.NORMAL_DATA_HEADER, and keeps its IP header and, for TCP or UDP, its transport
 * header as mutable objects. parseBluetoothIPPacket checks the prefix and hands the rest of the
 * buffer to the private constructor. The constructor picks IP4Header or IP6Header from the version
 * nibble, then TCPHeader or UDPHeader from the protocol, and copies the leftover bytes into
 * payloadBuffer. The generate methods reuse those same header objects to serialize outgoing
 * packets: they overwrite lengths, flags, sequence numbers and checksum fields, then write the
 * prefix, the headers via fillHeader and the payload, and finally compute the transport checksum
 * over a pseudo-header plus the segment. Because the headers are shared state, each generate call
 * and swapSourceAndDestination changes what the next call writes.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;
import com.ln.nwgateway.common.OtherUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;

public class FullyIPPacket extends IPPacket {

    private static final String TAG = "FullyIPPacket";
    private static final boolean D = LogUtil.D;

    /**
     * Set once by the constructor: IPV is 4 or 6, and at most one of isTCP and isUDP is true,
     * matching which of tcpHeader and udpHeader was parsed.
     */
    private int IPV = 0;
    private boolean isTCP = false;
    private boolean isUDP = false;

    public IPHeader ipHeader;
    public TCPHeader tcpHeader;
    private UDPHeader udpHeader;

    /**
     * Expects the buffer positioned at the first IP header byte and consumes the headers and then
     * the payload in order, so on return no bytes remain; it fills the inherited protocol, port,
     * MTU, payload, destination and connection fields from the parsed headers.
     */
    private FullyIPPacket(ByteBuffer buffer) throws UnknownHostException {
        int bufferPosition = buffer.position();
        // Peeks at the high nibble of the first byte (0x45 gives 4, 0x60 gives 6) and rewinds,
        // because the header constructors read the version byte themselves.
        byte version = (byte) (buffer.get() >> 4);
        ((Buffer) buffer).position(bufferPosition);

        if (version == 4) {
            if (D) Log.d(TAG, "Parse bytebuffer to create an IPv4 Packet:" + buffer);
            this.IPV = 4;
            ipHeader = new IP4Header(buffer);
        } else if (version == 6) {
            if (D) Log.d(TAG, "Parse bytebuffer to create an IPv6 Packet:" + buffer);
            this.IPV = 6;
            ipHeader = new IP6Header(buffer);
        }

        protocol = ipHeader.protocol;
        if (protocol == TransportProtocol.TCP) {
            this.isTCP = true;
            tcpHeader = new TCPHeader(buffer);
            sourcePort = tcpHeader.sourcePort;
            destinationPort = tcpHeader.destinationPort;
            // MTU takes the TCP header's mss, which is the peer's MSS option value if one was
            // parsed and 1400 otherwise.
            MTU = tcpHeader.mss;
        } else if (protocol == TransportProtocol.UDP) {
            this.isUDP = true;
            udpHeader = new UDPHeader(buffer);
            sourcePort = udpHeader.sourcePort;
            destinationPort = udpHeader.destinationPort;
        } else {
            // Other protocols keep both transport headers null and leave ports and connectionID
            // unset; only the payload and destination address are recorded.
            if (D) Log.d(TAG, (ipHeader.protocol) + ", NO TCP/UDP Package. Discard it at present.");
        }

        // Whatever follows the transport header is copied into a new array, so payloadBuffer does
        // not share storage with the input buffer.
        if (buffer.hasRemaining()) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            payloadBuffer = ByteBuffer.wrap(bytes);
        }
        destinationAddress = ipHeader.destinationAddress;

        if (isTCP || isUDP) {
            ipAndPort = sourcePort + ":" + ipHeader.destinationAddress.getHostAddress() + ":" + destinationPort;
            connectionID = generateIdentifer();
        }
    }

    /**
     * Writes the IP header and then the transport header at the buffer's current position; for
     * IPv4 the header checksum is computed as part of this step.
     */
    private void fillHeader(ByteBuffer buffer){
        if (ipHeader instanceof IP4Header) {
            ((IP4Header) ipHeader).fillHeader(buffer);
        } else if (ipHeader instanceof IP6Header) {
            ((IP6Header) ipHeader).fillHeader(buffer);
        }

        if (isTCP) {
            tcpHeader.fillHeader(buffer);
        } else if (isUDP) {
            udpHeader.fillHeader(buffer);
        }
    }
    /**
     * Derives connectionID by packing the source port, the destination address bytes and the
     * destination port into one buffer (8 bytes for IPv4, 20 for IPv6) and passing it to checkSum;
     * the source address does not take part.
     */
    private int generateIdentifer() {
        int sPort, dPort;
        if (isTCP) {
            sPort = tcpHeader.sourcePort;
            dPort = tcpHeader.destinationPort;
        }else if(isUDP){
            sPort  = udpHeader.sourcePort;
            dPort  = udpHeader.destinationPort;
        }else{
            sPort = 0;dPort =0;
        }

        ByteBuffer buffer = ByteBuffer.allocate(2 + ipHeader.destinationAddress.getAddress().length + 2);
        buffer.putShort((short) sPort);
        buffer.put(ipHeader.destinationAddress.getAddress());
        buffer.putShort((short) dPort);
        ((Buffer) buffer).flip();
        return checkSum(buffer);
    }

    /**
     * Returns null when the input is null, has fewer than seven bytes remaining or does not start
     * with the first three prefix bytes, and also when parsing throws. The three get calls advance
     * the position and stop at the first mismatch, so on a match the constructor starts right
     * after them.
     */
    public static IPPacket parseBluetoothIPPacket(ByteBuffer bytes) {
        IPPacket p = null;
        try {
            if (bytes!= null && bytes.remaining() >= 7 && bytes.get() == BlueToothPacket.NORMAL_DATA_HEADER[0] && bytes.get() == BlueToothPacket.NORMAL_DATA_HEADER[1] && bytes.get() == BlueToothPacket.NORMAL_DATA_HEADER[2]) {
                p = new FullyIPPacket(bytes);
            }
            return p;
        }catch (UnknownHostException e){
            Log.e(TAG, "Fail to Parse buffer to IP Packet as Unknown Host exception");
            return null;
        } catch (Exception e) {
            Log.e(TAG, "Fail to Parse buffer to IP Packet as exception:"+e);
            return null;
        }
    }

    /**
     * Sums the pseudo-header as unsigned 16-bit words without folding carries, leaving that to the
     * caller. IPv4 uses 12 bytes: both 4-byte addresses, a zero byte plus the protocol number, and
     * the segment length. IPv6 uses 40 bytes: both 16-byte addresses, the length as 32 bits, and
     * the protocol in the last of four bytes.
     */
    private int pseudoIPHeaderChecksum(int transportPortionLen) {
        int sum = 0;
        final int pseudoHeaderSize = ipHeader instanceof IP4Header ? 12 : (ipHeader instanceof IP6Header ? 40 : 0);
        ByteBuffer pseudo_header = ByteBuffer.allocate(pseudoHeaderSize);
        pseudo_header.put(ipHeader.sourceAddress.getAddress());
        pseudo_header.put(ipHeader.destinationAddress.getAddress());

        if (ipHeader instanceof IP4Header) {
            pseudo_header.putShort((short) protocol.getNumber());
            pseudo_header.putShort((short) transportPortionLen);
        } else if (ipHeader instanceof IP6Header) {
            pseudo_header.putInt(transportPortionLen);
            pseudo_header.putInt(protocol.getNumber());
        }
        ((Buffer) pseudo_header).flip();

        while (pseudo_header.hasRemaining()) {
            int next_short = BitUtils.getUnsignedShort(pseudo_header.getShort());
            sum += next_short;
        }
        return sum;
    }

    /**
     * Precondition: the buffer position is just past the segment, after the payload, and the
     * checksum field inside the segment is already zero. len is the payload length only; the
     * segment length adds 8 for UDP, or 20 for TCP plus the option bytes that TCPHeader.fillHeader
     * writes on a SYN-ACK.
     */
    private void updateTCPUDPChecksum(ByteBuffer buffer, int len) {
        int payload_len = len;
        if (protocol.getNumber() == TransportProtocol.TCP.getNumber()) {
            payload_len = len + 20 + (tcpHeader.isSYN() && tcpHeader.isACK() && tcpHeader.optionsAndPadding != null ? tcpHeader.optionsAndPadding.length : 0);
        } else if (protocol.getNumber() == TransportProtocol.UDP.getNumber()) {
            payload_len = len + 8;
        }
        int sum = 0;
        // start_pos is where the TCP or UDP header begins; e.g. a 100-byte UDP payload gives a
        // 108-byte segment starting 108 bytes before the current position.
        int start_pos = buffer.position() - payload_len;
        sum = pseudoIPHeaderChecksum(payload_len);

        ((Buffer) buffer).position(start_pos);

        // Reading the segment moves the position forward again, so once every byte is summed it
        // ends where it started.
        while (payload_len > 1) {
            int next_short = BitUtils.getUnsignedShort(buffer.getShort());
            sum += next_short;
            payload_len -= 2;
        }

        //        if the total octet count is odd, the last octet is padded with zeros on the right
        //        to form a 16-bit word for checksum purposes.
        if (payload_len > 0) {
            int odd_value_head = BitUtils.getUnsignedInt(buffer.get());
            int odd_value_tail = BitUtils.getUnsignedInt((byte) 0);
            int odd_value = (odd_value_head << 8) | odd_value_tail ;
            sum += odd_value;
        }

        // Folds carries back into the low 16 bits until none remain; e.g. 0x12345 becomes 0x2346,
        // whose complement 0xDCB9 is the checksum.
        int sumHigh = sum >>> 16;

        while (sumHigh > 0) {
            sum = (sum & 0xFFFF) + sumHigh;
            sumHigh = sum >>> 16;
        }
        sum = sum & 0xFFFF;

        int checksum = (~sum) & 0xFFFF;
        if (protocol.getNumber() == TransportProtocol.TCP.getNumber()) {
            // Absolute puts leave the position at the end of the segment; offset 16 is the TCP
            // checksum field and offset 6 the UDP one.
            buffer.putShort(start_pos + 16, (short) checksum);
        } else if (protocol.getNumber() == TransportProtocol.UDP.getNumber()) {
            buffer.putShort(start_pos + 6, (short) checksum);
        }
    }

    /**
     * Builds an outgoing UDP datagram around payloadBuffer from this packet's stored IP and UDP
     * headers, which are changed in place: the UDP length and checksum, the IP length fields, and
     * for IPv4 a new random identification. The returned buffer is flipped, starts with the
     * framing prefix and consumes payloadBuffer.
     */
    @Override
    public ByteBuffer generateUDPBluetoothPacket(ByteBuffer payloadBuffer) {
        int payload_len = payloadBuffer != null ? payloadBuffer.remaining() : 0;
        // UDP length counts its 8-byte header, so a 100-byte payload gives 108; with IPv4 the
        // total length becomes 128, counting only a 20-byte base IP header.
        int len = payload_len + 8;
        udpHeader.length = len;
        // Both checksums are zeroed first because each is computed over header bytes that include
        // its own field.
        udpHeader.checksum = 0;
        if (getIPV() == 4) {
            int total_len = 20 + len;
            ((IP4Header) ipHeader).totalLength = total_len;
            ((IP4Header) ipHeader).headerChecksum = 0;
            ((IP4Header) ipHeader).identification = ((IP4Header) ipHeader).initialIdentification();
            len = total_len;
        } else if (getIPV() == 6) {
            ((IP6Header) ipHeader).payloadLength = len;
            len = 40 + len;
        }
        // Sized exactly for prefix plus IP packet; updateTCPUDPChecksum later finds the segment by
        // counting back from the position reached after the payload.
        ByteBuffer responseBuffer = ByteBuffer.allocate(len + BlueToothPacket.NORMAL_DATA_HEADER.length);
        responseBuffer.put(BlueToothPacket.NORMAL_DATA_HEADER, 0, BlueToothPacket.NORMAL_DATA_HEADER.length);

        fillHeader(responseBuffer);

        if (payload_len > 0 && payloadBuffer != null) {
            responseBuffer.put(payloadBuffer);
        }
        // Must run after the payload is written, since it locates the segment backwards from the
        // current position.
        updateTCPUDPChecksum(responseBuffer, payload_len);
        ((Buffer) responseBuffer).flip();

        if (D) Log.d(TAG, "UDP/IP Package, " + LogUtil.LOG_BUFFER(responseBuffer));
        return responseBuffer;
    }

    @Override
    public ByteBuffer generateTCPBluetoothPacket(byte flag, ByteBuffer payloadBuffer) {
        // Always returns null; TCP packets are built by the overload that also takes sequence and
        // acknowledgement numbers.
        return null;
    }

    /**
     * Builds an outgoing TCP segment from the stored headers with the given flags, sequence
     * number, acknowledgement number and payload, and updates the IP length and identification
     * fields in place. On a SYN-ACK, if the parsed segment carried options, an 8-byte option block
     * replaces them for this one packet and is cleared afterwards.
     */
    @Override
    public ByteBuffer generateTCPBluetoothPacket(byte flag, long sequenceNum, long ackNum, ByteBuffer payloadBuffer) {

        // Header bytes are the framing prefix, 20 for TCP without options, and 20 or 40 for the
        // IPv4 or IPv6 header.
        int IP_TCP_HEADER_LEN = ((BlueToothPacket.NORMAL_DATA_HEADER.length) + 20) + (getIPV() == 4 ? 20 : 40);
        boolean SYN_ACK = false;

        // Both the SYN and ACK bits must be set; the non-short-circuit & on two booleans gives the
        // same result as &&.
        SYN_ACK = (flag & TCPHeader.SYN) == TCPHeader.SYN & (flag & TCPHeader.ACK) == TCPHeader.ACK;

        // a SYN-ACK always carries the fixed 8-byte option block written below
        if (SYN_ACK && tcpHeader.optionsAndPadding != null && tcpHeader.optionsAndPadding.length > 0) {
            IP_TCP_HEADER_LEN += 8;
        }
        int payload_len;
        payload_len = payloadBuffer != null ? payloadBuffer.remaining() : 0;

        ByteBuffer responseBuffer = ByteBuffer.allocate(IP_TCP_HEADER_LEN + payload_len);

        if (getIPV() == 6) {
            ((IP6Header) ipHeader).hopLimit = (byte) 0x30;
            if (SYN_ACK) {
                ((IP6Header) ipHeader).trafficClass = 0x014;
                ((IP6Header) ipHeader).flowLabel[2] = ((IP6Header) ipHeader).flowLabel[1] = ((IP6Header) ipHeader).flowLabel[0] = 0x00;
            }
        }

        //设置TCP信息
        tcpHeader.sequenceNumber = sequenceNum;
        tcpHeader.acknowledgementNumber = ackNum;
        tcpHeader.flags = flag;
        // Zeroed before fillHeader so that the checksum pass sums a zero field.
        tcpHeader.checksum = 0;

        //check tcp options
        int optionLen = 0;
        // The block is MSS (kind 2, length 4, the 16-bit mss value), one NOP, and window scale
        // (kind 3, length 3, value byte 9): 8 bytes, so the header stays a multiple of four. For
        // example, mss 1400 is written as 0x05 0x78.
        if (SYN_ACK && tcpHeader.optionsAndPadding != null && tcpHeader.optionsAndPadding.length > 0) {
            optionLen += 8;
            byte[] mssValue = new byte[]{(byte) (tcpHeader.mss >>> 8), (byte) tcpHeader.mss};
            byte[] options_and_padding = new byte[]{TCPHeader.MSS_KIND, 0x04, mssValue[0], mssValue[1], TCPHeader.NOP_KIND, TCPHeader.WSOPT_KIND, 0x03, 0x09};
            tcpHeader.optionsAndPadding = new byte[8];
            tcpHeader.optionsAndPadding = Arrays.copyOf(options_and_padding, 8);
        }

        // The data offset goes in the upper nibble as 32-bit words: (20 + 0) << 2 is 0x50, five
        // words, and (20 + 8) << 2 is 0x70, seven words.
        tcpHeader.dataOffsetAndReserved = (byte) (((20 + optionLen)) << 2);
        // IPv4 total length is 20 IP bytes plus 20 TCP bytes plus options and payload; IPv6
        // instead records only the TCP segment length as its payload length.
        int totalLength = 40 + payload_len + optionLen;
        if (ipHeader instanceof IP4Header) {
            ((IP4Header) ipHeader).totalLength = totalLength;
            ((IP4Header) ipHeader).headerChecksum = 0;
            ((IP4Header) ipHeader).identification += 1;
            // Once the incremented value would exceed 0xFFFF, a new random identification is drawn
            // in its place.
            if ((((IP4Header) ipHeader).identification + 1) > 0xFFFF) {
                ((IP4Header) ipHeader).initialIdentification();
            }
        } else if (ipHeader instanceof IP6Header) {
            totalLength = payload_len + 20 + optionLen;
            ((IP6Header) ipHeader).payloadLength = totalLength;
        }

        // Write order matters: framing prefix, IP header, TCP header, payload, then the checksum
        // pass, which counts back from the final position.
        responseBuffer.put(BlueToothPacket.NORMAL_DATA_HEADER, 0, BlueToothPacket.NORMAL_DATA_HEADER.length);

        fillHeader(responseBuffer);

        if (payload_len > 0 && payloadBuffer != null) {
            responseBuffer.put(payloadBuffer);
        }
        updateTCPUDPChecksum(responseBuffer, payload_len);
        ((Buffer) responseBuffer).flip();

        // Clearing the options means later calls on this packet see none, so they neither reserve
        // the 8 bytes nor write the block, even for another SYN-ACK.
        if (SYN_ACK && tcpHeader.optionsAndPadding != null) {
            tcpHeader.clearTCPOptions();
        }

        return responseBuffer;
    }

    public int getIPV() {
        return this.IPV;
    }

    /**
     * These flag queries read tcpHeader, which the constructor sets only for TCP packets.
     */
    @Override
    public boolean isACK() {
        return this.tcpHeader.isACK();
    }

    @Override
    public boolean isFIN() {
        return this.tcpHeader.isFIN();
    }

    @Override
    public boolean isPSH() {
        return this.tcpHeader.isPSH();
    }

    @Override
    public boolean isRST() {
        return this.tcpHeader.isRST();
    }

    @Override
    public boolean isSYN() {
        return this.tcpHeader.isSYN();
    }

    /**
     * Compares protocol numbers rather than reading the isTCP flag set at parse time; both derive
     * from the IP header's protocol.
     */
    @Override
    public boolean isTCP() {
        return this.protocol.getNumber() == TransportProtocol.TCP.getNumber();
    }

    @Override
    public boolean isUDP() {
        return this.protocol.getNumber() == TransportProtocol.UDP.getNumber();
    }

    @Override
    public boolean isURG() {
        return this.tcpHeader.isURG();
    }

    /**
     * Swaps the addresses in the IP header and the ports in whichever transport header exists, so
     * later generate calls address packets to the original sender. The inherited sourcePort,
     * destinationPort, destinationAddress, ipAndPort and connectionID keep their parse-time
     * values.
     */
    public void swapSourceAndDestination() {
        InetAddress newSourceAddress = ipHeader.destinationAddress;
        ipHeader.destinationAddress = ipHeader.sourceAddress;
        ipHeader.sourceAddress = newSourceAddress;

        if (isUDP) {
            int newSourcePort = udpHeader.destinationPort;
            udpHeader.destinationPort = udpHeader.sourcePort;
            udpHeader.sourcePort = newSourcePort;
        } else if (isTCP) {
            int newSourcePort = tcpHeader.destinationPort;
            tcpHeader.destinationPort = tcpHeader.sourcePort;
            tcpHeader.sourcePort = newSourcePort;
        }
    }

    /**
     * Reports ports from whichever transport header was parsed, adding the flags and hex sequence
     * and acknowledgement numbers for TCP, or the raw protocol when neither transport applies.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FullyIPPacket");
        String dst = ipHeader.destinationAddress.getHostAddress();
        if (ipHeader.protocol == TransportProtocol.TCP || ipHeader.protocol == TransportProtocol.UDP) {
            int dstPort = 0, srcPort = 0;
            if (isTCP) {
                dstPort = tcpHeader.destinationPort;
                srcPort = tcpHeader.sourcePort;
            } else {
                dstPort = udpHeader.destinationPort;
                srcPort = udpHeader.sourcePort;
            }
            if (isTCP) {
                sb.append(", TCP");
                if (tcpHeader.isFIN())
                    sb.append(" FIN");
                if (tcpHeader.isSYN())
                    sb.append(" SYN");
                if (tcpHeader.isRST())
                    sb.append(" RST");
                if (tcpHeader.isPSH())
                    sb.append(" PSH");
                if (tcpHeader.isACK())
                    sb.append(" ACK");
                if (tcpHeader.isURG())
                    sb.append(" URG");
                sb.append(", SEQ = ").append(Long.toHexString(tcpHeader.sequenceNumber));
                sb.append(", ACK = ").append(Long.toHexString(tcpHeader.acknowledgementNumber));
            } else {
                sb.append(", UDP");
            }

            sb.append(", local = ").append(srcPort)
                    .append(", remote = ").append(dst).append(":").append(dstPort);

        } else {
            sb.append(", remote=").append(dst).append(", ");
            sb.append(ipHeader.protocol).append(", no TCP/UDP Protocol.");
        }
        return sb.toString();
    }

    /**
     * Holds one TCP header: parsed from the wire by the constructor, edited by
     * generateTCPBluetoothPacket and written back by fillHeader. The flag constants are bit masks
     * for the flags byte, and the option kinds are the one-byte codes used while scanning and
     * building options.
     */
    public static class TCPHeader {
        public static final int FIN = 0x01;
        public static final int SYN = 0x02;
        public static final int RST = 0x04;
        public static final int PSH = 0x08;
        public static final int ACK = 0x10;
        public static final int URG = 0x20;

        // TCP Options constants
        public static final byte EOP_KIND = 0x00;      //End of Option List
        public static final byte NOP_KIND = 0x01;      //NOP
        public static final byte MSS_KIND = 0x02;      //Maximum Segment Size
        public static final byte WSOPT_KIND = 0x03;    //Window Scale Option
        public static final byte SACK_PERMITTED_KIND = 0x04;  //SACK Permitted
        public static final byte SACK_KIND = 0x05;     // SACK
        public static final byte TSOPT_KIND = 0x08;    //Timestamps Option

        public int sourcePort;
        public int destinationPort;

        public long sequenceNumber;
        public long acknowledgementNumber;

        public byte dataOffsetAndReserved;
        /**
         * headerLength is in bytes, derived from the data offset nibble.
         */
        public int headerLength;

        public byte flags;
        public int window;

        public int checksum;
        public int urgentPointer;

        /**
         * Defaults to 1400 unless an MSS option is found while parsing.
         */
        public int mss;

        /**
         * Raw option bytes exactly as received, headerLength minus 20 bytes long, or null when
         * there are none or after clearTCPOptions.
         */
        public byte[] optionsAndPadding;

        /**
         * Reads a TCP header starting at the buffer position. With fewer than 20 bytes remaining
         * it returns without reading, leaving every field at its default, including mss 0.
         */
        private TCPHeader(ByteBuffer buffer) {
            if (buffer == null || buffer.remaining() < 20) {
                return;
            }
            int bufferPosition = buffer.position();

            sourcePort = BitUtils.getUnsignedShort(buffer.getShort());
            destinationPort = BitUtils.getUnsignedShort(buffer.getShort());

            sequenceNumber = BitUtils.getUnsignedInt(buffer.getInt());
            acknowledgementNumber = BitUtils.getUnsignedInt(buffer.getInt());

            // Upper 4 bits hold the data offset in 32-bit words, the rest are reserved bits
            dataOffsetAndReserved = buffer.get();
            // Masking the nibble and shifting right by 2 equals the nibble times four: 0x50 gives
            // 20 bytes, 0x80 gives 32.
            headerLength = (dataOffsetAndReserved & 0xF0) >> 2;

            flags = buffer.get();
            window = BitUtils.getUnsignedShort(buffer.getShort());

            checksum = BitUtils.getUnsignedShort(buffer.getShort());
            urgentPointer = BitUtils.getUnsignedShort(buffer.getShort());
            mss = 1400;

            //options and paddings
            int optionsSize = headerLength - 20;
            if (optionsSize > 0) {
                this.optionsAndPadding = new byte[optionsSize];
                boolean SPI = false;
                boolean End = false;
                // Walks the options until an MSS option is read or the position reaches the header
                // end. End-of-list and NOP are single bytes; every other kind carries a length
                // byte that includes the kind and length bytes, so length minus 2 bytes are
                // skipped. For 02 04 05 B4 the loop reads mss 0x05B4, i.e. 1460, and stops.
                while (!(SPI | End)) {
                    byte b = buffer.get();
                    if (b != EOP_KIND && b != NOP_KIND) {
                        int right_len = BitUtils.getUnsignedByte(buffer.get());
                        switch (b) {
                            case MSS_KIND: {
                                this.mss = BitUtils.getUnsignedShort(buffer.getShort());
                                SPI = true;
                                break;
                            }
                            default: {
                                byte[] right_bytes = new byte[right_len - 2];
                                buffer.get(right_bytes);
                                break;
                            }
                        }
                    }
                    if (buffer.position() == bufferPosition + headerLength) {
                        End = true;
                    }
                }

                ((Buffer) buffer).position(bufferPosition + 20);
                // Rewinds to the first option byte and copies all options, which leaves the buffer
                // at the end of the TCP header wherever the scan stopped.
                buffer.get(this.optionsAndPadding);
            }
        }

        public void clearTCPOptions() {
            this.optionsAndPadding = null;
        }

        /**
         * Writes the fixed 20 bytes, narrowing ports to 16 bits and sequence numbers to 32 bits.
         * Options are written only when both SYN and ACK are set, the same condition
         * updateTCPUDPChecksum uses to count them.
         */
        public void fillHeader(ByteBuffer buffer) {
            buffer.putShort((short) sourcePort);
            buffer.putShort((short) destinationPort);

            buffer.putInt((int) sequenceNumber);
            buffer.putInt((int) acknowledgementNumber);
            buffer.put(dataOffsetAndReserved);
            buffer.put(flags);
            buffer.putShort((short) window);
            buffer.putShort((short) checksum);
            buffer.putShort((short) urgentPointer);

            if (((flags & SYN) == SYN) & (flags & ACK) == ACK) {
                if (optionsAndPadding != null && optionsAndPadding.length > 0) {
                    buffer.put(optionsAndPadding);
                }
            }
        }

        public boolean isFIN() {
            return (flags & FIN) == FIN;
        }

        public boolean isSYN() {
            return (flags & SYN) == SYN;
        }

        public boolean isRST() {
            return (flags & RST) == RST;
        }

        public boolean isPSH() {
            return (flags & PSH) == PSH;
        }

        public boolean isACK() {
            return (flags & ACK) == ACK;
        }

        public boolean isURG() {
            return (flags & URG) == URG;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("TCPHeader{");
            sb.append("sourcePort=").append(sourcePort);
            sb.append(", destinationPort=").append(destinationPort);
            sb.append(", sequenceNumber=").append(sequenceNumber);
            sb.append(", acknowledgementNumber=").append(acknowledgementNumber);
            sb.append(", headerLength=").append(headerLength);
            sb.append(", MSS=").append(mss);
            sb.append(", window=").append(window);
            sb.append(", checksum=").append(checksum);
            sb.append("\n, flags=");
            if (isFIN()) sb.append(" FIN");
            if (isSYN()) sb.append(" SYN");
            if (isRST()) sb.append(" RST");
            if (isPSH()) sb.append(" PSH");
            if (isACK()) sb.append(" ACK");
            if (isURG()) sb.append(" URG");

            if (this.optionsAndPadding != null && this.optionsAndPadding.length > 0) {
                sb.append(",\noptions and Padding:").append(OtherUtils.encodeByteArrayToHexString(this.optionsAndPadding));
            }
            sb.append("\n}");
            return sb.toString();
        }
    }


    /**
     * Fields common to both IP versions; for IPv6, protocol is the value read after a hop-by-hop
     * header when one is present. The base fillHeader writes nothing.
     */
    public static class IPHeader {

        public byte version;

        public InetAddress sourceAddress;
        public InetAddress destinationAddress;

        public short protocolNum;
        public TransportProtocol protocol;

        public void fillHeader(ByteBuffer buffer) {
        }
    }

    /**
     * IPv4 header. headerLength is IHL times four in bytes; optionsAndPadding counts the option
     * bytes beyond 20, and optandPadding holds them.
     */
    public static class IP4Header extends IPHeader {
        public int headerLength;
        public int totalLength;

        public int identification;
        public byte IHL;
        public int fragment;

        public short TTL;
        public int headerChecksum;
        public short typeOfService;
        public int optionsAndPadding;
        public byte[] optandPadding;


        /**
         * Reads the 20 fixed bytes and then any options, leaving the buffer at the transport
         * header. InetAddress.getByAddress throws UnknownHostException only for an address array
         * of illegal length.
         */
        private IP4Header(ByteBuffer buffer) throws UnknownHostException {
            byte versionAndIHL = buffer.get();

            this.version = (byte) (versionAndIHL >> 4);
            this.IHL = (byte) (versionAndIHL & 0x0F);
            // IHL 5 gives a 20-byte header; IHL 6 gives a 24-byte header with 4 option bytes.
            this.headerLength = this.IHL << 2;

            this.typeOfService = BitUtils.getUnsignedByte(buffer.get());
            this.totalLength = BitUtils.getUnsignedShort(buffer.getShort());

            this.identification = BitUtils.getUnsignedShort(buffer.getShort());
            this.fragment = BitUtils.getUnsignedShort(buffer.getShort());

            this.TTL = BitUtils.getUnsignedByte(buffer.get());
            this.protocolNum = BitUtils.getUnsignedByte(buffer.get());
            this.protocol = TransportProtocol.numberToEnum(protocolNum);
            this.headerChecksum = BitUtils.getUnsignedShort(buffer.getShort());

            byte[] addressBytes = new byte[4];
            buffer.get(addressBytes);
            this.sourceAddress = InetAddress.getByAddress(addressBytes);

            buffer.get(addressBytes);
            this.destinationAddress = InetAddress.getByAddress(addressBytes);

            if (this.headerLength > 20) {
                this.optionsAndPadding = this.headerLength - 20;
                this.optandPadding = new byte[this.optionsAndPadding];
                buffer.get(this.optandPadding);
            }
        }

        /**
         * Precondition: the position is just past the header and headerChecksum was written as
         * zero. Sums the header as 16-bit words, folds the carries, complements the result and
         * writes it at offset 10, the header checksum field, with an absolute put.
         */
        private void updateIP4Checksum(ByteBuffer buffer) {

            int start_pos = buffer.position() - this.headerLength;
            int next_position = start_pos;
            int sum = 0;
            int buffer_len = this.headerLength;
            ((Buffer) buffer).position(next_position);

            while (buffer_len > 1) {
                int next_short = BitUtils.getUnsignedShort(buffer.getShort());
                sum += next_short;
                buffer_len -= 2;
            }
            if (buffer_len > 0) {
                int field_value = BitUtils.getUnsignedByte(buffer.get());
                int int_value = BitUtils.getUnsignedByte((byte) 0);
                int odd_value = (field_value << 8) | int_value;
                sum += odd_value;
            }

            int sumHigh = sum >>> 16;
            while (sumHigh > 0) {
                sum = (sum & 0xFFFF) + sumHigh;
                sumHigh = sum >>> 16;
            }

            sum = ~sum;
            int checksum = (sum & 0xFFFF);

            start_pos = start_pos + 10;
            buffer.putShort(start_pos, (short) checksum);
        }

        /**
         * Writes the 20 fixed bytes and then immediately computes the header checksum over them,
         * so headerChecksum must be zero beforehand.
         */
        @Override
        public void fillHeader(ByteBuffer buffer) {
            buffer.put((byte) (version << 4 | IHL));
            buffer.put((byte) typeOfService);
            buffer.putShort((short) totalLength);

            buffer.putShort((short) identification);
            buffer.putShort((short) fragment);

            buffer.put((byte) TTL);
            buffer.put((byte) protocol.getNumber());
            buffer.putShort((short) headerChecksum);

            buffer.put(sourceAddress.getAddress());
            buffer.put(destinationAddress.getAddress());

            updateIP4Checksum(buffer);
        }

        /**
         * Draws two random bytes, with buffer[1] as the high byte, stores the result in
         * identification and returns it; a value whose successor exceeds 0xFFFF is redrawn by
         * recursion.
         */
        public int initialIdentification() {
            int value;
            Random random = new Random();
            byte[] buffer = new byte[2];
            random.nextBytes(buffer);

            value = (buffer[1] << 8) | buffer[0];
            this.identification = value;
            if ((this.identification + 1) > 0xFFFF) {
                initialIdentification();
            }
            return this.identification;
        }

        public void resetIdentification() {
            this.identification = 0x0;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("IP4Header{");
            sb.append("version=").append(version);
            sb.append(", IHL=").append(IHL);
            sb.append(", typeOfService=").append(typeOfService);
            sb.append(", totalLength=").append(totalLength);
            sb.append("\n, identificationAndFlagsAndFragmentOffset=").append(identification).append(" ").append(fragment);
            sb.append(", TTL=").append(TTL);
            sb.append(", protocol=").append(protocolNum);
            sb.append(", headerChecksum=").append(headerChecksum);
            sb.append("\n, sourceAddress=").append(sourceAddress.getHostAddress());
            sb.append(", destinationAddress=").append(destinationAddress.getHostAddress());
            sb.append(", optionsandpadding length=").append(optionsAndPadding);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * IPv6 fixed header. flowLabel holds the 20-bit label as a low nibble in flowLabel[0] followed
     * by two full bytes.
     */
    public static class IP6Header extends IPHeader {

        public byte trafficClass;
        public byte[] flowLabel = new byte[3];
        byte hopLimit;
        int payloadLength;

        /**
         * Reads the 40-byte fixed header. The version is the first nibble, and trafficClass is
         * rebuilt from the low nibble of the first byte and the high nibble of the second.
         */
        public IP6Header(ByteBuffer buffer) throws UnknownHostException {
            byte v_t_f = buffer.get();
            this.version = (byte) (v_t_f >> 4);

            int t_f_h = buffer.get();
            this.trafficClass = (byte) ((byte) (v_t_f << 4) | (byte) (t_f_h >> 4));

            this.flowLabel[0] = (byte) (t_f_h & 0x0f);
            this.flowLabel[1] = buffer.get();
            this.flowLabel[2] = buffer.get();

            this.payloadLength = buffer.getShort();

            this.protocolNum = (short) buffer.get();
            this.protocol = TransportProtocol.numberToEnum(this.protocolNum);

            this.hopLimit = buffer.get();

            byte[] addressBytes = new byte[16];
            buffer.get(addressBytes);
            this.sourceAddress = InetAddress.getByAddress(addressBytes);

            buffer.get(addressBytes);
            this.destinationAddress = InetAddress.getByAddress(addressBytes);


            // With a hop-by-hop extension header, one more byte, that header's next-header field,
            // is read and used as the protocol.
            if (this.protocol == TransportProtocol.Hop_By_Hop) {
                this.protocolNum = (short) buffer.get();
                this.protocol = TransportProtocol.numberToEnum(this.protocolNum);
            }
        }

        /**
         * Splits trafficClass back across the first two bytes and writes all 40 bytes; IPv6 has no
         * header checksum, so nothing is computed afterwards.
         */
        @Override
        public void fillHeader(ByteBuffer buffer) {
            buffer.put((byte) (version << 4 | (trafficClass >> 4)));
            buffer.put((byte) ((trafficClass << 4) | flowLabel[0]));
            buffer.put(flowLabel[1]);
            buffer.put(flowLabel[2]);
            buffer.putShort(((Integer) payloadLength).shortValue());
            buffer.put((byte) protocol.getNumber());
            buffer.put(hopLimit);

            buffer.put(sourceAddress.getAddress());
            buffer.put(destinationAddress.getAddress());
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("IP6Header{");
            sb.append("version=").append(version);
            sb.append(", trafficClass=").append(trafficClass);
            sb.append(", payload length=").append(payloadLength);
            sb.append(", protocol=").append(protocolNum);
            sb.append("\n, sourceAddress=").append(sourceAddress.getHostAddress());
            sb.append("\n, destinationAddress=").append(destinationAddress.getHostAddress());
            return sb.toString();
        }
    }

    /**
     * UDP header made of four unsigned 16-bit fields; length counts the 8-byte header plus the
     * payload. The constructor reads exactly 8 bytes.
     */
    public static class UDPHeader {
        public int sourcePort;
        public int destinationPort;

        public int length;
        public int checksum;

        private UDPHeader(ByteBuffer buffer) {
            this.sourcePort = BitUtils.getUnsignedShort(buffer.getShort());
            this.destinationPort = BitUtils.getUnsignedShort(buffer.getShort());

            this.length = BitUtils.getUnsignedShort(buffer.getShort());

            this.checksum = BitUtils.getUnsignedShort(buffer.getShort());
        }

        /**
         * checksum is written as stored; generateUDPBluetoothPacket zeroes it first, and
         * updateTCPUDPChecksum patches offset 6 afterwards.
         */
        public void fillHeader(ByteBuffer buffer) {
            buffer.putShort((short) sourcePort);
            buffer.putShort((short) destinationPort);

            buffer.putShort((short) this.length);
            buffer.putShort((short) checksum);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UDPHeader{");
            sb.append("sourcePort=").append(sourcePort);
            sb.append(", destinationPort=").append(destinationPort);
            sb.append(", length=").append(length);
            sb.append(", checksum=").append(checksum);
            sb.append('}');
            return sb.toString();
        }
    }
}
