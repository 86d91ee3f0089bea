/*
 * Passes each call of b() on to the held fragment's onBackPressed; the constructor passes true
 * upward.
 */
package app.dialog4;

import g.v_2;

public final class BackPressedCallback extends v_2 {
    public final BaseFragment activity;

    public BackPressedCallback(BaseFragment baseFragment) {
        super(true);
        this.activity = baseFragment;
    }

    @Override
    public final void b() {
        this.activity.onBackPressed();
    }
}
