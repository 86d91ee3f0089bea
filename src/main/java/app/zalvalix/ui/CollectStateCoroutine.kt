/*
 * Passes the scope, one stateless callback and two callbacks built around the given state to
 * c0.F.c.
 */
package app.zalvalix.ui

import app.connectivity2.GestureState

/** 在指针输入作用域中调用手势检测 [c0.F.c]，传入三个回调。 */
internal suspend fun detectGestures(state: GestureState, scope: b1.D_2): Unit {
  c0.F.c(scope, StatelessGestureCallback.INSTANCE, StateGestureCallback(state, 0), ScopedGestureCallback(scope, state, 0))
}
