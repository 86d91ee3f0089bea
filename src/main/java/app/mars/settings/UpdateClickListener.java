/*
 * A click callback that reads the current RomUpdateModel from the fragment's UpdateManager and
 * branches on its VERSION. With no version, it hands a ScopeLaunchCollector to A_2.w. With a
 * version, it hands a ScopeIdleCollector to A_2.w and then calls checkAndShowUpdate with the
 * fragment's context and the source tag from_settings.
 */
package app.mars.settings;

import Be.W0_2;

import android.content.Context;
import android.view.View;

import app.fota.UpdateManager;

import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ye.A_2;

public final class UpdateClickListener extends Lambda implements Function1 {
    public final GlassesSettingsFragment fragment;

    public UpdateClickListener(GlassesSettingsFragment glassesSettingsFragment) {
        super(1);
        this.fragment = glassesSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "view");
        GlassesSettingsFragment glassesSettingsFragment = this.fragment;
        // Reads the flow's current value once, so changes to romUpdateState after this point do
        // not affect this click.
        RomUpdateModel romUpdateModel = glassesSettingsFragment.getUpdateManager().romUpdateState.flow.getValue();
        Object version = romUpdateModel.getVERSION();
        if (version == null) {
            A_2.w(androidx.lifecycle.f0_2.i(glassesSettingsFragment), null, null, new ScopeLaunchCollector(glassesSettingsFragment, null), 3);
        } else {
            A_2.w(androidx.lifecycle.f0_2.i(glassesSettingsFragment), null, null, new ScopeIdleCollector(glassesSettingsFragment, null), 3);
            UpdateManager updateManager = glassesSettingsFragment.getUpdateManager();
            // requireContext throws if the fragment has no context, so this branch needs the
            // fragment attached.
            Context requireContext = glassesSettingsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            updateManager.checkAndShowUpdate(requireContext, "from_settings");
        }
        return Unit.INSTANCE;
    }
}
