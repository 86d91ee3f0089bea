/*
 * Provider method that wraps the injected per-type task map in a TransferTaskFactory; a null map
 * is rejected by the parameter check.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransferTaskFactoryModule {
    public static final int $stable = 0;

    @NotNull
    public final TransferTaskFactory provideTransferTaskFactory(@NotNull Map<DeviceType, GalleryTransferTask> taskMap) {
        Intrinsics.checkNotNullParameter(taskMap, "taskMap");
        return new TransferTaskFactory(taskMap);
    }
}
