package app.glass

import cn.taltenex.mercury.connectivity.PrompterHandler
import kotlinx.coroutines.delay

private suspend fun DelayedAppStarter() {
    // After 200 ms, asks the glass to start only if prompting is inactive.
    delay(200)
    if (!(PrompterMessageRouter.promptActiveState.value as Boolean))
        PrompterHandler.sendMessageToGlass("startApp","startApp")
}
