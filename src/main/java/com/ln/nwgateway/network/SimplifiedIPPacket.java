/*
 * Encodes and decodes the compact Bluetooth framing of TCP and UDP traffic. A frame carries a
 * connection ID and flags and, on connection setup, the local port and remote address, instead of
 * full IP and TCP headers. parseBluetoothIPPacket reads a frame into an instance, recording IP
 * version, protocol, connection ID, TCP flags, MTU and endpoint, and copies any trailing bytes as
 * payload. The generate methods reuse that instance's IP version and connection ID to frame
 * replies, so replies are built from a packet that was parsed first. The flag tests read the one
 * stored TCP flag byte using the standard TCP bit positions.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

public class SimplifiedIPPacket extends IPPacket {


    private static final boolean D = LogUtil.D;
    private static final String TAG = "SimplifiedIPPacket";

    private boolean isTCP;
    private boolean isUDP;
    private byte tcpFlag;
    /**
     * IP version from the high nibble of the parsed type byte. Replies pick the IPv4 or IPv6
     * header from it, and parsing reads a 4-byte address only when it is 4, otherwise 16 bytes.
     */
    private int IPV;
    public TransportProtocol protocol = TransportProtocol.Other;

    @Override
    public ByteBuffer generateTCPBluetoothPacket(byte flags, long seq, long ack, ByteBuffer payloadBuffer) {
        return null;
    }

    @Override
    public ByteBuffer generateTCPBluetoothPacket(byte flags, ByteBuffer data) {
        // Frame layout is header, 2-byte length, 2-byte connection ID, 1 flag byte, then data, and
        // the length field counts ID, flag and data. Example: 10 data bytes give a length field of
        // 13 and a buffer of NORMAL_DATA_HEADER length plus 15.
        int payloadLen = data != null ? data.remaining() : 0;
        int totalSize = BlueToothPacket.NORMAL_DATA_HEADER.length + 5  + payloadLen;
        payloadLen = payloadLen + 3; // ConID + Flag
        ByteBuffer response = ByteBuffer.allocate(totalSize);
        if (IPV == 4) {
            response.put(BlueToothPacket.TCP_IP_DATA_HEADER);
        } else if (IPV == 6) {
            response.put(BlueToothPacket.TCP_IPV6_DATA_HEADER);
        }
        response.putShort((short)payloadLen);

        response.putShort((short)connectionID);
        response.put(flags);
        if (payloadLen > 0 && data != null) {
            response.put(data);
        }
        // Flipped so the caller reads the frame from its start.
        response.flip();
        return response;
    }

    /**
     * Instances are created only by parseBluetoothIPPacket.
     */
    private SimplifiedIPPacket(){
    }

    // The connection ID is the checksum of source port, destination address and destination port
    private boolean idMatched(){
        long conId;

        // Buffer holds source port (2 bytes), destination address (4 or 16) and destination port
        // (2), so 8 or 20 bytes in all. The inherited checkSum of these bytes is compared with the
        // received connection ID.
        ByteBuffer all = ByteBuffer.allocate(destinationAddress.getAddress().length+4);
        all.putShort((short) sourcePort);
        all.put(destinationAddress.getAddress());
        all.putShort((short)destinationPort);

        all.flip();

        conId = checkSum(all);
        if(conId == connectionID){
            return true;
        }
        return false;
    }

    public static IPPacket parseBluetoothIPPacket(ByteBuffer buf){
        // Seven bytes is the shortest frame read here: 2 header bytes, 1 type byte, 2 length bytes
        // and 2 connection ID bytes.
        if(buf == null || buf.remaining() < 7)
            return null;  // At least 7 bytes!?
        // Each get advances the buffer, so on a header mismatch the caller's position has already
        // moved past the bytes read.
        if((buf.get() != BlueToothPacket.NORMAL_DATA_HEADER[0]) || (buf.get() != BlueToothPacket.NORMAL_DATA_HEADER[1]) ){
            return null;
        }
        // Type byte: the low nibble selects the protocol (6 is TCP, 7 is UDP, anything else
        // rejects the frame) and the high nibble the IP version. For example, 0x46 is IPv4 TCP and
        // 0x67 is IPv6 UDP.
        byte b = buf.get();
        int tmp = b & 0x0F;

        TransportProtocol protocol;
        if(tmp == 6){
            protocol = TransportProtocol.TCP;
        }else if( tmp == 7){
            protocol = TransportProtocol.UDP;
        }else {
            protocol = TransportProtocol.Other;
        }
        if(protocol != TransportProtocol.TCP && protocol != TransportProtocol.UDP)
            return null;

        SimplifiedIPPacket simplifiedPacket = new SimplifiedIPPacket();
        simplifiedPacket.isTCP = (protocol == TransportProtocol.TCP);
        // Only TCP or UDP frames reach here, so not-TCP means UDP.
        simplifiedPacket.isUDP = (protocol != TransportProtocol.TCP);
        simplifiedPacket.protocol = protocol;
        simplifiedPacket.IPV = (b & 0xF0) >>> 4;

        // The length field is skipped; the payload is taken as whatever remains in the buffer.
        buf.getShort(); // payload length
        simplifiedPacket.connectionID = (IPPacket.BitUtils.getUnsignedShort(buf.getShort()));

        if(simplifiedPacket.isTCP){
            // 1 byte TCP flag
            simplifiedPacket.tcpFlag = buf.get();
            // Only a SYN carries the 2-byte MTU, which later caps the chunk size of data sent back
            // on this connection.
            if(simplifiedPacket.isSYN()){
                simplifiedPacket.MTU = buf.getShort();
            }

        }

        // Endpoint fields appear only on a TCP SYN or on UDP, so later TCP frames are identified
        // by the connection ID alone.
        if( (( simplifiedPacket.isTCP) && simplifiedPacket.isSYN() ) || simplifiedPacket.isUDP()){
            simplifiedPacket.sourcePort = IPPacket.BitUtils.getUnsignedShort(buf.getShort());
            byte[] dstIP;

            if (simplifiedPacket.IPV == 4) {
                dstIP = new byte[4];
            } else {
                dstIP = new byte[16];
            }
            buf.get(dstIP);
            try {
                simplifiedPacket.destinationAddress = InetAddress.getByAddress(dstIP);
            } catch (UnknownHostException e) {
                Log.i(TAG, "UnknownHostException");
                return null;
            }
            simplifiedPacket.destinationPort = IPPacket.BitUtils.getUnsignedShort(buf.getShort());
            simplifiedPacket.ipAndPort = simplifiedPacket.sourcePort + ":" + simplifiedPacket.destinationAddress.getHostAddress() + ":" + simplifiedPacket.destinationPort;

            // A mismatch is only logged; the packet is still returned.
            if(!simplifiedPacket.idMatched()) {
                if (D)
                    Log.i(TAG, "Connection ID does not match with IP and Port! " + simplifiedPacket);
            }
        }
        // Trailing bytes are copied into a new array, so the payload does not share the caller's
        // buffer.
        if (buf.hasRemaining()) {
            byte[] bytes = new byte[buf.remaining()];
            buf.get(bytes);
            simplifiedPacket.payloadBuffer = ByteBuffer.wrap(bytes);
        }

        if(D) Log.d(TAG, buf + ", " + simplifiedPacket);

        return simplifiedPacket;
    }

    /**
     * The UDP frame has no flag byte: header, 2-byte length, 2-byte connection ID, then data.
     * Example: 10 data bytes give a length field of 12 and a buffer of header length plus 14.
     */
    @Override
    public ByteBuffer generateUDPBluetoothPacket(ByteBuffer data) {
        int payloadLen = data != null ? data.remaining() : 0;
        int totalSize = BlueToothPacket.NORMAL_DATA_HEADER.length + 4 + payloadLen;
        payloadLen = payloadLen + 2; // ConID
        ByteBuffer response = ByteBuffer.allocate(totalSize);
        if (IPV == 4) {
            response.put(BlueToothPacket.UDP_IP_DATA_HEADER);
        } else if (IPV == 6) {
            response.put(BlueToothPacket.UDP_IPV6_DATA_HEADER);
        }
        response.putShort((short)payloadLen);
        response.putShort((short)connectionID);

        if (payloadLen > 0 && data != null) {
            response.put(data);
        }
        response.flip();
        return response;
    }

    /**
     * Flag tests read the byte stored at parse time. It stays 0 for UDP, so every test returns
     * false there.
     */
    @Override
    public boolean isACK() {
        return (tcpFlag & 0x10) == 0x10;
    }

    @Override
    public boolean isFIN() {
        return (tcpFlag & 0x01) == 0x01;
    }

    @Override
    public boolean isPSH() {
        return (tcpFlag & 0x08) == 0x08;
    }

    @Override
    public boolean isRST() {
        return (tcpFlag & 0x04) == 0x04;
    }

    @Override
    public boolean isSYN() {
        return (tcpFlag & 0x02) == 0x02;
    }

    /**
     * Compares protocol numbers rather than the isTCP field; parseBluetoothIPPacket sets both
     * together.
     */
    @Override
    public boolean isTCP() {
        return (protocol.getNumber() == TransportProtocol.TCP.getNumber());
    }

    @Override
    public boolean isUDP() {
        return (protocol.getNumber() == TransportProtocol.UDP.getNumber());
    }

    @Override
    public boolean isURG() {
        return (tcpFlag & 0x20) == 0x20;
    }

    @Override
    public String toString(){
        String tmpDumpStr = "";
        boolean isUDPPacket;
        boolean isTCPPacket;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("SimplifiedIPPacket, connID:");
        stringBuilder.append(Integer.toHexString(connectionID));

        isUDPPacket = (this.protocol == TransportProtocol.UDP);
        isTCPPacket = (this.protocol == TransportProtocol.TCP);

        boolean readPayload = true;
        if(!(isTCPPacket || isUDPPacket)){
            stringBuilder.append(", ").append(this.protocol).append(", no TCP/UDP Protocol.");
            readPayload = false;
        }else {
            if(isTCP){
                stringBuilder.append(", TCP");
                if(isFIN())
                    stringBuilder.append(" FIN");
                if(isSYN())
                    stringBuilder.append(" SYN");
                if(isRST())
                    stringBuilder.append(" RST");
                if(isPSH())
                    stringBuilder.append(" PSH");
                if(isACK())
                    stringBuilder.append(" ACK");
                if(isURG())
                    stringBuilder.append(" URG");
            }
            else
                stringBuilder.append(", UDP");

            // The endpoint is printed only for a SYN or UDP, the only cases in which parsing read
            // the address and ports from the frame.
            boolean bPrint = isSYN() || isUDP;
            if(bPrint){
                String dstIpAddress = destinationAddress.getHostAddress();
                stringBuilder.append(", local = ").append(sourcePort);
                stringBuilder.append(", remote = ").append(dstIpAddress).append(":")
                        .append(destinationPort);
            }
        }
        // Payload is dumped only for TCP or UDP packets that carried trailing bytes.
        if(readPayload && payloadBuffer != null){
            tmpDumpStr = LogUtil.LOG_BUFFER(payloadBuffer);
            stringBuilder.append(", payload: ").append(tmpDumpStr);
        }

        return stringBuilder.toString();
    }
}
