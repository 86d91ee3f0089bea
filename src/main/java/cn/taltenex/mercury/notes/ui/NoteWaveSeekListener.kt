/*
 * Forwards play-position changes from ScrollerAudioWaveView to the activity's playHelper and
 * narrows the Long time to Int for seekTo.
 */
package cn.taltenex.mercury.notes.ui

import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView
import timber.log.Timber

class NoteWaveSeekListener(private val activity: NoteDetailActivity) :
    ScrollerAudioWaveView.OnPlayPositionChangeListener {
    override fun onPlayPositionChange(time: Long) {
        Timber.d("onScrollChange seek to  time: $time  playHelper.isPlaying :${activity.playHelper.isPlaying()}")
        activity.playHelper.seekTo(time.toInt())
    }
}
