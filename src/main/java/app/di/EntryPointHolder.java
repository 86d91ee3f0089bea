/*
 * Abstract type joining many entry-point and provider interfaces, for account, connectivity,
 * pairing, gallery database, storage, settings, network and dispatch, so one object can satisfy
 * them all. It has no members; a concrete subclass implements every inherited method.
 */
package app.di;

import app.account.AccountAppViewModel;
import app.dialog4.ServiceProvider;
import app.dispatch3.DispatchCallback;
import app.network2.NetworkCallback;
import app.settings.SettingsProvider;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.PairComponent;
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent;

public abstract class EntryPointHolder
        implements PoiSearcher,
        AccountAppViewModel,
        ServiceProvider,
        ConnectivityComponent.ConnEntryPoint,
        PairComponent.PairEntryPoint,
        DatabaseComponent.DatabaseEntryPoint,
        di.StorageEntryPoint,
        SettingsProvider,
        NetworkCallback,
        DispatchCallback,
        Gc.a_2,
        Jc.c_2,
        Lc.a_2 {
}
