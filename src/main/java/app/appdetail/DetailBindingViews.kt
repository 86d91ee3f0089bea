package app.appdetail

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.glasses.layout.DetailBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

// The app detail screen's views (DetailBinding kind 1) under the names AppDetailFragment reads
// them by; the binding keeps them in its shared slots.

internal val DetailBinding.viewPager: ViewPager2
    get() = playerView as ViewPager2

internal val DetailBinding.dotsIndicator: DotsIndicator
    get() = detailView as DotsIndicator

internal val DetailBinding.layoutException: FrameLayout
    get() = captionView as FrameLayout

internal val DetailBinding.tvAppLoading: TextView
    get() = authorView

internal val DetailBinding.bodyDesc: CircularProgressIndicator
    get() = bodyView as CircularProgressIndicator
