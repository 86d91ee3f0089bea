/*
 * Supplies, on demand, one of three view-model pieces from the voice-assistant activity. The mode
 * chosen at construction picks which: 0 gives the default factory, 1 the view-model store, and
 * anything else the default creation extras.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureViewModelProviderLambda extends Lambda implements Function0 {
    public final int mode;
    public final MarsVoiceAssistantActivity activity;

    public GestureViewModelProviderLambda(MarsVoiceAssistantActivity activity, int i) {
        super(0);
        this.mode = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This mode order differs from FragmentViewModelLambda, where 0 is the store.
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
