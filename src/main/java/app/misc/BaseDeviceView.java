/*
 * Abstract DeviceView base that calls the l9.b_2 constructor with null and 0; DEFAULT_FLAGS is 0.
 */
package app.misc;

public abstract class BaseDeviceView extends l9.b_2 implements DeviceView {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseDeviceView() {
        super(null, 0);
    }
}
