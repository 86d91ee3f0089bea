package app.glass

import app.lorromex.PrompterSettings

/**
 * Loads the prompter's stored settings into the start message the glass receives
 * (PrompterSettings.syncStartBean); run after preview is switched on.
 */
object PrefsRepository {
    suspend fun load() {
        PrompterSettings.INSTANCE.syncStartBean()
    }
}
