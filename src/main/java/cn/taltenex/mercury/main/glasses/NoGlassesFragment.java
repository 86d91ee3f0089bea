/*
 * Shows a Compose screen inside a fragment and switches an activity window flag for as long as its
 * view exists. onCreateView builds a ComposeView whose content comes from NoGlassesContent bound
 * to this fragment. onViewCreated sets the window flag to false and pushes a "show_bottom" payload
 * through ModulePipeline, passing Module.App for both of ModuleData's first two arguments and
 * Intent.Main as the intent. onDestroyView sets the flag back to true, so the flag is false only
 * between view creation and view teardown.
 */
package cn.taltenex.mercury.main.glasses;

import app.glasses.HiltNoGlassesFragment;
import app.glasses.NoGlassesContent;

import F0.c_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.common.pipeline.Payload;

import app.ui.compose.p0_2;

import j2.T_2;

import kotlin.jvm.internal.Intrinsics;

import app.misc.WindowUtils;

public final class NoGlassesFragment extends HiltNoGlassesFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        composeView.setViewCompositionStrategy(p0_2.b);
        // Only the container is dropped from accessibility; NO, unlike NO_HIDE_DESCENDANTS, still
        // leaves the composed content's own nodes reachable.
        composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        T_2.j(composeView, null);
        // The content lambda holds this fragment, so it renders against the fragment that created
        // the view.
        composeView.setContent(new c_2(new NoGlassesContent(this, 1), -1916437771, true));
        return composeView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Runs after super.onDestroyView and restores the flag that onViewCreated cleared, so the
        // host activity gets its window state back once this screen's view is gone.
        WindowUtils.setWindowFlag(requireActivity, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The flag is cleared before the pipeline push, so the window state is already in place
        // when the bottom-bar request goes out.
        WindowUtils.setWindowFlag(requireActivity, false);
        cn.taltenex.mercury.common.pipeline.Module.App app = cn.taltenex.mercury.common.pipeline.Module.App.INSTANCE;
        // Payload key "show_bottom" with no value; the 2 and trailing null fill the payload's
        // remaining constructor slots as given.
        ModulePipeline.INSTANCE.push(new ModuleData(app, app, Intent.Main.INSTANCE, new Payload("show_bottom", null, 2, null)));
    }
}
