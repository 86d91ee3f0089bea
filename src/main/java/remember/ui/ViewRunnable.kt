package remember.ui

import android.view.ViewGroup

class ViewRunnable(private val self: EditMemoFragment, private val type: Int) : Runnable {

  override fun run() {
    // Type 0 loads data unless ready; any other type caches editView's size and top margin.
    when (type) {
      0 -> {
        if (!self.isReady) self.loadData()
      }
      else -> {
        self.binding.also { self.viewWidth = it.editView.width }
        self.binding.also { self.viewHeight = it.editView.height }
        self.binding.also { self.topMargin = (it.editView.layoutParams as ViewGroup.MarginLayoutParams).topMargin }
      }
    }
  }
}
