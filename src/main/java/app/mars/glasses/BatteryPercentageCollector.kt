package app.mars.glasses

import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.main.mars.MarsGlassesFragment

internal suspend fun collectBatteryPercentage(fragment: MarsGlassesFragment) {
    // Index 0 keeps this source apart from the other MarsStateCollector users, which pass 1 to 4.
    ConnectivityStore.batteryPercentageSwitch.collect(MarsStateCollector(fragment, 0))
}
