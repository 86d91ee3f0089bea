/*
 * Holds one of several unrelated kinds of data: the constructor used fixes `kind`, stores a
 * kind-specific object in `payload` and gives `first` and `second` a kind-specific meaning. Each
 * method casts `payload` to the type it expects, so a method works only on holders built by the
 * matching constructor and throws ClassCastException otherwise. The byte-grid holder is used
 * through getByte, setByte and toString. The reader-built holder answers sample-size queries, the
 * dots holder carries scroll state between onPageScrolled calls in `first` and `second`, and the
 * view holder applies window insets in n.
 */
package app.core.holders

import android.util.SparseArray
import android.view.View
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.nio.ByteBuffer

class DataHolder : G3.c_2, S2.g_2, Z.L0_2, j2.t_2, w1.s_2 {

    /**
     * Set once by each constructor and never changed; only toString reads it, and renders the byte
     * grid only when it is 4.
     */
    @JvmField val kind: Int
    @JvmField var payload: Any? = null
    @JvmField var first: Int = 0
    @JvmField var second: Int = 0

    constructor(first: Int, payload: Any?, second: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.first = first
        this.second = second
    }

    /**
     * Both fields start at -1, which onPageScrolled reads as no earlier scroll position, so its
     * first call resets no dots.
     */
    constructor(dots: DotsIndicator) {
        kind = 9
        payload = dots
        first = -1
        second = -1
    }

