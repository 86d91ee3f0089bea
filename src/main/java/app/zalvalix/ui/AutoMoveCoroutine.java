package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.lorromex.PrompterSettings;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * The LaunchedEffect block the prompter screen keys on the auto-move flag: when it changes, the text
 * scrolling follows the same rule as ScrollToPositionAction and onLoadFinished. Outside AI prompt
 * mode, or inside it with auto move on, loading (the scroll) starts; AI prompt with auto move off
 * stops it, since the voice then drives the text.
 */
public final class AutoMoveCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixViewModel viewModel;

    public AutoMoveCoroutine(ZalvalixViewModel zalvalixViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = zalvalixViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AutoMoveCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((AutoMoveCoroutine) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        if (!settings.isAiPrompt2() || settings.getAutoMove2()) {
            this.viewModel.startLoading();
        } else {
            this.viewModel.cancelLoading();
        }
        return Unit.INSTANCE;
    }
}
