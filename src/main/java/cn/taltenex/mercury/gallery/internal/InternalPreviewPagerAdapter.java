package cn.taltenex.mercury.gallery.internal;

import N2.C_2;
import N2.L_2;
import N2.N_2;
import N2.r_2;
import N2.t_2;
import N2.u_2;
import N2.v_2;
import N2.w_2;
import N2.z_2;

import Q2.l_2;
import Q2.x_2;

import U2.D_2;
import U2.G_2;
import U2.Z_2;
import U2.e_2;
import U2.g0_2;
import U2.p_2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.model.MediaItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import media.masking.b0_2;

import ha.K_2;
import ha.d0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.misc.DrawableUtils;
import app.misc.ViewClicks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zf.d_2;

public final class InternalPreviewPagerAdapter extends MediaItemViewPagerAdapter<InternalPreviewActivity> {


    @Nullable
    private static Drawable mMuteState;

    @Nullable
    private static Drawable mUnMuteState;

    /**
     * Shared by every video page: one tap on any page's voice button flips this flag for the whole
     * adapter.
     */
    private boolean mIsMuting = true;
    private int selectedPosition;

    /**
     * Page roots keyed by the media item's local id, so a position can be mapped back to its
     * inflated view and player.
     */
    @NotNull
    private final Map<Integer, View> softRootViewMap = new HashMap<>();

    public InternalPreviewPagerAdapter(@Nullable InternalPreviewActivity baseActivity, @NotNull List<MediaItem> mediaItems, @Nullable ViewPager viewPager) {
        super(baseActivity, mediaItems, Objects.requireNonNull(viewPager));
    }

    private N_2 getPlayerByPosition(int position) {
        final var playerView = getPlayerViewByPosition(position);
        return playerView == null ? null : playerView.getPlayer();
    }

    private PlayerView getPlayerViewByPosition(int position) {
        // Returns null for an out-of-range position, an image item, or a video whose page has not
        // been instantiated.
        if (position >= 0 && position < mMediaItems.size()) {
            var item = mMediaItems.get(position);
            if (item.isVideo() && softRootViewMap.containsKey(item.getLocalId())) {
                var root = softRootViewMap.get(item.getLocalId());
                return root.findViewById(R.id.video_view);
            }
        }
        return null;
    }

