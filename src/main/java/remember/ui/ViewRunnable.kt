package remember.ui

import android.view.ViewGroup

class ViewRunnable(private val self: EditMemoFragment, private val type: Int) : Runnable {

  override fun run() {
    // Type 0 expands the page (the keyboard is up) unless expanded; any other type caches editView's size and top margin.
    when (type) {
      0 -> {
        if (!self.expanded) self.animateExpand()
      }
      else -> {
        self.binding!!.also { self.expandedWidth = it.memoImage.width }
        self.binding!!.also { self.imageHeight = it.memoImage.height }
        self.binding!!.also { self.collapsedMargin = (it.memoImage.layoutParams as ViewGroup.MarginLayoutParams).topMargin }
      }
    }
  }
}
