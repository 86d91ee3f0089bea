/*
 * Forwards queued outgoing UDP packets, each through a connected DatagramChannel. Channels are
 * reused per packet ipAndPort key from a shared, size-bounded LRU cache whose callback closes a
 * channel when it is dropped. run() does its work only from IDLE and reports ACTIVE, then IDLE, to
 * NetworkAgent around the loop. For each packet the channel is registered on the shared selector
 * for write, the payload is written, and the channel is re-registered for read and passed to the
 * UDP SelectionKeyHandler. The loop ends once the queue stays empty through a 10-second wait.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UDPOutput implements Runnable {

  private static final String TAG = UDPOutput.class.getSimpleName();
  private static final boolean debugEnabled = LogUtil.D;
  private static final int MAX_CACHE_SIZE = 50;
  /**
   * Static, so every instance shares it. It holds at most MAX_CACHE_SIZE channels, and
   * closeEntryChannel is passed to LRUCache as the callback for an entry.
   */
  public static final LRUCache<String, DatagramChannel> channelCache = new LRUCache<>(
                      MAX_CACHE_SIZE, UDPOutput::closeEntryChannel);

  @Override
  public synchronized void run() {
    // Because run is synchronized, a second caller blocks until the first loop finishes rather
    // than running alongside it.
    if (this.state != NetworkAgent.TASKState.IDLE)
      return;

    if (debugEnabled) Log.d(TAG, "UDPOutPut Starts");
    NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.UDPOUTPUT, NetworkAgent.TASKState.ACTIVE);
    this.state = NetworkAgent.TASKState.ACTIVE;
    try {
      processUDPOutput();
    }
    finally {
      NetworkAgent.getInstance().updateTaskState(NetworkAgent.TASKType.UDPOUTPUT, NetworkAgent.TASKState.IDLE);
      this.state = NetworkAgent.TASKState.IDLE;
      if (debugEnabled) Log.d(TAG, "UDPOutPut ENDs");
    }
  }

  private final ConcurrentLinkedQueue<IPPacket> inputQueue;
  private final Selector selector;
  private NetworkAgent.TASKState state;
  
  public UDPOutput(Selector selector)
  {
    this.state = NetworkAgent.TASKState.IDLE;
    this.selector = selector;
    // This queue object is both the packet source and the monitor used for wait below.
    this.inputQueue = ByteBufferPool.getIPQueue(ByteBufferPool.QUEUEType.UDP);
  }
  
  public static void closeEntryChannel(Map.Entry<String, DatagramChannel> entry) {
    closeChannelOfEntry(entry);
  }
  
  private static void closeChannel(DatagramChannel channel) {
    // Null-safe, and any IOException from close is ignored.
    if (null == channel) return;

    try {
      channel.close();
    } catch (IOException ex) {
    }
  }

  private static void closeChannelOfEntry(Map.Entry<String, DatagramChannel> entry) {
    DatagramChannel channel = entry.getValue();
    closeChannel(channel);
  }

  private void processUDPOutput() {
    while (true) {
      IPPacket currentPacket;
      final String ipAndPort;
      DatagramChannel outputChannel;
      try {
        synchronized (inputQueue) {
          if (this.inputQueue.isEmpty()) {
            // The queue is checked again after the wait because the wait may end by timeout. If it
            // is still empty, the method returns and run goes back to IDLE.
            inputQueue.wait(10000);
          }
          if (this.inputQueue.isEmpty()) {
            if (debugEnabled)
              Log.d(TAG, "UDPOutput IDLE as no outgoing UDP packet.");
            return;
          }
          currentPacket = inputQueue.poll();
        }

        if (currentPacket == null)
          continue;

        ipAndPort = currentPacket.ipAndPort;
        outputChannel = channelCache.get(ipAndPort);
        // A cached channel that is no longer connected is closed and evicted, so the branch below
        // opens a fresh one.
        if (outputChannel != null && !outputChannel.isConnected()) {
          closeChannel(outputChannel);
          channelCache.remove(ipAndPort);
          outputChannel = null;
        }

        if (outputChannel == null) {
          try {
            outputChannel = DatagramChannel.open();
            // Support the DatagramChannel connect.
            outputChannel.connect(new InetSocketAddress(currentPacket.destinationAddress, currentPacket.destinationPort));
          } catch (IOException e) {
            // If open or connect fails, the payload is cleared and the packet is dropped. The loop
            // moves on to the next packet.
            Log.e(TAG, "Connection error: " + ipAndPort, e);
            closeChannel(outputChannel);
            currentPacket.payloadBuffer.clear();
            continue;
          }
          channelCache.put(ipAndPort, outputChannel);
        }
      } catch (InterruptedException ex) {
        Log.e(TAG, "InterruptedException " + ex);
        return;
      } catch (Exception ex) {
        Log.e(TAG, "Other Exception " + ex);
        return;
      }

      try {
        // Source and destination are swapped before the packet is attached to the selection key.
        if (currentPacket instanceof FullyIPPacket)
          ((FullyIPPacket)currentPacket).swapSourceAndDestination();

        if (debugEnabled)
          Log.d(TAG, ipAndPort + ", DatagramChannel created, Local=" + outputChannel.getLocalAddress() + " " + outputChannel);

        // A channel must be non-blocking before it can be registered with a selector. wakeup()
        // lets a thread blocked in select() return, so register is not held waiting on it.
        outputChannel.configureBlocking(false);
        selector.wakeup();

        SelectionKey key = outputChannel.register(selector, SelectionKey.OP_WRITE, currentPacket);
        if (debugEnabled)
          Log.d(TAG, ipAndPort + ", register OP_WRITE OK. InterestOPs:" + key.interestOps() + ", " + key);
        selector.wakeup();

        ByteBuffer payloadBuffer = currentPacket.payloadBuffer;
        if (payloadBuffer != null && outputChannel.isConnected()) {
          if (debugEnabled)
            Log.d(TAG, "Write data to DatagramChannel:" + outputChannel + ", payload:" + LogUtil.LOG_BUFFER(payloadBuffer));

          // write is repeated until the whole buffer is consumed. clear then resets position and
          // limit so the buffer can be reused.
          while (payloadBuffer.hasRemaining())
            outputChannel.write(payloadBuffer);

          payloadBuffer.clear();
          selector.wakeup();

          // Register for read after write, if there is paylod
          key = outputChannel.register(selector, SelectionKey.OP_READ, currentPacket);
          selector.wakeup();

          if (debugEnabled)
            Log.d(TAG, ipAndPort + ", register OP_READ, InterestOPs:" + key.interestOps() + ", " + key);

          SelectionKeyHandler keyHandler = SelectionKeyHandler.getUDPSelectionKeyHandler();
          keyHandler.addOrDelayKey(key, 1000L);
        } else {
          Log.d(TAG, "Write data to DatagramChannel: NO PAYLOAD or Not Connected.");
        }
      } catch (Exception ex) {
        // On a failure the channel is evicted and closed and the payload is cleared, but the loop
        // carries on. Only an exception during this cleanup ends it.
        try {
          Log.e(TAG, "Network or other Exception: " + ipAndPort, ex);
          channelCache.remove(ipAndPort);
          closeChannel(outputChannel);
          ByteBuffer payloadBuffer = currentPacket.payloadBuffer;
          if (payloadBuffer != null)
            payloadBuffer.clear();
        } catch (Exception otherEx) {
          Log.e(TAG, "Other Exception " + otherEx);
          return;
        }
      }
    }
  }

  public void closeAllChannels() {
    // Every cached channel is closed directly, and then the cache is emptied.
    for (Map.Entry<String, DatagramChannel> entry : channelCache.entrySet()) {
      closeChannelOfEntry(entry);
    }
    channelCache.clear();
  }
}
