/*
 * Wraps one of two SettingsActivity callbacks behind a no-argument invoke, so the algorithm-close
 * dialog can run it later. The int given at construction picks the callback, and invoke returns
 * that callback's Unit result.
 */
package cn.taltenex.mercury.gallery.settings;

public final class DeferredAction implements me.a_2 {
    // 0: confirm turning the algorithm off, otherwise: keep it on
    public final int type;
    public final SettingsActivity activity;

    public DeferredAction(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SettingsActivity.disableAlgoSwitch(this.activity);
            default:
                return SettingsActivity.restoreAlgoSwitch(this.activity);
        }
    }
}
