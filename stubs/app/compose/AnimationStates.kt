// Stand-in for Compose animation-core's AnimationState(), AnimationState.copy(), animateTo() and animateDecay()
// under invented names (plain stand-in runtime): an animation runs to its end in one frame.
package app.compose

fun createAnimationState(value: Float, velocity: Float): NotificationViewModel = NotificationViewModel(value, velocity)

fun NotificationViewModel.copyState(value: Float = this.value, velocity: Float = this.velocity): NotificationViewModel =
    NotificationViewModel(value, velocity)

suspend fun runTargetAnimation(
    state: NotificationViewModel,
    target: Float,
    spec: TargetConfig,
    sequential: Boolean,
    block: (Float) -> Unit
) {
    state.value = target
    state.velocity = 0f
    block(target)
}

suspend fun runDecayAnimation(state: NotificationViewModel, spec: DecayConfig, sequential: Boolean, block: (Float) -> Unit) {
    val target = spec.targetValue(state.value, state.velocity)
    state.value = target
    state.velocity = 0f
    block(target)
}
