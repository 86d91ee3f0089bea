package di;

import app.storage.Storage;

/**
 * Entry point the connection code casts the application component to for its Storage.
 * app.di.EntryPointHolder lists it, so app.di.AppComponentImpl provides it.
 */
public interface StorageEntryPoint {
    Storage storage();
}
