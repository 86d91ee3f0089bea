/*
 * Declares the operations on stored Device rows in three styles. Methods taking a Continuation are
 * Kotlin suspend functions seen from Java, and return either the result or a suspension marker.
 * getAllDevices blocks and returns the list directly. observeAll and observeByAddress return Flows
 * that emit fresh results as the table changes.
 */
package cn.taltenex.mercury.connectivity.device.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data Access Object for Device operations
 */
public interface DeviceDao {
    @Nullable
    Object delete(Object device, @NotNull Continuation continuation);

    @Nullable
    List<Device> getAllDevices();

    @Nullable
    Object getDeviceByAddress(@NotNull String address, @NotNull Continuation<? super Device> continuation);

    @Nullable
    Object insert(Object device, @NotNull Continuation continuation);

    @Nullable
    Object insert(@NotNull Object[] devices, @NotNull Continuation continuation);

    @NotNull
    Flow<List<Device>> observeAll();

    @NotNull
    Flow<Device> observeByAddress(@NotNull String address);

    @Nullable
    Object update(Object device, @NotNull Continuation continuation);

    @Nullable
    Object updateDevice(@NotNull Device device, @NotNull Continuation<? super Unit> continuation);
}
