/*
 * Bridges a Bluetooth byte stream and the device's TCP and UDP networking. A reader task splits
 * incoming Bluetooth bytes into framed IP packets and hands TCP and UDP packets to ByteBufferPool
 * queues. Every insertion into a pool queue calls back into QueueObserver, which submits the
 * matching tasks to their executors only when their recorded state is IDLE. Tasks report ACTIVE
 * and IDLE through updateTaskState, under the same agent monitor, so a finished task can be
 * submitted again. Buffers queued for the device are written to the Bluetooth output stream by
 * NetworkPacketHandler. The order of calls is getInstance, then startPacketTransfer with the
 * connection's streams, and finally destroy to tear everything down.
 */
package com.ln.nwgateway.network;

import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * One instance lives while mIsInitialized is true; destroy or a failed init makes the next
 * getInstance build a fresh agent.
 */
public class NetworkAgent {
  private static final boolean debugEnabled = LogUtil.D;
  /**
   * The reassembly buffer is twice this size, 3200 bytes, which is also the largest frame the data
   * parsers accept.
   */
  private final static int VPN_TUN_MTU = 1600;
  private static final String TAG = NetworkAgent.class.getSimpleName();
  /**
   * mIsInitialized, not whether mInstance is null, decides whether getInstance constructs a new
   * agent.
   */
  private static NetworkAgent mInstance;
  private static boolean mIsInitialized = false;
  /**
   * These task fields are static, so each new agent built by getInstance overwrites the tasks of
   * the previous one.
   */
  private static TCPInput mTCPInputTask;
  private static TCPOutput mTCPOutputTask;
  private static UDPInput mUDPInputTask;
  private static UDPOutput mUDPOutputTask;
  /**
   * Copy-on-write, so notifyConnectionState on the reader thread iterates a snapshot while
   * listeners register or unregister concurrently.
   */
  private final CopyOnWriteArraySet<ConnectionStateListener> mBluetoothConnectionStateListeners;
  /**
   * Device-to-network IP packets, filled through ByteBufferPool.addToIPQueue by the Bluetooth
   * reader.
   */
  private ConcurrentLinkedQueue<IPPacket> deviceToNetworkTCPQueue;
  private ConcurrentLinkedQueue<IPPacket> deviceToNetworkUDPQueue;
  private ExecutorService mBLInputExecutorService;
  private ExecutorService mBLOutputExecutorService;
  private NetworkPacketHandler mToRemoteTask = null;
  private ExecutorService mTCPExecutorService;
  private ConcurrentLinkedQueue<BlueToothPacket> mToBluetoothQueue;
  private ExecutorService mUDPExecutorService;
  /**
   * Buffers bound for the Bluetooth peer; the same queue object is given to the pool and to
   * NetworkPacketHandler, which waits on its monitor.
   */
  private ConcurrentLinkedQueue<ByteBuffer> networkToDeviceQueue;
  /**
   * Scheduling state per task, read and written under the agent's monitor by QueueObserver and
   * updateTaskState; a task is submitted only from IDLE.
   */
  private HashMap<Runnable, TASKState> mTaskState = null;
  /**
   * Each selector is shared by the input and output task of its protocol.
   */
  private Selector tcpSelector;
  private Selector udpSelector;
  /**
   * Format of the last data frame seen from the peer; starts as FULLY and steers nextNormalData
   * when resynchronising.
   */
  private BlueToothPacket.IPFormat remoteIPFormat = BlueToothPacket.IPFormat.FULLY;

  /**
   * Instances come only from getInstance; the listener set is built before init, so it exists even
   * if init fails.
   */
  private NetworkAgent() {
    mBluetoothConnectionStateListeners = new CopyOnWriteArraySet<>();
    init();
  }

  private static void notifyConnectionStateListener(int state, ConnectionStateListener connectionStateListener) {
    connectionStateListener.onConnectionStateChanged(state);
  }

