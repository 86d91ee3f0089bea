/*
 * Runs one static NoteExportActivity helper on the given activity, chosen by an integer code: 0
 * and 1 show and hide the doc progress, 2 shows the zip progress, 3 and 4 start doc and zip
 * generation, and any other code hides the zip progress.
 */
package cn.taltenex.mercury.notes.ui;

public final class NoteExportActionRunnable implements Runnable {
  public final int action;
  public final NoteExportActivity activity;

  public NoteExportActionRunnable(NoteExportActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @java.lang.Override
  public final void run() {
    switch (action) {
      case 0:
        NoteExportActivity.showDocProgress(activity);
        break;
      case 1:
        NoteExportActivity.hideDocProgress(activity);
        break;
      case 2:
        NoteExportActivity.showZipProgress(activity);
        break;
      case 3:
        NoteExportActivity.runGenerateDoc(activity);
        break;
      case 4:
        NoteExportActivity.runGenerateZip(activity);
        break;
      default:
        NoteExportActivity.hideZipProgress(activity);
        break;
    }
  }
}
