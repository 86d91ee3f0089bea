// Stand-in for FileDownloader's FileDownloadDatabase (com.liulishuo.filedownloader.database) under an
// invented name, with the renamed members that the R8-merged SqliteDatabaseImpl role implements.
package download.db;

import java.util.ArrayList;

import download.model.ConnectionModel;
import download.model.TaskModel;

public interface ListenerHolder {
    void onRemoved(int id);

    void onPaused(int id);

    TaskModel findTask(int id);

    ArrayList findConnections(int id);

    void deleteConnections(int id);

    void insertConnection(ConnectionModel connectionModel);

    void updateOffset(int id, int index, long currentOffset);

    void updateConnectionCount(int id, int count);

    void update(TaskModel model);

    boolean remove(int id);

    void removeTask(int id);

    void clear();

    void updateProgress(int id, String etag, long sofar, long total, int connectionCount);

    void markCompleted(String etag, String filename, long total, int id);

    void markRetry(int id, long sofar);

    void markError(int id, Exception exc, long sofar);

    void markFailed(int id, Exception exc);

    void markIdle(int id, long sofar);
}
