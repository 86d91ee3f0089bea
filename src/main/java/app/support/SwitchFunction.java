package app.support;

/**
 * A function the app component hands to the storage (id 20) and to the upgrade repository (id 16);
 * only its id is given where it is made. The analytics tracker submits its events to it.
 */
public final class SwitchFunction extends app.graphics.LinearGradientBrush {
    public final int id;

    public SwitchFunction(int id) {
        this.id = id;
    }
}
