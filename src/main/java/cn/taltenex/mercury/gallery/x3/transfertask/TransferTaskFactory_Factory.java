/*
 * Builds a TransferTaskFactory straight from its constructor, resolving the task map provider on
 * each get(), so each call returns a new factory over the map that the provider gives.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class TransferTaskFactory_Factory implements Factory {
    private final Provider taskMapProvider;

    @Override
    public TransferTaskFactory get() {
        return newInstance((Map) this.taskMapProvider.get());
    }

    public TransferTaskFactory_Factory(Provider provider) {
        this.taskMapProvider = provider;
    }

    public static TransferTaskFactory_Factory create(Provider provider) {
        return new TransferTaskFactory_Factory(provider);
    }

    public static TransferTaskFactory newInstance(Map<DeviceType, ? extends GalleryTransferTask> map) {
        return new TransferTaskFactory(map);
    }
}
