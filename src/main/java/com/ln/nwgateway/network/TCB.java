/*
 * Holds the state of one relayed TCP connection: socket channel, selection key, the packet that
 * opened it, status and sequence counters. These records live in a shared LRU cache keyed by
 * connection ID. Every cache access synchronizes on the cache. A record leaving the cache through
 * eviction, closeTCB or closeAll has its socket channel closed.
 */
package com.ln.nwgateway.network;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.Random;

public class TCB {

    public enum TCBStatus{
        SYN_SENT,
        SYN_RECEIVED,
        ESTABLISHED,
        FIN_WAIT_1,
        FIN_WAIT_2,
        CLOSE_WAIT,
        LAST_ACK,
        CLOSED
    }

    public String ipAndPort;
    public SocketChannel channel;  // Corresponding channel
    public IPPacket referencePacket;
    public TCBStatus status;
    public SelectionKey selectionKey;
    public boolean waitingForNetworkData;
    public long mySequenceNum;
    public long theirSequenceNum;
    public long myAcknowledgementNum;
    public long theirAcknowledgementNum;
    public long lastSequenceNum;

    private final int connectionID;
    public final Object LOCK = new Object();

    /**
     * Past 50 connections the cache drops an entry, and the callback closes that entry's channel.
     */
    private static final int MAX_CACHE_SIZE = 50;
    // Closes the channel of an entry dropped from the cache
    private static final LRUCache<Integer, TCB> tcbCache =
            new LRUCache<Integer, TCB>(MAX_CACHE_SIZE, entry -> ((TCB) entry.getValue()).closeChannel());

    public TCB(SocketChannel channel, IPPacket referencePacket){
        // Status starts null; processConnect acts only once it has been set to SYN_SENT.
        status = null;
        this.ipAndPort = referencePacket.ipAndPort;
        this.connectionID = referencePacket.connectionID;
        this.channel = channel;
        this.referencePacket = referencePacket;
        if(referencePacket instanceof  FullyIPPacket) {
            FullyIPPacket fipPacket = (FullyIPPacket) referencePacket;
            // For full packets, our initial sequence number is random in 0..32767, and we
            // acknowledge their sequence plus one because their SYN consumes one number. For
            // example, their seq 1000 gives myAcknowledgementNum 1001.
            this.mySequenceNum = (new Random()).nextInt(32768);
            this.theirSequenceNum = fipPacket.tcpHeader.sequenceNumber;
            this.myAcknowledgementNum = this.theirSequenceNum + 1;
            this.theirAcknowledgementNum = fipPacket.tcpHeader.acknowledgementNumber;
            lastSequenceNum = this.theirSequenceNum;
        }
    }

    public static void closeAll(){
        synchronized(tcbCache) {
            for (Map.Entry<Integer, TCB> elem : tcbCache.entrySet()) {
                elem.getValue().closeChannel();
            }
            tcbCache.clear();
        }
    }

    /** Closes the channel of a connection the cache dropped (the cache's cleanup callback). */
    public static void closeEntryChannel(Map.Entry<Integer, TCB> entry) {
        entry.getValue().closeChannel();
    }

    /**
     * Marks the record CLOSED before closing its channel, so processInput's CLOSED check stops any
     * later read on it.
     */
    public static void closeTCB(TCB tcb){
        if(tcb == null)
            return;
        tcb.status = TCB.TCBStatus.CLOSED;
        tcb.closeChannel();
        synchronized(tcbCache) {
            tcbCache.remove(tcb.connectionID);
        }
    }

    public static void closeTCB(int connectionID){
        synchronized(tcbCache) {
            // The nested closeTCB re-enters the cache lock, which Java monitors allow. An unknown
            // ID passes null, which returns at once.
            closeTCB(tcbCache.get(connectionID));
        }
    }

    /**
     * Close failures are ignored so that cleanup of other entries continues.
     */
    private void closeChannel(){
        try {
            channel.close();
        } catch (IOException e) {
        }
    }

    public static TCB getTCB(int connectionID){
        synchronized(tcbCache) {
            return tcbCache.get(connectionID);
        }
    }

    public static void putTCB(TCB tcb){
        synchronized(tcbCache) {
            tcbCache.put(tcb.connectionID, tcb);
        }
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("TCB ").append(status).append(" ").append(ipAndPort).append(" ")
                .append(Integer.toHexString(this.connectionID)).append(" ").
                append(channel == null? "" : channel);
        return sb.toString();
    }
}
