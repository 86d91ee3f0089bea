/*
 * View model for the file history screen, holding LiveData for the private file list, the history,
 * and three busy flags. The constructor starts two coroutines in viewModelScope: FileListLoader2
 * fills fileList, and ObserveHistoryFiles runs alongside it.
 */
package app.connectivity2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.media.MediaAdapter;

import app.stats.SyncState;

import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineLauncher;

public final class HistoryViewModel extends ViewModel {

    public final SyncState repository;

    /**
     * Read by FileHistoryLoader, which unwraps its value to reach the database.
     */
    public final MediaAdapter historyDao;

    public final MutableLiveData fileList;

    public final MutableLiveData history;

    public final MutableLiveData isLoading;

    public final MutableLiveData isSelecting;

    public final MutableLiveData isTransferring;

    public HistoryViewModel(SyncState repository, MediaAdapter historyDao) {
        // Only historyDao is checked; a null historyDao throws NullPointerException here, before
        // anything is launched.
        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
        this.repository = repository;
        this.historyDao = historyDao;
        this.fileList = new MutableLiveData();
        this.history = new MutableLiveData();
        new MutableLiveData();
        Boolean falseVal;
        // The three flags start false, so observers see not loading, not selecting and not
        // transferring until something changes them.
        this.isLoading = new MutableLiveData(falseVal = Boolean.FALSE);
        this.isSelecting = new MutableLiveData(falseVal);
        this.isTransferring = new MutableLiveData(falseVal);
        // Load the names of the app's private files into fileList.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FileListLoader2(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveHistoryFiles(this, null), 3);
    }
}
