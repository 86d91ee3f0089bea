// Stand-in for Compose foundation's detectTapGestures (PointerInputScope.detectTapGestures(onTap))
// under an invented name (plain stand-in runtime). This runtime delivers no pointer events
// to a pointer-input block, so the detector waits until its scope is cancelled and calls no callback.
package app.gesture

object FlowCollectHelper {
    /** detectTapGestures(onTap = [onTap]) on [scope]; onTap receives the tap Offset. */
    @JvmStatic
    suspend fun detect(scope: b1.D_2, onTap: Function1<*, *>) {
        kotlinx.coroutines.awaitCancellation()
    }
}
