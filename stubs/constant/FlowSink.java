// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.constant.SpinnerStyle under a renamed name: the real constant.
package constant;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class FlowSink {
    public static final SpinnerStyle FixedBehind = SpinnerStyle.FixedBehind;

    private FlowSink() {
    }
}
