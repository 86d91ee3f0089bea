package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment

internal suspend fun startX2Glasses(fragment: X2GlassesFragment) {
    // The flag is set before the fetch starts, so it is already true during it.
    fragment.privacyPending = true
    fragment.fetchPiaList(true)
}