    constructor(first: Int, second: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                payload = null
                this.first = first
                // Only the low three bits of `second` are kept and 0 becomes 8, so the result is 1
                // to 8: 10 gives 2, while 16 gives 0 and so 8.
                val low = second and 7
                this.second = if (low == 0) 8 else low
            }
            else -> {
                // one row of `first` bytes for each of the `second` rows
                payload = Array(second) { ByteArray(first) }
                // Rows are indexed first, so `first` is the row length (x) and `second` the number
                // of rows (y).
                this.first = first
                this.second = second
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Kind 7 built without sizes starts as a table of 256 empty slots typed for other
                // holders.
                payload = arrayOfNulls<DataHolder>(256)
                first = 0
                second = 0
            }
            3 -> {
                payload = o0.s_2(5)
                first = 8000
                second = 8000
            }
            else -> {}
        }
    }

    constructor(first: Int, second: Int, factory: () -> Any?) {
        kind = 10
        this.first = first
        this.second = second
        payload = factory
    }

    constructor(view: View, first: Int, second: Int) {
        kind = 6
        this.first = first
        payload = view
        this.second = second
    }

    constructor(first: Int, second: Int, scope: Z.A_2) {
        kind = 5
        this.first = first
        this.second = second
        payload = M4.h_2(Z.F(first, second, scope))
    }

    constructor(first: Int, second: Int, array: SparseArray<*>) {
        kind = 1
        this.first = first
        this.second = second
        payload = array
    }

    /**
     * Calls G(12) on reader.c, then reads two ints from it: the first becomes the fixed sample
     * size and the second is kept in `second`.
     */
    constructor(reader: R2.c_2, format: N2.p_2) {
        kind = 0
        val data = reader.c
        payload = data

        data.G(12)
        var size1 = data.y()

        if ("audio/raw" == format.n) {
            val expectedSize = Q2.x_2.t(format.E, format.C)
            // For audio/raw, a size of zero, or one that is not a multiple of the expected size,
            // is logged and replaced: with an expected size of 4, 6 becomes 4 while 8 is kept.
            if (size1 == 0 || size1 % expectedSize != 0) {
                Q2.l_2.A("BoxParsers", "Audio sample size mismatch. stsd sample size: " + expectedSize + ", stsz sample size: " + size1)
                size1 = expectedSize
            }
        }
        // A zero size is stored as -1, which tells a() to read each size from `payload` instead.
        first = if (size1 == 0) -1 else size1
        second = data.y()
    }

    override fun Y(): Int {
        return this.second
    }

    override fun Z(): Int {
        return this.first
    }

    override fun a(): Int {
        // With -1, every call reads the next value from `payload`; otherwise the same fixed size
        // is returned each time.
        val sampleCount = this.first
        return if (sampleCount == -1) (this.payload as Q2.p_2).y() else sampleCount
    }

    override fun c(index: Int): Int {
        // Delegates to `payload`, then passes the result, `first` and the index to m0.K0_2.c, but
        // only when the index lies in 0..second inclusive; the returned value is never altered.
        val size = (this.payload as w1.s_2).c(index)
        if (index >= 0 && index <= second) {
            m0.K0_2.c(size, first, index)
        }
        return size
    }

    override fun d(): Int {
        return this.first
    }

    override fun e(): S2.h_2 {
        return S2.o(this.first, this.second, this.payload as o0.s_2)
    }

    override fun e0(time: Long, start: Z.s_2, end1: Z.s_2, end2: Z.s_2): Z.s_2 {
        return (this.payload as M4.h_2).e0(time, start, end1, end2)
    }

    override fun f(): Int {
        return this.second
    }

    override fun g(sampleOffset: Int): Int {
        // Mirrors c with the roles swapped: the bound is `first`, and `second` goes to m0.K0_2.b.
        val offset = (this.payload as w1.s_2).g(sampleOffset)
        if (sampleOffset >= 0 && sampleOffset <= this.first) {
            m0.K0_2.b(offset, this.second, sampleOffset)
        }
        return offset
    }

    fun reset() {
        (this.payload as ByteBuffer).clear()
        this.first = 0
    }

    fun getByte(index1: Int, index2: Int): Byte {
        return (this.payload as Array<ByteArray>)[index2][index1]
    }

    fun onPageScrolled(position: Float, currentPosition: Int) {
        // The absolute position is page plus offset, so page 2 with offset 0.25 gives 2.25;
        // totalCount is the last dot's index, 4 for five dots.
        var position1 = currentPosition + position
        val indicator = this.payload as DotsIndicator
        val totalCount = (indicator.a.size - 1).toFloat()
        // stay just below the last dot so that a following dot index still exists
        if (position1 == totalCount) {
            position1 = totalCount - 0.0001f
        }
        val currentIndex = position1.toInt()
        val nextIndex = currentIndex + 1
        // Proceeds only when a next dot exists; after the clamp, position 4.0 with five dots
        // becomes current dot 3 and next dot 4.
        if (!(nextIndex > totalCount) && currentIndex >= 0) {
            val progress = position1 % 1f
            val currentDot = indicator.a[currentIndex]
            val startSize = indicator.dotsSize
            val animationSize = indicator.dotsSize
            // The current dot's width comes from U2.g_2.b, given the progress and the same
            // expansion amount that the next dot uses.
            hf.l_2.a(U2.g_2.b(1f, progress, (indicator.i - 1f) * animationSize, startSize).toInt(), currentDot)
            val dots = indicator.a
            if (nextIndex >= 0 && nextIndex < dots.size) {
                val nextDot = dots[nextIndex]
                val requiredDotSize = indicator.dotsSize
                val expansionCurrentSeqSize = indicator.dotsSize
                // The next dot grows by (i - 1) * dotsSize * progress: size 16, i 3 and progress
                // 0.25 give 16 + 8 = 24.
                hf.l_2.a(((indicator.i - 1f) * expansionCurrentSeqSize * progress + requiredDotSize).toInt(), nextDot)
                val currentDrawable = currentDot.background as hc.e_2
                val nextDrawable = nextDot.background as hc.e_2
                // Colors are blended only when the two colors differ; the current dot fades from
                // selected to normal and the next dot from normal to selected.
                if (indicator.selectedDotColor != indicator.dotsColor) {
                    val evaluator = indicator.m
                    val currentColor = evaluator.evaluate(progress, indicator.selectedDotColor, indicator.dotsColor) as Int
                    val nextColor = evaluator.evaluate(progress, indicator.dotsColor, indicator.selectedDotColor) as Int
                    nextDrawable.setColor(nextColor)
                    if (indicator.j) {
                        // With `j` set, the current dot keeps the selected color while its index
                        // is at or below pager.e().
                        if (currentIndex <= indicator.pager!!.e()) {
                            currentDrawable.setColor(indicator.selectedDotColor)
                        } else {
                            currentDrawable.setColor(currentColor)
                        }
                    } else {
                        currentDrawable.setColor(currentColor)
                    }
                }
            }
            indicator.invalidate()
            val selectedPage = this.first
            // Resets dots passed over since the last call: moving forward, those between the old
            // and the new current index; moving back, the old next dot and those from currentIndex
            // + 2 up to it.
            if (selectedPage != -1) {
                if (currentIndex > selectedPage) {
                    for (index in app.misc.Q5_2.o(selectedPage, currentIndex)) {
                        updateDot(index)
                    }
                }
                val lastNextIndex = this.second
                if (nextIndex < lastNextIndex) {
                    updateDot(lastNextIndex)
                    for (index in (currentIndex + 2)..this.second) {
                        updateDot(index)
                    }
                }
            }
            this.first = currentIndex
            this.second = nextIndex
        }
    }

    fun updateDot(clickedDotIndex: Int) {
        // Restores the dot to the base dotsSize, then hands its index to indicator.b.
        val indicator = payload as DotsIndicator
        val curDotImageView = indicator.a[clickedDotIndex]
        hf.l_2.a(indicator.dotsSize.toInt(), curDotImageView)
        indicator.b(clickedDotIndex)
    }

    /**
     * Stores only the value's low 8 bits, so 300 is kept as 44; x is the column and y the row, the
     * same order getByte uses.
     */
    fun setByte(x: Int, y: Int, value: Int) {
        (this.payload as Array<ByteArray>)[y][x] = value.toByte()
    }

    override fun n(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        // The height and the top padding both grow by the same top inset; a negative `first`
        // leaves the height unchanged.
        val margin = insets.getInsets(519).top
        val target = (payload as View)
        if (first >= 0) {
            target.layoutParams.height = first + margin
            // Assigning the params back is what makes the view apply the changed height.
            target.layoutParams = target.layoutParams
        }
        target.setPadding(target.paddingLeft, second + margin, target.paddingRight, target.paddingBottom)
        return insets
    }

    override fun toString(): String {
        // Only kind 4 is rendered: each cell takes two characters, " 0", " 1" or two spaces for
        // any other value, and each row ends with a newline.
        return if (kind != 4) {
            super.toString()
        } else {
            val width = first
            val height = second
            val builder = StringBuilder(width * 2 * height + 2)
            for (y in 0 until height) {
                val row = (payload as Array<ByteArray>)[y]
                for (x in 0 until width) {
                    val pixel = row[x]
                    when {
                        pixel.toInt() == 0 -> builder.append(" 0")
                        pixel.toInt() == 1 -> builder.append(" 1")
                        else -> builder.append("  ")
                    }
                }
                builder.append('\n')
            }
            builder.toString()
        }
    }

    override fun x(time: Long, start: Z.s_2, end1: Z.s_2, end2: Z.s_2): Z.s_2 {
        return (payload as M4.h_2).x(time, start, end1, end2)
    }
}
