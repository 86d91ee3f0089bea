package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.misc2.N2_2;
import kotlin.Unit;

/**
 * The LaunchedEffect block the prompter screen keys on the page's start line: the text list scrolls to that line, as
 * the glasses show the page from it.
 */
public final class ScrollSyncCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixViewModel viewModel;
    public final g0.x_2 listState;

    public ScrollSyncCoroutine(ZalvalixViewModel viewModel, g0.x_2 listState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollSyncCoroutine(this.viewModel, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScrollSyncCoroutine) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        this.listState.j(Math.max(0, this.viewModel.getStartLine()));
        return Unit.INSTANCE;
    }
}
