package app.zalvalix.ui

import app.glass.PrefsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 挂起调用 [PrefsRepository.load]。 */
internal suspend fun loadPrefs(): Unit {
    // The caller suspends until loading returns.
    PrefsRepository.load()
  }

// Launched under its lambda class name (R8 kept the name, the body is loadPrefs).
class LoadPrefsCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPrefs()
}
