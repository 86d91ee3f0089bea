package settings

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed
import kotlinx.coroutines.flow.MutableStateFlow

/** The teleprompter session values the remote control screen shows and reads; kept in memory. */
object TeleprompterSettings {
    var clockTime: String = ""
    var showRemoteGuide: Boolean = true
    /** -1 when no saved script is open. */
    var fileHistoryId: Long = -1L
    var showExistingFileDialog: Boolean = false
    var totalWords: Long = 0L
    var readWords: Long = 0L
    var speed: Speed = Speed.SPEED_220

    /** Bumped when any value above changes, so screens refresh their labels. */
    val updates = MutableStateFlow(0)
}
