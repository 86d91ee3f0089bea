/*
 * Provides through Dagger the Room device database, its DAO, and the Bluetooth manager and
 * adapter, all built from the injected context. The database drops and rebuilds its tables when no
 * migration path exists. When the database file is first created, its callback copies the address
 * already held in ConnectivityStore.pairedAddress into a new Device row. The DAO arrives through a
 * Provider and is fetched only inside the launched coroutine, because provideDao itself needs the
 * DeviceDatabase being built here.
 */
package cn.taltenex.mercury.connectivity.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.device.data.DeviceDao
import cn.taltenex.mercury.connectivity.device.data.DeviceDatabase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Module
object DeviceModule {
    @Provides
    fun provideDatabase(
        appContext: Context,
        appScope: CoroutineScope,
        daoProvide: javax.inject.Provider<DeviceDao>
    ): DeviceDatabase {
        return Room.databaseBuilder(
            appContext,
            DeviceDatabase::class.java,
            "device-database",
        ).fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                // Room calls this only when the database file is created, not on every open, so
                // the address is carried over only once.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    Timber.d("${db.path} onCreate()")

                    // A blank value means nothing was paired, so takeIf skips the insert.
                    val preAddress = ConnectivityStore.pairedAddress.value

                    // Carry the previously paired address over into the freshly created database
                    preAddress.takeIf { it.isNotBlank() }?.also { addr ->
                        appScope.launch {
                            Timber.d("Insert legacy paired device $addr")

                            // Running on appScope lets onCreate return before the DAO is resolved
                            // and used; the row relies on Device defaults for every field but the
                            // address.
                            daoProvide.get().insert(
                                Device(address = addr)
                            )
                        }
                    }
                }

                // Only logs; data wiped by the fallback above is not restored here.
                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    Timber.w("${db.path} onDestructiveMigration()")
                }
            })
            .build()
    }

    @Provides
    fun provideDao(db: DeviceDatabase): DeviceDao = db.deviceDao()

    @Provides
    fun provideBluetoothManager(context: Context): BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Depends on the BluetoothManager provided just above.
     */
    @Provides
    fun provideBluetoothAdapter(bluetoothManager: BluetoothManager): BluetoothAdapter =
        bluetoothManager.adapter
}
