/*
 * Builds ImageProcessor instances from five InstanceProvider objects, in the style of a
 * dependency-injection factory. The providers are stored unchanged when the factory is created. On
 * each get call, every provider is asked for a value, and that value is cast to the type the
 * ImageProcessor constructor expects and passed through newInstance. create is a static
 * alternative to the constructor, and newInstance builds a processor straight from dependencies
 * that are already resolved.
 */
package cn.taltenex.mercury.gallery.process.image;

import javax.inject.Provider;

import inject.InstanceProvider;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;

import app.connectivity3.PairingManager;

import kotlinx.coroutines.CoroutineScope;

public final class ImageProcessor_Factory implements Provider {
    private final InstanceProvider scopeProvider;

    private final InstanceProvider algoDaoProvider;

    private final InstanceProvider photoDaoProvider;

    private final InstanceProvider deviceManagerProvider;

    private final InstanceProvider appModuleHandleProvider;

    public ImageProcessor_Factory(InstanceProvider scopeProvider, InstanceProvider algoDaoProvider,
            InstanceProvider photoDaoProvider, InstanceProvider deviceManagerProvider,
            InstanceProvider appModuleHandleProvider) {
        this.scopeProvider = scopeProvider;
        this.algoDaoProvider = algoDaoProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.appModuleHandleProvider = appModuleHandleProvider;
    }

    @Override
    public ImageProcessor get() {
        // Providers are queried in constructor order: scope, algorithm DAO, photo DAO, device
        // manager, then the fifth provider, which must yield a PairingManager. These casts are not
        // checked at compile time, so a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((CoroutineScope) scopeProvider.get(),(PhotoAlgoDao) algoDaoProvider.get(),(PhotosDao) photoDaoProvider.get(),(DeviceManager) deviceManagerProvider.get(),(PairingManager) appModuleHandleProvider.get());
    }

    public static ImageProcessor_Factory create(InstanceProvider scopeProvider,
                                                         InstanceProvider algoDaoProvider,
                                                         InstanceProvider photoDaoProvider,
                                                         InstanceProvider deviceManagerProvider,
                                                         InstanceProvider appModuleHandleProvider) {
        return new ImageProcessor_Factory(scopeProvider, algoDaoProvider, photoDaoProvider, deviceManagerProvider, appModuleHandleProvider);
    }

    /**
     * Takes no providers, so callers must pass dependencies that are already built.
     */
    public static ImageProcessor newInstance(CoroutineScope scope,
                                             PhotoAlgoDao curAlgo,
                                             PhotosDao curPhoto,
                                             DeviceManager deviceManager,
                                             PairingManager appModuleHandle) {
        return new ImageProcessor(scope, curAlgo, curPhoto, deviceManager, appModuleHandle);
    }
}
