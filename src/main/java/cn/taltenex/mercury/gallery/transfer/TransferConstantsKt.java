/*
 * Shared string event names and integer message codes for the transfer session and connection
 * flow; the class holds constants only.
 */
package cn.taltenex.mercury.gallery.transfer;

import org.jetbrains.annotations.NotNull;

public final class TransferConstantsKt {

    @NotNull
    public static final String SESSION_EVENT_SYNC_COMPLETE = "session_sync_complete";

    /**
     * The connect events come in success and failure pairs, one pair for the peer-to-peer link and
     * one for the socket.
     */
    @NotNull
    public static final String CONNECT_EVENT_P2P_CONNECTED = "p2p_connected";
    @NotNull
    public static final String CONNECT_EVENT_P2P_CONNECT_FAILED = "p2p_connect_failed";
    @NotNull
    public static final String CONNECT_EVENT_SOCKET_CONNECTED = "socket_connected";
    @NotNull
    public static final String CONNECT_EVENT_SOCKET_CONNECT_FAILED = "socket_connect_failed";

    /**
     * The message codes run from 0 to 6 with no gaps, so each value is distinct within this group.
     */
    public static final int MESSAGE_TEST_CONNECT_SUCCESSFUL = 0;

    public static final int MESSAGE_TEST_CONNECT_DEFEAT = 1;

    public static final int MESSAGE_SHOW_GLASS_GALLERY = 2;

    public static final int MESSAGE_FINISH_SYNC_THUMBNAIL = 3;

    public static final int MESSAGE_SHOW_SOFTWARE_GALLERY = 4;
    public static final int MESSAGE_STOP_TRANSFER_TIMER = 5;

    public static final int MESSAGE_JMDNS_CONNECT_FAIL = 6;
}
