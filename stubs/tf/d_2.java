// Stand-in for okio's File.toOkioPath() (Path.Companion.get(file)) under a minified name (R8): hands on to the real
// function. The Preferences DataStore's produceFile (app.device.ui.LazyInvokeAdapter case 13) turns its file into
// the okio Path the storage opens.
package tf;

import java.io.File;

import okio.Path;

public final class d_2 {
    private d_2() {
    }

    public static Path z(File file) {
        return Path.get(file);
    }
}
