/*
 * Binds each DeviceType to the task that serves it, with DeviceTypeKey naming each method's key.
 * MARS and MERCURY_LITE both take a MarsGallerySyncTask, while MERCURY takes a
 * MercuryGallerySyncTask.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import org.jetbrains.annotations.NotNull;

public interface TransferTaskModule {

    @DeviceTypeKey(DeviceType.MARS)
    @NotNull
    GalleryTransferTask provideMarsTransferTask(@NotNull MarsGallerySyncTask task);

    @DeviceTypeKey(DeviceType.MERCURY_LITE)
    @NotNull
    GalleryTransferTask provideMercuryLiteTransferTask(@NotNull MarsGallerySyncTask task);


    @DeviceTypeKey(DeviceType.MERCURY)
    @NotNull
    GalleryTransferTask provideMercuryTransferTask(@NotNull MercuryGallerySyncTask task);
}
