// Stand-in for the Kotlin-facing animation core of androidx.compose.animation.core (Animatable,
// AnimationVector1D, tween, animateDpAsState) as Kotlin code calls it without the Compose compiler plugin
// (plain stand-in runtime): animations jump straight to their target value.
@file:JvmName("AnimationCoreKt")
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

open class AnimationVector

class AnimationVector1D(var value: Float = 0f) : AnimationVector()

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Any? = null) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: Any? = null) {
    private val state = mutableStateOf(initialValue)

    val value: T
        get() = state.value

    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue, null)

fun animateDpAsState(targetValue: Dp, animationSpec: Any? = null, label: String = "DpAnimation", finishedListener: ((Dp) -> Unit)? = null): State<Dp> {
    val state = remember { mutableStateOf(targetValue) }
    if (state.value != targetValue) state.value = targetValue
    return state
}
