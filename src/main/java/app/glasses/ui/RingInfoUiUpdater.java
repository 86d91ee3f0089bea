/*
 * Updates the ring page from each RingInfo it receives: the toolbar title comes from the ring
 * name, and the connect status decides whether the settings rows or the banner and hint are shown.
 * create stores the value in a fresh instance and invoke runs the body straight away, so no step
 * suspends. The mode depends on isDoubleClickMode, which DoubleClickModeCollector writes. Because
 * it calls applyDoubleClickFunction, each update also writes the mode to the status repository and
 * doubleClickFunction.
 */
package app.glasses.ui;

import android.view.View;
import cn.taltenex.mercury.R;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContentBinding;
import app.dialog3.FunctionRes;
import app.misc2.ResultKt;
import app.relay.RelayController;
import cn.taltenex.mercury.connectivity.RingInfoRequest;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

import java.util.List;

public final class RingInfoUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The RingInfo copied in by create; invokeSuspend casts it back.
     */
    public Object ringInfo;
    public final GlassesRingPageFragment owner;

    public RingInfoUiUpdater(GlassesRingPageFragment glassesRingPageFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = glassesRingPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RingInfoUiUpdater ringInfoUiUpdater = new RingInfoUiUpdater(this.owner, continuation);
        ringInfoUiUpdater.ringInfo = obj;
        return ringInfoUiUpdater;
    }

    @Override
    public final Object invoke(Object ringInfo, Object continuation) {
        // Each value gets its own instance. The Unit handed to invokeSuspend is only checked by
        // throwOnFailure.
        RingInfoUiUpdater ringInfoUiUpdater = (RingInfoUiUpdater) create((RingInfoRequest.RingInfo) ringInfo, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ringInfoUiUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int i;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RingInfoRequest.RingInfo ringInfo = (RingInfoRequest.RingInfo) this.ringInfo;
        String name = ringInfo.getName();
        // A blank name falls back to the default ring name string, so a blank name is not shown as
        // the title.
        if (!StringExtensions.isBlank(name)) {
            str = name;
        } else {
            str = this.owner.getString(R.string.default_ring_name);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        RelayController relayController = this.owner.toolBarBinding;
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            relayController = null;
        }
        ((MaterialToolbar) relayController.store).setTitle(str);
        // Status 0 shows the double-click and guide rows and hides the banner and log hint; any
        // other status does the reverse.
        if (ringInfo.getConnectStatus() == 0) {
            // The mode is 5 while in double-click mode, otherwise the ring's "doubleClick" entry,
            // otherwise 0. For example, entry 2 with the flag false gives 2 (recording), and the
            // flag true gives 5 whatever the entry is.
            if (this.owner.isDoubleClickMode) {
                i = 5;
            } else {
                Integer num = ringInfo.getFunctionMap().get("doubleClick");
                if (num != null) {
                    i = num.intValue();
                } else {
                    i = 0;
                }
            }
            // Writes the mode into the row text, the repository and doubleClickFunction; the text
            // and the arrow are then set again below for the current flag.
            GlassesRingPageFragment.applyDoubleClickFunction(this.owner, i);
            // The flag is read again here; the picker click is also ignored while the flag is set.
            if (this.owner.isDoubleClickMode) {
                ViewModelLazy viewModelLazy = this.owner.binding;
                if (viewModelLazy == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewModelLazy = null;
                }
                ((TextView) ((ContentBinding) viewModelLazy.primary).valueText).setText(this.owner.getString(R.string.ring_double_click_disabled));
                ViewModelLazy viewModelLazy2 = this.owner.binding;
                if (viewModelLazy2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewModelLazy2 = null;
                }
                ((ImageButton) ((ContentBinding) viewModelLazy2.primary).button).setVisibility(View.INVISIBLE);
            } else {
                ViewModelLazy viewModelLazy3 = this.owner.binding;
                if (viewModelLazy3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewModelLazy3 = null;
                }
                TextView textView = (TextView) ((ContentBinding) viewModelLazy3.primary).valueText;
                List doubleClickOptions = this.owner.getDoubleClickOptions();
                // Here the value picked above is used. A missing entry shows the first option, and
                // values outside 0–4 throw from get.
                textView.setText(((FunctionRes) doubleClickOptions.get(i)).title);
                ViewModelLazy viewModelLazy4 = this.owner.binding;
                if (viewModelLazy4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    viewModelLazy4 = null;
                }
                ((ImageButton) ((ContentBinding) viewModelLazy4.primary).button).setVisibility(View.VISIBLE);
            }
            ViewModelLazy viewModelLazy5 = this.owner.binding;
            if (viewModelLazy5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy5 = null;
            }
            ((ConstraintLayout) ((ContentBinding) viewModelLazy5.primary).container).setVisibility(View.VISIBLE);
            ViewModelLazy viewModelLazy6 = this.owner.binding;
            if (viewModelLazy6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy6 = null;
            }
            ((ConstraintLayout) ((ContentBinding) viewModelLazy6.secondary).container).setVisibility(View.VISIBLE);
            ViewModelLazy viewModelLazy7 = this.owner.binding;
            if (viewModelLazy7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy7 = null;
            }
            ((ImageFilterView) viewModelLazy7.extra).setVisibility(View.GONE);
            ViewModelLazy viewModelLazy8 = this.owner.binding;
            if (viewModelLazy8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy8 = null;
            }
            ((TextView) viewModelLazy8.tertiary).setVisibility(View.GONE);
        } else {
            ViewModelLazy viewModelLazy9 = this.owner.binding;
            if (viewModelLazy9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy9 = null;
            }
            ((ConstraintLayout) ((ContentBinding) viewModelLazy9.primary).container).setVisibility(View.GONE);
            ViewModelLazy viewModelLazy10 = this.owner.binding;
            if (viewModelLazy10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy10 = null;
            }
            ((ConstraintLayout) ((ContentBinding) viewModelLazy10.secondary).container).setVisibility(View.GONE);
            ViewModelLazy viewModelLazy11 = this.owner.binding;
            if (viewModelLazy11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy11 = null;
            }
            ((ImageFilterView) viewModelLazy11.extra).setVisibility(View.VISIBLE);
            ViewModelLazy viewModelLazy12 = this.owner.binding;
            if (viewModelLazy12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewModelLazy12 = null;
            }
            ((TextView) viewModelLazy12.tertiary).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
