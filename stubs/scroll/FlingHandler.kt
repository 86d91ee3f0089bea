// Stand-in for Compose foundation's FlingBehavior under an invented name (plain stand-in runtime).
package scroll

interface FlingHandler {
    suspend fun performFling(source: ScrollTarget, initialVelocity: Float): Float
}
