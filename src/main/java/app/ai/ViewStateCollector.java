/*
 * Only a MarsGlassesDevice shows the content layout. Other destinations that are not a
 * PairDestination show the status layout and the main-page background. The whole root layout is
 * hidden unless an X3 or X3 Pro is known. Whether one is known comes from the connected device
 * list, unless a non-empty saved pair list exists, in which case only that list counts. Last, a
 * DeviceSettingsSaver is launched with the current device list on the AI view model's scope.
 */
package app.ai;

import android.content.Context;
import android.content.SharedPreferences;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.connection2.DeviceSettingsSaver;
import app.connection2.MarsGlassesDevice;
import app.connection2.NavDestination;
import app.connection2.PairDestination;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.AiViewModel;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.ai.AiFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import we.g_2;

import ye.A_2;

import zf.d_2;

/**
 * Runs once for each NavDestination emitted and sets up the AI page's layouts from it and from the
 * known device types.
 */
public final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object state;
	public final AiFragment fragment;

	public ViewStateCollector(AiFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(
			final Object value,
			final Continuation completion
	) {
		final ViewStateCollector collector = new ViewStateCollector(fragment, completion);
		collector.state = value;
		return collector;
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		return ((ViewStateCollector) create((NavDestination) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		final NavDestination viewState = (NavDestination) state;
		d_2.a.f("viewState = " + viewState);
		// A PairDestination gets the connected background and layouts in the first block, but only
		// a MarsGlassesDevice counts as connected.
		final boolean isConnected = viewState instanceof MarsGlassesDevice;
		if (isConnected || viewState instanceof PairDestination) {
			((ConstraintLayout) fragment.getBinding().statusLayout).setVisibility(View.GONE);
			((ConstraintLayout) fragment.getBinding().rootLayout).setBackgroundResource(R.drawable.bg_content);
			((ConstraintLayout) fragment.getBinding().statusLayout).setVisibility(View.GONE);
			((ConstraintLayout) fragment.getBinding().contentLayout).setVisibility(View.VISIBLE);
		} else {
			((ConstraintLayout) fragment.getBinding().statusLayout).setVisibility(View.VISIBLE);
			((ConstraintLayout) fragment.getBinding().rootLayout).setBackgroundResource(R.drawable.bg_main_page);
			((ConstraintLayout) fragment.getBinding().contentLayout).setVisibility(View.GONE);
		}
		// This overrides the content visibility set above, so for a PairDestination the content
		// ends up GONE.
		if (isConnected) {
			((ConstraintLayout) fragment.getBinding().contentLayout).setVisibility(View.VISIBLE);
		} else {
			((ConstraintLayout) fragment.getBinding().contentLayout).setVisibility(View.GONE);
		}
		// The device list value is cast straight to an Iterable; an empty list leaves hasX3 false.
		final Iterable<Device> devices = (Iterable<Device>) fragment.getMainViewModel().devices.getValue();
		boolean hasX3 = false;
		// The loop stops at the first device whose type is X3 or X3 Pro.
		for (final Device device : devices) {
			if (Intrinsics.areEqual(device.getType(), Device.Type.X3.INSTANCE)
					|| Intrinsics.areEqual(device.getType(), Device.Type.X3Pro.INSTANCE)) {
				hasX3 = true;
				break;
			}
		}
		final Context context = fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		final SharedPreferences sharedPreferences = context.getSharedPreferences("ai_settings", Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		// A missing key yields the empty default, which, like an empty stored string, keeps the
		// result taken from the device list.
		final String pairDeviceListString = sharedPreferences.getString("pair_list", "");
		if (pairDeviceListString != null && pairDeviceListString.length() != 0) {
			// Each string g_2.K returns for the stored list and a comma delimiter is compared
			// exactly with the getValue strings of X3 and X3 Pro.
			final Iterable<String> pairDevices = (Iterable<String>) g_2.K(pairDeviceListString, new String[]{","});
			boolean isInPairList = false;
			for (final String type : pairDevices) {
				if (Intrinsics.areEqual(type, Device.Type.X3.INSTANCE.getValue())
						|| Intrinsics.areEqual(type, Device.Type.X3Pro.INSTANCE.getValue())) {
					isInPairList = true;
					break;
				}
			}
			// A saved pair list decides over the connected devices
			hasX3 = isInPairList;
		}
		// Without a known X3 model the entire root layout is hidden, whatever the destination
		// checks above set.
		if (hasX3) {
			((ConstraintLayout) fragment.getBinding().rootLayout).setVisibility(View.VISIBLE);
		} else {
			((ConstraintLayout) fragment.getBinding().rootLayout).setVisibility(View.GONE);
		}
		final AiViewModel aiViewModel = fragment.getAiViewModel();
		// The list is read again from the view model instead of reusing the one from the loop, and
		// checkNotNullParameter throws on null before the saver is built.
		final List<Device> listDevice = fragment.getMainViewModel().devices.getValue();
		Intrinsics.checkNotNullParameter(listDevice, "listDevice");
		final DeviceSettingsSaver deviceSettingsSaver = new DeviceSettingsSaver(listDevice, aiViewModel, null);
		// The saver is launched on aiViewModel.scope rather than inside this collector's own
		// coroutine.
		A_2.w(aiViewModel.scope, null, null, deviceSettingsSaver, 3);
		return Unit.INSTANCE;
	}
}
