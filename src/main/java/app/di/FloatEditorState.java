package app.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The action of the analytics consent collector that SwitchingProvider starts for the
 * UserAuthAnalytics binding: each value pushes the user's authorization flag to the glasses.
 */
public final class FloatEditorState implements Function2 {
    public final UserAuthAnalytics analytics;

    public FloatEditorState(UserAuthAnalytics analytics, Continuation continuation) {
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UserAuthAnalytics.reportUserAuthorized();
        return Unit.INSTANCE;
    }
}
