// Stand-in for Compose foundation's snapping AnimationResult under an invented name (plain stand-in runtime):
// the offset left to scroll and the state the animation ended in.
package fling

import app.compose.NotificationViewModel

class FloatDevice(val scrollProgress: Float, val velocityDelta: NotificationViewModel) : Result, FlingResult
