/*
 * Collects paged remember data for MarsGlassesFragment and, once a load finishes, updates today's
 * remember entry and its visibility. Each emission gets its own instance through create, and
 * invokeSuspend reads the emission back from value.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.entity.PagedData;

import app.misc2.N2_2;
import kotlin.Unit;

public final class PagedDataLoadHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesFragment fragment;

    public PagedDataLoadHandler(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PagedDataLoadHandler pagedDataLoadHandler = new PagedDataLoadHandler(fragment, continuation);
        pagedDataLoadHandler.value = value;
        return pagedDataLoadHandler;
    }

    @Override
    public final Object invoke(Object pagedData, Object continuation) {
        PagedDataLoadHandler pagedDataLoadHandler = (PagedDataLoadHandler) create(pagedData, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        pagedDataLoadHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2_2.b(result);
        // The cast expects every emission to be a PagedData.
        PagedData pagedData = (PagedData) this.value;
        // Updates run only for a settled success. A page that is still loading, or that carries a
        // non-null error, is ignored and the previous display stays.
        if (!pagedData.isLoading() && pagedData.getError() == null) {
            MarsGlassesFragment fragment = this.fragment;
            MarsGlassesFragment.updateTodayRemember(fragment);
            MarsGlassesFragment.updateRememberVisibility(fragment);
        }
        return Unit.INSTANCE;
    }
}
