/*
 * Callback through which a caller is handed an updated list of waveform data.
 */
package cn.taltenex.mercury.notes.util;

import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView;

import java.util.ArrayList;

public interface AudioWaveListener {
    void onUpdate(ArrayList<ScrollerAudioWaveView.WaveData> list);
}
