package networkui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's viewModels() lazy, told apart by id: 0 the default view model
 * factory, 1 the view model store, 2 the default creation extras.
 */
public final class DialogViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int id;

    public DialogViewModelProducer(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("DialogViewModelProducer id " + this.id);
        }
    }
}
