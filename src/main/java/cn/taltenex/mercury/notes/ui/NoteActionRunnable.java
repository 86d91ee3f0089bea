/*
 * Runs one of six UI updates picked by an integer code, so one Runnable type can be posted for
 * wave-list updates, the transforming popup, doc or zip sharing and the transform-failure view.
 * run casts target and payload to whatever the chosen case expects, so each code must come with a
 * matching activity and payload type, or run throws ClassCastException.
 */
package cn.taltenex.mercury.notes.ui;

import app.dialog4.BaseActivity;

import cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView;
import cn.taltenex.mercury.record.data.NoteState;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import ne.w_2;

public final class NoteActionRunnable implements Runnable {
  public final int action;
  public final Object payload;
  public final BaseActivity target;

  public NoteActionRunnable(BaseActivity target, Object payload, int action) {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }

  @java.lang.Override
  public final void run() {
    switch (action) {
      case 0:
        List<ScrollerAudioWaveView.WaveData> samples = (List<ScrollerAudioWaveView.WaveData>)payload;
        NoteDetailWaveKt.updateWaveListFinal(((NoteDetailActivity)target), samples);
        break;
      case 1:
        ArrayList<ScrollerAudioWaveView.WaveData> list = (ArrayList<ScrollerAudioWaveView.WaveData>)payload;
        NoteDetailWaveKt.updateWaveList(((NoteDetailActivity)target), list);
        break;
      case 2:
        NoteState state = (NoteState)payload;
        DoUploadKt.showTransformingPopup(((NoteSTTActivity)target), state);
        break;
      case 3:
        w_2 path = (w_2)payload;
        NoteExportActivity.shareDocFile(((NoteExportActivity)target), (File) path.a);
        break;
      case 4:
        String zipPath = (String)payload;
        NoteExportActivity.shareZipFile(((NoteExportActivity)target), zipPath);
        break;
      // Every code outside 0 to 4 lands here, and it expects a NoteSTTActivity target and a String
      // payload.
      default:
        String notesText = (String)payload;
        ((NoteSTTActivity)target).holder.showTransformFailureUI(notesText);
        break;
    }
  }
}
