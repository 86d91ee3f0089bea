/*
 * Ties collection of the shared chat event stream to the fragment's lifecycle.
 */
package app.chatlog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment

/**
 * 在 CREATED 生命周期中通过 [repeatOnLifecycle] 收集共享的 [ChatFlows.chatEvents] 流。
 */
internal suspend fun repeatOnCreated(fragment: ChatLogFragment) {
    // Collection is cancelled when the lifecycle falls below CREATED and restarts if the lifecycle
    // reaches CREATED again.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        ChatEventBus.chatEvents.collect(
            ChatImageSyncCollector(fragment, 0)
        )
    }
}