  /**
   * Closes each argument in order; an IOException from one does not stop the others from being
   * closed.
   */
  private static void closeResources(Closeable... closeables) {
    for (Closeable closeable : closeables) {
      try {
        closeable.close();
      } catch (IOException e) {
        //ignore
      }
    }
  }

  /**
   * Synchronized so concurrent first calls create a single agent; any call made while
   * mIsInitialized is false, after destroy or a failed init, constructs a new one.
   */
  public synchronized static NetworkAgent getInstance() {
    if (!mIsInitialized)
      mInstance = new NetworkAgent();
    return mInstance;
  }


  /**
   * An IOException from opening a selector leaves mIsInitialized false, and every field assigned
   * after that point stays null.
   */
  private void init() {

    Log.i(TAG, "Init NetworkAgent");
    try {
      udpSelector = Selector.open();
      tcpSelector = Selector.open();

      deviceToNetworkUDPQueue = new ConcurrentLinkedQueue<>();
      deviceToNetworkTCPQueue = new ConcurrentLinkedQueue<>();
      networkToDeviceQueue = new ConcurrentLinkedQueue<>();
      mToBluetoothQueue = new ConcurrentLinkedQueue<>();

      // These exact queue objects are the ones the pool fills; networkToDeviceQueue is later also
      // handed to NetworkPacketHandler.
      ByteBufferPool.setToBluetoothQueue(networkToDeviceQueue);
      ByteBufferPool.setTCPPacketQueue(deviceToNetworkTCPQueue);
      ByteBufferPool.setUDPPacketQueue(deviceToNetworkUDPQueue);

      // Two threads per protocol, so the input and output task of that protocol can run at the
      // same time.
      mUDPExecutorService = Executors.newFixedThreadPool(2);
      mUDPInputTask = new UDPInput(udpSelector);
      mUDPOutputTask = new UDPOutput(udpSelector);

      mTCPExecutorService = Executors.newFixedThreadPool(2);
      mTCPInputTask = new TCPInput(tcpSelector);
      mTCPOutputTask = new TCPOutput(tcpSelector);

      // Single threads: at most one Bluetooth reader and one Bluetooth writer run at a time.
      mBLInputExecutorService = Executors.newSingleThreadExecutor();
      mBLOutputExecutorService = Executors.newSingleThreadExecutor();

      // Only the four network tasks are registered here; the Bluetooth writer is added by
      // startPacketSend.
      mTaskState = new HashMap<>(5);
      mTaskState.put(mUDPInputTask, TASKState.IDLE);
      mTaskState.put(mUDPOutputTask, TASKState.IDLE);
      mTaskState.put(mTCPOutputTask, TASKState.IDLE);
      mTaskState.put(mTCPInputTask, TASKState.IDLE);

      // Attached after every task and state entry exists, because the observer reads mTaskState
      // and submits tasks on the next pool insertion.
      ByteBufferPool.observer(new QueueObserver());

      mIsInitialized = true;

    } catch (IOException e) {
      e.printStackTrace();
      mIsInitialized = false;
    }
  }

  /**
   * Called from the Bluetooth reader thread, so listeners run on that thread.
   */
  private void notifyConnectionState(int state) {
    mBluetoothConnectionStateListeners.forEach(connectionStateListener -> NetworkAgent.notifyConnectionStateListener(state, connectionStateListener));
  }

