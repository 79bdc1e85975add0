/*
 * Lays out a horizontal RecyclerView of three items and reads the offsets HorizontalItemDecoration
 * gives each one. The checks cover how the space is split between the two ends and the neighbours,
 * and how the sides mirror when the language setting is Hebrew.
 */
package zalvovio.mobile.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HorizontalItemDecorationTest {
    private val context = RuntimeEnvironment.getApplication()

    /** left, right and bottom offsets of the three items of a row laid out with the decoration */
    private fun offsets(space: Int, includeBottom: Boolean = true): List<List<Int>> {
        // A new list and a new decoration are built on each call, after the caller has set the
        // language.
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        val decoration = HorizontalItemDecoration(context, space, includeBottom)
        // The list is measured and laid out by hand at 1000 by 100 pixels, so all three 10-pixel
        // items are attached as children before their offsets are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100)
        return (0 until list.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }.let { listOf(it.left, it.right, it.bottom) }
        }
    }

    @Test
    fun theEndsGetTheFullSpaceNeighboursHalfEachAndHebrewSwapsTheSides() {
        SettingManager(context).setLanguage(SettingManager.Language.en)
        // With a space of 8, the first item gets 8 on the left and 4 on the right, the middle one
        // 4 on each side, and the last 4 and 8; each gets 8 at the bottom.
        assertEquals(listOf(listOf(8.px, 4.px, 8.px), listOf(4.px, 4.px, 8.px), listOf(4.px, 8.px, 8.px)), offsets(8))
        // an odd space is rounded up to even, and the bottom stays empty without includeBottom
        assertEquals(listOf(6.px, 3.px, 0), offsets(5, includeBottom = false).first())
        SettingManager(context).setLanguage(SettingManager.Language.iw)
        // In Hebrew the first item's sides swap, giving 4 on the left and 8 on the right.
        assertEquals(listOf(4.px, 8.px, 8.px), offsets(8).first())
    }
}
