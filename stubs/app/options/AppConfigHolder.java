// Stand-in for an ML Kit options provider under the renamer's name (ML Kit is not served): builds
// the detector options it stands for.
package app.options;

import app.result.OptionsResult;

public interface AppConfigHolder {
    OptionsResult buildConfig();
}
