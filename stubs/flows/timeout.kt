// Stand-in for kotlinx.coroutines.flow timeout(duration) under a renamer name, the duration given in milliseconds:
// hands on to the real operator.
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package flows

import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.timeout as realTimeout

fun <T> Flow<T>.timeout(timeoutMillis: Long): Flow<T> = realTimeout(timeoutMillis.milliseconds)
