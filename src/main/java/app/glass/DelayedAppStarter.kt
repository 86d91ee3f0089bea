package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.taltenex.mercury.connectivity.PrompterHandler
import kotlinx.coroutines.delay

private suspend fun DelayedAppStarter() {
    // After 200 ms, asks the glass to start only if prompting is inactive.
    delay(200)
    if (!(PrompterMessageRouter.promptActiveState.value as Boolean))
        PrompterHandler.sendMessageToGlass("startApp","startApp")
}

// The router launches this body under its lambda class name (R8 kept the name, the body is DelayedAppStarter).
class `PrompterMessageRouter$startSearch$1`(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedAppStarter()
}
