// Stand-in for an R8 merged lambda class under its minified name, written from its callers: kind 5 is the
// drawWithCache draw of a brush (SetupLambda), kind 10 the device sheet's pick (MainContentComposable).
package semantics;

public class BrushStyle {
    /** What the lambda captured (kind 10: the main activity) and which of its bodies it runs. */
    private final Object captured;
    private final int kind;

    public BrushStyle() {
        this(null, 0);
    }

    public BrushStyle(Object p0, int p1) {
        this.captured = p0;
        this.kind = p1;
    }

    /** Kind 10, the device sheet's pick (MainContentComposable): the picked glasses become the current glasses, as the
     *  device list's pick makes them (DeviceManager.switchToDevice), and the sheet closes. */
    public Object invoke(Object item) {
        if (kind == 10) {
            cn.taltenex.mercury.main.MainActivity activity = (cn.taltenex.mercury.main.MainActivity) captured;
            activity.getMainViewModel().deviceManager.switchToDevice((cn.taltenex.mercury.connectivity.device.data.Device) item);
            new app.connection2.MainActivityDispatcher(activity, 0).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
