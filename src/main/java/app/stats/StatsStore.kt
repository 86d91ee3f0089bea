package app.stats

import android.content.Context

// The store ZalvalixViewModelFactory builds for the view models: the same file store as SyncState.
class StatsStore(context: Context) : SyncState(context)
