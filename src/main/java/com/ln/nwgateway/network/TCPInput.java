/*
 * Pumps data from outbound TCP socket channels back to the Bluetooth side. One selector loop
 * finishes pending connects, reads each ready channel, and turns the results into Bluetooth frames
 * placed on the ByteBufferPool queue. Each selection key carries its TCB, which supplies the
 * reference packet used to frame replies and, for full packets, the sequence counters advanced on
 * every reply. A successful connect sends SYN+ACK and switches the key to reading; data goes out
 * as ACK+PSH chunks, end of stream as ACK+FIN, and errors send RST and close the TCB.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Set;

public class TCPInput implements Runnable {

    private static final String TAG = "TCPInput";
    private static final boolean D = LogUtil.D;

    /**
     * run starts the loop only from IDLE, so a run while ACTIVE returns at once.
     */
    private NetworkAgent.TASKState state = NetworkAgent.TASKState.IDLE;  // Life cycle of TCPInput

    /**
     * Held for each selector pass; the idle wait on it releases it between polls.
     */
    private final Object LOCK = new Object();
    private final Selector selector;
    /**
     * One pooled buffer, reused by every read and cleared after each read, whether it succeeds or
     * fails.
     */
    private ByteBuffer receiveBuffer;
    /**
     * When false and the selector has no keys, the loop ends. While it is true, the loop keeps
     * polling even with no connections.
     */
    public boolean mayBeScheduled = true;

    public TCPInput(Selector selector){
        this.selector = selector;
        receiveBuffer = ByteBufferPool.acquire();
    }

    private void processConnect(SelectionKey key){
        if(key == null || (!key.isValid()))
            return;
        TCB tcb = (TCB)key.attachment();
        IPPacket referencePacket = tcb.referencePacket;
        if(referencePacket == null)
            return;
        SocketChannel channel = tcb.channel;
        if(channel == null)
            return;

        if(D) {
            Log.d(TAG, "ProcessConnect, Connectable:" + key.isConnectable() +", Connected:"
                    + channel.isConnected() +", ConnectionPending:"
                    +  channel.isConnectionPending() + ", reference packet:" + referencePacket);
         }

        try{
            // If finishConnect returns false, the key is left as it is and the next select
            // retries. Only a TCB still in SYN_SENT advances, so a repeated connect event sends no
            // second SYN+ACK.
            if(tcb.channel.finishConnect()){
                if(tcb.status != TCB.TCBStatus.SYN_SENT)
                    return;
                tcb.status = TCB.TCBStatus.SYN_RECEIVED;
                // 18 is 0x12, SYN with ACK, answering the client's SYN now that the remote
                // connection exists.
                ByteBuffer responseBuffer = generateTCPBluetoothPacket(referencePacket, (byte) 18, null); // SYN | ACK
                if(D){
                    Log.d(TAG, "Finish socket channel connect for " + tcb.ipAndPort + ", " + tcb.channel + ", Response:\n" + LogUtil.LOG_BUFFER(responseBuffer));
                }
                ByteBufferPool.addToBluetoothQueue(responseBuffer);
                if(key.isValid()) {
                    // From now on the key reports only readability, so later passes go to
                    // processInput.
                    key.interestOps(SelectionKey.OP_READ);
                }
            }
        }catch (Exception e) {
            Log.e(TAG, "Connection error: " + tcb, e);
            // The RST (flag 4) is framed before closeTCB. For full packets, framing looks the TCB
            // up in the cache, and closeTCB removes it from there.
            key.cancel();
            ByteBuffer responseBuffer = generateTCPBluetoothPacket(referencePacket, (byte) 4, null); // RST
            if(D) Log.i(TAG, "RST IP Packet as connection error. Response:" + LogUtil.LOG_BUFFER(responseBuffer));
            ByteBufferPool.addToBluetoothQueue(responseBuffer);
            TCB.closeTCB(tcb);
            Log.d(TAG, "Fail socket channel connect for " + tcb.ipAndPort + ", as " + e
                    + ",  Cancel key: " + key + ", Close channel:" + tcb.channel);
        }
    }

    private void processInput(SelectionKey key){
        if(key == null || (!key.isValid()))
            return;
        TCB tcb = (TCB)key.attachment();
        if(tcb == null){
            Log.d(TAG, "No TCB for the key:" + key);
            return;
        }
        // Holding the TCB's lock keeps its status and sequence numbers consistent with other
        // holders of tcb.LOCK while a read is framed.
        synchronized(tcb.LOCK){
            IPPacket referencePacket = tcb.referencePacket;
            if(referencePacket == null)
                return;

            SocketChannel channel = (SocketChannel)key.channel();
            if(channel == null){
                return;
            }
            // A closed TCB or an unconnected channel is skipped without reading, leaving its data
            // in the socket.
            if(!channel.isConnected() || tcb.status == TCB.TCBStatus.CLOSED){
                if(D) Log.i(TAG, "Channel is not Connected:" + channel);
                return;
            }
            // Read data from the network (TCP)
            int readBytes;
            try {
                readBytes = channel.read(receiveBuffer);
            } catch (IOException e) {
                Log.e(TAG, "Network read Exception: " + tcb.ipAndPort, e);
                if(key.isValid())
                    key.cancel();
                // 20 is 0x14, RST with ACK. As in processConnect, it is framed before closeTCB
                // removes the TCB from the cache.
                ByteBuffer responseBuffer = generateTCPBluetoothPacket(referencePacket, (byte) 20, null); // ACK | RST
                if(D) Log.i(TAG, "Bluetooth RST payload buffer as connection error." + LogUtil.LOG_BUFFER(responseBuffer));
                ByteBufferPool.addToBluetoothQueue(responseBuffer);
                TCB.closeTCB(tcb); // Socket Channel was closed
                if(D) Log.i(TAG, "RST IP Packet as connection error. Close channel and TCB for " + tcb.ipAndPort +"," +channel);
                receiveBuffer.clear();
                return;
            }

            if(D) Log.d(TAG, "Read " + readBytes + " bytes, " + tcb + "," + key +" \n"
                        + LogUtil.LOG_BUFFER(receiveBuffer, 0));

            if (readBytes > 0) {
                receiveBuffer.flip();
                // Data is split so that no frame exceeds the MTU from the client's SYN. For
                // example, 3000 bytes with MTU 1400 go out as 1400, 1400 and 200; an MTU of 0 or
                // less sends everything in one frame.
                do {
                    int chunkSize = receiveBuffer.remaining();
                    if (referencePacket.MTU > 0) {
                        chunkSize = Math.min(chunkSize, referencePacket.MTU);
                    }
                    byte[] payloadBuffer = new byte[chunkSize];
                    receiveBuffer.get(payloadBuffer);
                    // 24 is 0x18, PSH with ACK. For full packets, each call advances mySequenceNum
                    // by the chunk length.
                    ByteBuffer packetBuf = this.generateTCPBluetoothPacket(referencePacket, (byte) 24, // ACK | PSH
                            ByteBuffer.wrap(payloadBuffer));
                    if(packetBuf != null) {
                        ByteBufferPool.addToBluetoothQueue(packetBuf);
                    }
                }while(receiveBuffer.hasRemaining());
            }else if(readBytes == -1){
                if(key.isValid())
                    key.interestOps(0);
                tcb.waitingForNetworkData = false;
                // 17 is 0x11, FIN with ACK. It is framed before closeTCB so the sequence counters
                // are still reachable through the cache.
                ByteBuffer packetBuf = generateTCPBluetoothPacket(referencePacket, (byte) 17, null); // ACK | FIN
                if(tcb.status == TCB.TCBStatus.ESTABLISHED)
                    tcb.status = TCB.TCBStatus.FIN_WAIT_2;
                ByteBufferPool.addToBluetoothQueue(packetBuf);

                // The key is cancelled and the TCB closed right after the FIN, so no further data
                // from this connection is relayed.
                key.cancel();
                TCB.closeTCB(tcb);
                if(D) Log.d(TAG,tcb +".Bluetooth FIN payload buffer as end of stream." + LogUtil.LOG_BUFFER(packetBuf));
            }

            receiveBuffer.clear();
        }
    }

    private void processTCPInput(){
        if(selector == null || (!selector.isOpen()))
            return;
        try {
            Set<SelectionKey> keys;
            SelectionKey key;
            while (selector.isOpen()) {
                synchronized (LOCK) {
                    keys = selector.keys();
                    // The loop exits only when there are no keys and mayBeScheduled is false; with
                    // keys registered it keeps polling.
                    if((keys == null || keys.isEmpty()) && !mayBeScheduled) {
                        if (D) Log.d(TAG, "TCPINPUT IDLE as the selector's key set is empty.");
                        return;
                    }
                    // Wait up to 5ms for ready channels
                    int rc = selector.select(5);
                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    if(D) Log.d(TAG, "Ready Channels:" + rc + ", Selected keys:" + (selectedKeys == null?0 : selectedKeys.size()));
                    // When nothing is ready, the loop waits on LOCK for up to 10 ms, which
                    // releases it for any notifying thread, then polls again.
                    if(selectedKeys == null || selectedKeys.isEmpty()){
                        if(D) Log.d(TAG, "Wait 10ms to check the selector's selected-keys.");
                        LOCK.wait(10);
                        continue;
                    }

                    // Ready keys are copied and the selected set is cleared before dispatch. Each
                    // ready key is then handled once per pass and is seen again only if a later
                    // select reports it.
                    SelectionKey[] skeys = selectedKeys.toArray(new SelectionKey[0]);
                    selectedKeys.clear();
                    for(SelectionKey skey : skeys) {
                        key = skey;
                        // A key cancelled during dispatch throws CancelledKeyException, which is
                        // ignored so the remaining keys are still handled.
                        try{
                            if (D) {
                                String logInfo = (key.toString() + ", " +
                                                (key.isValid() ? ("interestOps:" + key.interestOps() + ", readyOps:" + key.readyOps())
                                                        : ("Invalid, channel:" + key.channel())));
                                Log.d(TAG, logInfo);
                            }

                            if (key.isValid()){
                                // A connectable key is treated as a connect only while OP_CONNECT
                                // is still in its interest set. After processConnect switches it
                                // to OP_READ, readiness goes to processInput.
                                if(key.isConnectable() && (key.interestOps() & SelectionKey.OP_CONNECT) != 0){
                                    this.processConnect(key);
                                }else if(key.isReadable()) {
                                    this.processInput(key);
                                }
                            }
                        }catch (CancelledKeyException e){
                        }
                    }
                }
            }
        } catch (ClosedSelectorException e) {
            // Any of these exceptions ends the loop; run's finally block still marks the task
            // idle.
            Log.e(TAG, "TCPInput Selector Exception " + e);
        }catch (InterruptedException e) {
            Log.e(TAG, "TCPInput Interrupted  " + e);
        }catch (Exception e) {
            Log.e(TAG, "TCPInput Exception " + e);
        }
    }

    public void closeTCPInput(){
    }

    public ByteBuffer generateTCPBluetoothPacket(IPPacket referencePacket, byte flag, ByteBuffer data){
        if(referencePacket == null )
            return null;

        // Simplified packets carry no sequence numbers, so they are framed directly from the
        // packet's own connection ID and IP version.
        if(referencePacket instanceof SimplifiedIPPacket) {
            return ((SimplifiedIPPacket) referencePacket).generateTCPBluetoothPacket(flag, data);
        }else if(referencePacket instanceof  FullyIPPacket) {
            // Full packets need the TCB's sequence and acknowledgement numbers; without a cached
            // TCB, no frame is produced.
            TCB tcb = TCB.getTCB(referencePacket.connectionID);
            if (tcb == null)
                return null;
            // Length is read before the packet is built and used afterwards to advance
            // mySequenceNum. For example, ACK+PSH with 1400 bytes at 5000 leaves it at 6400;
            // SYN+ACK or any FIN adds 1, and an RST with no data adds 0.
            int payloadLen = data != null? data.remaining() : 0;

            ByteBuffer byteBuffer = ((FullyIPPacket)referencePacket).generateTCPBluetoothPacket(flag, tcb.mySequenceNum, tcb.myAcknowledgementNum, data);
            if (D) {
                Log.d(TAG, "Bluetooth Response: TCP " + IPPacket.TCPFlag.valueOf(flag) +
                        " SEQ = " + Long.toHexString(tcb.mySequenceNum) +
                        ", ACK = " + Long.toHexString(tcb.myAcknowledgementNum) +
                        ", Payload:" + LogUtil.LOG_BUFFER(byteBuffer));
            }

            // SYN+ACK and FIN consume one sequence number
            if( ((flag & 0x02) == 0x02 && (flag & 0x10) == 0x10 )
                    || (flag & 0x01) == 0x01)
                tcb.mySequenceNum += 1;
            else
                tcb.mySequenceNum += payloadLen;

            return byteBuffer;
        }
        return null;
    }

    @Override
    public void run() {
        // Refuses to start on a missing or closed selector, or while already ACTIVE.
        if(selector == null || (!selector.isOpen()) || state != NetworkAgent.TASKState.IDLE)
            return;
        if(D) Log.d(TAG, "TCPInput Starts");

        NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.TCPINPUT, NetworkAgent.TASKState.ACTIVE);
        state = NetworkAgent.TASKState.ACTIVE;
        try{
            processTCPInput();
        } finally {
            NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.TCPINPUT, NetworkAgent.TASKState.IDLE);
            state = NetworkAgent.TASKState.IDLE;
        }
        if(D) Log.d(TAG, "TCPInput Ends");
    }
}
