package app.dialog4;

import app.analytics.AppAnalytics;
import app.storage.Storage;

/**
 * Entry point of the app component that the gallery transfer code resolves from the application
 * (AppComponentProvider): the storage and the analytics it reports through.
 */
public interface ServiceProvider {
    Storage getBluetoothMediatorProvider();

    AppAnalytics getNoteTransferRepositoryProvider();
}
