// Stand-in for java.util.concurrent.CancellationException under an invented name (the renaming pass): the
// failure a future reports when it was cancelled.
package app.fota;

import java.util.concurrent.CancellationException;

public class FotaManager extends CancellationException {
    public FotaManager() {
    }

    public FotaManager(String message) {
        super(message);
    }
}
