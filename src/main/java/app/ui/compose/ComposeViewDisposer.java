/*
 * Binds a composition to the lifecycle of the view tree that hosts a view. b gives the view a
 * kind-0 DispatchLambda, which stores the content and registers this object as a lifecycle
 * observer. ON_CREATE re-applies the stored content and ON_DESTROY calls a. a clears the view tag
 * and the observer only once.
 */
package app.ui.compose;

import app.ui.compose.t_2;
import cn.taltenex.mercury.R;

public final class ComposeViewDisposer implements x0.q_2, androidx.lifecycle.LifecycleEventObserver {
    public final t_2 view;
    public final x0.t_2 composition;
    public androidx.lifecycle.Lifecycle lifecycle;
    public boolean disposed;
    public F0.c_2 content;

    public ComposeViewDisposer(t_2 view, x0.t_2 composition) {
        this.view = view;
        this.composition = composition;
        content = ContentHolder.defaultContent;
    }

    public final void a() {
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.compose_view_disposer_view, null);
            androidx.lifecycle.Lifecycle observedLifecycle = lifecycle;
            if (observedLifecycle != null) {
                observedLifecycle.removeObserver(this);
            }
        }
        // This runs outside the disposed check, so every call to a still reaches composition.l.
        composition.l();
    }

    public final void b(me.e_2 content) {
        view.setOnViewTreeOwnersAvailable(new DispatchLambda(this, (F0.c_2) content, 0));
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            a();
        } else if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && !disposed) {
            b(content);
        }
    }
}
