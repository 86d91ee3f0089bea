/*
 * Holds the byte headers that frame data and control messages on the Bluetooth link, and tracks
 * the peer's reported version, which getIPFormat turns into the packet layout to use.
 * setRemoteVersion stores only strings of one or two digits, a dot, and one or two digits, and
 * clears the value otherwise; resetRemoteVersion also clears it.
 */
package com.ln.nwgateway.network;

import java.util.Arrays;
import java.util.List;

public class BlueToothPacket {
    public static final byte[] NORMAL_DATA_HEADER = {0X78, 0X02, 0};

    public static final byte[] NORMAL_CTRL_HEADER = {0X78, 0X01};

    public static final int MAX_BLUETOOTH_MTU = 900;
    private final static String Host_Jar_Ver = "1.0";
    /**
     * These are the third header bytes of the four typed data headers below.
     * IPPacket.parseIPPacket uses them to pick the simplified format, while a zero third byte
     * selects the full format.
     */
    public final static List<Byte> PROTOCOLS = Arrays.asList((byte) 0X46, (byte) 0X66, (byte) 0X47, (byte) 0X67);
    public static String getHostVersion() {
        return Host_Jar_Ver + "";
    }
    public static final byte[] TCP_IP_DATA_HEADER = {0X78, 0X02, 0X46};
    public static final byte[] TCP_IPV6_DATA_HEADER = {0X78, 0X02, 0X66};
    public static final byte[] UDP_IP_DATA_HEADER = {0X78, 0X02, 0X47};
    public static final byte[] UDP_IPV6_DATA_HEADER = {0X78, 0X02, 0X67};
    private static String remoteJarVersion="";
    public enum IPFormat {
        SIMPLIFIED, FULLY
    }
    /**
     * Returns SIMPLIFIED whenever the stored version's major number is at least 1, as with "1.0"
     * or "12.5"; an empty version or "0.9" yields FULLY. After the pattern check the minor number
     * cannot be negative, so only the major number decides.
     */
    public static IPFormat getIPFormat() {
        if (remoteJarVersion.trim().matches("[0-9]{1,2}[.][0-9]{1,2}")) {
            String[] versions = remoteJarVersion.split("[.]");
            int[] reslut;
            if (versions != null && versions.length == 2) {
                reslut = new int[2];
                reslut[0] = Integer.parseInt(versions[0]);
                reslut[1] = Integer.parseInt(versions[1]);
                if (reslut[0] >= 1 && reslut[1] >= 0) {
                    return IPFormat.SIMPLIFIED;
                }
            }
        }
        return IPFormat.FULLY;
    }

    public static void resetRemoteVersion() {
        remoteJarVersion = "";
    }

    public static void setRemoteVersion(String remoteJarVersion) {
        BlueToothPacket.remoteJarVersion = "";
        if (remoteJarVersion != null && remoteJarVersion.trim().matches("[0-9]{1,2}[.][0-9]{1,2}")) {
            BlueToothPacket.remoteJarVersion = remoteJarVersion.trim();
        }
    }
}