    @SuppressLint("UnsafeOptInUsageError")
    private final void loadVideo(View itemView,  MediaItem item, int position) {
        d_2.a.a("loadVideo(position=" + position + ", duration=" + item.getDuration() + ")");

        // The builder may only be used once
        p_2 builder = new p_2(itemView.getContext());
        l_2.i(!builder.t);
        builder.t = true;
        D_2 player = new D_2(builder);
        var playerView = (PlayerView) itemView.findViewById(R.id.video_view);

        playerView.setPlayer(player);
        playerView.setControllerAnimationEnabled(false);
        // Uses the same two calls as onImmersiveModeChange, so a freshly built page matches the
        // current mode.
        if (mBaseActivity.isImmersive()) {
            playerView.e();
        } else {
            playerView.j(playerView.i());
        }

        // Builds a single playable item for the uri of the media item
        Uri uri = item.getUri();
        r_2 optionsBuilder = new r_2();
        List emptyKeys = Collections.emptyList();
        d0_2 emptyImmutableList = d0_2.e;
        u_2 settingsBuilder = new u_2();
        N2.x_2 defaultMetadata = N2.x_2.a;
        // A missing uri yields an item with no uri configuration rather than failing here.
        w_2 uriConfig = uri != null ? new w_2(uri, null, null, emptyKeys, emptyImmutableList, -9223372036854775807L) : null;
        d0_2 playlistItems = K_2.v(new z_2("", new t_2(optionsBuilder), uriConfig, new v_2(settingsBuilder), C_2.B, defaultMetadata));
        player.u0();
        ArrayList sources = new ArrayList<>();
        // One source per playlist item; only one item is built above, so this list holds a single
        // source.
        for (int index = 0; index < playlistItems.d; index++) {
            z_2 playlistItem = (z_2) playlistItems.get(index);
            sources.add(player.r.a(playlistItem));
        }

        // Replaces the current playlist of the player with the new sources
        player.u0();
        player.U(player.A1);
        player.Q();
        player.M++;
        ArrayList holders = player.p;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removing from the end backwards keeps the remaining indexes valid while the list
            // shrinks.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            b0_2 order = player.U;
            int[] shuffled = order.b;
            // The old order entries below size point at removed holders. They are dropped and the
            // rest are shifted down by size, e.g. [2,0,3,1] with size 2 becomes [0,1]. Negative
            // entries are kept unchanged.
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            for (int index = 0; index < shuffled.length; index++) {
                int value = shuffled[index];
                if (value >= 0 && value < size) {
                    removed++;
                } else {
                    int target = index - removed;
                    if (value >= 0) {
                        value -= size;
                    }
                    remaining[target] = value;
                }
            }
            // The rebuilt order is seeded from the old order's generator rather than a fresh
            // unseeded one.
            player.U = new b0_2(remaining, new Random(order.a.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            Z_2 holder = new Z_2((e3.a_2) sources.get(index), player.q);
            newHolders.add(holder);
            // New holders go in from index 0, so they take the places the removed holders freed.
            holders.add(index, new U2.C_2(holder.b, holder.a));
        }
        // The order is extended by exactly the number of holders just added.
        player.U = player.U.a(newHolders.size());
        g0_2 playlist = new g0_2(holders, player.U);
        boolean playlistEmpty = playlist.p();
        int itemCount = playlist.d;
        if (!playlistEmpty && -1 >= itemCount) {
            throw new Ae.x_2();
        }
        int firstIndex = playlist.a(player.K);
        U2.b0_2 info = player.b0(player.A1, playlist, player.c0(playlist, firstIndex, -9223372036854775807L));
        int state = info.e;
        // A state of 1 is kept as is. Otherwise a valid first index gives 2, and an empty playlist
        // or an out-of-range index gives 4.
        if (firstIndex != -1 && state != 1) {
            if (!playlist.p() && firstIndex < itemCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        U2.b0_2 updatedInfo = info.g(state);
        long startPosition = x_2.G(-9223372036854775807L);
        b0_2 currentOrder = player.U;
        player.l.i.a(17, new G_2(newHolders, currentOrder, firstIndex, startPosition)).b();
        // The flag is true only when the period id changed and the previous timeline was not
        // empty.
        player.s0(updatedInfo, 0, !player.A1.b.a.equals(updatedInfo.b.a) && !player.A1.a.p(), 4, player.R(updatedInfo), -1, false);
        player.e0();

        final var img = (ImageView) itemView.findViewById(R.id.image_view);
        if (mBaseActivity.isImmersive()) {
            img.setBackgroundResource(R.color.black);
        } else {
            img.setBackgroundResource(R.color.activity_background_color);
        }
        ViewClicks.show(img);
        // The file is shown as a still placeholder until playback reaches state 3 (see
        // onPlaybackStateChanged).
        Glide.b(mBaseActivity).e(mBaseActivity).n(item.getFilePath())
                .E(img);

        final var ivPlay = (ImageView) playerView.findViewById(R.id.exo_play);
        final var ivPause = (ImageView) playerView.findViewById(R.id.exo_pause);
        // The ids read reversed: exo_play is the one shown while playing (see onIsPlayingChanged),
        // so tapping it pauses, and tapping exo_pause plays.
        ivPlay.setOnClickListener((view) -> onPauseClick(player, view));
        ivPause.setOnClickListener((view) -> onPlayClick(player, view));

        e_2 stateHandler = player.D;
        // Only the selected page starts with playWhenReady true. Neighbouring pages are prepared
        // but held paused.
        if (position == selectedPosition) {
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = true;
            int command = stateHandler.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        } else {
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = false;
            int command = stateHandler.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }

        // Every new player starts at volume 0, whatever mIsMuting currently holds.
        player.n0(0.0F);
        final var voiceButton = (ImageView) playerView.findViewById(R.id.video_voice);

        d_2.a.a("setVideoPath   path=%s", item.getFilePath());
        player.k0(0);

        // Only onIsPlayingChanged and onPlaybackStateChanged react; every other callback is
        // deliberately empty.
        player.m.a(new L_2() {
            @Override
            public void onCues(P2.c_2 cues) {
            }

            @Override
            public void onPositionDiscontinuity(N2.M_2 oldPosition, N2.M_2 newPosition, int reason) {
            }

            public void onAudioAttributesChanged(N2.d_2 attributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(N2.J_2 availableCommands) {
            }

            public void onDeviceInfoChanged(N2.j_2 deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(N_2 player, N2.K_2 events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(N2.I_2 playbackParameters) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerError(N2.H_2 error) {
            }

            @Override
            public void onPlayerErrorChanged(@Nullable N2.H_2 error) {
            }

            public void onPlaylistMetadataChanged(C_2 mediaMetadata) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(N2.T_2 timeline, int reason) {
            }

            @Override
            public void onTrackSelectionParametersChanged(N2.Y_2 parameters) {
            }

            @Override
            public void onVideoSizeChanged(N2.d0_2 videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Swaps the two buttons so the visible one always performs the opposite action.
                if (isPlaying) {
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.GONE);
                    if (mBaseActivity.isImmersive()) {
                        playerView.e();
                    }
                } else {
                    ivPlay.setVisibility(View.GONE);
                    ivPause.setVisibility(View.VISIBLE);
                    if (mBaseActivity.isImmersive()) {
                        playerView.e();
                    }
                }
            }

            @Override
            @Deprecated
            public void onCues(List cues) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPosition) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrement) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrement) {
            }

            @Override
            public void onMediaItemTransition(@Nullable z_2 mediaItem, int reason) {
            }

            @Override
            public void onTracksChanged(N2.a0_2 tracks) {
            }

            @Override
            public void onMediaMetadataChanged(C_2 mediaMetadata) {
            }

            @Override
            public void onMetadata(N2.E_2 metadata) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                d_2.a.a("onPlaybackStateChanged(" + playbackState + "), position=" + position + ", duration=" + player.V());

                // The placeholder is hidden once the player is ready
                if (playbackState == 3) {
                    ViewClicks.hide(img);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });
        // The lambdas capture this page's player and views, so each page controls only its own
        // player.
        playerView.setOnClickListener((view) -> onVideoViewClick(this, playerView, view));
        voiceButton.setOnClickListener((view) -> onVoiceClick(this, player, voiceButton, view));
        playerView.setVisibility(View.VISIBLE);
    }

    private static final void onPauseClick(ExoPlayer $player, View view) {
        D_2 player = (D_2) $player;
        player.u0();
        int currentStatePlayWhenReady = player.X();
        final boolean newPlayWhenReady = false;
        int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
        player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
    }

    private static final void onPlayClick(ExoPlayer $player, View view) {
        D_2 player = (D_2) $player;
        // Playback has ended, so it restarts from the beginning
        if (player.X() == 4) {
            ((B.g_2) player).A(5, 0L);
        } else {
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = true;
            int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }
    }

    /**
     * Toggles the controller against the current mode before asking the activity to show
     * immersive.
     */
    private static final void onVideoViewClick(InternalPreviewPagerAdapter this$0, PlayerView $playerView, View view) {
        var activity = this$0.mBaseActivity;
        if (activity != null && activity.isImmersive()) {
            $playerView.j($playerView.i());
        } else {
            $playerView.e();
        }
        this$0.mBaseActivity.showScreenAsImmersive();
    }

    /**
     * Volume toggles between 1.0 and 0.0 and the icon follows. The shared flag is flipped after
     * the new volume is applied.
     */
    private static final void onVoiceClick(InternalPreviewPagerAdapter this$0, ExoPlayer $player, ImageView it, View view) {
        if (this$0.mIsMuting) {
            ((D_2) $player).n0(1.0F);
            it.setImageDrawable(mUnMuteState);
        } else {
            ((D_2) $player).n0(0.0F);
            it.setImageDrawable(mMuteState);
        }
        this$0.mIsMuting = !this$0.mIsMuting;
    }

    private final View showImageItem(ViewGroup container,  MediaItem item) {
        final var rootView = mBaseActivity.getLayoutInflater().inflate(R.layout.now_image_view, container, false);
        // When this check on the path holds, the view is returned without being added to the
        // container or entered in softRootViewMap.
        if (we.g_2.y(item.getFilePath())) {
            return rootView;
        }
        container.addView(rootView);
        softRootViewMap.put(item.getLocalId(), rootView);
        final var view = (PhotoView) rootView.findViewById(R.id.now_show_picture);
        view.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> onPhotoScaleChanged(this, view, scaleFactor, focusX, focusY));

        ((RequestBuilder) Glide.b(mBaseActivity).e(mBaseActivity).n(item.getFilePath())
                .k(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .E(view);
        view.setOnClickListener((v) -> onPhotoTapped(this, v));
        return rootView;
    }

    private static final void onPhotoScaleChanged(InternalPreviewPagerAdapter this$0, PhotoView $view, float scaleFactor, float focusX, float focusY) {
        // Immersive only while zoomed past 1.0. Returning to scale 1.0 or below leaves it.
        this$0.mBaseActivity.setScreenAsImmersive($view.getScale() > 1.0F);
    }

    private static final void onPhotoTapped(InternalPreviewPagerAdapter this$0, View v) {
        this$0.mBaseActivity.showScreenAsImmersive();
    }

    private final View showVideoItem(ViewGroup container, MediaItem item, int position) {
        View rootView = mBaseActivity.getLayoutInflater().inflate(R.layout.now_video_view, container, false);
        container.addView(rootView);

        // Static icons are reloaded on every video page creation; the last load wins for all
        // pages.
        mMuteState = DrawableUtils.getDrawable(mBaseActivity, R.drawable.ic_video_voice_off);
        mUnMuteState = DrawableUtils.getDrawable(mBaseActivity, R.drawable.ic_video_voice_on);

        softRootViewMap.put(item.getLocalId(), rootView);
        loadVideo(rootView, item, position);
        return rootView;
    }


    @Override
    public void onDestroy() {
        d_2.a.a("onDestroy()");

        // Only instantiated video pages still in softRootViewMap yield a player here.
        final int n = mMediaItems.size();
        for (int i = 0; i < n; ++i) {
            final N_2 p = getPlayerByPosition(i);
            if (p != null) {
                ((D_2) p).o0();
                ((D_2) p).f0();
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        d_2.a.a("onItemSelected(position=%d)", position);
        // Positions past the end are ignored, but negative positions are not checked.
        if (position >= mMediaItems.size()) {
            return;
        }
        // Must be set before onImmersiveModeChange, which reads selectedPosition.
        selectedPosition = position;

        onImmersiveModeChange(mBaseActivity.isImmersive());

        var p = getPlayerByPosition(position);
        if (p != null) {
            D_2 player = (D_2) p;
            // A player in state 4 is sought back before play is requested, matching onPlayClick.
            if (player.X() == 4) {
                ((B.g_2) player).A(5, 0L);
            }
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = true;
            int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }
    }

    @Override
    public void onItemUnselected(int position) {
        d_2.a.a("onItemUnselected(position=%d)", position);
        var p = getPlayerByPosition(position);
        if (p != null) {
            D_2 player = (D_2) p;
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = false;
            int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }
    }

    @Override
    public void onImmersiveModeChange(boolean immersive) {
        d_2.a.a("onImmersiveModeChange(immersive=" + immersive + ")");
        // Requires selectedPosition to be a valid index into mMediaItems; an empty list throws
        // here.
        if (mMediaItems.get(selectedPosition).isVideo()) {
            final var playerView = getPlayerViewByPosition(selectedPosition);
            if (immersive) {
                if (playerView != null) {
                    playerView.e();
                }
            } else {
                if (playerView != null) {
                    playerView.j(playerView.i());
                }
            }
        }
    }

    @Override
    public void onPause() {
        d_2.a.a("onPause()");
        // Only the selected page is paused; other pages are already held paused by
        // onItemUnselected.
        var p = getPlayerByPosition(selectedPosition);
        if (p != null) {
            D_2 player = (D_2) p;
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = false;
            int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }
    }

    @Override
    public void onResume() {
        d_2.a.a("onResume()");

        var p = getPlayerByPosition(selectedPosition);
        if (p != null) {
            D_2 player = (D_2) p;
            player.u0();
            int currentStatePlayWhenReady = player.X();
            final boolean newPlayWhenReady = true;
            int command = player.D.c(currentStatePlayWhenReady, newPlayWhenReady);
            player.r0(command, command == -1 ? 2 : 1, newPlayWhenReady);
        }
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // Image pages have no video_view, so only video pages reach the player teardown.
        super.destroyItem(container, position, object);
        d_2.a.a("destroyItem(position=" + position + ")");
        final var playerView = ((View) object).findViewById(R.id.video_view);
        if (playerView == null) {
            return;
        }
        // The player is taken from the destroyed view itself rather than from softRootViewMap.
        final N_2 p = ((PlayerView) playerView).getPlayer();
        if (p != null) {
            d_2.a.a("(position=" + position + ")stop player in destroy-item");
            ((D_2) p).o0();
            ((D_2) p).f0();
        }
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        d_2.a.a("instantiateItem(position=%d)", position);

        // Items are split only on isVideo; everything else is handled as an image.
        final var media = mMediaItems.get(position);
        View view = null;
        if (!media.isVideo()) {
            view = showImageItem(container, media);
        } else {
            view = showVideoItem(container, media, position);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final Companion Companion = new Companion();
}
