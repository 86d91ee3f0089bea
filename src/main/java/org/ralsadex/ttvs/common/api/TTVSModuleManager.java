/*
 * Looks up per-module info Bundles from a separate core service over Binder and caches them by
 * module name for the life of the process. getModule answers at once for bad input or a name
 * already cached. Otherwise it binds to the core service by action and package, and a one-shot
 * InnerServiceConnection sends a raw transaction carrying the module name, unparcels the reply,
 * caches it, hands it to the Callback and unbinds. Results reach the caller only through Callback,
 * sometimes synchronously within getModule itself.
 */
package org.ralsadex.ttvs.common.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TTVSModuleManager {


    private static final String TAG = "TCLServiceManager";
    /**
     * Gates every printLog call.
     */
    private static final boolean DEBUG = true;

    private static final String TTVS_CORE_SERVICE_ACTION_NAME = "com.ralsadex.ttvs.core.services.START";
    private static final String TTVS_PACKAGE_NAME = "com.ralsadex.ttvs";
    /**
     * Interface token written first into each request parcel; it must match the descriptor the
     * core service's binder expects.
     */
    private static final String TTVS_DESCRIPTOR = "com.ralsadex.ttvs.ITTVSCore";
    /**
     * Transaction code that selects the module-info call on the remote binder; it must match the
     * remote side's numbering.
     */
    private static final int TRANSACTION_getModuleInfo = 2;

    /**
     * Volatile so the double-checked locking in get() never hands out a partly built instance.
     */
    private static volatile TTVSModuleManager _instance = null;

    /**
     * Cache of module name to Bundle. A null Bundle is stored too, so a failed lookup counts as
     * cached and later calls for that name get null without rebinding.
     */
    private Map<String, Bundle> mModuleList = new HashMap<String, Bundle>();

    /**
     * Serves a single request: it carries the caller's callback and module name, fetches once on
     * connect, then unbinds itself.
     */
    public class InnerServiceConnection implements ServiceConnection {

        private Callback callback;
        private Context context;
        private String moduleName;

        public InnerServiceConnection(Context context, Callback callback, String moduleName) {
            this.context = context;
            this.callback = callback;
            this.moduleName = moduleName;
        }

        private void disconnect() {
            if (context != null) {
                context.unbindService(this);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            printLog("onServiceConnected name = " + name.toString());

            if (service != null) {
                Bundle bundle = getModuleInfo(service, moduleName);
                mModuleList.put(moduleName, bundle);
                if (callback!=null){
                    callback.onResult(bundle);
                }
            } else {
                if (callback!=null){
                    callback.onResult(null);
                }
            }
            // Clearing the callback before unbinding keeps a later onServiceDisconnected from
            // delivering a second result.
            callback = null;
            disconnect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printLog("onServiceDisconnected name = " + name.toString());
            // Reports null only when the connection drops before onServiceConnected has already
            // delivered a result.
            if (callback!=null){
                callback.onResult(null);
            }
            callback = null;
        }

    }

    private TTVSModuleManager() {
    }

    public static TTVSModuleManager get() {
        if (_instance == null) {
            synchronized (TTVSModuleManager.class) {
                if (_instance == null) {
                    _instance = new TTVSModuleManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Hand-written binder proxy: the request is the interface token followed by the module name.
     * The reply holds an exception header, then an int flag where non-zero means a Bundle follows.
     * Any exception is logged and yields null, and both parcels are recycled in every case.
     */
    private Bundle getModuleInfo(IBinder binder, String moduleName) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(TTVS_DESCRIPTOR);
            _data.writeString(moduleName);
            binder.transact(TRANSACTION_getModuleInfo, _data, _reply, 0);
            // Rethrows an exception sent back by the remote side; the catch below turns it into a
            // null result.
            _reply.readException();
            if (0 != _reply.readInt()) {
                return Bundle.CREATOR.createFromParcel(_reply);
            } else {
                return null;
            }
        } catch (Exception e) {
            printLog("getModuleInfo:" + e);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return null;
    }


    private void printLog(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Three paths answer synchronously: null context or empty name gives null, and a cached name
     * gives its stored Bundle. Only an uncached name binds.
     */
    public void getModule(Context context, String moduleName, Callback callback) {
        if (context == null || TextUtils.isEmpty(moduleName)) {
            printLog("context or moduleName is null");
            if (callback!=null){
                callback.onResult(null);
            }
            return;
        }
        if (mModuleList.containsKey(moduleName)) {
            Bundle bundle = mModuleList.get(moduleName);
            if (callback!=null){
                callback.onResult(bundle);
            }
            return;
        }
        Intent intent = new Intent(TTVS_CORE_SERVICE_ACTION_NAME);
        intent.setPackage(TTVS_PACKAGE_NAME);
        // BIND_AUTO_CREATE starts the core service if it is not running. Each uncached request
        // gets its own connection object.
        boolean result = context.bindService(intent, new InnerServiceConnection(context, callback, moduleName), Context.BIND_AUTO_CREATE);
        // If binding fails, no connection callback will ever run, so null is reported here
        // instead.
        if (!result) {
            if (callback!=null){
                callback.onResult(null);
            }
        }
    }


    public interface Callback {
        public void onResult(Bundle bundle);
    }
}
