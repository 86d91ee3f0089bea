// Stand-in for kotlinx.coroutines.flow combine(a, b, transform) under a renamer name: Be.y0_2, the real combine.
package app.device.flow

import kotlinx.coroutines.flow.Flow

class CombineCollector(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) : Be.y0_2(first, second, transform)
