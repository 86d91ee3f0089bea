// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// the PagerState.
package pager;

import androidx.compose.runtime.State;

public class RememberFragment2 {
    public GeneralSettingsFragment scrollPosition;
    public State remeasurementState;
    public State layoutInfoState;
    public int firstVisiblePage;
    public int firstVisiblePageOffset;
    public RememberFragment2() {}
    public int getPageCount() { return 0; }
    public int getPageSize() { return 0; }
    public int getPageSizeWithSpacing() { return 0; }
    public int getCurrentPage() { return 0; }
    public ScrollState getLayoutInfo() { return (ScrollState) layoutInfoState.getValue(); }
}