  /**
   * Clears the flag first so a later getInstance builds a fresh agent, and a second call returns
   * at once. Tasks close their channels, then executors are shut down with interrupts, which ends
   * a waiting NetworkPacketHandler through InterruptedException. Selectors are closed only after
   * the tasks using them.
   */
  public final synchronized void destroy() {
    Log.i(TAG, "Destroy NetworkAgent");
    if (!mIsInitialized)
      return;
    mIsInitialized = false;
    deviceToNetworkTCPQueue.clear();
    deviceToNetworkTCPQueue = null;
    deviceToNetworkUDPQueue.clear();
    deviceToNetworkUDPQueue = null;
    networkToDeviceQueue.clear();
    networkToDeviceQueue = null;
    mToBluetoothQueue.clear();
    mToBluetoothQueue = null;
    mUDPInputTask.closeUDPInput();
    mUDPOutputTask.closeAllChannels();
    mTCPInputTask.closeTCPInput();
    mTCPOutputTask.closeTCPOutput();
    mUDPExecutorService.shutdownNow();
    mTCPExecutorService.shutdownNow();
    mBLOutputExecutorService.shutdownNow();
    mBLInputExecutorService.shutdownNow();
    ByteBufferPool.clear();
    mTaskState.clear();
    closeResources(udpSelector, tcpSelector);
    mBluetoothConnectionStateListeners.clear();
  }

  public void registerConnectionState(ConnectionStateListener connectionStateListener) {
    mBluetoothConnectionStateListeners.add(connectionStateListener);
  }

  /**
   * A null stream throws NullPointerException to the caller before anything is submitted. If init
   * failed (null executor) or after destroy (rejected submission), the error is only logged.
   */
  public void startPacketReceive(InputStream inputStream, OutputStream outputStream) {
    Objects.requireNonNull(inputStream, "Must provide an InputStream!");
    Objects.requireNonNull(outputStream, "Must provide an OutputStream!");
    if (debugEnabled) Log.d(TAG, "Start Bluetooth Packet Transfer ...");
    try {
      mBLInputExecutorService.submit(new BluetoothPacketHandler(inputStream, outputStream));
    } catch (RejectedExecutionException | NullPointerException e) {
      Log.e(TAG, e.toString());
    }
  }

  /**
   * Starts no thread: the handler is registered as IDLE and QueueObserver submits it on the next
   * BLUETOOTH insertion. Until this runs, mToRemoteTask is null, so BLOUTPUT updates and BLUETOOTH
   * insertions do nothing.
   */
  public void startPacketSend(OutputStream outputStream) {
    mToRemoteTask = new NetworkPacketHandler(outputStream, networkToDeviceQueue);
    mTaskState.put(mToRemoteTask, TASKState.IDLE);
  }

  /**
   * One output stream carries both the reader's control replies and forwarded network packets.
   */
  public void startPacketTransfer(InputStream inputStream, OutputStream outputStream) {
    startPacketReceive(inputStream, outputStream);
    startPacketSend(outputStream);
  }

  public void unRegisterConnectionState(ConnectionStateListener connectionStateListener) {
    mBluetoothConnectionStateListeners.remove(connectionStateListener);
  }

  /**
   * Only real changes are stored, and tasks that do not exist yet or a null state are ignored.
   * When a TCP or UDP output task goes IDLE, the matching input task's mayBeScheduled flag, raised
   * by QueueObserver when the output task was submitted, is lowered.
   */
  public synchronized void updateTaskState(TASKType type, TASKState taskState) {
    Runnable task = null;
    switch (type) {
      case UDPOUTPUT:
        task = mUDPOutputTask;
        break;
      case TCPOUTPUT:
        task = mTCPOutputTask;
        break;
      case UDPINPUT:
        task = mUDPInputTask;
        break;
      case TCPINPUT:
        task = mTCPInputTask;
        break;
      case BLOUTPUT:
        task = mToRemoteTask;
        break;
    }

    if (task == null || taskState == null)
      return;
    if (mTaskState.get(task) != taskState) {
      if (debugEnabled) Log.d(TAG, "updateTaskState:" + task + ":" + taskState);
      mTaskState.put(task, taskState);
      if (task == mUDPOutputTask && taskState == TASKState.IDLE)
        mUDPInputTask.mayBeScheduled = false;
      else if (task == mTCPOutputTask && taskState == TASKState.IDLE)
        mTCPInputTask.mayBeScheduled = false;
    }
  }

