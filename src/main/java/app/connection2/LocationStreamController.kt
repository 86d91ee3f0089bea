package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Startup task of the main screen (MainStartupCoroutine), beside AppViewHolder. The glasses' location stream is the
 * app's own: LocationManager2 starts and stops it on the glasses' requests (StreamCommandHandler) and asks for the
 * location permission itself (PermissionRequester). The main screen has no location prompt of its own, so this task
 * does nothing.
 */
class LocationStreamController(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {}
}
