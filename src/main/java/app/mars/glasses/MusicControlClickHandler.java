/*
 * Runs one of two actions for a stream music item, and the constructor used to build the handler
 * decides which. Type 0 pushes a set request for the opposite of the item's favorite state into
 * the BLE response pipeline. Type 1 toggles the fragment's pendingUpdateFlag, swaps the indicator
 * icon and sends control code 1 or 2, unless the VIP check skips the tap. The invoke argument is
 * ignored.
 */
package app.mars.glasses;

import android.widget.ImageView;

import app.glasses.layout.GlassesScreenBinding;
import com.blankj.utilcode.util.GsonUtils;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.StreamMusicCollectionResponse;
import cn.taltenex.mercury.main.mars.FavoriteSong;
import cn.taltenex.mercury.main.mars.StreamMusicState;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MusicControlClickHandler extends Lambda implements Function1 {
    public final int type;
    public final StreamMusicState state;
    public final MarsGlassesFragment fragment;

    /**
     * Argument order selects the type: (state, fragment) gives 1 and (fragment, state) gives 0.
     */
    public MusicControlClickHandler(StreamMusicState streamMusicState, MarsGlassesFragment marsGlassesFragment) {
        super(1);
        this.type = 1;
        this.state = streamMusicState;
        this.fragment = marsGlassesFragment;
    }

    public MusicControlClickHandler(MarsGlassesFragment marsGlassesFragment, StreamMusicState streamMusicState) {
        super(1);
        this.type = 0;
        this.fragment = marsGlassesFragment;
        this.state = streamMusicState;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit;
        switch (this.type) {
            case 0:
                {
                    this.fragment.getMarsGlassesViewModel();
                    String musicId = this.state.getMusicId();
                    // The request carries the negation of the current flag, so an item with
                    // isFavorite true is sent as false. The state object itself is not changed
                    // here.
                    boolean favorite = !this.state.isFavorite();
                    kotlin.Lazy clientLazy = StreamMusicFlows.clientLazy;
                    String json = GsonUtils.toJson(new FavoriteSong(musicId, favorite));
                    BleResponsePipeline.INSTANCE.push(new StreamMusicCollectionResponse(new Payload("set", json)));
                    unit = Unit.INSTANCE;
                    return unit;
                }
            default:
                // The tap does nothing only when all three conditions hold: isVipSong is 1,
                // getTryPlayable is not 1, and the stored VIP preference is false or absent.
                if (this.state.isVipSong() == 1 && this.state.getTryPlayable() != 1 && !PrefsStore.getPrefs().getBoolean("kugou_is_vip", false)) {
                    unit = Unit.INSTANCE;
                } else {
                    // When pendingUpdateFlag is true, the tap shows image_4, clears the flag and
                    // sends 2. When it is false, the tap sets the flag, shows image_5 and sends 1,
                    // so taps starting from false send 1, 2, 1 and so on.
                    if (this.fragment.pendingUpdateFlag) {
                        GlassesScreenBinding binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.secondaryIndicator.icon).setImageDrawable(this.fragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_4));
                        this.fragment.pendingUpdateFlag = false;
                        this.fragment.getMarsGlassesViewModel();
                        MarsGlassesViewModel.sendStreamMusicControl(2);
                    } else {
                        this.fragment.pendingUpdateFlag = true;
                        GlassesScreenBinding binding2 = this.fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((ImageView) binding2.secondaryIndicator.icon).setImageDrawable(this.fragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_5));
                        this.fragment.getMarsGlassesViewModel();
                        MarsGlassesViewModel.sendStreamMusicControl(1);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
