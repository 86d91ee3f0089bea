package app.stats;

import android.app.Application;

import app.di.AppComponentImpl;
import app.module.ContextModule;
import app.network.NetworkModule;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule;
import cn.taltenex.mercury.gallery.di.GalleryModule;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactoryModule;
import cn.taltenex.mercury.notes.NoteModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application component for Hilt's ApplicationComponentManager, once, on the first
 * generatedComponent() call. The Bluetooth and pair modules hold nothing the component reads.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new AppComponentImpl(null, new ContextModule(application), null, new GalleryModule(), new NoteModule(), new RoomModule(), new NetworkModule(), new TransferTaskFactoryModule());
    }
}
