// Stand-in for Compose foundation's DragGestureDetectorKt under its minified name c0.F:
// c = PointerInputScope.detectDragGestures(onDragStart, onDragEnd, onDrag). Hands on to
// app.gesture.FlowHelper.detect, the same detector under an invented name (plain stand-in runtime).
package c0

object F {
    @JvmStatic
    suspend fun c(scope: b1.D_2, onDragStart: Function1<*, *>, onDragEnd: Function0<*>, onDrag: Function2<*, *, *>) {
        app.gesture.FlowHelper.detect(scope, onDragStart, onDragEnd, onDrag)
    }
}