  /**
   * QueueObserver moves a task from IDLE to SUBMITTED; the running task reports ACTIVE and later
   * IDLE through updateTaskState, as NetworkPacketHandler does.
   */
  public enum TASKState {
    IDLE, SUBMITTED, ACTIVE
  }

  public enum TASKType {
    UDPOUTPUT, UDPINPUT, TCPOUTPUT, TCPINPUT, BLOUTPUT
  }

  /**
   * The only state value sent in this code is 4, when the Bluetooth stream ends or fails.
   */
  public interface ConnectionStateListener {
    void onConnectionStateChanged(int state);
  }

  public class QueueObserver implements ByteBufferPool.BluetoothQueueObserver {

    /**
     * Private: only the agent creates the observer, in init.
     */
    private QueueObserver() {
    }

    @Override
    public void onInsertBytebuffer(ByteBufferPool.QUEUEType type) {
      // Runs on whichever thread inserted into the pool; the agent monitor makes the IDLE check
      // and the SUBMITTED mark one step with respect to updateTaskState, so two insertions cannot
      // both submit the same task.
      synchronized (NetworkAgent.this) {
      TASKState taskState;
      try {
        switch (type) {
          case UDP:
            taskState = mTaskState.get(mUDPOutputTask);
            if (taskState == TASKState.IDLE) {
              mTaskState.put(mUDPOutputTask, TASKState.SUBMITTED);
              mUDPInputTask.mayBeScheduled = true;
              mUDPExecutorService.submit(mUDPOutputTask);
            }
            // The input task is submitted on its own whenever it is IDLE, even if the output task
            // was already running.
            taskState = mTaskState.get(mUDPInputTask);
            if (taskState == TASKState.IDLE) {
              mTaskState.put(mUDPInputTask, TASKState.SUBMITTED);
              mUDPExecutorService.submit(mUDPInputTask);
            }
            break;
          case TCP:
            taskState = mTaskState.get(mTCPOutputTask);
            if (taskState == TASKState.IDLE) {
              mTaskState.put(mTCPOutputTask, TASKState.SUBMITTED);
              mTCPInputTask.mayBeScheduled = true;
              mTCPExecutorService.submit(mTCPOutputTask);
            }

            taskState = mTaskState.get(mTCPInputTask);
            if (taskState == TASKState.IDLE) {
              mTaskState.put(mTCPInputTask, TASKState.SUBMITTED);
              mTCPExecutorService.submit(mTCPInputTask);
            }
            break;
          case BLUETOOTH:
            // Before startPacketSend, mToRemoteTask is null, get returns null and nothing is
            // submitted.
            taskState = mTaskState.get(mToRemoteTask);
            if (taskState == TASKState.IDLE) {
              mTaskState.put(mToRemoteTask, TASKState.SUBMITTED);
              mBLOutputExecutorService.submit(mToRemoteTask);
            }
            break;
        }

      } catch (RejectedExecutionException | NullPointerException e) {
        // Rejections after destroy and null fields are logged here instead of reaching the
        // inserting thread.
        Log.d(TAG + "--onInsertBytebuffer to " + type.toString(), e.toString());
      }
      }
    }

  }

  /**
   * Owns the reassembly buffer, which only this reader touches; replies to control frames go to
   * the same output stream.
   */
  public class BluetoothPacketHandler implements Runnable {

    private final InputStream mIs;
    private final OutputStream mOs;
    String TAG = NetworkAgent.TAG + ":" + BluetoothPacketHandler.class.getSimpleName();

    public BluetoothPacketHandler(InputStream inputStream, OutputStream outputStream) {
      mIs = inputStream;
      mOs = outputStream;
    }

