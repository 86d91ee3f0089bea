// Stand-in for CameraX's ListFuture (all-as-list of futures) under an invented name: the state its callers read.
package app.futures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.concurrent.ResultCompleter;
import futures.ResultFuture;

public class FutureList extends ResultFuture {
    public final AtomicInteger remaining;
    public final ArrayList values;
    public final boolean allMustSucceed;
    public final ResultCompleter completer = new ResultCompleter(this);

    public FutureList(int count, boolean allMustSucceed) {
        this.remaining = new AtomicInteger(count);
        this.values = new ArrayList();
        for (int i = 0; i < count; i++) {
            values.add(null);
        }
        this.allMustSucceed = allMustSucceed;
    }
}
