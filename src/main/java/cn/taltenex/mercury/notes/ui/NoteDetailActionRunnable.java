/*
 * Runs one NoteDetailActivity action chosen by an integer code: codes 0 and 1 both open the
 * transforming popup, 2 opens the failure popup, 3 and 4 go through a new NoteDetailStateListener,
 * and any other code runs a NoteDetailTimerTask directly on the calling thread.
 */
package cn.taltenex.mercury.notes.ui;

public final class NoteDetailActionRunnable implements Runnable {
  public final int action;
  public final NoteDetailActivity activity;

  public NoteDetailActionRunnable(NoteDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @java.lang.Override
  public final void run() {
    switch (action) {
      case 0:
        activity.runTransformingPopup();
        break;
      case 1:
        activity.runTransformingPopup();
        break;
      case 2:
        activity.runTransformFailPopup();
        break;
      case 3:
        new NoteDetailStateListener(activity).updateAfterFail();
        break;
      case 4:
        new NoteDetailStateListener(activity).showSuccessAndUpdate();
        break;
      default:
        new NoteDetailTimerTask(activity).run();
        break;
    }
  }
}
