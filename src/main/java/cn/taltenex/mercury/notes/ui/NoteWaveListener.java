/*
 * One object that serves as both a gallery click callback and an audio-wave update callback for
 * the activity it wraps.
 */
package cn.taltenex.mercury.notes.ui;

import app.dialog4.BaseActivity;

import cn.taltenex.mercury.notes.ui.adapter.NoteGalleryAdapter;
import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView;
import cn.taltenex.mercury.notes.util.AudioWaveListener;

import java.util.ArrayList;

public final class NoteWaveListener implements AudioWaveListener, NoteGalleryAdapter.NoteGalleryListener {
  public final BaseActivity activity;

  public NoteWaveListener(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Works only when the wrapped activity is a NoteGalleryActivity; otherwise the cast throws
   * ClassCastException.
   */
  @Override
  public void onClick() {
    ((NoteGalleryActivity)activity).finish();
  }

  /**
   * Needs a NoteDetailActivity target and passes each wave batch unchanged to
   * updateWaveListEvery10.
   */
  @Override
  public void onUpdate(ArrayList<ScrollerAudioWaveView.WaveData> ints) {
    NoteDetailWaveKt.updateWaveListEvery10((NoteDetailActivity)activity, ints);
  }
}
