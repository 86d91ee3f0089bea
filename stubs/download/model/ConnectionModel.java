// Stand-in for FileDownloader's ConnectionModel under its renamed package: the real model; the fields
// the code writes are handed to the real setters before the real toContentValues() reads them.
package download.model;

import android.content.ContentValues;

public class ConnectionModel extends com.liulishuo.filedownloader.model.ConnectionModel {
    public int id;
    public int index;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    @Override
    public ContentValues toContentValues() {
        setId(id);
        setIndex(index);
        setStartOffset(startOffset);
        setCurrentOffset(currentOffset);
        setEndOffset(endOffset);
        return super.toContentValues();
    }
}
