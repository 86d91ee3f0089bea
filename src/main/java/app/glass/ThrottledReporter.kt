package app.glass

private suspend fun ThrottledReporter(currentTime: Long,progress: Int?) {
    var value = progress
    PrompterMessageRouter.sharedFlowHolder.withLock {
        PrompterMessageRouter.mainScope.apply {
            PrompterMessageRouter.searchState = value
        }
    }
    // A window lasts promptMode seconds. The first window only records a baseline. Later ones
    // store the integer gain per second: a gain from 200 to 300 over 5 gives 20.
    if (currentTime >= PrompterMessageRouter.startTimeMs + 1000 * PrompterMessageRouter.promptMode) {
        if(PrompterMessageRouter.startTimeMs != 0L ){
            PrompterMessageRouter.lifecycleTimeout.value = (progress!! - PrompterMessageRouter.searchCount)  /  PrompterMessageRouter.promptMode
            PrompterMessageRouter.promptMode = 5
        }
        PrompterMessageRouter.startTimeMs = currentTime
        PrompterMessageRouter.searchCount = progress!!
    }
}
