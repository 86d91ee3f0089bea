/*
 * Shows the release-note screen and records, per connected device address, that the note was seen
 * and how often. onCreate inflates the layout and requires its close ImageView. It then marks the
 * address in ReleaseNoteChecker.notedAddresses and raises a per-address counter in
 * FotaUpdateStore's preferences. Last, it wires the close button to a ClickAction.
 */
package cn.taltenex.mercury.main.mars.releasenote;

import app.dialog4.BaseActivity;

import app.relay.ButtonBinding;

import click.ClickAction;

import app.releasenote.ReleaseNoteChecker;

import app.update.FotaUpdateStore;

import Zd.o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import anet.channel.l_2;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.misc.x5_2;
import cn.taltenex.mercury.R;

public final class ReleaseNoteActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    public ButtonBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(R.layout.release_note_activity, null, false);
        int i = R.id.mars_click_handler_iv_close;
        ImageView imageView = (ImageView) x5_2.a(R.id.mars_click_handler_iv_close, view);
        // A null close view skips all the setup below and ends in the NullPointerException at the
        // bottom, which names the resource held in i.
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            this.binding = new ButtonBinding(relativeLayout, imageView, 18);
            setContentView(relativeLayout);
            LinkedHashMap linkedHashMap = ReleaseNoteChecker.notedAddresses;
            Device device = (Device) l_2.f(ConnectivityComponent.INSTANCE);
            String address = device != null ? device.getAddress() : null;
            // With no connected device the empty string becomes the key, so every view without a
            // device shares one map entry and one counter.
            if (address == null) {
                address = "";
            }
            // Remember that the release note was shown for this device and count how often
            ReleaseNoteChecker.notedAddresses.put(address, Boolean.TRUE);
            kotlin.Lazy lazy = FotaUpdateStore.preferences;
            // The counter is read, raised and written back. For address "AA" the key is
            // "AA_noted_times": the first show reads the default 0 and stores 1, and the next
            // stores 2.
            int i2 = FotaUpdateStore.getPreferences().getInt(address.concat("_noted_times"), 0) + 1;
            FotaUpdateStore.getPreferences().edit().putInt(address.concat("_noted_times"), i2).apply();
            ButtonBinding buttonBinding = this.binding;
            // binding was assigned a few lines above, so it is non-null here; the else branch only
            // serves the uninitialized-property check.
            if (buttonBinding != null) {
                ((ImageView) buttonBinding.child).setOnClickListener(new ClickAction(this, 6));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
