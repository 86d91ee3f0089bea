/*
 * Hands out direct buffers and connects producers to three queues supplied from outside: TCP and
 * UDP packets bound for the network, and buffers bound for the Bluetooth channel. The queues and
 * the observer are static and set by the owner; until the matching setter and observer have been
 * called, the add calls silently drop their input. Each enqueue offers under the queue's monitor
 * and calls notify, so a consumer must wait on that same queue object. The observer is then told
 * which queue grew.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ByteBufferPool {
    private static final String TAG = "ByteBufferPool";
    private static final int BUFFER_SIZE = 16384;
    private static final ConcurrentLinkedQueue<ByteBuffer> pool = new ConcurrentLinkedQueue<ByteBuffer>();
    private static ConcurrentLinkedQueue<IPPacket> mDeviceToNetworkTCPQueue;
    private static ConcurrentLinkedQueue<IPPacket> mDeviceToNetworkUDPQueue;
    private static ConcurrentLinkedQueue<ByteBuffer> mToBtChannelQueue;
    private static BluetoothQueueObserver mObserver = null;
    private final static boolean D = LogUtil.D;

    /**
     * Reuses a pooled buffer when one is queued; otherwise allocates a new direct buffer of
     * BUFFER_SIZE bytes.
     */
    public static ByteBuffer acquire() {
        if (D) {
            Log.d(TAG + " acquire", "Pool size:" + pool.size());
        }
        ByteBuffer buffer = pool.poll();
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
            if (D) {
                Log.d(TAG, "Allocate new ByteBuffer.");
            }
        } else {
            if (D) {
                Log.d(TAG, " Acquire,Pool size:" + pool.size());
            }
        }
        return buffer;
    }

    public static void addToBluetoothQueue(ByteBuffer buffer) {
        if (mToBtChannelQueue == null || buffer == null) {
            return;
        }
        // Without an observer nothing is enqueued, even when the queue is set.
        if (mObserver == null) {
            return;
        }
        // notify wakes at most one thread waiting on this queue's monitor, and it requires holding
        // that monitor, which the synchronized block provides.
        synchronized (mToBtChannelQueue) {
            mToBtChannelQueue.offer(buffer);
            mToBtChannelQueue.notify();
        }
        if (mObserver != null) {
            mObserver.onInsertBytebuffer(QUEUEType.BLUETOOTH);
        }
    }

    public static void addToIPQueue(QUEUEType type, IPPacket packet) {
        if (packet == null || type == null) {
            return;
        }
        if (mObserver == null) {
            return;
        }
        // BLUETOOTH falls to the default branch and returns before the observer is called;
        // addToBluetoothQueue serves that queue.
        switch (type) {
            case TCP:
                if (mDeviceToNetworkTCPQueue == null)
                    return;
                synchronized (mDeviceToNetworkTCPQueue) {
                    mDeviceToNetworkTCPQueue.offer(packet);
                    mDeviceToNetworkTCPQueue.notify();
                }
                break;
            case UDP:
                if (mDeviceToNetworkUDPQueue == null)
                    return;
                synchronized (mDeviceToNetworkUDPQueue) {
                    mDeviceToNetworkUDPQueue.offer(packet);
                    mDeviceToNetworkUDPQueue.notify();
                }
                break;
            default:
                return;
        }
        if (mObserver != null) {
            mObserver.onInsertBytebuffer(type);
        }
    }

    /**
     * Empties only the buffer pool; the packet and Bluetooth queues keep their contents.
     */
    public static void clear() {
        pool.clear();
    }

    /**
     * Returns null for a null type, for BLUETOOTH, or when the matching queue has not been set.
     */
    public static ConcurrentLinkedQueue<IPPacket> getIPQueue(QUEUEType type) {
        if (type == null)
            return null;
        ConcurrentLinkedQueue<IPPacket> queue = null;
        switch (type) {
            case TCP:
                queue = mDeviceToNetworkTCPQueue;
                break;
            case UDP:
                queue = mDeviceToNetworkUDPQueue;
                break;
            default:
                break;
        }
        return queue;
    }

    public static void observer(BluetoothQueueObserver observer) {
        mObserver = observer;
    }

    public static void release(ByteBuffer buffer) {
        if (buffer == null) {
            return;
        }
        // clear resets the position to 0 and the limit to capacity, but does not erase the
        // contents.
        buffer.clear();
        pool.offer(buffer);
        pool.remove(buffer);
        if (D) {
            Log.d(TAG + " release", " enter,Pool size:" + pool.size() + "buffer.position:" + buffer.position());
        }
    }

    public static void setTCPPacketQueue(ConcurrentLinkedQueue<IPPacket> tCPPacketQueue) {
        mDeviceToNetworkTCPQueue = tCPPacketQueue;
    }

    public static void setToBluetoothQueue(ConcurrentLinkedQueue<ByteBuffer> queue) {
        mToBtChannelQueue = queue;
    }

    public static void setUDPPacketQueue(ConcurrentLinkedQueue<IPPacket> uDPPacketQueue) {
        mDeviceToNetworkUDPQueue = uDPPacketQueue;
    }

    /**
     * Called on the enqueuing thread after each successful enqueue, with the queue that received
     * the item.
     */
    public interface BluetoothQueueObserver {
        void onInsertBytebuffer(QUEUEType type);
    }
    public enum QUEUEType {
        TCP, UDP, BLUETOOTH
    }
}
