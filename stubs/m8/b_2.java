// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreStatus (BRVAH) under its minified name
// (R8): the same constants, each with the real status it stands for.
package m8;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public enum b_2 {
    Complete(LoadMoreStatus.Complete),
    Loading(LoadMoreStatus.Loading),
    Fail(LoadMoreStatus.Fail),
    End(LoadMoreStatus.End);

    public final LoadMoreStatus status;

    b_2(LoadMoreStatus status) {
        this.status = status;
    }
}
