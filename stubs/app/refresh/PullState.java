// Stand-in for SmartRefreshLayout's RefreshState under an invented name: its constants are the real
// com.scwang.smart.refresh.layout.constant.RefreshState values.
package app.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class PullState {
    public static final RefreshState None = RefreshState.None;

    private PullState() {
    }
}
