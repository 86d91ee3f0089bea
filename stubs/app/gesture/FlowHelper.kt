// Stand-in for Compose foundation's detectDragGestures (PointerInputScope.detectDragGestures) under an
// invented name (plain stand-in runtime). This runtime delivers no pointer events to a
// pointer-input block, so the detector waits until its scope is cancelled and calls no callback.
package app.gesture

object FlowHelper {
    /** detectDragGestures(onDragStart, onDragEnd, onDrag) on [scope]. */
    @JvmStatic
    suspend fun detect(
        scope: b1.D_2,
        onDragStart: Function1<*, *>,
        onDragEnd: Function0<*>,
        onDrag: Function2<*, *, *>,
    ) {
        kotlinx.coroutines.awaitCancellation()
    }
}
