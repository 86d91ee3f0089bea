// Stand-in for Compose foundation's FlingBehavior under an invented name (plain stand-in runtime, issue 5).
package scroll

interface FlingHandler {
    suspend fun performFling(source: ScrollTarget, initialVelocity: Float): Float
}
