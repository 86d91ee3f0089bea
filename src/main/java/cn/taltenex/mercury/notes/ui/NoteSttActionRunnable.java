/*
 * Runs one UI step on the held activity, chosen by an integer code. Codes 0 to 3 cast it to
 * NoteSTTActivity: 0 and 2 both show the upload failure view, 1 the translation popup and 3 the
 * item success state. Any other code casts it to NoteAISummaryActivity instead.
 */
package cn.taltenex.mercury.notes.ui;

import app.dialog4.BaseActivity;

public final class NoteSttActionRunnable implements Runnable {
  public final int action;
  public final BaseActivity activity;

  public NoteSttActionRunnable(BaseActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @java.lang.Override
  public final void run() {
    switch (action) {
      case 0:
        ((NoteSTTActivity)activity).holder.showUploadFailureUI();
        break;
      case 1:
        DoTranslationKt.showTranslationPopup(((NoteSTTActivity)activity));
        break;
      case 2:
        ((NoteSTTActivity)activity).holder.showUploadFailureUI();
        break;
      case 3:
        NoteSTTActivityNoteStateListener1Kt.showItemSuccess(((NoteSTTActivity)activity));
        break;
      default:
        ((NoteAISummaryActivity)activity).applyAppBarBackground();
        break;
    }
  }
}
