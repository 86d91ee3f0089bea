/*
 * Runs one of three stats jobs chosen by type, which is fixed at construction. Type 1 serializes
 * the single record and writes it. Type 2 concatenates the serialized bytes of every record in the
 * list and writes them as one block. Type 3 prepares the shared StatsConfig: the filter chain, the
 * interval, the key and the cache store, then pushes it with SdkUtil.updateConfig. Both write
 * paths run under a lock on StatsManager.class. Callers must set record or records after
 * construction, or types 1 and 2 do nothing.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.task.BaseTask;

public final class LogTask extends BaseTask {
    /**
     * Only the values 1, 2 and 3 do any work; any other type makes execute a no-op.
     */
    public final int type;
    public LogRecord record;
    /**
     * This is a raw list expected to hold LogRecord items, and it is read only by type 2.
     */
    public ArrayList records;
    public final Context context;

    public LogTask(Context context, int type) {
        super(1);
        this.context = context;
        this.type = type;
    }

    @Override
    public final void execute() {
        if (this.type == 1) {
            try {
                if (this.context != null && this.record != null) {
                    synchronized(StatsManager.class) {
                        // The same checks are repeated after taking the lock.
                        if (this.context != null && this.record != null) {
                            StatsManager.writeLog(this.context, this.record.toBytes());
                            return;
                        }
                    }

                    return;
                }
            }
            catch (Throwable e) {
                ErrorLog.log("stm", "as", e);
            }
        } else if (this.type == 2) {
            try {
                synchronized(StatsManager.class) {
                    if (this.records != null && this.context != null) {
                        byte[] bytes = new byte[0];
                        ByteArrayOutputStream stream = null;

                        try {
                            stream = new ByteArrayOutputStream();
                            Iterator iterator = this.records.iterator();

                            while(iterator.hasNext()) {
                                LogRecord item = (LogRecord)iterator.next();
                                // Null items are skipped. An item whose serialization failed
                                // contributes an empty array.
                                if (item != null) {
                                    stream.write(item.toBytes());
                                }
                            }

                            // If writing any item throws, bytes stays empty and writeLog is still
                            // called with zero bytes.
                            bytes = stream.toByteArray();
                        }
                        catch (Throwable e) {
                            ErrorLog.log("stm", "aStB", e);
                        }
                        finally {
                            try {
                                if (stream != null) {
                                    stream.close();
                                }
                            }
                            catch (Throwable e) {
                                e.printStackTrace();
                            }

                        }

                        StatsManager.writeLog(this.context, bytes);
                        return;
                    }

                    return;
                }
            }
            catch (Throwable e) {
                ErrorLog.log("stm", "apb", e);
            }
        } else if (this.type == 3) {
            try {
                if (this.context == null) {
                    return;
                }

                StatsConfig config = StatsManager.getConfig();
                StatsManager.prepareConfig(this.context, config, "e", 307200, "2");
                // The chain is built only once and kept on the config. Each filter gets the
                // previous one as its parent, so the chain runs from the buffering filter (mode 0)
                // through the header filter (mode 2) and the encoding filter (mode 1) to two
                // ChainRoot nodes. Only the buffering filter is stored.
                if (config.filter == null) {
                    Context ctx = this.context;
                    ChainRoot root = new ChainRoot();
                    ChainRoot chainRoot = new ChainRoot(root);
                    StreamFilter encodeFilter = new StreamFilter(chainRoot, 1);
                    encodeFilter.state = new ByteCodec(4);
                    StreamFilter headerFilter = new StreamFilter(encodeFilter, 2);
                    headerFilter.state = ctx;
                    StreamFilter bufferFilter = new StreamFilter(headerFilter, 0);
                    bufferFilter.state = new ByteArrayOutputStream();
                    config.filter = bufferFilter;
                }

                // The interval is reset to 3600000 ms, one hour, on every run, overriding any
                // earlier value.
                config.interval = 3600000;
                // The default key applies only when none is set.
                if (TextUtils.isEmpty(config.cryptoKey)) {
                    config.cryptoKey = "cKey";
                }

                if (config.cacheStore == null) {
                    int interval = config.interval;
                    String cryptoKey = config.cryptoKey;
                    String appName = config.appName;
                    // The cache store is created once, from the interval and key just settled and
                    // the config's app name.
                    CacheAdapter adapter = new CacheAdapter(new FileCache(this.context, 20480, "staticUpdate"));
                    adapter.name = appName;
                    config.cacheStore = new CacheStore(this.context, interval, cryptoKey, adapter);
                }

                SdkUtil.updateConfig(config);
                return;
            }
            catch (Throwable e) {
                ErrorLog.log("stm", "usd", e);
            }
        }

    }
}
