/*
 * Builds MarsGallerySyncTask instances for dependency injection. The constructor captures eight
 * untyped providers. Each get() pulls a value from every provider and passes them to newInstance,
 * which calls the task constructor directly, so every call yields a new task. create and the
 * constructor take providers in the same order as newInstance's parameters. A provider passed out
 * of place only fails as a ClassCastException inside get(). The field named
 * appModuleHandleProvider supplies the PairingManager argument.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.connectivity3.PairingManager;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.x3.BluetoothMediator;

import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class MarsGallerySyncTask_Factory implements Factory {
    private final Provider appModuleHandleProvider;
    private final Provider bluetoothMediatorProvider;
    private final Provider deviceManagerProvider;
    private final Provider gsonProvider;
    private final Provider glassesDaoProvider;
    private final Provider photoAlgoDaoProvider;
    private final Provider photosDaoProvider;
    private final Provider scopeProvider;

    /**
     * Dependencies are resolved in newInstance's parameter order, not in field declaration order.
     */
    @Override
    public MarsGallerySyncTask get() {
        return newInstance((Gson) this.gsonProvider.get(), (PairingManager) this.appModuleHandleProvider.get(), (PhotosDao) this.photosDaoProvider.get(), (GlassesDao) this.glassesDaoProvider.get(), (PhotoAlgoDao) this.photoAlgoDaoProvider.get(), (DeviceManager) this.deviceManagerProvider.get(), (CoroutineScope) this.scopeProvider.get(), (BluetoothMediator) this.bluetoothMediatorProvider.get());
    }

    /**
     * Positions are gson, pairing manager, photos DAO, glasses DAO, photo algo DAO, device
     * manager, scope and Bluetooth mediator. The fields are declared alphabetically, not in this
     * order.
     */
    public MarsGallerySyncTask_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.gsonProvider = provider;
        this.appModuleHandleProvider = provider2;
        this.photosDaoProvider = provider3;
        this.glassesDaoProvider = provider4;
        this.photoAlgoDaoProvider = provider5;
        this.deviceManagerProvider = provider6;
        this.scopeProvider = provider7;
        this.bluetoothMediatorProvider = provider8;
    }

    public static MarsGallerySyncTask_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new MarsGallerySyncTask_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static MarsGallerySyncTask newInstance(Gson gson, PairingManager pairingManager, PhotosDao photosDao, GlassesDao glassesDao, PhotoAlgoDao photoAlgoDao, DeviceManager deviceManager, CoroutineScope coroutineScope, BluetoothMediator bluetoothMediator) {
        return new MarsGallerySyncTask(gson, pairingManager, photosDao, glassesDao, photoAlgoDao, deviceManager, coroutineScope, bluetoothMediator);
    }
}
