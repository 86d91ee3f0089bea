/*
 * Takes outgoing TCP packets from the shared TCP queue, moves each connection's TCB through its
 * states according to the packet flags, writes payloads to the network channel and queues reply
 * segments for the Bluetooth side. run allows one active pass per instance under LOCK and reports
 * ACTIVE and IDLE to NetworkAgent, while processTCPOutput drains the queue until it has stayed
 * empty for 10 seconds. A SYN with no TCB goes to a pool of five threads, where TCPHandshake opens
 * a non-blocking channel, stores the TCB and registers it with the shared selector. Later ACK,
 * FIN, RST and repeated SYN packets are handled on the queue thread under each TCB's LOCK.
 * generateTCPBluetoothPacket also advances the TCB's acknowledgement and sequence numbers, so the
 * order of its calls decides the numbers each reply carries.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TCPOutput implements Runnable {
    private static final String TAG = TCPOutput.class.getSimpleName();
    private final static boolean debugEnabled = LogUtil.D;

    private final Selector selector;
    /**
     * Read and written only inside LOCK in run; it lets a pass start only from IDLE.
     */
    private NetworkAgent.TASKState state = NetworkAgent.TASKState.IDLE;
    private final Object LOCK = new Object();
    /**
     * Its monitor is the one processTCPOutput waits on while the queue is empty.
     */
    private final ConcurrentLinkedQueue<IPPacket> inputQueue;
    /**
     * Connection setup runs on these five threads so the queue loop is not held up by opening and
     * connecting channels; closeTCPOutput shuts it down.
     */
    private ExecutorService mTCPHandshakeExecutorService;

    public TCPOutput(Selector selector) {
        this.selector = selector;
        inputQueue = ByteBufferPool.getIPQueue(ByteBufferPool.QUEUEType.TCP);
        mTCPHandshakeExecutorService = Executors.newFixedThreadPool(5);
    }

    /**
     * Handles exactly one SYN per task, on a pool thread rather than the queue thread.
     */
    public class TCPHandshake implements Runnable {
        private IPPacket tcpSyn;

        public TCPHandshake(IPPacket tcpSyn) {
            this.tcpSyn = tcpSyn;
        }

        /**
         * If the connect completes at once, this queues SYN|ACK and registers for reads; if it is
         * still pending, it registers for connect and read and queues no reply here. An
         * IOException leads to an RST and a closed TCB, and a non-SYN packet does nothing.
         */
        private void initializeConnection(IPPacket tcpSyn) {
            if ( tcpSyn == null) {
                return;
            }
            if(debugEnabled) {
                Log.d(TAG, "Initialize TCP Connection between " + tcpSyn.ipAndPort);
            }

            ByteBuffer responseBufferToBluetooth = null;
            if (tcpSyn.isSYN()) {
                try {
                    SocketChannel channel = SocketChannel.open();
                    // Non-blocking, so connect returns at once and finishConnect below reports
                    // whether the connection is already up.
                    channel.configureBlocking(false);
                    TCB tcb = new TCB(channel, tcpSyn);
                    // The TCB is stored before connect because generateTCPBluetoothPacket looks it
                    // up by connectionID for a FullyIPPacket; without it the RST in the catch
                    // block could not be built.
                    TCB.putTCB(tcb);

                    // Swapped before connect, so the RST built if connect throws goes back to the
                    // client. connect reads the packet's own destination fields, not the headers.
                    if(tcpSyn instanceof FullyIPPacket) {
                        ((FullyIPPacket) tcpSyn).swapSourceAndDestination();
                    }
                    channel.connect(new InetSocketAddress(tcpSyn.destinationAddress, tcpSyn.destinationPort));
                    if(debugEnabled) {
                        Log.d(TAG, "Create SocketChannel for " + tcpSyn.ipAndPort + ", connID: " + Integer.toHexString(tcpSyn.connectionID) + ", " + channel);
                    }
                    try {
                        // Failing to disable Nagle's algorithm is only logged and the connection
                        // carries on.
                        channel.setOption(StandardSocketOptions.TCP_NODELAY, true);
                    } catch (Exception e) {
                        if(debugEnabled) {
                            Log.d(TAG, "Disable Nagle's algorithm Exception " + e);
                        }
                    }
                    if (channel.finishConnect()) {
                        if(debugEnabled) {
                            Log.d(TAG, "Finish SocketChannel for " + tcpSyn.ipAndPort + ", connID: " + Integer.toHexString(tcpSyn.connectionID) + ", " + channel);
                        }
                        tcb.status = TCB.TCBStatus.SYN_RECEIVED;
                        // 18 is SYN (2) plus ACK (16). With payloadSize 0 the acknowledgement
                        // number is unchanged, and because both flags are set the builder then
                        // raises mySequenceNum by one, e.g. from 7000 to 7001.
                        responseBufferToBluetooth = generateTCPBluetoothPacket(tcpSyn, (byte) 18, 0); // SYN | ACK

                        // register can block while another thread is inside select on this
                        // selector, so wakeup makes select return first; the second wakeup lets
                        // the selecting thread pick up the new key at once.
                        selector.wakeup();
                        tcb.selectionKey = channel.register(selector, SelectionKey.OP_READ, tcb);
                        selector.wakeup();
                        if(debugEnabled) {
                            Log.d(TAG, "Register channel " + channel + ", " + tcb.selectionKey +
                                ", interestOps:" + tcb.selectionKey.interestOps() + ", readyOps:" + tcb.selectionKey.readyOps());
                        }
                    } else {
                        // Connect still pending; the SYN|ACK is not sent from this method in this
                        // case.
                        tcb.status = TCB.TCBStatus.SYN_SENT;

                        selector.wakeup();
                        tcb.selectionKey = channel.register(selector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ, tcb);
                        selector.wakeup();
                        if(debugEnabled) {
                            Log.d(TAG, "Register channel " + channel + ", " + tcb.selectionKey +
                                    ", interestOps:" + tcb.selectionKey.interestOps() + ", readyOps:" + tcb.selectionKey.readyOps());
                        }
                        return;
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Connection error: " + tcpSyn.ipAndPort,  e);
                    // 4 is the RST flag; it is built while the TCB still exists, and only then is
                    // the TCB closed.
                    responseBufferToBluetooth = generateTCPBluetoothPacket(tcpSyn, (byte) 4, 0); // RST
                    TCB.closeTCB(tcpSyn.connectionID);
                }
            }
            // Stays null for a non-SYN packet, or when the builder returns null, e.g. when it
            // finds no TCB.
            if (responseBufferToBluetooth != null) {
                if(debugEnabled) {
                    Log.d(TAG, "initializeConnection, bluetooth payload:" + LogUtil.LOG_BUFFER(responseBufferToBluetooth));
                }
                ByteBufferPool.addToBluetoothQueue(responseBufferToBluetooth);
            }
        }

        @Override
        public void run() {
            initializeConnection(tcpSyn);
        }
    }

    /**
     * Loops until the queue is still empty after a 10 second wait, or until an exception ends it,
     * which run then turns into IDLE.
     */
    private void processTCPOutput() {
        if(debugEnabled) {
            Log.d(TAG, "processTCPOutput");
        }
        try {
            while (true) {
                IPPacket currentPacket ;
                // wait needs the queue's monitor, and holding it across the check and the poll
                // keeps the two steps together for code that also synchronizes on the queue.
                synchronized (inputQueue) {
                    if (inputQueue.isEmpty()) {
                        // wait can return early on a notify or spuriously, so the queue is checked
                        // again before deciding to stop.
                        inputQueue.wait(10*1000); //idle 10s
                    }
                    if (!inputQueue.isEmpty()) {
                        currentPacket = inputQueue.poll();
                    } else {
                        if( debugEnabled) {
                            Log.d(TAG, "TCPOutput IDLE as no outgoing TCP packet.");
                        }
                        return ;
                    }
                }

                if(debugEnabled) {
                    Log.d(TAG, "Begin to process the TCP Packet:\n" + ((currentPacket != null) ? currentPacket : "NULL Packet"));
                }
                if (currentPacket == null) continue;

                // The TCB lookup by connectionID decides whether this is a new connection or a
                // packet for an existing one.
                TCB currentTcb = TCB.getTCB(currentPacket.connectionID);
                if(debugEnabled && (currentTcb != null))  {
                    Log.d(TAG, currentTcb.toString());
                }
                if (currentTcb == null) { //No TCB for this connection yet
                    if (currentPacket.isSYN()) {
                        // The handshake runs asynchronously, so until TCB.putTCB runs, a following
                        // non-SYN packet for the same connection finds no TCB and is dropped, and
                        // another SYN starts another handshake.
                        mTCPHandshakeExecutorService.submit(new TCPHandshake(currentPacket));
                    } else {
                        if(debugEnabled)  {
                            Log.d(TAG, "NO TCP Connect (" + currentPacket.ipAndPort + "), receive NON TCP SYN, discard the package.");
                        }
                    }
                } else {
                    // The flag checks run in this order, so a packet with both FIN and ACK goes to
                    // the FIN branch. Packets with none of these flags are ignored.
                    if (currentPacket.isSYN()) {
                        // A repeated SYN that is not a FullyIPPacket is ignored.
                        if ((currentPacket instanceof FullyIPPacket)) {
                            //A SYN was already received for this connection
                            processDuplicateSYN(currentTcb, ((FullyIPPacket)currentPacket).tcpHeader);
                        }
                    } else if (currentPacket.isRST()) {
                        // An RST from the client closes the TCB in any state and sends nothing
                        // back.
                        closeCleanly(currentTcb);//Close Anyway
                    } else if (currentPacket.isFIN()) {
                        // Data carried with the FIN is written and acknowledged before the FIN
                        // itself is handled.
                        int finPayloadSize = (currentPacket.payloadBuffer != null) ? currentPacket.payloadBuffer.remaining() : 0;
                        // processACK writes the data and acknowledges it, raising
                        // myAcknowledgementNum by the payload size; processFIN then sets the
                        // number again from the FIN's own sequence number.
                        if (finPayloadSize > 0) {
                            try {
                                processACK(currentTcb, currentPacket);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (currentPacket instanceof SimplifiedIPPacket) {
                            processFIN(currentTcb);
                        } else if ((currentPacket instanceof FullyIPPacket)) {
                            processFIN(currentTcb, ((FullyIPPacket)currentPacket).tcpHeader, finPayloadSize);
                        }
                    } else if (currentPacket.isACK()) {
                        // Failures in processACK, such as registering a closed channel, are
                        // printed and the loop goes on with the next packet.
                        try {
                            processACK(currentTcb, currentPacket);                        //最常用的应答处理
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (InterruptedException ie) {
            // An interrupt of the queue thread, e.g. during wait, ends the pass.
            Log.e(TAG,  "TCPOutPut Interrupted " + ie);
        } catch (Exception e) {
            Log.e(TAG,  "TCPOutPut Exception " + e);
        }
    }

    /**
     * In SYN_SENT the client's SYN was sent again, so only the expected number is updated to its
     * sequence number plus one and nothing is sent; in SYN_RECEIVED it is ignored. In any other
     * state the connection is reset.
     */
    private void processDuplicateSYN(TCB tcb, FullyIPPacket.TCPHeader tcpHeader) {
        if(debugEnabled) {
            Log.d(TAG, "processDuplicateSYN," + tcpHeader + ",tcb status:" + tcb.status);
        }
        synchronized (tcb.LOCK) {
            if (tcb.status == TCB.TCBStatus.SYN_SENT) {
                tcb.myAcknowledgementNum = tcpHeader.sequenceNumber + 1;
                return;
            } else if(tcb.status == TCB.TCBStatus.SYN_RECEIVED) {
                return;
            }
        }
        // The 1 stands for the SYN's sequence number: an acknowledgement number of 1000 becomes
        // 1001 in the RST before the TCB is closed.
        sendRST(tcb, 1);
    }

    /**
     * Closes the TCB without sending anything back.
     */
    private void closeCleanly(TCB tcb) {
        TCB.closeTCB(tcb);
        if(debugEnabled) {
            Log.d(TAG, tcb.ipAndPort + ", close channel:" + tcb.channel.toString());
        }
    }

    /**
     * prevPayloadSize is added to the acknowledgement number for a FullyIPPacket before the RST is
     * built; the SimplifiedIPPacket path ignores it.
     */
    private void sendRST(TCB tcb, int prevPayloadSize) {
        if (tcb == null) return;
        ByteBuffer bytesBufferToBluetooth= generateTCPBluetoothPacket(tcb.referencePacket, (byte) 4, prevPayloadSize); // RST
        if(debugEnabled) {
            Log.i(TAG, "Bluetooth RST payload buffer:" + LogUtil.LOG_BUFFER(bytesBufferToBluetooth));
        }
        ByteBufferPool.addToBluetoothQueue(bytesBufferToBluetooth);
        // Closed only after the RST is built, since the builder needs the TCB lookup to succeed.
        TCB.closeTCB(tcb);
        Log.i(TAG, tcb.ipAndPort + ", close channel:" + tcb.channel.toString());
    }

    /**
     * A FIN consumes one sequence number, hence the +1 below, after the payloadSize bytes carried
     * with it. In states other than FIN_WAIT_2 and ESTABLISHED, only the acknowledgement number
     * changes and no reply is sent.
     */
    private void processFIN(TCB tcb, FullyIPPacket.TCPHeader tcpHeader, int payloadSize) {
        if (tcb == null || tcpHeader == null) return;
        if(debugEnabled) {
            Log.d(TAG, "Close Channel socket for " + tcb.ipAndPort + ", channel:" + tcb.channel.toString());
        }
        synchronized (tcb.LOCK) {
            FullyIPPacket referencePacket = (FullyIPPacket)tcb.referencePacket;
            // Example: FIN sequence number 5000 with 10 payload bytes gives 5011.
            tcb.myAcknowledgementNum = tcpHeader.sequenceNumber + payloadSize + 1;

            // FIN_WAIT_2 means our own FIN was already acknowledged, so a plain ACK (16) answers
            // the client's FIN and the TCB is closed.
            if (tcb.status == TCB.TCBStatus.FIN_WAIT_2) {
                ByteBuffer bytesBufferToBluetooth = referencePacket.generateTCPBluetoothPacket((byte) 16, // ACK
                        tcb.mySequenceNum, tcb.myAcknowledgementNum, null);
                if(debugEnabled) {
                    Log.d(TAG, "Bluetooth Fin Response payload buffer:" + LogUtil.LOG_BUFFER(bytesBufferToBluetooth));
                }
                ByteBufferPool.addToBluetoothQueue(bytesBufferToBluetooth);
                closeCleanly(tcb);
            } else if (tcb.status == TCB.TCBStatus.ESTABLISHED) {
                tcb.status = TCB.TCBStatus.CLOSED;
                ByteBuffer bytesBufferToBluetooth = referencePacket.generateTCPBluetoothPacket((byte) 17, // FIN | ACK
                        tcb.mySequenceNum, tcb.myAcknowledgementNum, null);
                ByteBufferPool.addToBluetoothQueue(bytesBufferToBluetooth);
                closeCleanly(tcb);
            }
        }
    }

    /**
     * Used for SimplifiedIPPacket FINs, which carry no header numbers; only an ESTABLISHED
     * connection gets a FIN|ACK, built with payloadSize 0.
     */
    private void processFIN(TCB tcb) {
        if (tcb == null) return;
        synchronized (tcb.LOCK) {
            IPPacket referencePacket = tcb.referencePacket;
            if(referencePacket == null) {
                return;
            }

            if (tcb.status == TCB.TCBStatus.ESTABLISHED) {
                tcb.status = TCB.TCBStatus.CLOSED;
                ByteBuffer bytesBufferToBluetooth = generateTCPBluetoothPacket(referencePacket, (byte) 17, 0); // FIN | ACK
                TCB.closeTCB(tcb);
                ByteBufferPool.addToBluetoothQueue(bytesBufferToBluetooth);
            }
        }
    }

    /**
     * Updates the TCB state first, then drops packets older than the expected sequence number,
     * then writes any payload to the channel and acknowledges it. An IOException from register
     * reaches the caller.
     */
    private void processACK(TCB tcb, IPPacket currentPacket) throws IOException {
        if (currentPacket == null || tcb == null) return;

        synchronized (tcb.LOCK) {
            SocketChannel outputChannel = tcb.channel;
            // This ACK completes the handshake that TCPHandshake answered with SYN|ACK;
            // registering an already registered channel updates its interest set and attachment.
            if (tcb.status == TCB.TCBStatus.SYN_RECEIVED) { //Generate in TCPHandshake.
                tcb.status = TCB.TCBStatus.ESTABLISHED;
                selector.wakeup();
                tcb.selectionKey = outputChannel.register(selector, SelectionKey.OP_READ, tcb);
                tcb.waitingForNetworkData = true;
            } else if (tcb.status == TCB.TCBStatus.FIN_WAIT_1) {
                // Our FIN is acknowledged; any payload on this packet is still written below.
                tcb.status = TCB.TCBStatus.FIN_WAIT_2;
            } else if (tcb.status == TCB.TCBStatus.LAST_ACK) {
                // This is the last ACK of the close, so nothing is written.
                closeCleanly(tcb);
                return;
            }
            if (tcb.status == TCB.TCBStatus.CLOSED) {
                Log.i(TAG, "processACK," + tcb.ipAndPort + ", tcb status:" + tcb.status);
                return;
            }

            // Turns read interest back on when waitingForNetworkData is false; wakeup first so a
            // select already in progress sees the change.
            if (!tcb.waitingForNetworkData) {
                selector.wakeup();
                tcb.selectionKey.interestOps(SelectionKey.OP_READ);
                tcb.waitingForNetworkData = true;
            }

            //TODO
            // Ideally, based on expected sequence number to handle out-of-order TCP packet.
            // 1.tcb.myAcknowledgementNum keep the expected sequence number
            // 2.Add the TCP packet which the sequence number > expected sequence number into a TreeList, after receiving the missing packet in expected order, then deliver them asc.
            if (currentPacket instanceof FullyIPPacket) {
                // The 32-bit signed difference survives wraparound: sequence 0x10 against expected
                // 0xFFFFFFF0 gives +0x20 and is accepted. Only older packets are dropped; packets
                // ahead of the expected number are written as they come.
                if ((int) (((FullyIPPacket) currentPacket).tcpHeader.sequenceNumber - tcb.myAcknowledgementNum) < 0) {
                    if(debugEnabled) {
                        Log.d(TAG, "Discard Out-of-order TCP Package. TCB ACK: " + Long.toHexString(tcb.myAcknowledgementNum)
                                + ", current TCP SEQ: " + Long.toHexString(((FullyIPPacket) currentPacket).tcpHeader.sequenceNumber));
                    }
                    return;
                }
            }

            ByteBuffer payloadBuffer = currentPacket.payloadBuffer;
            if (payloadBuffer != null && payloadBuffer.hasRemaining()) {
                if(debugEnabled) {
                    Log.d(TAG, "Send tcp payload to " + tcb.ipAndPort + ". Payload:" + LogUtil.LOG_BUFFER(payloadBuffer));
                }
                // Taken before writing, because write consumes the buffer and leaves remaining at
                // zero.
                int prevPayloadSize = payloadBuffer.remaining();
                try {
                    // A non-blocking write may write fewer bytes, even none, so it is repeated
                    // until the buffer is empty.
                    while (payloadBuffer.hasRemaining()) {
                        outputChannel.write(payloadBuffer);
                    }
                } catch (IOException e) {
                    Log.e(TAG,  "Network write error: " + tcb.ipAndPort, e);
                    // The RST acknowledges the unsent payload as well, e.g. 1000 plus 200 bytes
                    // gives 1200.
                    sendRST(tcb, prevPayloadSize);
                    return;
                }
                //发送ACK给BLUETOOTH
                ByteBuffer responseBufferToBluetooth  = generateTCPBluetoothPacket(currentPacket, (byte) 16, prevPayloadSize); // ACK
                ByteBufferPool.addToBluetoothQueue(responseBufferToBluetooth);
            }
        }
    }

    //创建TCP Bluetooth Packet
    public ByteBuffer generateTCPBluetoothPacket(IPPacket referencePacket, byte flags, int payloadSize) {

        // A SimplifiedIPPacket builds the reply from flags alone and ignores payloadSize. A
        // FullyIPPacket uses the stored TCB's reference packet as a template, adds payloadSize to
        // the acknowledgement number first, and returns null if no TCB exists.
        if (referencePacket == null) {
            return null;
        }
        ByteBuffer bytesBufferToBluetooth = null;
        if (referencePacket instanceof SimplifiedIPPacket) {
            bytesBufferToBluetooth =  ((SimplifiedIPPacket)referencePacket).generateTCPBluetoothPacket(flags, null);
        } else if (referencePacket instanceof FullyIPPacket) {
            TCB tcb = TCB.getTCB(((FullyIPPacket) referencePacket).connectionID);
            if(tcb == null) {
                return null;
            }
            FullyIPPacket tcp = (FullyIPPacket) (tcb.referencePacket);
            tcb.myAcknowledgementNum += payloadSize;
            bytesBufferToBluetooth = tcp.generateTCPBluetoothPacket(flags, tcb.mySequenceNum, tcb.myAcknowledgementNum, null);
            if(debugEnabled) {
                Log.d(TAG, "Bluetooth Response:" + IPPacket.TCPFlag.valueOf(flags) + ", SEQ = " +  Long.toHexString(tcb.mySequenceNum) + ", ACK = " + Long.toHexString(tcb.myAcknowledgementNum) + ", Payload:" + LogUtil.LOG_BUFFER(bytesBufferToBluetooth));
            }
            // SYN and ACK both set: the SYN consumes one sequence number
            if(((flags & 2) == 2) && ((flags & 0x10) == 0x10)) {
                tcb.mySequenceNum += 1;
            }
        }
        return bytesBufferToBluetooth;
    }

    /**
     * shutdownNow interrupts running handshakes and drops queued ones; the queue loop is not
     * stopped here.
     */
    public void closeTCPOutput() {
        if (mTCPHandshakeExecutorService != null) {
            mTCPHandshakeExecutorService.shutdownNow();
        }
    }

    @Override
    public void run() {
        // LOCK is held for the whole pass, so a second run call blocks until the pass ends, then
        // finds IDLE and runs a pass of its own.
        synchronized (LOCK) {
            if(state == NetworkAgent.TASKState.IDLE) {
                if(debugEnabled) {
                    Log.d(TAG, "TCPOutput Starts");
                }
                NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.TCPOUTPUT, NetworkAgent.TASKState.ACTIVE);
                state = NetworkAgent.TASKState.ACTIVE;
                try {
                    processTCPOutput();
                } catch (Throwable e) {
                    // The state goes back to IDLE before the error is rethrown, so a later run can
                    // start again.
                    NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.TCPOUTPUT, NetworkAgent.TASKState.IDLE);
                    state = NetworkAgent.TASKState.IDLE;
                    throw e;
                }
                NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.TCPOUTPUT, NetworkAgent.TASKState.IDLE);
                state = NetworkAgent.TASKState.IDLE;
                if(debugEnabled) {
                    Log.d(TAG, "TCPOutput ENDs");
                }
            }
        }
    }
}
