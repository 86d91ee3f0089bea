/*
 * Bundles five zero-argument callbacks for GlassesDisplayFragment, picked by kind. One builds the
 * action-button app table from string resources and one navigates back. The other three hand the
 * host activity's view-model store, creation extras or factory to a view-model lookup.
 */
package app.glasses.settings;

import androidx.fragment.app.Fragment;
import cn.taltenex.mercury.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsLambda extends Lambda implements Function0, me.a_2 {
    public final int kind;
    public final GlassesDisplayFragment fragment;

    public SettingsLambda(GlassesDisplayFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 3 returns the factory.
        switch (this.kind) {
            case 0:
                // Each entry maps an id to an ActionAppRes carrying the same id, a title, a press
                // text and a hold text. The fourth entry reuses the camera press text but has its
                // own title and hold text.
                Pair[] pairArr = new Pair[4];
                Fragment owner = this.fragment;
                Pair pair = new Pair("notes", new ActionAppRes("notes", owner.getString(R.string.action_button_notes), owner.getString(R.string.action_button_notes_press), owner.getString(R.string.action_button_notes_hold)));
                pairArr[0] = pair;
                pair = new Pair("camera", new ActionAppRes("camera", owner.getString(R.string.action_button_camera), owner.getString(R.string.action_button_camera_press), owner.getString(R.string.action_button_camera_hold)));
                int i = 1;
                pairArr[i] = pair;
                pair = new Pair("translate", new ActionAppRes("translate", owner.getString(R.string.action_button_translate), owner.getString(R.string.action_button_translate_press), owner.getString(R.string.action_button_translate_hold)));
                i = 2;
                pairArr[i] = pair;
                Pair pair2 = new Pair("cameraAndAlipay", new ActionAppRes("cameraAndAlipay", owner.getString(R.string.action_button_camera_pay), owner.getString(R.string.action_button_camera_press), owner.getString(R.string.action_button_pay_hold)));
                i = 3;
                pairArr[i] = pair2;
                // With several pairs, mapOf keeps insertion order, so these four ids stay in the
                // listed order wherever the values are listed.
                return MapsKt.mapOf(pairArr);
            case 1:
                // requireActivity throws when the fragment is not attached, so kinds 1 and above
                // must run only while it is.
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 2:
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