    /**
     * Scans from position to limit for the start of a data frame and returns its index, or -1; a
     * candidate needs a whole header before the limit. The third byte must fit remoteIPFormat: any
     * member of PROTOCOLS for SIMPLIFIED, or the header's own third byte for FULLY. On a mismatch
     * the scan jumps past the bytes compared, e.g. byte 0 matching but byte 1 not at index 5
     * resumes at 7.
     */
    private int nextNormalData(ByteBuffer buf) {
      if (debugEnabled) Log.d(TAG, "Next Normal Data :" + LogUtil.LOG_BUFFER(buf));
      byte[] normalDataHeaderBytes = BlueToothPacket.NORMAL_DATA_HEADER;
      int i = buf.position();
      while (i + normalDataHeaderBytes.length <= buf.limit()) {
        if (normalDataHeaderBytes[0] != buf.get(i)) {
          i = i + 1;
        } else if (normalDataHeaderBytes[1] != buf.get(i + 1)) {
          i = i + 2;
        } else if ((remoteIPFormat == BlueToothPacket.IPFormat.SIMPLIFIED && BlueToothPacket.PROTOCOLS.contains(buf.get(i + 2))) || (remoteIPFormat == BlueToothPacket.IPFormat.FULLY && normalDataHeaderBytes[2] == buf.get(i + 2))) {
          return i;
        } else {
          i = i + 3;
        }
      }
      return -1;
    }

    /**
     * With 6 or fewer bytes buffered it returns true, meaning stop and wait. Otherwise bytes
     * before the next data header are dropped by compact and false lets parsing continue; with no
     * header found the whole buffer is discarded and true is returned.
     */
    private boolean parseBTAbnormalPacket(ByteBuffer packetBuffer) {
      if (packetBuffer.position() > 6) {
        Log.e(TAG, "Read redundant bytes from Bluetooth," + Byte.toUnsignedInt(packetBuffer.get(0)) + "," + Byte.toUnsignedInt(packetBuffer.get(1)) + "," + Byte.toUnsignedInt(packetBuffer.get(2)));
      } else {
        return true;
      }
      // Flip to read mode so the scan covers the buffered bytes from index 0.
      packetBuffer.flip();
      int i = nextNormalData(packetBuffer);
      if (i != -1) {
        packetBuffer.position(i);
        packetBuffer.compact();
        return false;
      }
      packetBuffer.clear();
      return true;
    }

    /**
     * Writes the cached DNS server bytes, when present, to the peer. The whole buffer is then
     * cleared, so bytes after the control header from the same read are dropped too; false lets
     * parseBTPacket loop, but it stops because position is now 0.
     */
    private boolean parseBTControlPacket(ByteBuffer packetBuffer) throws IOException {
      ByteBuffer dnsServer = NetworkState.getCachedDnsServer();
      if (dnsServer != null && dnsServer.hasRemaining()) {
        if (debugEnabled) Log.d(TAG, "Network Info:" + LogUtil.LOG_BUFFER(dnsServer));
        byte[] dnsServerBytes = new byte[dnsServer.remaining()];
        dnsServer.get(dnsServerBytes);
        mOs.write(dnsServerBytes);
        // flip sets limit to the bytes just read and position back to 0, so the next control frame
        // resends the same bytes.
        dnsServer.flip();
      }
      packetBuffer.clear();
      return false;
    }

    /**
     * Between calls the buffer stays in write mode: position is the number of buffered bytes and a
     * frame always starts at index 0, so each parser consumes from the front and compacts the
     * rest. The third byte of a data frame picks the format: a member of PROTOCOLS means
     * SIMPLIFIED, anything else FULLY.
     */
    private void parseBTPacket(ByteBuffer packetBuffer) throws IOException {
      boolean hasNext = true;
      while (packetBuffer.position() >= 2 && hasNext) {
        if (packetBuffer.get(0) == BlueToothPacket.NORMAL_DATA_HEADER[0] && packetBuffer.get(1) == BlueToothPacket.NORMAL_DATA_HEADER[1]) {

          if (BlueToothPacket.PROTOCOLS.contains(packetBuffer.get(2))) {
            remoteIPFormat = BlueToothPacket.IPFormat.SIMPLIFIED;
            hasNext = parseSimplifiedBTDataPacket(packetBuffer);
          } else {
            remoteIPFormat = BlueToothPacket.IPFormat.FULLY;
            hasNext = parseFullyBTDataPacket(packetBuffer);
          }
        } else if (packetBuffer.get(0) == BlueToothPacket.NORMAL_CTRL_HEADER[0] && packetBuffer.get(1) == BlueToothPacket.NORMAL_CTRL_HEADER[1]) {
          // control and abnormal parsers return true when parsing should stop
          hasNext = !parseBTControlPacket(packetBuffer);
        } else {
          hasNext = !parseBTAbnormalPacket(packetBuffer);
        }
      }
    }

