package app.mars.settings

suspend fun scopeIdleCollector(owner: GlassesSettingsFragment) {
    // Fetches with no callback; scopeLaunchCollector is the variant with one.
    owner.updateManager.fetchFotaInfo()
}
