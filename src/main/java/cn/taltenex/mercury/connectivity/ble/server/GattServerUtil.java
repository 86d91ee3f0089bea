/*
 * Sends GATT server notifications one at a time through a NotificationQueue obtained from the
 * companion. addNotification() only enqueues. execute() marks the queue as running and sends the
 * head through next(), and each later call to next() sends one more entry until the queue is
 * empty, which resets the running flag. An accepted send is kept as lastGattNotification so
 * retry() can resend it. A send the server refuses makes clear() drop everything still queued. The
 * queue's own monitor guards the queue and the running flag, and next() makes its send outside
 * that monitor.
 */
package cn.taltenex.mercury.connectivity.ble.server;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;

import java.util.ArrayDeque;
import java.util.Queue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zf.d_2;

@SuppressLint({"MissingPermission"})
public final class GattServerUtil {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NotificationQueue createNotificationQueue() {
            // Each call returns a new, independent queue with its own lock and its own running
            // flag.
            return new NotificationQueue();
        }
    }

    public static final class NotificationQueue {
        /**
         * The entry the server last accepted. retry() resends it, next() replaces it after each
         * accepted send, and retry() sets it to null once the retries run out.
         */
        @Nullable
        private GattNotification lastGattNotification;
        /**
         * True from execute() until next() finds the queue empty or clear() runs. While it is
         * true, execute() does not start another send.
         */
        private boolean mIsRunning;

        /**
         * ArrayDeque is not thread-safe, so every access to it here holds this object's monitor.
         */
        @NotNull
        private final Queue<GattNotification> mNotificationQueue = new ArrayDeque<>();

        /**
         * Only enqueues; nothing is sent until execute() is called. While a run is in progress,
         * the new entry waits for later next() calls. The value array is stored as given, so
         * changes to it before sending show up in the notification.
         */
        public final synchronized void addNotification(@NotNull BluetoothDevice device, @NotNull BluetoothGattServer gattServer, @NotNull BluetoothGattCharacteristic characteristic, @NotNull byte[] value) {
            Intrinsics.checkNotNullParameter(device, "device");
            Intrinsics.checkNotNullParameter(gattServer, "gattServer");
            Intrinsics.checkNotNullParameter(characteristic, "characteristic");
            Intrinsics.checkNotNullParameter(value, "value");
            d_2.a.j("addNotification(), characteristic: " + characteristic.getUuid());
            // The trailing 0, 16, null select the default retry count of 0.
            this.mNotificationQueue.add(new GattNotification(device, gattServer, characteristic, value, 0, 16, null));
        }

        /**
         * Stops the run and drops pending entries. lastGattNotification is left as it is.
         */
        public final void clear() {
            synchronized (this) {
                this.mIsRunning = false;
                this.mNotificationQueue.clear();
            }
        }

        /**
         * The check and the flag are set in one locked step, so two concurrent callers cannot both
         * start sending. The send itself happens outside the lock, in next().
         */
        public final void execute() {
            synchronized (this) {
                d_2.a.j("execute: queue size=" + this.mNotificationQueue.size() + ", mIsRunning= " + this.mIsRunning);
                if (this.mIsRunning) {
                    return;
                }
                this.mIsRunning = true;
            }
            next();
        }

        /**
         * Polls under the lock but sends outside it. An empty queue ends the run. A refused send
         * calls clear(), so the remaining entries are dropped and a later execute() starts fresh.
         * After an accepted send this method returns without sending more; the following entry
         * goes out only when next() is called again.
         */
        public final void next() {
            GattNotification poll;
            synchronized (this) {
                d_2.a.j("next: queue size=" + this.mNotificationQueue.size() + ", mIsRunning= " + this.mIsRunning);
                poll = this.mNotificationQueue.poll();
                if (poll == null) {
                    d_2.a.j("next: all notification sent");
                    this.mIsRunning = false;
                    return;
                }
            }
            // The value is set on the characteristic right before each send, since several queued
            // entries may target the same characteristic with different values.
            poll.getMCharacteristic().setValue(poll.getMValue());
            // Passing false sends a notification rather than an indication, so no confirmation is
            // requested from the client.
            boolean notifyCharacteristicChanged = poll.getMGattServer().notifyCharacteristicChanged(poll.getMDevice(), poll.getMCharacteristic(), false);
            d_2.a.a("notification sent: " + notifyCharacteristicChanged);
            if (!notifyCharacteristicChanged) {
                clear();
            } else {
                this.lastGattNotification = poll;
            }
        }

        /**
         * Resends the last accepted entry while retryTimes is below 3. For example, the first
         * three calls resend it, and the fourth forgets it and calls next() to carry on with
         * the queue. A refused resend clears the queue. Does nothing before the first accepted
         * send.
         */
        public final void retry() {
            GattNotification gattNotification = this.lastGattNotification;
            if (gattNotification != null) {
                if (gattNotification.getRetryTimes() < 3) {
                    gattNotification.setRetryTimes(gattNotification.getRetryTimes() + 1);
                    gattNotification.getMCharacteristic().setValue(gattNotification.getMValue());
                    boolean notifyCharacteristicChanged = gattNotification.getMGattServer().notifyCharacteristicChanged(gattNotification.getMDevice(), gattNotification.getMCharacteristic(), false);
                    d_2.a.a("notification retry sent: " + notifyCharacteristicChanged);
                    // A refused resend clears the queue but keeps lastGattNotification, so a later
                    // retry() can try it again until the count reaches 3.
                    if (!notifyCharacteristicChanged) {
                        clear();
                        return;
                    }
                    return;
                }
                this.lastGattNotification = null;
                // next() then sends the following entry, or ends the run if the queue is empty.
                next();
            }
        }

        /**
         * One pending send: the target device, the server, the characteristic, the bytes to send
         * and how many times it has been resent. Only retryTimes can change after construction.
         */
        public static final class GattNotification {

            @NotNull
            private final BluetoothGattCharacteristic mCharacteristic;

            @NotNull
            private final BluetoothDevice mDevice;

            @NotNull
            private final BluetoothGattServer mGattServer;

            @NotNull
            private final byte[] mValue;
            private int retryTimes;

            public GattNotification(@NotNull BluetoothDevice mDevice, @NotNull BluetoothGattServer mGattServer, @NotNull BluetoothGattCharacteristic mCharacteristic, @NotNull byte[] mValue, int i) {
                Intrinsics.checkNotNullParameter(mDevice, "mDevice");
                Intrinsics.checkNotNullParameter(mGattServer, "mGattServer");
                Intrinsics.checkNotNullParameter(mCharacteristic, "mCharacteristic");
                Intrinsics.checkNotNullParameter(mValue, "mValue");
                this.mDevice = mDevice;
                this.mGattServer = mGattServer;
                this.mCharacteristic = mCharacteristic;
                this.mValue = mValue;
                this.retryTimes = i;
            }

            /**
             * Default-argument constructor. When bit 16 of the mask is set, the given count is
             * ignored and 0 is used; for example, mask 16 with i = 5 still gives retryTimes 0.
             */
            public GattNotification(BluetoothDevice bluetoothDevice, BluetoothGattServer bluetoothGattServer, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr, int i, int i2, DefaultConstructorMarker marker) {
                this(bluetoothDevice, bluetoothGattServer, bluetoothGattCharacteristic, bArr, (i2 & 16) != 0 ? 0 : i);
            }

            @NotNull
            public final BluetoothGattCharacteristic getMCharacteristic() {
                return this.mCharacteristic;
            }

            @NotNull
            public final BluetoothDevice getMDevice() {
                return this.mDevice;
            }

            @NotNull
            public final BluetoothGattServer getMGattServer() {
                return this.mGattServer;
            }

            @NotNull
            public final byte[] getMValue() {
                return this.mValue;
            }

            public final int getRetryTimes() {
                return this.retryTimes;
            }

            public final void setRetryTimes(int i) {
                this.retryTimes = i;
            }
        }
    }
}
