package app.zalvalix.ui

import app.glass.PrefsRepository

/** 挂起调用 [PrefsRepository.load]。 */
internal suspend fun loadPrefs(): Unit {
    // The caller suspends until loading returns.
    PrefsRepository.load()
  }
