package app.mars.settings

suspend fun scopeLaunchCollector(owner: GlassesSettingsFragment) {
    // Same fetch as scopeIdleCollector, but with transitionToThumbnails passed as its callback.
    owner.updateManager.fetchFotaInfo { transitionToThumbnails(owner) }
}
