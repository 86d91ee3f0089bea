/*
 * Suspend lambda that reacts to each MixShotRequest on behalf of a GlassesFragment. Type 0 shows a
 * "saved" snackbar with a view action. Types 100 to 106 each map to a specific error message
 * through showMixShotError. Any other type is ignored. create stores the incoming request on a
 * fresh instance, and invokeSuspend switches on its type.
 */
package app.glasses;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.glasses.layout.SettingsBinding;
import app.lifecycle.ToastUtils;
import timber.log.Timber;
import app.misc.DrawableUtils;
import app.util.StringUtils;

import cn.taltenex.mercury.connectivity.MixShotRequest;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixShotErrorHandler extends SuspendLambda implements Function2<MixShotRequest, Continuation<? super Unit>, Object> {
    public Object request;
    public final GlassesFragment this$0;

    public MixShotErrorHandler(GlassesFragment glassesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MixShotErrorHandler mixShotErrorHandler = new MixShotErrorHandler(this.this$0, continuation);
        // The request is stored untyped and cast back to MixShotRequest in invokeSuspend.
        mixShotErrorHandler.request = obj;
        return mixShotErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MixShotRequest mixShotRequest, Continuation<? super Unit> continuation) {
        return ((MixShotErrorHandler) create(mixShotRequest, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        switch (((MixShotRequest) this.request).getType()) {
            case 0:
                Context contextRequireContext = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // The fragment's binding must be non-null, so this path throws if the view is gone
                // when a save result arrives.
                SettingsBinding settingsBinding = this.this$0.binding;
                Intrinsics.checkNotNull(settingsBinding);
                ConstraintLayout constraintLayout = settingsBinding.sectionThree;
                // " |" is appended to the saved message before the "view" action label is added.
                String strAppendSuffix = StringUtils.appendSuffix(this.this$0.getString(R.string.mix_shot_saved), " |");
                String string = this.this$0.getString(R.string.mix_shot_view);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The snackbar is anchored to sectionThree and carries an icon plus an
                // ActionClickListener in mode 1 for the action.
                ToastUtils.showSnackbar(contextRequireContext, constraintLayout, strAppendSuffix, string, DrawableUtils.getDrawable(this.this$0.requireContext(), R.drawable.mix_shot_error_handler2_image), new ActionClickListener(1));
                break;
            case 103:
                Timber.d("MixShot Error memory");
                // 103 maps to the storage-full message; each error case logs first, except 106.
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_storage_full);
                break;
            case 102:
                Timber.d("MixShot Error other");
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_failed);
                break;
            case 101:
                Timber.d("MixShot Error screen off");
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_screen_off);
                break;
            case 104:
                Timber.d("MixShot Error temp low");
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_too_cold);
                break;
            case 105:
                Timber.d("MixShot Error temp high");
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_too_hot);
                break;
            case 100:
                Timber.d("MixShot Error In Camera App");
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_camera_busy);
                break;
            case 106:
                // 106 shows the unavailable message without a log line; types not listed fall
                // through with no feedback.
                GlassesFragment.showMixShotError(this.this$0, R.string.mix_shot_unavailable);
                break;
        }
        return Unit.INSTANCE;
    }
}
