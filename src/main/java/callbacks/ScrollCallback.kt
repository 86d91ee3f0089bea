package callbacks

import app.history.ScrollTracker
import app.scroll.ScrollStateListener
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

// Scroll-state listener the edit screen hangs on its ScrollTracker; id tells the call site (21: edit screen).
class ScrollCallback(val activity: ZalvalixEditActivity, val tracker: ScrollTracker, val id: Int) : ScrollStateListener()
