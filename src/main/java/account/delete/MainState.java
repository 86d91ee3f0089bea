/*
 * Holds the delete-account screen state as the scene config it shows, starting from the step 0
 * DefaultUiConfig when none is given. Equality and hash go to the config, which compares by scene
 * type.
 */
package account.delete;

import kotlin.jvm.internal.Intrinsics;

public final class MainState extends DeleteState {
    public final SceneType uiConfig;

    public MainState(SceneType uiConfig) {
        super();
        this.uiConfig = uiConfig;
    }

    public MainState() {
        this(DefaultUiConfig.INSTANCE);
    }

    @Override
    public String toString() {
        return "Main(uiConfig=" + this.uiConfig + ")";
    }

    @Override
    public int hashCode() {
        // Each config type returns a fixed hash, so states showing the same scene hash alike.
        return this.uiConfig.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        SceneType sceneType = this.uiConfig;
        SceneType sceneType2 = ((MainState) other).uiConfig;

        return Intrinsics.areEqual(sceneType, sceneType2);
    }


}
