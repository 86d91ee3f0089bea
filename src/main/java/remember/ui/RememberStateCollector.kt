package remember.ui

internal suspend fun EditMemoFragment.collectEvents() {
    // This suspends for as long as the flow emits, and each value goes to ResultHandler with 0.
    viewModel().eventStateFlow.collect(ResultHandler(this, 0))
}
