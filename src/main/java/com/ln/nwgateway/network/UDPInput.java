/*
 * Reads datagrams from connected DatagramChannels on a shared selector and turns each read into
 * one or more UDP packets queued for the Bluetooth side. run executes one pass of processUDPInput
 * and reports ACTIVE and IDLE to NetworkAgent. The pass polls the selector in short rounds under
 * LOCK and ends when the selector closes, an exception is thrown, or the key set is empty while
 * mayBeScheduled is false. Each key's attachment is the IPPacket used as the template for replies,
 * and after a read the key is handed to SelectionKeyHandler with a 500 ms delay. One receiveBuffer
 * is reused for every read.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Set;

public class UDPInput implements Runnable {
    private static final String TAG = UDPInput.class.getSimpleName();
    private final static boolean debugEnabled = LogUtil.D;
    private final Selector selector;
    private NetworkAgent.TASKState state = NetworkAgent.TASKState.IDLE;
    private final Object LOCK = new Object();
    /**
     * While true, an empty key set does not end the pass; it is public so other code can clear it
     * and let the pass end once no keys remain.
     */
    public boolean mayBeScheduled = true;
    /**
     * Its capacity limits one read; DatagramChannel.read drops the part of a datagram that does
     * not fit.
     */
    private ByteBuffer receiveBuffer;

    public UDPInput(Selector selector) {
        this.selector = selector;
        receiveBuffer = ByteBufferPool.acquire();
    }

    public void closeUDPInput() {
    }

    /**
     * Handles one ready key: reads one datagram, splits it by the template packet's MTU and queues
     * each piece, then passes the key on. Exceptions are logged and not passed on.
     */
    private void processInput(SelectionKey key) {
        if (key == null) return;
        try {
            if (key.isValid() && key.isReadable()) {
                DatagramChannel inputChannel = (DatagramChannel) key.channel();
                // Only connected channels are read; others are skipped.
                if (!inputChannel.isConnected()) {
                    return;
                }
                IPPacket referencePacket = (IPPacket) key.attachment();
                if(referencePacket == null) {
                    return;
                }
                // Used only in the debug log below.
                String sourceUDPAddressString = referencePacket.sourcePort + ":"
                        + referencePacket.destinationAddress.getHostAddress() + ":" + referencePacket.destinationPort
                        + " " + referencePacket.connectionID;
                sourceUDPAddressString = sourceUDPAddressString.concat(", " +inputChannel + ", " +key);
                // One read takes one datagram, and the buffer position afterwards equals the byte
                // count.
                int receivedBytes = inputChannel.read(receiveBuffer);
                if(debugEnabled) {
                    Log.d(TAG, sourceUDPAddressString + ", Read from datagram channel:" + receivedBytes + "\n" + LogUtil.LOG_BUFFER(receiveBuffer, 0));
                }
                if (receivedBytes > 0) {
                    ((Buffer) receiveBuffer).flip();
                    do {
                        // Example: 3000 bytes with an MTU of 1400 become pieces of 1400, 1400 and
                        // 200, each its own UDP packet.
                        int currentReceivedBytes = Math.min(receivedBytes, referencePacket.MTU);
                        byte[] currentReceivedPayloadBytes = new byte[currentReceivedBytes];
                        receiveBuffer.get(currentReceivedPayloadBytes);
                        ByteBuffer bytesBufferToBluetooth = referencePacket.generateUDPBluetoothPacket(ByteBuffer.wrap(currentReceivedPayloadBytes));
                        if (bytesBufferToBluetooth != null) {
                            ByteBufferPool.addToBluetoothQueue(bytesBufferToBluetooth);
                        }
                        receivedBytes = receivedBytes - currentReceivedBytes;
                    } while (receivedBytes > 0);
                    ((Buffer) receiveBuffer).clear();
                    // Only keys that delivered data are handed over; the log below says they are
                    // cancelled after 500 ms.
                    SelectionKeyHandler.getUDPSelectionKeyHandler().addOrDelayKey(key, 500L);
                    if(debugEnabled) {
                        Log.d(TAG, "Read finishes, delay 500ms to cancel key:" + key);
                    }
                }
            }
        } catch (CancelledKeyException e) {
            Log.e(TAG,  e + " as " + key + " is cancelled");
            // A cancelled key is dropped from the handler so it is no longer scheduled.
            SelectionKeyHandler.getUDPSelectionKeyHandler().removeKey(key);
        } catch (NotYetConnectedException nyce) {
            Log.e(TAG, nyce + " as Channel is not connected.");
        } catch (IOException ioe) {
            Log.e(TAG, ioe + " as IO Exception.");
        }
    }

    /**
     * Each round holds LOCK for select and processing; wait(10) releases it between idle rounds.
     */
    private void processUDPInput() {
        if (selector == null || !selector.isOpen()) {
            return;
        }
        try {
            while(selector.isOpen()){
                synchronized (LOCK) {
                    Set keys = selector.keys();
                    // Ends only when there are no keys and mayBeScheduled is false; an empty key
                    // set alone keeps polling.
                    if((keys == null || keys.isEmpty()) && !mayBeScheduled) {
                        if( debugEnabled ) {
                            Log.d(TAG,  "UDPINPUT IDLE as the selector's key set is empty.");
                        }
                        return;
                    }

                    // select waits up to 5 ms. When nothing is ready and no key is left selected
                    // (select does not count a key already in the selected set), wait releases
                    // LOCK and pauses 10 ms before the next round.
                    if (selector.select(5) == 0 && selector.selectedKeys().isEmpty()) {
                        LOCK.wait(10);
                        continue;
                    }

                    if(debugEnabled) {
                        SelectionKey[] sks = (SelectionKey[])keys.toArray(new SelectionKey[0]);
                        Log.d(TAG, "UDPINPUT Active, selector's keyset size begin:" + sks.length);
                        for(SelectionKey sk : sks) {
                            String logString = sk.toString() + ", ";
                            if(sk.isValid()) {
                                logString += "interestOps:" + sk.interestOps();
                            } else {
                                logString += "Invalid";
                            }
                            Log.d(TAG, logString);
                        }
                    }

                    Set selectedKeys = selector.selectedKeys();
                    // Keys are copied into an array first and removed from the selected set, so a
                    // channel that becomes ready again is selected again.
                    SelectionKey[] sks = (SelectionKey[])selectedKeys.toArray(new SelectionKey[0]);
                    selectedKeys.clear();
                    if(debugEnabled) {
                        Log.d(TAG, "UDPINPUT Active, selector's selected keyset size:" + sks.length);
                        for(SelectionKey sk : sks) {
                            String logString = sk.toString() + ", ";
                            if(sk.isValid()) {
                                logString += "interestOps:" + sk.interestOps();
                            } else {
                                logString += "Invalid";
                            }
                            Log.d(TAG, logString);
                        }
                    }
                    for (SelectionKey key: sks) {
                        processInput(key);
                    }
                    // The extra selection removes keys cancelled during processing from the key
                    // set; a key it finds ready stays in the selected set and is handled in the
                    // next round.
                    selector.selectNow();
                    if(debugEnabled) {
                        sks = selector.keys().toArray(new SelectionKey[0]);
                        Log.d(TAG, "UDPINPUT Active, selector's key set size END:" + sks.length);
                        for(SelectionKey sk : sks) {
                            String logString = sk.toString() + ", ";
                            if(sk.isValid()) {
                                logString += "interestOps:" + sk.interestOps();
                            } else {
                                logString += "Invalid";
                            }
                            Log.d(TAG, logString);
                        }
                    }
                }
            }
        }catch (IOException | ClosedSelectorException e) {
            // Any of these ends the pass, and run then reports IDLE.
            Log.e(TAG, "UDPInput Selector Exception " + e);
        } catch (InterruptedException ie) {
            Log.e(TAG, "UDPInput Interrupted " + ie);
        } catch (Exception ie) {
            Log.e(TAG, "UDPInput Exception "+ ie);
        }
    }

    @Override
    public void run() {
        // No pass is started for a missing or closed selector, and the state stays unchanged.
        if (selector != null && selector.isOpen()) {
            // A pass starts only from IDLE; a call while a pass is running does nothing.
            if(state == NetworkAgent.TASKState.IDLE) {
                if(debugEnabled) {
                    Log.d(TAG, "UDPInput Starts");
                }
                NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.UDPINPUT, NetworkAgent.TASKState.ACTIVE);
                state = NetworkAgent.TASKState.ACTIVE;
                try {
                    processUDPInput();
                } catch (Throwable e) {
                    NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.UDPINPUT, NetworkAgent.TASKState.IDLE);
                    state = NetworkAgent.TASKState.IDLE;
                    throw e;
                }
                NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.UDPINPUT, NetworkAgent.TASKState.IDLE);
                state = NetworkAgent.TASKState.IDLE;
                if(debugEnabled) {
                    Log.d(TAG, "UDPInput ends");
                }
            }
        }
    }
}
