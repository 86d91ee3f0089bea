/*
 * Builds GalleryRepository instances for dependency injection. The factory keeps one Provider for
 * each of the ten repository dependencies. When get is called, it asks every provider for a value,
 * casts it and passes all ten to the repository constructor through newInstance. The fields are
 * declared alphabetically, but create, the constructor and newInstance take arguments in the
 * repository's constructor order. A new dependency must therefore be added at matching positions
 * in all four places.
 */
package cn.taltenex.mercury.gallery.x3.data;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.process.image.ImageProcessor;
import cn.taltenex.mercury.gallery.process.video.VideoProcessor;
import cn.taltenex.mercury.gallery.x3.BluetoothMediator;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GalleryRepository_Factory implements Factory {
    /**
     * Providers are held as raw types, so a provider yielding the wrong type fails only at the
     * casts in get, with a ClassCastException, not when the factory is built.
     */
    private final Provider appProvider;
    private final Provider bluetoothMediatorProvider;
    private final Provider deviceManagerProvider;
    private final Provider glassesDaoProvider;
    private final Provider imageProcessorProvider;
    private final Provider photoAlgoDaoProvider;
    private final Provider photosDaoProvider;
    private final Provider repoScopeProvider;
    private final Provider taskFactoryProvider;
    private final Provider videoProcessorProvider;

    /**
     * Only stores the providers; no dependency is created until get runs.
     */
    public GalleryRepository_Factory(Provider imageProcessorProvider, Provider videoProcessorProvider, Provider deviceManagerProvider, Provider bluetoothMediatorProvider, Provider appProvider, Provider repoScopeProvider, Provider glassesDaoProvider, Provider photosDaoProvider, Provider photoAlgoDaoProvider, Provider taskFactoryProvider) {
        this.imageProcessorProvider = imageProcessorProvider;
        this.videoProcessorProvider = videoProcessorProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.bluetoothMediatorProvider = bluetoothMediatorProvider;
        this.appProvider = appProvider;
        this.repoScopeProvider = repoScopeProvider;
        this.glassesDaoProvider = glassesDaoProvider;
        this.photosDaoProvider = photosDaoProvider;
        this.photoAlgoDaoProvider = photoAlgoDaoProvider;
        this.taskFactoryProvider = taskFactoryProvider;
    }

    /**
     * Static entry point taking the same argument order as the constructor; it just wraps them in
     * a new factory.
     */
    public static GalleryRepository_Factory create(Provider imageProcessorProvider, Provider videoProcessorProvider, Provider deviceManagerProvider, Provider bluetoothMediatorProvider, Provider appProvider, Provider repoScopeProvider, Provider glassesDaoProvider, Provider photosDaoProvider, Provider photoAlgoDaoProvider, Provider taskFactoryProvider) {
        return new GalleryRepository_Factory(imageProcessorProvider, videoProcessorProvider, deviceManagerProvider, bluetoothMediatorProvider, appProvider, repoScopeProvider, glassesDaoProvider, photosDaoProvider, photoAlgoDaoProvider, taskFactoryProvider);
    }

    /**
     * Builds a repository straight from ready values, bypassing the providers; get routes through
     * here so both paths share one constructor call.
     */
    public static GalleryRepository newInstance(ImageProcessor imageProcessor, VideoProcessor videoProcessor, DeviceManager deviceManager, BluetoothMediator bluetoothMediator, Context app, CoroutineScope repoScope, GlassesDao glassesDao, PhotosDao photosDao, PhotoAlgoDao photoAlgoDao, TransferTaskFactory taskFactory) {
        return new GalleryRepository(imageProcessor, videoProcessor, deviceManager, bluetoothMediator, app, repoScope, glassesDao, photosDao, photoAlgoDao, taskFactory);
    }

    @Override
    public GalleryRepository get() {
        // Every call asks all ten providers again and returns a new GalleryRepository; whether the
        // dependencies are shared depends on what each provider returns.
        return newInstance((ImageProcessor) this.imageProcessorProvider.get(), (VideoProcessor) this.videoProcessorProvider.get(), (DeviceManager) this.deviceManagerProvider.get(), (BluetoothMediator) this.bluetoothMediatorProvider.get(), (Context) this.appProvider.get(), (CoroutineScope) this.repoScopeProvider.get(), (GlassesDao) this.glassesDaoProvider.get(), (PhotosDao) this.photosDaoProvider.get(), (PhotoAlgoDao) this.photoAlgoDaoProvider.get(), (TransferTaskFactory) this.taskFactoryProvider.get());
    }
}
