// Stand-in for FileDownloader's FileDownloadModel under an invented name: the real model; the fields
// the code writes are handed to the real setters before the real toContentValues() reads them.
package download.model;

import android.content.ContentValues;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public class TaskModel extends FileDownloadModel {
    public int id;
    public String url;
    public String path;
    public boolean pathAsDirectory;
    public String errMsg;
    public String eTag;
    public String filename;
    public int connectionCount;

    public void setSofar(long sofar) {
        setSoFar(sofar);
    }

    @Override
    public ContentValues toContentValues() {
        setId(id);
        setUrl(url);
        setPath(path, pathAsDirectory);
        setErrMsg(errMsg);
        setETag(eTag);
        setFilename(filename);
        setConnectionCount(connectionCount);
        return super.toContentValues();
    }
}