    /**
     * A FULLY frame is the data header followed by an IP packet whose version nibble is byte 3.
     * Its length is the IPv4 total length at bytes 5–6 plus the header length, or the IPv6 payload
     * length at bytes 7–8 plus the 40-byte fixed IPv6 header plus the header length. A length of
     * 0, from too few bytes or another version, means wait for more data.
     */
    private boolean parseFullyBTDataPacket(ByteBuffer packetBuffer) {
      boolean hasNext;
      hasNext = true;
      int totalLength = 0;
      if (packetBuffer.position() > 6) {
        // Shifting the signed byte suffices because version 4 and 6 bytes keep the top bit clear.
        if (packetBuffer.get(3) >> 4 == 4) {
          //ipv4
          totalLength = Short.toUnsignedInt(packetBuffer.getShort(5)) + BlueToothPacket.NORMAL_DATA_HEADER.length;
          if (debugEnabled)
            Log.d(TAG, "Reading from Bluetooth Socket, IPv4 total length:" + totalLength + ",packet buffer position:" + packetBuffer.position());
        } else if (packetBuffer.get(3) >> 4 == 6 && packetBuffer.position() > 8) {
          //ipv6
          totalLength = Short.toUnsignedInt(packetBuffer.getShort(7)) + 40 + BlueToothPacket.NORMAL_DATA_HEADER.length;
          if (debugEnabled)
            Log.d(TAG, "Reading from Bluetooth Socket, IPv6 total length:" + totalLength + ",packet buffer position:" + packetBuffer.position());
        }
      }
      // A frame larger than the 3200-byte buffer could never complete, so the buffer is dropped
      // instead of waiting.
      if (totalLength > packetBuffer.capacity()) {
        Log.e(TAG, "Packet length exceeds buffer capacity:" + totalLength);
        packetBuffer.clear();
        return false;
      }
      // Example: with 100 bytes buffered and a frame length of 63, bytes 0 to 62 are parsed, then
      // the 37 remaining bytes move to the front.
      if (totalLength != 0 && packetBuffer.position() >= totalLength) {
        //One packets arrived
        int prevPosition = packetBuffer.position();
        // flip followed by limit(totalLength) exposes exactly one frame to IPPacket.parseIPPacket.
        packetBuffer.flip();
        packetBuffer.limit(totalLength);
        IPPacket ipPacket = IPPacket.parseIPPacket(packetBuffer);
        if (ipPacket != null) {
          if (debugEnabled) Log.d(TAG, "parsing IP packet result: " + ipPacket);
          if (ipPacket.isTCP()) {
            ByteBufferPool.addToIPQueue(ByteBufferPool.QUEUEType.TCP, ipPacket);
          } else if (ipPacket.isUDP()) {
            ByteBufferPool.addToIPQueue(ByteBufferPool.QUEUEType.UDP, ipPacket);
          } else {
            Log.w(TAG, "Unknown packet type");
            // Moving position to the frame end makes the later compact discard this frame.
            packetBuffer.position(totalLength);
          }
        } else {
          packetBuffer.position(totalLength);
        }
        // Exactly one frame was buffered, so the buffer is reset and parsing stops.
        if (prevPosition == totalLength) {
          packetBuffer.clear();
          hasNext = false;
          if (debugEnabled)
            Log.d(TAG, "Finish parsing IP packet reading from Bluetooth Socket.");
        } else {
          // Restores the real end of data; compact then moves the bytes from position up to
          // prevPosition to index 0.
          packetBuffer.limit(prevPosition);
          packetBuffer.compact();
          if (debugEnabled)
            Log.d(TAG, "Continue parsing IP packet reading from Bluetooth Socket after compact, " + packetBuffer);
          // Fewer leftover bytes than a header cannot start another frame yet.
          if (prevPosition - totalLength < BlueToothPacket.NORMAL_DATA_HEADER.length) {
            hasNext = false;
          }
        }
      } else {
        hasNext = false;
      }
      return hasNext;
    }

