package app.camera;

import com.here.sdk.location.FeatureChecker;
import com.here.sdk.location.LocationEngine;
import com.here.sdk.location.LocationFeature;

import completer.FutureResolver;
import completer.ResultCompleter;

/**
 * Relays HERE feature authorization results to a location engine, or enables the torch when used
 * as a future resolver.
 */
public final class LocationAuthorizationCallback
    implements FutureResolver, FeatureChecker.AuthorizationCallback {

    public final Object locationEngine;
    public final boolean newValue;

    /**
     * @param locationEngine HERE location engine or torch control to act on.
     * @param newValue flag passed on to the target.
     */
    public LocationAuthorizationCallback(Object locationEngine, boolean newValue) {
        this.locationEngine = locationEngine;
        this.newValue = newValue;
    }

    @Override
    public void apply(LocationFeature feature, boolean enabled, int value) {
        LocationEngine.d(
            ((LocationEngine) locationEngine),
            newValue,
            feature,
            enabled,
            value
        );
    }

    @Override
    public Object enableTorch(ResultCompleter completer) {
        // Holds either a LocationEngine or a TorchControl, and each method casts to its own type.
        // The wrong target throws ClassCastException.
        TorchControl control = (TorchControl) locationEngine;
        // Throws on a null control before the task is built.
        control.getClass();
        TorchEnableTask enable =
            new TorchEnableTask(
                control,
                completer,
                newValue
            );
        // The torch change runs on the control's executor. The returned string is only a label
        // carrying newValue, not the result.
        control
            .executor
            .execute(enable);
        return "enableTorch: " + newValue;
    }
}
