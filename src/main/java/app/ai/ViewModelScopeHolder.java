/*
 * A view model holding an ApiHolder that ServiceHolder builds from RetrofitFactory's output, plus
 * a W0_2 state from H_2.c(null) that is wrapped in a D0_2 for readers.
 */
package app.ai;

import Be.D0_2;
import Be.H_2;
import Be.W0_2;

import api.ApiHolder;
import app.network.RetrofitFactory;
import app.network2.ServiceHolder;

import androidx.lifecycle.ViewModel;

public final class ViewModelScopeHolder extends ViewModel {
    public final ApiHolder scope;
    public final W0_2 uiState;
    public final D0_2 uiStateFlow;

    public ViewModelScopeHolder() {
        kotlin.Lazy lazy = ServiceHolder.serviceLazy;
        this.scope = ServiceHolder.createScope(RetrofitFactory.create());
        W0_2 state = H_2.c(null);
        this.uiState = state;
        this.uiStateFlow = new D0_2(state);
    }
}
