/*
 * A single flow collector that updates MarsGlassesFragment's glasses screen, with classId choosing
 * which emission type it expects and which views it changes. Id 0 takes a Boolean that swaps two
 * sets of icons and controls. Id 1 forwards a Boolean to setConnectLayoutVisible. Id 2 redraws the
 * music card from the view model's current stream state. Id 3 takes an integer that sets whether
 * the play-state icon is clickable. Any other id refreshes the remember section. Every branch that
 * touches binding null-checks it, so emit only works while the fragment's view binding exists.
 */
package app.mars.glasses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import Be.W0_2;

import actions.ClickAction;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.StreamMusicState;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.entity.PagedData;

import app.glasses.layout.GlassesScreenBinding;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MarsStateCollector implements Be.k_2 {
    /**
     * Fixed at construction and selects the branch in emit. Ids outside 0 to 3 all take the
     * default branch.
     */
    public final int classId;
    public final MarsGlassesFragment fragment;

    public MarsStateCollector(MarsGlassesFragment marsGlassesFragment, int i) {
        this.classId = i;
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        MarsGlassesFragment marsGlassesFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean value.
                boolean booleanValue = (Boolean) obj;
                kotlin.Unit unit = Unit.INSTANCE;
                // Both branches set the same six views to opposite states. On true, closeIcon and
                // batteryIcon are hidden while signalIcon, primaryControl, headerImage and
                // secondaryControl are shown. On false, each of these is reversed.
                if (booleanValue) {
                    // binding is re-read and null-checked before every view access instead of
                    // being held once, so each access throws at that point if the binding is gone.
                    GlassesScreenBinding glassesScreenBinding = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding);
                    glassesScreenBinding.closeIcon.setVisibility(View.GONE);
                    GlassesScreenBinding glassesScreenBinding2 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding2);
                    glassesScreenBinding2.signalIcon.setVisibility(View.VISIBLE);
                    GlassesScreenBinding glassesScreenBinding3 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding3);
                    glassesScreenBinding3.primaryControl.container.setVisibility(View.VISIBLE);
                    GlassesScreenBinding glassesScreenBinding4 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding4);
                    glassesScreenBinding4.headerImage.setVisibility(View.VISIBLE);
                    GlassesScreenBinding glassesScreenBinding5 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding5);
                    glassesScreenBinding5.batteryIcon.setVisibility(View.GONE);
                    GlassesScreenBinding glassesScreenBinding6 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding6);
                    glassesScreenBinding6.secondaryControl.container.setVisibility(View.VISIBLE);
                } else {
                    GlassesScreenBinding glassesScreenBinding7 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding7);
                    glassesScreenBinding7.signalIcon.setVisibility(View.GONE);
                    GlassesScreenBinding glassesScreenBinding8 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding8);
                    glassesScreenBinding8.primaryControl.container.setVisibility(View.GONE);
                    GlassesScreenBinding glassesScreenBinding9 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding9);
                    glassesScreenBinding9.closeIcon.setVisibility(View.VISIBLE);
                    GlassesScreenBinding glassesScreenBinding10 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding10);
                    glassesScreenBinding10.headerImage.setVisibility(View.GONE);
                    GlassesScreenBinding glassesScreenBinding11 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding11);
                    glassesScreenBinding11.batteryIcon.setVisibility(View.VISIBLE);
                    GlassesScreenBinding glassesScreenBinding12 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding12);
                    glassesScreenBinding12.secondaryControl.container.setVisibility(View.GONE);
                }
                // Runs after either branch, so the battery icon is always refreshed from the box
                // battery level held by the view model. A different type stored in glassesBoxState
                // fails this cast.
                int boxBatteryLevel = ((GeneralSettingsRepository.GlassesBoxState) marsGlassesFragment.getMarsGlassesViewModel().glassesBoxState.getValue()).getBoxBatteryLevel();
                marsGlassesFragment.updateBatteryIcon(boxBatteryLevel);
                return unit;
            case 1:
                // The Boolean is passed on without other checks.
                marsGlassesFragment.setConnectLayoutVisible((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                StreamMusicState streamMusicState = (StreamMusicState) obj;
                // The card is drawn from the view model's current stream state as read at the
                // moment emit runs, cast to StreamMusicState.
                StreamMusicState currentState = (StreamMusicState) ((W0_2) marsGlassesFragment.getMarsGlassesViewModel().currentStreamStateFlow.a).getValue();
                // With no current state, the whole card is left as it was and no click handlers
                // are attached.
                if (currentState != null) {
                    // Cover, title and play-state icon change only for a non-empty song name. The
                    // mode, favorite and VIP icons and the click handlers below are set even when
                    // the name is empty. getSongName must not return null here, since its length
                    // is read.
                    if (currentState.getSongName().length() > 0) {
                        d8.a_2 coverRequest = com.bumptech.glide.b_2.d(marsGlassesFragment.requireContext()).n(currentState.getCoverUrl());
                        // A Glide request for the current state's cover URL, with a transformation
                        // applied, is handed coverView as its image target.
                        com.bumptech.glide.j_2 transformedRequest = (com.bumptech.glide.j_2) coverRequest.v(U7.n.c, new U7.j_2());
                        GlassesScreenBinding glassesScreenBinding13 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding13);
                        transformedRequest.E((ImageView) glassesScreenBinding13.secondaryIndicator.coverView);
                        // Selection is turned on here and then overridden per playback state
                        // below, so for states 0 and 1 the title ends up unselected.
                        GlassesScreenBinding glassesScreenBinding14 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding14);
                        ((TextView) glassesScreenBinding14.secondaryIndicator.titleView).setSelected(true);
                        GlassesScreenBinding glassesScreenBinding15 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding15);
                        ((TextView) glassesScreenBinding15.secondaryIndicator.titleView).setText(currentState.getSongName());
                        Intrinsics.checkNotNull(marsGlassesFragment.binding);
                        // State 0 clears title selection and pendingUpdateFlag and keeps the icon.
                        // State 1 clears both and shows image_4. State 2 keeps selection, clears
                        // the flag and shows image_4. State 3 keeps selection, sets the flag and
                        // shows image_5. Any other value leaves the title selected from above and
                        // the flag and icon unchanged.
                        int playbackState = currentState.getPlaybackState();
                        if (playbackState == 0) {
                            GlassesScreenBinding glassesScreenBinding16 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding16);
                            ((TextView) glassesScreenBinding16.secondaryIndicator.titleView).setSelected(false);
                            marsGlassesFragment.pendingUpdateFlag = false;
                        } else if (playbackState == 1) {
                            GlassesScreenBinding glassesScreenBinding17 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding17);
                            ((TextView) glassesScreenBinding17.secondaryIndicator.titleView).setSelected(false);
                            marsGlassesFragment.pendingUpdateFlag = false;
                            GlassesScreenBinding glassesScreenBinding18 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding18);
                            ((ImageView) glassesScreenBinding18.secondaryIndicator.stateIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_4));
                        } else if (playbackState == 2) {
                            GlassesScreenBinding glassesScreenBinding19 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding19);
                            ((TextView) glassesScreenBinding19.secondaryIndicator.titleView).setSelected(true);
                            marsGlassesFragment.pendingUpdateFlag = false;
                            GlassesScreenBinding glassesScreenBinding20 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding20);
                            ((ImageView) glassesScreenBinding20.secondaryIndicator.stateIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_4));
                        } else if (playbackState == 3) {
                            GlassesScreenBinding glassesScreenBinding21 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding21);
                            ((TextView) glassesScreenBinding21.secondaryIndicator.titleView).setSelected(true);
                            marsGlassesFragment.pendingUpdateFlag = true;
                            GlassesScreenBinding glassesScreenBinding22 = marsGlassesFragment.binding;
                            Intrinsics.checkNotNull(glassesScreenBinding22);
                            ((ImageView) glassesScreenBinding22.secondaryIndicator.stateIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_5));
                        }
                    }
                    // Reached whenever a current state exists, even with an empty song name. It
                    // always sets the same mode drawable.
                    GlassesScreenBinding glassesScreenBinding23 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding23);
                    ((ImageView) glassesScreenBinding23.secondaryIndicator.modeIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image));
                    // favoriteIcon shows image_2 for a favorite and image_3 otherwise.
                    if (currentState.isFavorite()) {
                        GlassesScreenBinding glassesScreenBinding24 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding24);
                        ((ImageView) glassesScreenBinding24.secondaryIndicator.favoriteIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_2));
                    } else {
                        GlassesScreenBinding glassesScreenBinding25 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding25);
                        ((ImageView) glassesScreenBinding25.secondaryIndicator.favoriteIcon).setImageDrawable(marsGlassesFragment.requireContext().getDrawable(R.mipmap.mars_state_collector_image_3));
                    }
                    // Only the exact value 1 shows the VIP icon. Zero, or any other value, hides
                    // it.
                    if (currentState.isVipSong() == 1) {
                        GlassesScreenBinding glassesScreenBinding26 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding26);
                        ((ImageView) glassesScreenBinding26.secondaryIndicator.vipIcon).setVisibility(View.VISIBLE);
                    } else {
                        GlassesScreenBinding glassesScreenBinding27 = marsGlassesFragment.binding;
                        Intrinsics.checkNotNull(glassesScreenBinding27);
                        ((ImageView) glassesScreenBinding27.secondaryIndicator.vipIcon).setVisibility(View.GONE);
                    }
                    GlassesScreenBinding glassesScreenBinding28 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding28);
                    // New handlers are attached on every emission, each capturing the state read
                    // at this emission. The favorite and state-icon handlers come from two
                    // different MusicControlClickHandler constructors, told apart by argument
                    // order.
                    ViewClicks.setClickListener((ImageView) glassesScreenBinding28.secondaryIndicator.favoriteIcon, new MusicControlClickHandler(marsGlassesFragment, currentState));
                    GlassesScreenBinding glassesScreenBinding29 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding29);
                    ViewClicks.setClickListener((ImageView) glassesScreenBinding29.secondaryIndicator.stateIcon, new MusicControlClickHandler(currentState, marsGlassesFragment));
                    // A new ne.v_2 instance is created on every emission. It is passed to the mode
                    // icon's ClickAction with id 8, so that action never shares it with an earlier
                    // redraw.
                    ne.v_2 clickTimeRef = new ne.v_2();
                    GlassesScreenBinding glassesScreenBinding30 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding30);
                    ViewClicks.setClickListener((ImageView) glassesScreenBinding30.secondaryIndicator.modeIcon, new ClickAction(clickTimeRef, marsGlassesFragment, 8));
                }
                return Unit.INSTANCE;
            case 3:
                // Any numeric type is accepted. 0 makes stateIcon clickable, 1 and 2 make it
                // unclickable, and any other value leaves clickability as it was.
                int intValue = ((Number) obj).intValue();
                if (intValue == 0) {
                    GlassesScreenBinding glassesScreenBinding31 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding31);
                    ((ImageView) glassesScreenBinding31.secondaryIndicator.stateIcon).setClickable(true);
                } else if (intValue == 1) {
                    GlassesScreenBinding glassesScreenBinding32 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding32);
                    ((ImageView) glassesScreenBinding32.secondaryIndicator.stateIcon).setClickable(false);
                } else if (intValue == 2) {
                    GlassesScreenBinding glassesScreenBinding33 = marsGlassesFragment.binding;
                    Intrinsics.checkNotNull(glassesScreenBinding33);
                    ((ImageView) glassesScreenBinding33.secondaryIndicator.stateIcon).setClickable(false);
                }
                return Unit.INSTANCE;
            // Any classId other than 0 to 3 lands here and casts the value to PagedData, which
            // fails for another type.
            default:
                PagedData pagedData = (PagedData) obj;
                // Both helpers take the fragment rather than the emitted data and run in this
                // order: today's content first, then the section's visibility.
                MarsGlassesFragment.updateTodayRemember(marsGlassesFragment);
                MarsGlassesFragment.updateRememberVisibility(marsGlassesFragment);
                return Unit.INSTANCE;
        }
    }
}
