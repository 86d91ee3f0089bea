/*
 * Runs as a coroutine body that loads text at a scroll position into the view model. It then
 * starts loading unless the prompter settings rule it out.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.lorromex.PrompterSettings;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ScrollToPositionAction extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixViewModel viewModel;
    public final String text;
    public final float scrollX;
    public final float scrollY;

    public ScrollToPositionAction(ZalvalixViewModel zalvalixViewModel, String str, float f, float f2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = zalvalixViewModel;
        text = str;
        scrollX = f;
        scrollY = f2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps all four captured values and ignores the received obj.
        return new ScrollToPositionAction(viewModel, text, scrollX, scrollY, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // obj must be a ye.x_2, or this cast throws.
        return ((ScrollToPositionAction) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // loadText runs before the settings check in every case.
        this.viewModel.loadText(this.text, this.scrollX, this.scrollY);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        // The condition reduces to: AI prompt off, or auto move on. For example, isAiPrompt2 true
        // with getAutoMove2 false skips startLoading, while isAiPrompt2 false starts it whatever
        // auto move says.
        if ((settings.isAiPrompt2() && settings.getAutoMove2()) || !settings.isAiPrompt2()) {
            this.viewModel.startLoading();
        }
        return Unit.INSTANCE;
    }
}
