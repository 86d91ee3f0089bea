/*
 * Adapter that lets injection get a TransferTaskFactory through TransferTaskFactoryModule. get()
 * resolves the task map from its provider on each call and hands it to the module's provider
 * method, so each call builds a new factory.
 */
package cn.taltenex.mercury.gallery.x3.transfertask;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Preconditions;
public final class TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory implements Factory {
    private final TransferTaskFactoryModule module;
    private final Provider taskMapProvider;

    @Override
    public TransferTaskFactory get() {
        return provideTransferTaskFactory(this.module, (Map) this.taskMapProvider.get());
    }

    public TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory(TransferTaskFactoryModule transferTaskFactoryModule, Provider provider) {
        this.module = transferTaskFactoryModule;
        this.taskMapProvider = provider;
    }

    public static TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory create(TransferTaskFactoryModule transferTaskFactoryModule, Provider provider) {
        return new TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory(transferTaskFactoryModule, provider);
    }

    /**
     * Checks that the module's result is non-null, so a null return fails here instead of later
     * where the factory is used.
     */
    public static TransferTaskFactory provideTransferTaskFactory(TransferTaskFactoryModule transferTaskFactoryModule, Map<DeviceType, GalleryTransferTask> map) {
        TransferTaskFactory factory = transferTaskFactoryModule.provideTransferTaskFactory(map);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