    /**
     * Same flow as the FULLY parser, but the frame length is the 16-bit value at bytes 3–4 plus
     * the header length plus 2, whatever the IP version; nothing is computed until more than 6
     * bytes are buffered.
     */
    private boolean parseSimplifiedBTDataPacket(ByteBuffer packetBuffer) {
      boolean hasNext;
      hasNext = true;
      int totalLength = 0;
      if (packetBuffer.position() > 6) {
        totalLength = Short.toUnsignedInt(packetBuffer.getShort(3)) + BlueToothPacket.NORMAL_DATA_HEADER.length + 2;
      }
      if (totalLength > packetBuffer.capacity()) {
        Log.e(TAG, "Packet length exceeds buffer capacity:" + totalLength);
        packetBuffer.clear();
        return false;
      }
      if (totalLength != 0 && packetBuffer.position() >= totalLength) {
        //One packets arrived
        int prevPosition = packetBuffer.position();
        packetBuffer.flip();
        packetBuffer.limit(totalLength);
        IPPacket ipPacket = IPPacket.parseIPPacket(packetBuffer);
        if (ipPacket != null) {
          if (debugEnabled) Log.d(TAG, "parsing IP packet result: " + ipPacket);
          if (ipPacket.isTCP()) {
            ByteBufferPool.addToIPQueue(ByteBufferPool.QUEUEType.TCP, ipPacket);
          } else if (ipPacket.isUDP()) {
            ByteBufferPool.addToIPQueue(ByteBufferPool.QUEUEType.UDP, ipPacket);
          } else {
            Log.w(TAG, "Unknown packet type");
            packetBuffer.position(totalLength);
          }
        } else {
          // A null parse result is skipped like an unknown packet type.
          if (debugEnabled) Log.d(TAG, "parsing IP packet result: NULL");
          packetBuffer.position(totalLength);
        }
        if (prevPosition == totalLength) {
          packetBuffer.clear();
          hasNext = false;
          if (debugEnabled)
            Log.d(TAG, "Finish parsing IP packet reading from Bluetooth Socket.");
        } else {
          packetBuffer.limit(prevPosition);
          packetBuffer.compact();
          if (debugEnabled)
            Log.d(TAG, "Continue parsing IP packet reading from Bluetooth Socket after compact, " + packetBuffer);
          if (prevPosition - totalLength < BlueToothPacket.NORMAL_DATA_HEADER.length) {
            hasNext = false;
          }
        }
      } else {
        hasNext = false;
      }
      return hasNext;
    }

    @Override
    public void run() {
      if (mIs == null || mOs == null)
        return;
      if (debugEnabled) Log.d(TAG, "Enter Bluetooth PacketTransfer ...");
      int len;
      byte[] buffer = new byte[1024];
      ByteBuffer packetBuffer = ByteBuffer.allocateDirect(VPN_TUN_MTU * 2);
      while (true) {
        try {
          len = mIs.read(buffer);
          if (len < 0) throw new IOException("End of stream");
          if (len > 0) {
            packetBuffer.put(buffer, 0, len);
            if (debugEnabled)
              Log.d(TAG, "New BlueTooth Package from remote, length:" + len + ", " + packetBuffer + "\n" + LogUtil.LOG_BUFFER(packetBuffer, packetBuffer.position() - len));
            parseBTPacket(packetBuffer);
          }
        } catch (IOException ex) {
          Log.e(TAG, "disconnected", ex);
          notifyConnectionState(4);
          return;
        } catch (BufferOverflowException bufferOverflowException) {
          Log.e(TAG, "BufferOverflowException " + packetBuffer, bufferOverflowException);
          packetBuffer.clear();
        }
      }
    }
  }

