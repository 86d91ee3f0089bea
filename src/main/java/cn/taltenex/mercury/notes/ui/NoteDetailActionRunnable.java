package cn.taltenex.mercury.notes.ui;

/**
 * Runs one NoteDetailActivity UI action chosen by an int code. The same instance can be posted
 * more than once.
 */
public final class NoteDetailActionRunnable implements Runnable {
  public final int action;
  public final NoteDetailActivity activity;

  public NoteDetailActionRunnable(NoteDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @java.lang.Override
  public final void run() {
    // Codes 0 to 4 are explicit. Every other value runs the timer tick.
    switch (action) {
      case 0:
        NoteDetailActivity$showPopupTransforming$1$1.updateTransformingPopup(activity);
        break;
      case 1:
        NoteDetailActivity.runTransformingPopup(activity);
        break;
      case 2:
        NoteDetailActivity.runTransformFailPopup(activity);
        break;
      case 3:
        NoteDetailActivity$noteStateListener$1.onStateUpdated(activity);
        break;
      case 4:
        NoteDetailActivity$noteStateListener$1.onStateChanged(activity);
        break;
      default:
        NoteDetailActivity$timerTask$1.onTimerTick(activity);
        break;
    }
  }
}
