package cn.taltenex.mercury.notes.ui.util

import android.media.MediaPlayer
import java.util.Locale

/**
 * Plays a note's audio with MediaPlayer. Times are in ms; current is rounded down to 100 ms, the
 * step of the detail screen's timer. Forward and backward jump 15 s.
 */
class MediaPlayerHelper {
    private var player: MediaPlayer? = null
    private var completionListener: (() -> Unit)? = null

    val current: Int
        get() = (player?.let { runCatching { it.currentPosition }.getOrDefault(0) } ?: 0) / 100 * 100

    val currentText: String
        get() = format(current)

    val durationText: String
        get() = format(getDuration())

    fun getDuration(): Int = player?.let { runCatching { it.duration }.getOrDefault(0) }?.coerceAtLeast(0) ?: 0

    fun isPlaying(): Boolean = player?.let { runCatching { it.isPlaying }.getOrDefault(false) } ?: false

    /** Starts playing path from the start; nothing plays when it can't be opened. */
    fun play(path: String?) {
        release()
        if (path == null) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { completionListener?.invoke() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            // Not playable: stays silent.
        }
    }

    fun setCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    fun pause() {
        if (isPlaying()) player?.pause()
    }

    fun resume() {
        runCatching { player?.start() }
    }

    fun seekTo(position: Int) {
        runCatching { player?.seekTo(position.coerceIn(0, getDuration())) }
    }

    /** Seeks to a fraction (0..1) of the duration. */
    fun seekTo(percent: Double) {
        seekTo((getDuration() * percent).toInt())
    }

    fun forward() {
        seekTo(current + STEP_MS)
    }

    fun backward() {
        seekTo(current - STEP_MS)
    }

    fun release() {
        player?.release()
        player = null
    }

    private fun format(ms: Int): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        private const val STEP_MS = 15_000
    }
}
