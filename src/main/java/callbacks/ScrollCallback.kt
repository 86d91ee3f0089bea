package callbacks

import app.glasses.DispatchLambda
import app.history.ScrollTracker
import app.scroll.ScrollStateListener
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

// Scroll-state listener the edit screen hangs on its ScrollTracker; id tells the call site (21: edit screen).
class ScrollCallback(val activity: ZalvalixEditActivity, val tracker: ScrollTracker, val id: Int) : ScrollStateListener() {
    /** Scroll came to rest: hands the position to the shared dispatch body for this call site (21: line under the prompt area). */
    override fun invoke(scrollY: Int) {
        DispatchLambda(activity, tracker, id).invoke(scrollY)
    }
}
