/*
 * Builds the note's audio waveform. generateWave sizes the scroller from the note duration,
 * creates an AudioWaveformGenerator and starts decoding, then reads sampleData as soon as
 * startDecode returns. During decoding, the wave listener pushes partial lists to the UI only when
 * their size is a multiple of 10. The final sampleData is posted once at the end, and both update
 * paths set the same data and visibility.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView
import cn.taltenex.mercury.notes.util.AudioWaveformGenerator
import kotlin.math.ceil
import timber.log.Timber

/** 生成音频波形数据 */
fun NoteDetailActivity.generateWave() {
    Timber.d("noteItem.audioPath :${noteItem.audioPath}")
    Timber.d("noteItem.metaData.duration :${noteItem.metaData.duration}")
    // Ten units per second: 3500 ms gives 3 * 10 = 30, and anything under one second falls back to
    // 10.
    var maxCount = noteItem.duration / 1000
    if (maxCount == 0L) {
        maxCount = 10
    } else {
        maxCount *= 10
    }
    binding.f.b.setMaxCount(maxCount)
    // Rounds up and adds one second: 3500 ms gives (ceil(3.5) + 1) * 10 = 50, and 0 ms gives 10.
    var maxScale = (ceil(noteItem.duration / 1000f) + 1).toLong() * 10L
    if (maxScale == 0L) {
        maxScale = 1
    }
    binding.f.b.setMaxScale(maxScale)
    decoder = AudioWaveformGenerator(noteItem.audioPath, maxCount)
    decoder!!.setWaveListener { waveList -> updateWaveListEvery10(waveList) }
    // Scrolling seeks playback through NoteWaveSeekListener.
    binding.f.b.setOnScrollerChangeListener(NoteWaveSeekListener(this))
    // 启动解码
    Timber.i("before decode")
    val t = System.currentTimeMillis()
    decoder?.startDecode()
    Timber.i("after decode: ${System.currentTimeMillis() - t}")

    val sampleData = decoder!!.sampleData
    // 拼接全部波形数据用于日志输出
    val sb = StringBuilder()
    for (b in sampleData) {
        sb.append(b).append(" ")
    }
    Timber.i("values $sb")
    runOnUiThread { updateWaveListFinal(sampleData) }
}

internal fun NoteDetailActivity.updateWaveList(waveList: ArrayList<ScrollerAudioWaveView.WaveData>) {
    binding.f.b.setWaveDataList(waveList)
    binding.f.b.visibility = View.VISIBLE
    binding.f.q.visibility = View.INVISIBLE
}

internal fun NoteDetailActivity.updateWaveListEvery10(waveList: ArrayList<ScrollerAudioWaveView.WaveData>) {
    // Sizes 10, 20 and 30 trigger a UI update, but 15 does not, which limits redraws during
    // decoding.
    if (waveList.size % 10 == 0) {
        runOnUiThread { updateWaveList(waveList) }
    }
}

internal fun NoteDetailActivity.updateWaveListFinal(waveList: List<ScrollerAudioWaveView.WaveData>) {
    binding.f.b.setWaveDataList(waveList)
    binding.f.b.visibility = View.VISIBLE
    binding.f.q.visibility = View.INVISIBLE
}
