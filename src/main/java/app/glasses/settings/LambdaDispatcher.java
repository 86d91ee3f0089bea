/*
 * Packs many unrelated two-argument callbacks into one Kotlin Lambda. The constructor fixes a
 * target and a kind. invoke casts the two arguments and the target to the types that kind needs,
 * then acts on them. The cases cover several kinds of work: settings pickers that push a
 * configuration response onto BleResponsePipeline and update a row label, memo lists that open a
 * confirmation dialog, list dialogs that forward the choice and then dismiss, Compose content and
 * layout helpers, and a lock-free merge into an AtomicReference. Most cases return Unit, but some
 * return a Boolean, a String, a GlassesState or a wrapped long.
 */
package app.glasses.settings;

import android.app.Application;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.Fragment;

import app.agent.ActivityAgentDetailBinding;
import app.callbacks.ObserverCallback;
import app.camera.StringHelper;
import app.dialog2.ItemListDialog;
import app.dispatch.DispatchLambda;
import app.feedback.FeedbackFragment;
import app.prirotor.ui.LookupSelectionHandler;
import app.ui.rows.GestureRowBinding;
import app.history.LoudnessHolder;
import com.blankj.utilcode.util.GsonUtils;
import timber.log.Timber;
import dialogs.DeviceListDialog;
import app.misc.VoiceAssistantBinding;
import app.misc2.ToastKt;
import app.relay.BrightnessBinding;
import app.tasks.TextRunnable;
import app.tasks.SwitchLambda;
import textline.TextLine;
import app.ui.glasses.GlassesState;
import app.ui2.VoiceAdapter;
import app.ui2.VoiceFragment;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AISpeechConfigResponse;
import cn.taltenex.mercury.connectivity.AutoLockTimeResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeoConfig;
import cn.taltenex.mercury.connectivity.GeoConfigResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import com.amap.api.col._3nl.E2;
import com.amap.api.col._3nl.p6_2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import remember.ui.AllMemoFragment;
import remember.ui.ExpiredMemoFragment;
import remember.ui.PlanFragment;
import remember.ui.TimedMemoFragment;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Shared two-argument callback; kind selects which behaviour runs.
public final class LambdaDispatcher extends Lambda implements me.e_2 {
    /**
     * Picks the branch of invoke. Any value outside 0 to 28 falls through to the default rectangle
     * test, so a new behaviour needs its own case placed before default.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Each case casts it to its own type, so a target of the wrong
     * type only fails, with ClassCastException, when invoke runs.
     */
    public final Object target;

