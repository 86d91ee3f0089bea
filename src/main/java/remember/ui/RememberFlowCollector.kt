package remember.ui

internal suspend fun EditMemoFragment.collectFilters() {
    // This suspends while the flow emits, and each value goes to ResultHandler with 1.
    viewModel().filterStateFlow.collect(ResultHandler(this, 1))
}
