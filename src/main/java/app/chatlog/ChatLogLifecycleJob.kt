/*
 * Suspends, running an empty block each time the activity's lifecycle reaches CREATED, until the
 * lifecycle is destroyed.
 */
package app.chatlog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity

// 在 CREATED 状态下重复执行
internal suspend fun runChatLogLifecycleJob(activity: ChatLogActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
    }
}
