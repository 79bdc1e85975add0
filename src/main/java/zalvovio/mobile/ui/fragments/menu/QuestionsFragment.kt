/*
 * Shows the FAQ screen: a horizontal row of four category labels above a vertical question list.
 * init builds both lists on category 0 and wires category taps to reload the question list, and
 * onOpenFloatingWindow then sets the question list's bottom padding for the mini player.
 */
package zalvovio.mobile.ui.fragments.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.QuestionFragmentBinding
import zalvovio.mobile.models.QuestionObject
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.FaqCategoryAdapter
import zalvovio.mobile.ui.adaptes.QuestionListAdapter
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class QuestionsFragment : Hilt_QuestionsFragment<QuestionFragmentBinding>() {

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QuestionFragmentBinding {
        return QuestionFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Kept in a local so the click handler below can replace its data; it starts on category
        // 0, matching setActive(0) further down.
        val adapter = QuestionListAdapter(requireContext(), QuestionObject.valueById(0))
        binding?.recyclerView?.adapter = adapter

        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.categoryList?.layoutManager = manager
        val categoryList = listOf(
            getString(R.string.faq_category_subscription),
            getString(R.string.faq_category_device_support),
            getString(R.string.faq_category_technical_support),
            getString(R.string.faq_category_suggestions))
        val decoration = HorizontalItemDecoration(requireContext(), 8)
        val categoryAdapter = FaqCategoryAdapter(requireContext(), categoryList)
        binding?.categoryList?.adapter = categoryAdapter
        binding?.categoryList?.addItemDecoration(decoration)
        categoryAdapter.setActive(0)

        // The tapped position is used directly as the QuestionObject id, so the label order above
        // must match those ids; a tap on position 2 loads valueById(2) and scrolls that label to
        // getPx(24) from the row's start.
        categoryAdapter.itemClick = { position ->
            categoryAdapter.setActive(position)
            adapter.setData(QuestionObject.valueById(position))
            manager.scrollToPositionWithOffset(position, getPx(24))
        }
        onOpenFloatingWindow()
    }

    // Leaves room at the bottom of the list for the mini player when it is shown
    fun onOpenFloatingWindow() {
        // Checked once, 500 after the call via RepeatManager: with the mini player the bottom
        // padding is getPx(56) plus BOTTOM_PLAYER_PADDING, without it getPx(66); the top is
        // getPx(10) either way.
        RepeatManager.createDelay(500) {
            if (IsraelMainActivity.isMiniPlayer()) {
                binding?.recyclerView?.setPadding(0, getPx(10), 0,
                    getPx(56) + BOTTOM_PLAYER_PADDING)
            } else {
                binding?.recyclerView?.setPadding(0, getPx(10), 0, getPx(66))
            }
        }
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            mainMenuActivity?.onBackPressed()
        }
    }

    companion object {
        var TAG_NAME: String = QuestionsFragment::class.java.name
    }
}
