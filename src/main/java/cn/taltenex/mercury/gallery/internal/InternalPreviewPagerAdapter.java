/*
 * Supplies ViewPager pages for a list of media items: a zoomable photo page for images, and for
 * videos a page with its own ExoPlayer. Each page's root view is kept in softRootViewMap under the
 * item's local id. The player lookups resolve a position to a video view through that map, so a
 * player can be reached only while its page is instantiated. Selection, pause, resume and
 * immersive callbacks from the base class drive playback on the selected page, while neighbour
 * pages are prepared but held paused. One mute flag is shared by every player of the adapter, and
 * a player is stopped and released when its page or the adapter is destroyed.
 */
package cn.taltenex.mercury.gallery.internal;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Metadata;
import androidx.media3.common.AudioAttributes;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.TrackSelectionParameters;

import androidx.media3.common.text.CueGroup;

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


    /**
     * Icon shown on the voice button while muted; it is static, so it is shared by all adapter
     * instances and reassigned each time a video page is built.
     */
    @Nullable
    private static Drawable mMuteState;

    @Nullable
    private static Drawable mUnMuteState;

    /**
     * Sound state shared by every video page; it starts muted, only onVoiceClick flips it, and it
     * is applied to a player when that player is built or selected.
     */
    private boolean mIsMuting = true;
    /**
     * Index of the page the pager last reported as selected; it starts at 0 and is read by the
     * immersive, pause and resume callbacks.
     */
    private int selectedPosition;

    /**
     * Root view of each live page, keyed by the item's local id; entries are added when a page is
     * instantiated and removed in destroyItem, and two items sharing a local id would overwrite
     * each other.
     */
    @NotNull
    private final Map<Integer, View> softRootViewMap = new HashMap<>();

    /**
     * The view pager must not be null; requireNonNull throws before the superclass is built.
     */
    public InternalPreviewPagerAdapter(@Nullable InternalPreviewActivity baseActivity, @NotNull List<MediaItem> mediaItems, @Nullable ViewPager viewPager) {
        super(baseActivity, mediaItems, Objects.requireNonNull(viewPager));
    }

    /**
     * Returns the player attached to the video page at the position, or null when
     * getPlayerViewByPosition finds no such view.
     */
    private Player getPlayerByPosition(int position) {
        final var playerView = getPlayerViewByPosition(position);
        return playerView == null ? null : playerView.getPlayer();
    }

    /**
     * Yields a view only for an in-range position whose item is a video with a live page in
     * softRootViewMap; image items, out-of-range indices and destroyed pages give null.
     */
    private PlayerView getPlayerViewByPosition(int position) {
        if (position >= 0 && position < mMediaItems.size()) {
            var item = mMediaItems.get(position);
            if (item.isVideo() && softRootViewMap.containsKey(item.getLocalId())) {
                var root = softRootViewMap.get(item.getLocalId());
                return root.findViewById(R.id.video_view);
            }
        }
        return null;
    }

    /**
     * Builds a new ExoPlayer for a video page, binds it to the page's PlayerView, shows a
     * Glide-loaded placeholder until the player reports ready, and wires the play, pause, view and
     * voice listeners. The player starts only if this page is already selected: a neighbour built
     * at position 4 while selectedPosition is 3 is prepared but stays paused until
     * onItemSelected(4).
     */
    @SuppressLint("UnsafeOptInUsageError")
    private final void loadVideo(View itemView,  MediaItem item, int position) {
        d_2.a.a("loadVideo(position=" + position + ", duration=" + item.getDuration() + ")");

        // The builder may only be used once
        ExoPlayer player = new ExoPlayer.Builder(itemView.getContext()).build();
        var playerView = (PlayerView) itemView.findViewById(R.id.video_view);

        playerView.setPlayer(player);
        playerView.setControllerAnimationEnabled(false);
        // Controller visibility follows the activity's immersive state at the moment the page is
        // built.
        if (mBaseActivity.isImmersive()) {
            playerView.hideController();
        } else {
            playerView.showController();
        }

        // Builds a single playable item for the uri of the media item
        Uri uri = item.getUri();
        player.setMediaItem(new androidx.media3.common.MediaItem.Builder().setUri(uri).build());
        // prepare starts loading the media while the page may still be off screen.
        player.prepare();

        final var img = (ImageView) itemView.findViewById(R.id.image_view);
        // The placeholder background follows the screen mode: black when immersive, the activity
        // background otherwise.
        if (mBaseActivity.isImmersive()) {
            img.setBackgroundResource(R.color.black);
        } else {
            img.setBackgroundResource(R.color.activity_background_color);
        }
        ViewClicks.show(img);
        // The file path is loaded into the placeholder image, which covers the video until
        // playback is ready.
        Glide.with(mBaseActivity).load(item.getFilePath())
                .into(img);

        final var ivPlay = (ImageView) playerView.findViewById(R.id.exo_play);
        final var ivPause = (ImageView) playerView.findViewById(R.id.exo_pause);
        // The button visible while playing pauses, and the one visible while paused resumes,
        // matching the visibility set in onIsPlayingChanged.
        ivPlay.setOnClickListener((view) -> onPauseClick(player, view));
        ivPause.setOnClickListener((view) -> onPlayClick(player, view));

        player.setPlayWhenReady(position == selectedPosition);

        // Every new player starts at the volume that mIsMuting currently holds.
        player.setVolume(mIsMuting ? 0.0F : 1.0F);
        final var voiceButton = (ImageView) playerView.findViewById(R.id.video_voice);
        voiceButton.setImageDrawable(mIsMuting ? mMuteState : mUnMuteState);

        d_2.a.a("setVideoPath   path=%s", item.getFilePath());
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Only onIsPlayingChanged and onPlaybackStateChanged do anything here; they update the
        // play and pause buttons and the placeholder.
        player.addListener(new Player.Listener() {
            @Override
            public void onCues(CueGroup cues) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            public void onAudioAttributesChanged(AudioAttributes attributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {
            }

            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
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
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Swaps which of the two buttons is visible; in immersive mode the controller is
                // hidden again after either change.
                if (isPlaying) {
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPause.setVisibility(View.GONE);
                    if (mBaseActivity.isImmersive()) {
                        playerView.hideController();
                    }
                } else {
                    ivPlay.setVisibility(View.GONE);
                    ivPause.setVisibility(View.VISIBLE);
                    if (mBaseActivity.isImmersive()) {
                        playerView.hideController();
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
            public void onMediaItemTransition(@Nullable androidx.media3.common.MediaItem mediaItem, int reason) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                d_2.a.a("onPlaybackStateChanged(" + playbackState + "), position=" + position + ", duration=" + player.getDuration());

                // The placeholder is hidden once the player is ready
                if (playbackState == 3) {
                    ViewClicks.hide(img);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });
        // These listeners capture this adapter and this player, so each page toggles its own
        // player while sharing the mute flag.
        playerView.setOnClickListener((view) -> onVideoViewClick(this, playerView, view));
        voiceButton.setOnClickListener((view) -> onVoiceClick(this, player, voiceButton, view));
        playerView.setVisibility(View.VISIBLE);
    }

    /**
     * Only clears playWhenReady; the player keeps its position, so a later play resumes from
     * there.
     */
    static final void onPauseClick(ExoPlayer $player, View view) {
        ExoPlayer player = $player;
        player.setPlayWhenReady(false);
    }

    /**
     * In the ended branch the player only seeks to zero, and playWhenReady is left as it is.
     */
    static final void onPlayClick(ExoPlayer $player, View view) {
        ExoPlayer player = $player;
        // Playback has ended, so it restarts from the beginning
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
        } else {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Tapping the video sets the controller against the current immersive state: it is shown when
     * immersive and hidden otherwise, and then the activity's showScreenAsImmersive is called.
     */
    public static final void onVideoViewClick(InternalPreviewPagerAdapter this$0, PlayerView $playerView, View view) {
        var activity = this$0.mBaseActivity;
        if (activity != null && activity.isImmersive()) {
            $playerView.showController();
        } else {
            $playerView.hideController();
        }
        this$0.mBaseActivity.showScreenAsImmersive();
    }

    /** The mute button's click as the merged click listener (app.list.adapter.ItemClickListener, op 7) makes it. */
    public static final void toggleMuteClick(InternalPreviewPagerAdapter this$0, ExoPlayer $player, ImageView it, View view) {
        onVoiceClick(this$0, $player, it, view);
    }

    /**
     * Flips the shared mute flag and applies the new volume and icon to this player only; with
     * mIsMuting true, the volume becomes 1.0 and the flag becomes false. Other live players keep
     * their volume until onItemSelected applies the flag again.
     */
    private static final void onVoiceClick(InternalPreviewPagerAdapter this$0, ExoPlayer $player, ImageView it, View view) {
        if (this$0.mIsMuting) {
            $player.setVolume(1.0F);
            it.setImageDrawable(mUnMuteState);
        } else {
            $player.setVolume(0.0F);
            it.setImageDrawable(mMuteState);
        }
        this$0.mIsMuting = !this$0.mIsMuting;
    }

    /**
     * Inflates the photo page. When the check on the file path holds, the view is returned without
     * being added to the container or recorded in softRootViewMap. Otherwise it is attached,
     * registered under the local id and loaded.
     */
    private final View showImageItem(ViewGroup container,  MediaItem item) {
        final var rootView = mBaseActivity.getLayoutInflater().inflate(R.layout.now_image_view, container, false);
        if (we.g_2.y(item.getFilePath())) {
            return rootView;
        }
        container.addView(rootView);
        softRootViewMap.put(item.getLocalId(), rootView);
        // Glide treats Integer.MIN_VALUE in both dimensions as its original-size marker, so the
        // picture is decoded at full resolution for zooming.
        final var view = (PhotoView) rootView.findViewById(R.id.now_show_picture);
        // Zooming past scale 1.0 turns immersive mode on, and going back to 1.0 or below turns it
        // off; a scale of 1.5 passes true.
        view.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> onPhotoScaleChanged(this, view, scaleFactor, focusX, focusY));

        ((RequestBuilder) Glide.with(mBaseActivity).load(item.getFilePath())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .into(view);
        // A plain tap on the picture hands off to the activity's showScreenAsImmersive.
        view.setOnClickListener((v) -> onPhotoTapped(this, v));
        return rootView;
    }

    private static final void onPhotoScaleChanged(InternalPreviewPagerAdapter this$0, PhotoView $view, float scaleFactor, float focusX, float focusY) {
        this$0.mBaseActivity.setScreenAsImmersive($view.getScale() > 1.0F);
    }

    private static final void onPhotoTapped(InternalPreviewPagerAdapter this$0, View v) {
        this$0.mBaseActivity.showScreenAsImmersive();
    }

    /**
     * Inflates and attaches the video page and registers it in softRootViewMap. The shared mute
     * and unmute icons are refreshed from the activity before loadVideo, because loadVideo sets
     * the voice button from them.
     */
    private final View showVideoItem(ViewGroup container, MediaItem item, int position) {
        View rootView = mBaseActivity.getLayoutInflater().inflate(R.layout.now_video_view, container, false);
        container.addView(rootView);

        mMuteState = DrawableUtils.getDrawable(mBaseActivity, R.drawable.ic_video_voice_off);
        mUnMuteState = DrawableUtils.getDrawable(mBaseActivity, R.drawable.ic_video_voice_on);

        softRootViewMap.put(item.getLocalId(), rootView);
        loadVideo(rootView, item, position);
        return rootView;
    }


    /**
     * Stops and releases the players of pages still in softRootViewMap; pages already destroyed
     * were released in destroyItem and no longer resolve to a player.
     */
    @Override
    public void onDestroy() {
        d_2.a.a("onDestroy()");

        final int n = mMediaItems.size();
        for (int i = 0; i < n; ++i) {
            final Player p = getPlayerByPosition(i);
            if (p != null) {
                p.stop();
                p.release();
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
        d_2.a.a("onItemSelected(position=%d)", position);
        // Positions past the end are ignored and leave selectedPosition unchanged.
        if (position >= mMediaItems.size()) {
            return;
        }
        selectedPosition = position;

        // Reapplies controller visibility for the new selection, which needs selectedPosition to
        // index the list.
        onImmersiveModeChange(mBaseActivity.isImmersive());

        var p = getPlayerByPosition(position);
        if (p != null) {
            Player player = p;
            // A neighbour page made before the sound was last switched takes the shared flag as it is shown.
            player.setVolume(mIsMuting ? 0.0F : 1.0F);
            ((ImageView) getPlayerViewByPosition(position).findViewById(R.id.video_voice)).setImageDrawable(mIsMuting ? mMuteState : mUnMuteState);
            // A video that had finished starts over from zero when its page is selected again.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0L);
            }
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onItemUnselected(int position) {
        d_2.a.a("onItemUnselected(position=%d)", position);
        // The page leaving the selection is paused, not released, so if it is selected again while
        // still instantiated it resumes from the same spot.
        var p = getPlayerByPosition(position);
        if (p != null) {
            Player player = p;
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onImmersiveModeChange(boolean immersive) {
        d_2.a.a("onImmersiveModeChange(immersive=" + immersive + ")");
        // Only the selected item is touched, and a video page that is not live gives a null view
        // and is skipped. The list must not be empty, since get on selectedPosition would throw.
        if (mMediaItems.get(selectedPosition).isVideo()) {
            final var playerView = getPlayerViewByPosition(selectedPosition);
            if (immersive) {
                if (playerView != null) {
                    playerView.hideController();
                }
            } else {
                if (playerView != null) {
                    playerView.showController();
                }
            }
        }
    }

    @Override
    public void onPause() {
        d_2.a.a("onPause()");
        // Only the selected page's player is paused; neighbour players were built paused or paused
        // when unselected.
        var p = getPlayerByPosition(selectedPosition);
        if (p != null) {
            Player player = p;
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        d_2.a.a("onResume()");

        // Sets playWhenReady to true even if the page had been paused with its own button before
        // the activity paused.
        var p = getPlayerByPosition(selectedPosition);
        if (p != null) {
            Player player = p;
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // The view is removed from softRootViewMap by value, so later lookups for this position
        // return null.
        super.destroyItem(container, position, object);
        softRootViewMap.values().remove(object);
        d_2.a.a("destroyItem(position=" + position + ")");
        // Image pages have no video view and stop here.
        final var playerView = ((View) object).findViewById(R.id.video_view);
        if (playerView == null) {
            return;
        }
        final Player p = ((PlayerView) playerView).getPlayer();
        // The player is stopped and released along with its page, so a position that is shown
        // again gets a new player from loadVideo.
        if (p != null) {
            d_2.a.a("(position=" + position + ")stop player in destroy-item");
            p.stop();
            p.release();
        }
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        d_2.a.a("instantiateItem(position=%d)", position);

        // Video items get a player-backed page and all other items a photo page; the returned view
        // is the key object that destroyItem later receives.
        final var media = mMediaItems.get(position);
        View view = null;
        if (!media.isVideo()) {
            view = showImageItem(container, media);
        } else {
            view = showVideoItem(container, media, position);
        }
        return view;
    }

    /**
     * Has no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    @NotNull
    public static final Companion Companion = new Companion();
}
