/*
 * Implements RecordListener with an onNoteUpdate that does nothing.
 */
package app.mars.glasses;

import cn.taltenex.mercury.record.data.remote.RecordListener;

public final class RecordUpdateListener implements RecordListener {
    @Override
    public final void onNoteUpdate() {}
}
