/*
 * Stores the reported progress under the router's lock and measures how fast it advances. Each
 * window lasts promptMode seconds, and the rate is computed once a window has passed.
 */
package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
private suspend fun ThrottledReporter(currentTime: Long,progress: Int?) {
    var value = progress
    PrompterMessageRouter.sharedFlowHolder.withLock {
        PrompterMessageRouter.mainScope.apply {
            PrompterMessageRouter.searchState = value
        }
    }
    // Example: startTimeMs 10000, promptMode 5, progress 60, searchCount 10 at currentTime 15000
    // gives (60−10)/5 = 10, using integer division.
    if (currentTime >= PrompterMessageRouter.startTimeMs + 1000 * PrompterMessageRouter.promptMode) {
        // The first call, with startTimeMs 0, only records the baseline.
        if(PrompterMessageRouter.startTimeMs != 0L ){
            PrompterMessageRouter.lifecycleTimeout.value = (progress!! - PrompterMessageRouter.searchCount)  /  PrompterMessageRouter.promptMode
            PrompterMessageRouter.promptMode = 5
        }
        PrompterMessageRouter.startTimeMs = currentTime
        // progress must be non-null whenever a window closes, or the call throws.
        PrompterMessageRouter.searchCount = progress!!
    }
}

// The router launches this body under its lambda class name (R8 kept the name, the body is ThrottledReporter).
class `PrompterMessageRouter$handleCommand$5`(private val currentTime: Long, private val progress: Int?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThrottledReporter(currentTime, progress)
}