    /**
     * Passes arity 2 to Lambda, which matches the two-argument invoke below.
     */
    public LambdaDispatcher(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Result shared by the Boolean cases. Case 10 and the default branch return it unless
        // their check turns it false.
        boolean flag = true;
        // Only case 9 changes this. Labels it does not match keep 0.
        int toneCode = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = target;
        switch (this.kind) {
    case 0: {
        Composer composer = (Composer) p1;
        // Compose skip check. If p2 masked with 0xb equals 2 and the composer is skipping, the
        // group is skipped and nothing is built. For example, p2 = 2 skips, while p2 = 3 gives 3
        // and builds the content.
        if ((((Number) p2).intValue() & 0xb) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return unit;
        }
        GlassesDisplayFragment key = (GlassesDisplayFragment) captured;
        // Wraps an ActionButtonsContent that holds the fragment, using the fixed key -1521758499,
        // and hands the result to ClickableHelper.setContent with flags 6.
        ClickableHelper.setContent(F0.d_2.b(-1521758499, new ActionButtonsContent(key), composer), composer, 6);
        return unit;
    }
    case 1: {
        String text = (String) p1;
        int index = ((Number) p2).intValue();
        // p1 is the picked label and p2 its position. A null label throws before any timeout is
        // pushed.
        Intrinsics.checkNotNullParameter(text, "string");
        Application application = TimeoutSettingsFragment.appContext;
        TimeoutSettingsFragment byteCodec = (TimeoutSettingsFragment) captured;
        SettingsViewModel viewModel = (SettingsViewModel) byteCodec.settingsViewModel$delegate.getValue();
        // The position selects the timeout. It indexes the list that ae.n.T builds from the keys
        // of timeoutOptions, and the key found there is the value sent. A position past the end
        // throws before anything is pushed.
        int timeoutValue = ((Number) ae.n.T((Iterable) ((Map) byteCodec.timeoutOptions).keySet()).get(index)).intValue();
        // The response is pushed before the binding is checked. With an uninitialised binding the
        // new timeout still goes out, and only the label update throws.
        BleResponsePipeline.INSTANCE.push(new AutoLockTimeResponse(timeoutValue));
        BrightnessBinding binding = byteCodec.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((GestureRowBinding) binding.gestureRow).actionText).setText(text);
        return unit;
    }
    case 2: {
        // Merges an incoming set into impl.b without locking. Whenever another thread wrote first,
        // the merge is rebuilt from a fresh read.
        Set set = (Set) p1;
        H0.j_2 sink = (H0.j_2) p2;
        while (true) {
            H0.y_2 impl = (H0.y_2) captured;
            AtomicReference state = impl.b;
            Object current = state.get();
            Collection collection;
            // An empty slot takes the new set as it is. A stored Set is passed together with the
            // new set to ae.o.g. A stored List is extended through ae.n.K. Any other stored value
            // ends in x0.d_2.y with "Unexpected notification".
            if (current == null) {
                collection = (Collection) set;
            } else if (current instanceof Set) {
                collection = (Collection) ae.o.g(new Set[]{(Set) current, set});
            } else if (current instanceof List) {
                collection = ae.n.K((Collection) current, (Iterable) ae.o.f(set));
            } else {
                x0.d_2.y("Unexpected notification");
                throw null;
            }
            // compareAndSet succeeds only while the slot still holds current. If it fails but the
            // slot is unchanged, the swap is retried. Once another writer has changed the slot,
            // the outer loop rebuilds the merged value from the new contents.
            do {
                if (state.compareAndSet(current, collection)) {
                    // H0.y_2.a is consulted only after a successful swap, and it decides whether
                    // impl's Function1 receives a new ObserverCallback.
                    if (H0.y_2.a(impl)) {
                        ObserverCallback callback = new ObserverCallback(impl, 16);
                        ((Function1) impl.a).invoke(callback);
                    }
                    return unit;
                }
            } while (state.get() == current);
        }
    }
    case 3: {
        J0.o self = (J0.o) p1;
        J0.o element = (J0.m_2) p2;
        // A J0.j_2 element is expanded first. Its factory is given to ne.z_2.d with 3, then
        // invoked with J0.l_2.a, the captured Composer and 0, and the result goes through
        // J0.a_2.c. Any other element reaches self.j unchanged.
        if (element instanceof J0.j_2) {
            Lambda factory = ((J0.j_2) element).c;
            ne.z_2.d(3, factory);
            J0.l_2 companion = J0.l_2.a;
            Integer zero = 0;
            element = J0.a_2.c((J0.o) ((Function3) factory).invoke(companion, (Composer) captured, zero), (Composer) captured);
        }
        return self.j(element);
    }
    case 4: {
        // Cases 4 to 7 share one shape. The memo in p1 must be non-null, and the position in p2 is
        // read but not used. A confirmation dialog from E2.q is then shown on the parent fragment
        // manager, carrying a DispatchLambda whose kind (11, 12, 14 or 15) depends on which
        // fragment is the target.
        RememberData data = (RememberData) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "memoItem");
        Fragment fragment = (AllMemoFragment) captured;
        E2.q(new DispatchLambda(fragment, data, 11)).show(fragment.getParentFragmentManager(), "ConfirmationDialog");
        return unit;
    }
    case 5: {
        RememberData data = (RememberData) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "memoItem");
        Fragment fragment = (ExpiredMemoFragment) captured;
        E2.q(new DispatchLambda(fragment, data, 12)).show(fragment.getParentFragmentManager(), "ConfirmationDialog");
        return unit;
    }
    case 6: {
        RememberData data = (RememberData) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "memoItem");
        Fragment fragment = (PlanFragment) captured;
        E2.q(new DispatchLambda(fragment, data, 14)).show(fragment.getParentFragmentManager(), "ConfirmationDialog");
        return unit;
    }
    case 7: {
        RememberData data = (RememberData) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(data, "memoItem");
        Fragment fragment = (TimedMemoFragment) captured;
        E2.q(new DispatchLambda(fragment, data, 15)).show(fragment.getParentFragmentManager(), "ConfirmationDialog");
        return unit;
    }
    case 8: {
        String text = (String) p1;
        int index = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(text, "data");
        ItemListDialog dialog = (ItemListDialog) captured;
        ((Function2) dialog.onActionClick).invoke(text, index);
        dialog.dismiss();
        return unit;
    }
    case 9: {
        String text = (String) p1;
        int index = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(text, "string");
        MarsVoiceAssistantActivity activity = (MarsVoiceAssistantActivity) captured;
        // Without pendingFlag nothing is sent and the label stays as it was. A toast with
        // R.string.voice_tone_unavailable is shown instead.
        if (activity.pendingFlag) {
            MarsSettingsViewModel model = activity.getViewModel();
            // Map the voice label to a tone code; unmatched labels fall back to code 0
            switch (text.hashCode()) {
                // Each hash case is confirmed with equals, because different strings can share a
                // hash code.
                case 704065214:
                    if (!text.equals("女声 A")) {
                        break;
                    }
                    toneCode = 3;
                    break;
                case 704065215:
                    if (!text.equals("女声 B")) {
                        break;
                    }
                    toneCode = 1;
                    break;
                case 915819642:
                    // The result of equals is discarded here, so "男声 A" leaves toneCode at 0,
                    // exactly like an unknown label.
                    text.equals("男声 A");
                    break;
                case 915819643:
                    if (!text.equals("男声 B")) {
                        break;
                    }
                    toneCode = 2;
                    break;
            }
            // toneCode maps to toneType as follows: 0 gives 1, 1 gives 2, 2 gives 3, and 3 gives
            // 4. For example, "女声 B" yields code 1 and toneType 2, while "女声 A" yields code 3 and
            // toneType 4.
            if (toneCode != 0) {
                if (toneCode != 1) {
                    if (toneCode != 2) {
                        if (toneCode == 3) {
                            model.toneType = 4;
                        }
                    } else {
                        model.toneType = 3;
                    }
                } else {
                    model.toneType = 2;
                }
            } else {
                model.toneType = 1;
            }
            int toneType = model.toneType;
            // The tone type is serialized with Gson and pushed as an AISpeechConfigResponse. Its
            // payload type is the view model's payloadType.
            GeneralSettingsRepository.AISpeechConfig config = new GeneralSettingsRepository.AISpeechConfig(toneType);
            String json = new Gson().toJson(config);
            BleResponsePipeline pipeline = BleResponsePipeline.INSTANCE;
            String payloadType = model.payloadType;
            Payload payload = new Payload(payloadType, json);
            pipeline.push(new AISpeechConfigResponse(payload));
            VoiceAssistantBinding binding = activity.binding;
            // The config has already been pushed at this point, so a null binding throws only
            // after sending. In that case toneIndex is not stored.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextLine) binding.toneRow).valueText.setText(text);
            activity.toneIndex = index;
        } else {
            ToastKt.showToastResource(activity, R.string.voice_tone_unavailable, activity.getDrawable(R.mipmap.wifi_state_collector_image));
        }
        return unit;
    }
    case 10: {
        EnterExitState from = (EnterExitState) p1;
        EnterExitState to = (EnterExitState) p2;
        EnterExitState postExit = EnterExitState.PostExit;
        // Returns true only when both states are PostExit and captured's a.d is false. Every other
        // pair gives false.
        return from != postExit || to != postExit || ((Y.O_2) captured).a.d ? false : flag;
    }
    case 11: {
        int index = ((Number) p1).intValue();
        int newIndex = ((Number) p2).intValue();
        VoiceFragment fragment = (VoiceFragment) captured;
        int previous = fragment.lastIndex;
        // Playback of the previous row is reset only when a valid earlier index exists and it
        // differs. For example, lastIndex 2 and newIndex 5 resets row 2 and stores 5, while a
        // lastIndex of -1 resets nothing.
        if (previous >= 0 && previous != newIndex) {
            VoiceAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.resetPlayback(previous);
        }
        fragment.lastIndex = newIndex;
        // The file name and the position passed to playOrSwitch both come from p1, not from the
        // newIndex stored above.
        VoiceFragment.playOrSwitch(fragment, VoiceFragment.fileNameFor(fragment, index), index);
        return unit;
    }
    case 12: {
        float deltaX = ((Number) p1).floatValue();
        float deltaY = ((Number) p2).floatValue();
        c0.u0_2 controller = (c0.u0_2) captured;
        // Hands a c0.s0 built from the controller and both deltas to ye.A_2.w, and returns true
        // once that call returns.
        ye.A_2.w(controller.w0(), null, null, new c0.s0(controller, deltaX, deltaY, null), 3);
        return Boolean.TRUE;
    }
    case 13: {
        ((Number) p1).intValue();
        String text = (String) p2;
        LoudnessHolder holder = (LoudnessHolder) captured;
        // p1 and p2 are ignored. The list comes from the activity's fileList(), which gives the
        // names of its app-private files, and is passed to a TextRunnable. Posting through a
        // main-looper Handler makes that runnable run on the main thread.
        String[] files = ((ZalvalixHistoryListActivity) holder.activity).fileList();
        Intrinsics.checkNotNullExpressionValue(files, "fileList(...)");
        List list = ae.l_2.v(files);
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new TextRunnable(holder, list, 16));
        return unit;
    }
    case 14: {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return unit;
        }
        // The captured target is cast to String here, so this kind needs a String target. The
        // modifier carries 24.4 as its second argument, the size comes from o9.j0_2.b(18), and the
        // weight is 500.
        J0.o modifier = androidx.compose.foundation.layout.b_2.m(J0.l_2.a, 0.0f, (float) 24.4, 0.0f, 0.0f, 13);
        long size = o9.j0_2.b(18);
        FontWeight fontWeight = new FontWeight(500);
        long unset = Q0.s_2.f;
        u0.A1_2.b((String) captured, modifier, unset, size, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200112, 3120, 120784);
        return unit;
    }
    case 15: {
        long packed = ((C1.j_2) p1).a;
        C1.k_2 context = (C1.k_2) p2;
        // Case 15 keeps only the low 32 bits of the packed value, and case 17 only the high 32.
        // For packed 0x0000000A00000014, case 15 passes 20 to captured.a and places the result
        // second, while case 17 passes 10 and places the result first.
        long result = o9.g0_2.a(0, ((J0.f_2) captured).a(0, (int) (packed & 0xffffffffL)));
        return new C1.h_2(result);
    }
    case 16: {
        long packed = ((C1.j_2) p1).a;
        C1.k_2 context = (C1.k_2) p2;
        // Passes the whole packed value and the context to captured.a with 0 as the first
        // argument, and wraps the result without changing it.
        long result = ((J0.c_2) captured).a(0L, packed, context);
        return new C1.h_2(result);
    }
    case 17: {
        long packed = ((C1.j_2) p1).a;
        C1.k_2 context = (C1.k_2) p2;
        long result = o9.g0_2.a(((J0.e_2) captured).a(0, (int) (packed >> 32), context), 0);
        return new C1.h_2(result);
    }
    case 18: {
        String text = (String) p1;
        int index = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(text, "string");
        FeedbackFragment fragment = (FeedbackFragment) captured;
        ActivityAgentDetailBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chosen frequency shows in the frequency row's value (the binding's section of that row).
        ((TextView) ((app.selector.SelectorItemBinding) binding.sixth).valueText).setText(text);
        // After the label, the position goes to the view model's frequencyIndex and the text to
        // problemFrequency. A missing binding throws before either is stored.
        fragment.getViewModel().frequencyIndex = index;
        fragment.problemFrequency = text;
        return unit;
    }
    case 19: {
        Q0.q_2 canvas = (Q0.q_2) p1;
        T0.b_2 density = (T0.b_2) p2;
        h1.e0_2 node = (h1.e0_2) captured;
        // When E() on node.l is true, a SwitchLambda over node, canvas and density runs through
        // the snapshot observer and D is cleared. Otherwise the SwitchLambda is not run and D is
        // set.
        if (((h1.G_2) node.l).E()) {
            h1.o0_2 observer = ((i1.t_2) h1.J_2.a(node.l)).getSnapshotObserver();
            Q0.L_2 observerKey = h1.e0_2.I;
            observer.a(node, h1.e_2.d, new SwitchLambda(node, canvas, density, 13));
            node.D = false;
        } else {
            node.D = true;
        }
        return unit;
    }
    case 20: {
        c0.d0_2 params = (c0.d0_2) p1;
        int index = ((Number) p2).intValue();
        i0.F state = (i0.F) captured;
        // p1 is ignored. The index is converted by state.i before it reaches state.r.h.
        int position = state.i(index);
        ((x0.a0_2) state.r).h(position);
        return unit;
    }
    case 21: {
        Composer composer = (Composer) p1;
        // This check masks with 3 instead of 0xb. So p2 = 10 skips here (10 & 3 is 2) but would
        // not skip in cases 0 and 14 (10 & 0xb is 10).
        if ((((Number) p2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return unit;
        }
        ((i1.a_2) captured).a(composer, 0);
        return unit;
    }
    case 22: {
        LookupInfoItem item = (LookupInfoItem) p1;
        int index = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(item, "data");
        DeviceListDialog dialog = (DeviceListDialog) captured;
        ((LookupSelectionHandler) dialog.callback).invoke(item, index);
        dialog.dismiss();
        return unit;
    }
    case 23: {
        LookupInfoItem item = (LookupInfoItem) p1;
        int index = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(item, "data");
        DeviceListDialog dialog = (DeviceListDialog) captured;
        ((LookupSelectionHandler) dialog.callback).invoke(item, index);
        dialog.dismiss();
        return unit;
    }
    case 24: {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.U(-1451087197);
        // The branch returns the String that captured.a produces with the composer, not Unit.
        String resolved = ((m0.j0_2) captured).a(impl);
        impl.p(false);
        return resolved;
    }
    case 25: {
        b1.p_2 dimension = (b1.p_2) p1;
        long packed = ((P0.c_2) p2).a;
        ((m0.l0_2) captured).d(packed);
        return unit;
    }
    case 26: {
        String country = (String) p1;
        String city = (String) p2;
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(city, "city");
        Timber.d(StringHelper.concatFour("Here Geo->country=", country, ",city=", city));
        // An empty country, or a null b on captured, skips sending. The log line above is written
        // either way.
        if (country.length() > 0 && ((p6_2) captured).b != null) {
            List list = ae.o.g(new String[]{"CN", "CHN"});
            // Locale.ROOT keeps the upper-casing the same on every device locale. For example,
            // "cn" becomes "CN", which is in the list, so notChina is false, while "us" gives
            // true.
            String upper = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            boolean notChina = !list.contains(upper);
            long currentTimeMillis = System.currentTimeMillis();
            // The config uses 1 as its first field and the current wall-clock time in
            // milliseconds. It is sent as JSON with payload type "set".
            GeoConfig config = new GeoConfig(1, notChina, country, city, currentTimeMillis, null);
            BleResponsePipeline pipeline = BleResponsePipeline.INSTANCE;
            String json = GsonUtils.toJson(config);
            Payload payload = new Payload("set", json);
            pipeline.push(new GeoConfigResponse(payload));
        }
        return unit;
    }
    case 27: {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.V(-26039618);
        impl.p(false);
        // Returns the captured GlassesState itself after the two composer calls with key
        // -26039618.
        return (GlassesState) captured;
    }
    case 28: {
        float value = ((Number) p1).floatValue();
        ((Number) p2).floatValue();
        q1.L_2 style = ComposeButtonsKt.primaryStyle;
        ((x0.Z_2) captured).h(value);
        return unit;
    }
    default: {
        RectF rect = (RectF) p1;
        RectF other = (RectF) p2;
        P0.d_2 rectA = Q0.J_2.E(rect);
        P0.d_2 rectB = Q0.J_2.E(other);
        // captured.a chooses the test. A value of 6 uses rectA.f(rectB). Any other value checks
        // whether the point from rectA.a() lies inside rectB.
        switch (((org.apache.commons.codec.language.bm.g_2) captured).a) {
            case 6:
                flag = rectA.f(rectB);
                break;
            default:
                long center = rectA.a();
                // Lower bounds are inclusive and upper bounds exclusive. With rectB spanning a=0,
                // b=0, c=10, d=10, a point whose first coordinate is 10 gives false, while one at
                // 0 passes that test.
                if (P0.c_2.d(center) >= rectB.a && P0.c_2.d(center) < rectB.c && P0.c_2.e(center) >= rectB.b && P0.c_2.e(center) < rectB.d) {
                    break;
                }
                flag = false;
                break;
        }
        return flag;
    }
}
    }
}
