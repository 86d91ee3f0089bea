package app.focus.dispatch;

import android.media.MediaPlayer;

import app.audio.AudioLogger;
import app.focus.events.Listener;

/**
 * One audio player: its source, the platform player made on first play, and the play state.
 * started is set once playing is asked for, running once the platform player is prepared, stopped
 * once the player is released.
 */
public final class PlayerEvents {
    public final AudioLogger logger;
    public Runner runner;
    public Listener pendingCallback;
    public boolean started;
    public boolean stopped;
    public boolean running;
    /** The player's Flutter event channel (audioplayers' WrappedPlayer.eventHandler). */
    public audio.GlobalEventHandler eventHandler = new audio.GlobalEventHandler();

    public PlayerEvents(AudioLogger logger) {
        this.logger = logger;
    }

    /** Makes the platform player; it reports back here once prepared. */
    public Runner createRunner() {
        return new MediaPlayerRunner(this);
    }

    /** Prepares runner for the source attached to it. */
    public void attachRunner(Runner runner) {
        runner.prepare();
    }

    /** Sets the source; a player that exists already is pointed at it and prepared again. */
    public void setSource(Listener source) {
        this.pendingCallback = source;
        this.running = false;
        if (runner != null && source != null) {
            runner.attach(source);
            attachRunner(runner);
        }
    }

    public void release() {
        stopped = true;
        started = false;
        running = false;
        if (runner != null) {
            runner.release();
            runner = null;
        }
    }

    /** A Runner over android.media.MediaPlayer. */
    public static final class MediaPlayerRunner implements Runner {
        private final PlayerEvents owner;
        private final MediaPlayer player = new MediaPlayer();

        public MediaPlayerRunner(PlayerEvents owner) {
            this.owner = owner;
            player.setOnPreparedListener(mp -> {
                owner.running = true;
                if (owner.started && !owner.stopped) {
                    mp.start();
                }
            });
        }

        @Override
        public void attach(Listener source) {
            player.reset();
            source.applyTo(player);
        }

        @Override
        public void prepare() {
            player.prepareAsync();
        }

        @Override
        public void start() {
            player.start();
        }

        @Override
        public void release() {
            player.release();
        }
    }
}
