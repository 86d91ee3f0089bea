package app.countdown

import android.app.Application
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * D12: each row of the countdown list shows the remaining time (m:ss, or h:mm:ss from an hour) and the
 * total time, and its delete button hands that countdown on to be deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownListTest {

    @Test
    fun rowsShowRemainingAndTotalTimeAndDeleteHandsTheCountdownOn() {
        var deleted: Any? = null
        val adapter = CountdownAdapter { deleted = it }
        val short = CountdownModel(150, 125, 1000L, "a")
        val long = CountdownModel(7200, 3725, 1000L, "b")
        adapter.differ.submitList(listOf(short, long))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("2:05", holder.remaining.text.toString())
        assertEquals("02:30", holder.total.text.toString())

        adapter.onBindViewHolder(holder, 1)
        assertEquals("1:02:05", holder.remaining.text.toString())
        assertEquals("02:00:00", holder.total.text.toString())
        holder.delete.performClick()
        assertEquals(long, deleted)
    }
}
