/*
 * Builds MercuryGallerySyncTask instances. The constructor keeps six untyped providers, and each
 * get() resolves all six and passes them to newInstance, which calls the task constructor, so
 * every call yields a new task. Providers go in the order scope, session manager, Bluetooth
 * mediator, photos DAO, Gson, device manager, matching newInstance's parameters. A mismatch shows
 * up only as a cast failure inside get().
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import dagger.internal.Factory;

import javax.inject.Provider;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;
import cn.taltenex.mercury.gallery.x3.BluetoothMediator;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class MercuryGallerySyncTask_Factory implements Factory {
    private final Provider bluetoothMediatorProvider;
    private final Provider deviceManagerProvider;
    private final Provider gsonProvider;
    private final Provider photosDaoProvider;
    private final Provider scopeProvider;
    private final Provider sessionManagerProvider;

    /**
     * Dependencies are resolved in newInstance's parameter order, not in field declaration order.
     */
    @Override
    public MercuryGallerySyncTask get() {
        return newInstance((CoroutineScope) this.scopeProvider.get(), (TransferSessionManager) this.sessionManagerProvider.get(), (BluetoothMediator) this.bluetoothMediatorProvider.get(), (PhotosDao) this.photosDaoProvider.get(), (Gson) this.gsonProvider.get(), (DeviceManager) this.deviceManagerProvider.get());
    }

    public MercuryGallerySyncTask_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.scopeProvider = provider;
        this.sessionManagerProvider = provider2;
        this.bluetoothMediatorProvider = provider3;
        this.photosDaoProvider = provider4;
        this.gsonProvider = provider5;
        this.deviceManagerProvider = provider6;
    }

    public static MercuryGallerySyncTask_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new MercuryGallerySyncTask_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MercuryGallerySyncTask newInstance(CoroutineScope coroutineScope, TransferSessionManager transferSessionManager, BluetoothMediator bluetoothMediator, PhotosDao photosDao, Gson gson, DeviceManager deviceManager) {
        return new MercuryGallerySyncTask(coroutineScope, transferSessionManager, bluetoothMediator, photosDao, gson, deviceManager);
    }
}
