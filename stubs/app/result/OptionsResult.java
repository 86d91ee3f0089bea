// Stand-in for ML Kit's built options under an invented name (ML Kit is not served).
package app.result;

import app.options.DetectorOptions;

public class OptionsResult {
    public final DetectorOptions options;
    public final int flags;

    public OptionsResult(DetectorOptions options, int flags) {
        this.options = options;
        this.flags = flags;
    }
}
