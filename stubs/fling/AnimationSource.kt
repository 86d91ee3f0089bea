// Stand-in for Compose foundation's ApproachAnimation under an invented name (plain stand-in runtime).
package fling

import scroll.SuspendSource

interface AnimationSource {
    suspend fun animate(source: SuspendSource, offset: Float?, velocity: Float?, onStep: (Float) -> Unit): FloatDevice
}
