// Stand-in for kotlinx.coroutines.flow timeout(duration) under a renamer name, the duration given in milliseconds:
// hands on to the real operator.
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.milliseconds

fun <T> Flow<T>.timeoutFlow(timeoutMillis: Long): Flow<T> = timeout(timeoutMillis.milliseconds)
