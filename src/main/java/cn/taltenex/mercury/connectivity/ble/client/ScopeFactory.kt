package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

// Supervisor scope running on a single IO worker at a time
val ScopeFactory: () -> CoroutineScope = {
    MainScope() + Dispatchers.IO.limitedParallelism(1)
}
