package cn.taltenex.mercury.pair

import app.bluetooth.discovery.DiscoveryManager
import app.pairing.ui.CompletionTask
import app.storage.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pairing.SeriesTask

/**
 * The nearby glasses the pairing list shows for a search: a BLE scan filtered to the series of a
 * SeriesTask, or of every series. Each emission is the whole list found so far.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun Storage.devices(type: CompletionTask): Flow<List<DialogType>> =
    (DiscoveryManager((type as? SeriesTask)?.series).start() as Flow<Any?>)
        .map { (it as Collection<DialogType>).toList() }
