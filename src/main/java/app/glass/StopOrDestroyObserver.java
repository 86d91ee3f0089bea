/*
 * Unregisters an activity from PrompterMessageRouter when its lifecycle reaches ON_STOP, or
 * ON_DESTROY when the flag given at construction is false. Every other event is ignored, and the
 * observer never detaches itself from the lifecycle.
 */
package app.glass;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AppCompatActivity;

public final class StopOrDestroyObserver implements LifecycleEventObserver {

    public final AppCompatActivity callback;
    /**
     * True makes only ON_STOP trigger; false makes only ON_DESTROY trigger.
     */
    public final boolean stopInsteadOfDestroy;

    public StopOrDestroyObserver(boolean stopInsteadOfDestroy, AppCompatActivity callback) {
        this.stopInsteadOfDestroy = stopInsteadOfDestroy;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The activity given at construction is unregistered, not the owner passed with the event.
        AppCompatActivity listener = this.callback;
        if (this.stopInsteadOfDestroy) {
            if (event == Lifecycle.Event.ON_STOP) {
                De.c_2 scope = PrompterMessageRouter.scope;
                PrompterMessageRouter.unregister(listener);
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            De.c_2 scope = PrompterMessageRouter.scope;
            PrompterMessageRouter.unregister(listener);
        }
    }
}
