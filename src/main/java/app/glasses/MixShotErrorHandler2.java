/*
 * Turns each MixShotRequest into feedback on the X2 glasses fragment. Type 0 shows a success
 * snackbar with a view action, types 100 to 106 show a matching error message through
 * showMixShotError, and any other type does nothing. invoke wraps each request in a new instance
 * via create and runs invokeSuspend at once, without suspending.
 */
package app.glasses;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentStatusBinding;
import app.lifecycle.ToastUtils;
import timber.log.Timber;
import app.misc.DrawableUtils;
import app.text.StringUtils;
import cn.taltenex.mercury.connectivity.MixShotRequest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixShotErrorHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the request given to create.
     */
    public Object L$0;

    public final X2GlassesFragment fragment;

    public MixShotErrorHandler2(X2GlassesFragment fragment, Continuation completion)
    {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object p2, Continuation p3) {
        MixShotErrorHandler2 sushi = new MixShotErrorHandler2(this.fragment, p3);
        sushi.L$0 = p2;
        return sushi;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        MixShotErrorHandler2 sushi = (MixShotErrorHandler2) create(((MixShotRequest) p1), (Continuation) p2);
        sushi.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Resource id of the error text. It stays 0 for type 0 and for unknown types, where it is
        // not used.
        int mixShotError = 0;
        CoroutineSingletons suspendThing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MixShotRequest request = (MixShotRequest) this.L$0;

        X2GlassesFragment f = this.fragment;

        // Example: type 103 logs "MixShot Error memory" and shows mix_shot_storage_full. Type 107
        // falls to default and is ignored.
        switch (request.getType()) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context c = f.requireContext();
                Intrinsics.checkNotNullExpressionValue(c, "requireContext(...)");

                FragmentStatusBinding b = f.binding;

                // Throws when the view binding is null, so the success path requires the
                // fragment's view to exist.
                Intrinsics.checkNotNull(b);

                ConstraintLayout layer = ((ConstraintLayout) b.root);

                // The saved message is passed on with " |" appended by StringUtils.withSuffix.
                String string = StringUtils.withSuffix(f.getString(R.string.mix_shot_saved), " |");

                String string2 = f.getString(R.string.mix_shot_view);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                // The snackbar is attached to the root ConstraintLayout, uses the view text as its
                // action label and carries a drawable icon. Clicks go to ActionClickListener(2).
                ToastUtils.showSnackbar(c,
                        layer,
                        string,
                        string2,
                        DrawableUtils.getDrawable(f.requireContext(), R.drawable.mix_shot_error_handler2_image),
                        new ActionClickListener(2));

                break;
            case 100:
                // Each error case from 100 to 105 logs through Timber first, then passes its
                // message resource to the fragment.
                Timber.d("MixShot Error In Camera App");

                mixShotError = R.string.mix_shot_camera_busy;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 101:
                Timber.d("MixShot Error screen off");

                mixShotError = R.string.mix_shot_screen_off;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 102:
                Timber.d("MixShot Error other");

                mixShotError = R.string.mix_shot_failed;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 103:
                Timber.d("MixShot Error memory");

                mixShotError = R.string.mix_shot_storage_full;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 104:
                Timber.d("MixShot Error temp low");

                mixShotError = R.string.mix_shot_too_cold;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 105:
                Timber.d("MixShot Error temp high");

                mixShotError = R.string.mix_shot_too_hot;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            case 106:
                // Type 106 shows its message without a log line, unlike 100 to 105.
                mixShotError = R.string.mix_shot_unavailable;

                X2GlassesFragment.showMixShotError(f, mixShotError);

                break;
            // Unlisted types, including every value from 1 to 99, are dropped silently.
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