  /**
   * Drains networkToDeviceQueue to the Bluetooth output stream and stops after 10 seconds without
   * data, so QueueObserver can start it again later.
   */
  public class NetworkPacketHandler implements Runnable {
    private final String TAG = NetworkAgent.TAG + ":" + NetworkPacketHandler.class.getSimpleName();
    private final OutputStream outputStream;
    private final ConcurrentLinkedQueue<ByteBuffer> mNetworkToDeviceQueue;
    /**
     * This handler's own copy of its state; run returns at once unless it is IDLE.
     */
    private TASKState mTaskState = TASKState.IDLE;

    public NetworkPacketHandler(OutputStream outputStream, ConcurrentLinkedQueue<ByteBuffer> networkToDeviceQueue) {
      this.outputStream = outputStream;
      mNetworkToDeviceQueue = networkToDeviceQueue;
    }

    /**
     * Waits on the queue's own monitor for up to 10 seconds while it is empty; only a notify on
     * that monitor ends the wait early. Returns if the queue is still empty afterwards, or on
     * interrupt. Polling happens outside the lock, and a null poll just loops.
     */
    private void processNetworkPacket() {
      try {
        while (true) {
          ByteBuffer buffer;
          synchronized (mNetworkToDeviceQueue) {
            if (mNetworkToDeviceQueue.isEmpty()) {
              mNetworkToDeviceQueue.wait(10000); // Wait for a new packet
            }
            if (mNetworkToDeviceQueue.isEmpty()) {
              if (debugEnabled) Log.d(TAG, "NetworkPacketHandler IDLE as no outgoing BT packet.");
              return;
            }
          }
          buffer = mNetworkToDeviceQueue.poll();
          if (buffer == null) {
            continue;
          }
          if (debugEnabled)
            Log.d(TAG, "Send a IP formatted bluetooth packet to remote:" + LogUtil.LOG_BUFFER(buffer));
          byte[] temp;
          do {
            // Writes in pieces of at most 900 bytes; a 2000-byte buffer goes out as 900, 900 and
            // 200.
            temp = new byte[Math.min(buffer.remaining(), 900)];
            buffer.get(temp);
            try {
              outputStream.write(temp);
            } catch (IOException e) {
              // A failed write abandons the rest of this buffer and moves on to the next one
              // without reporting the error further.
              buffer.clear();
              break;
            }
          }
          while (buffer.hasRemaining());
          // clear resets position and limit; the bytes themselves are not erased.
          buffer.clear();
        }
      } catch (InterruptedException e) {
        // An interrupt, such as from destroy's shutdownNow, ends the loop.
        Log.e(TAG, "NetworkPacketHandler Interrupted  " + e);
      }
    }

    @Override
    public void run() {
      if (mTaskState != TASKState.IDLE) {
        return;
      }
      if (debugEnabled) Log.d(TAG, "NetworkPacketHandler Starts");
      updateTaskState(TASKType.BLOUTPUT, TASKState.ACTIVE);
      mTaskState = TASKState.ACTIVE;
      try {
        processNetworkPacket();
      } finally {
        updateTaskState(TASKType.BLOUTPUT, TASKState.IDLE);
        mTaskState = TASKState.IDLE;
      }
      if (debugEnabled) Log.d(TAG, "NetworkPacketHandler Ends");

    }
  }

}
