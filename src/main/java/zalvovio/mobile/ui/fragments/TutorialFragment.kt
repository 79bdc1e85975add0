/*
 * Shows a five-page onboarding carousel and then opens the main screen. init builds TutorialItem
 * entries from string and drawable resources, choosing Hebrew image variants for pages one, two
 * and four when settingManager.isHeb() is true. It submits them to IntroAdapter, attaches the
 * adapter to a ViewPager2 and links the pager to the dot TabLayout. A page callback swaps the skip
 * link and dots for the start button on the last page. Both buttons finish the hosting activity
 * and launch IsraelMainActivity.
 */
package zalvovio.mobile.ui.fragments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.TutorialFragmentBinding
import zalvovio.mobile.databinding.TutorialItemBinding
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.TutorialItem
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.base.BindingBaseFragment

/**
 * Hilt generates Hilt_TutorialFragment as a subclass of the BindingBaseFragment named here, which
 * is why the class extends the generated type.
 */
@AndroidEntryPoint(BindingBaseFragment::class)
class TutorialFragment : Hilt_TutorialFragment<TutorialFragmentBinding>() {

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TutorialFragmentBinding {

        // attachToParent is false because the fragment returns this view itself and the container
        // adds it.
        return TutorialFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {

        // The order of additions is the page order, and the page callback uses this list's size to
        // find the last page.
        val introItems: MutableList<TutorialItem> = mutableListOf()

        val itemOne = TutorialItem()
        itemOne.title = getString(R.string.tutorial_title_1)
        itemOne.description = getString(R.string.tutorial_description_1)
        itemOne.mainImage = if (settingManager.isHeb()) R.drawable.tutorial_1_he else R.drawable.tutorial_1
        itemOne.background = R.drawable.tutorial_black_overlay
        // With black false the adapter draws this page's title and description in white.
        itemOne.black = false
        introItems.add(itemOne)

        val itemSecond = TutorialItem()
        itemSecond.title = getString(R.string.tutorial_title_2)
        itemSecond.description = getString(R.string.tutorial_description_2)
        itemSecond.mainImage = if (settingManager.isHeb()) R.drawable.tutorial_2_he else R.drawable.tutorial_2
        // A background of 0 makes the adapter hide the overlay image for this page.
        itemSecond.background = 0
        introItems.add(itemSecond)

        val itemThree = TutorialItem()
        itemThree.title = getString(R.string.tutorial_title_3)
        itemThree.description = getString(R.string.tutorial_description_3)
        itemThree.mainImage = R.drawable.tutorial_3
        itemThree.background = R.drawable.tutorial_white_overlay
        introItems.add(itemThree)

        val itemFour = TutorialItem()
        itemFour.title = getString(R.string.tutorial_title_4)
        itemFour.description = getString(R.string.tutorial_description_4)
        itemFour.mainImage = if (settingManager.isHeb()) R.drawable.tutorial_4_he else R.drawable.tutorial_4
        itemFour.background = 0
        introItems.add(itemFour)

        val itemFive = TutorialItem()
        itemFive.title = getString(R.string.tutorial_title_5)
        itemFive.description = getString(R.string.tutorial_description_5)
        itemFive.mainImage = R.drawable.tutorial_5
        itemFive.background = 0
        introItems.add(itemFive)

        val adapter = IntroAdapter()
        // The same introItems list is read later by the page callback for its size, so it has to
        // stay at five entries after being submitted.
        adapter.submitList(introItems)

        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach throws if the pager has no adapter.
        binding?.pager?.adapter = adapter

        // The tab configuration lambda is empty, so each tab gets no text or icon and serves only
        // as a dot, one per page.
        binding?.tabDots?.let {
            binding?.pager?.let { it1 ->
                TabLayoutMediator(it, it1) { tab, position ->

                }.attach()
            }
        }

        binding?.skipText?.setOnClickListener {

            // Finishing the tutorial activity keeps it off the back stack, so Back from the main
            // screen does not return to the tutorial.
            activity?.finish()
            startActivity(Intent(activity, IsraelMainActivity::class.java))
        }

        binding?.letSStart?.setOnClickListener {

            activity?.finish()
            startActivity(Intent(activity, IsraelMainActivity::class.java))
        }

        // With five items the last index is 4: selecting page 4 hides the dots and skip link and
        // shows the start button, and pages 0 to 3 reverse that.
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position == introItems.size - 1) {
                    binding?.tabDots?.setVisible(false)
                    binding?.skipText?.setVisible(false)
                    binding?.letSStart?.setVisible(true)
                } else {
                    binding?.tabDots?.setVisible(true)
                    binding?.skipText?.setVisible(true)
                    binding?.letSStart?.setVisible(false)
                }
            }
        })
    }


    /**
     * Renders each TutorialItem as one full pager page through a TutorialItemBinding.
     */
    class IntroAdapter :
        ListAdapter<TutorialItem, IntroAdapter.Companion.EmptyViewHolder>(DIFF_CALLBACK) {

        /**
         * Taken from the parent in onCreateViewHolder and used only to resolve text colours, so it
         * stays null until the first holder is created.
         */
        private var context: Context? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.EmptyViewHolder {

            context = parent.context

            val binding = TutorialItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return Companion.EmptyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: Companion.EmptyViewHolder, position: Int) {

            val currentItem = getItem(position)

            // A background of 0 means the item has no overlay image
            if (currentItem.background != 0) {
                holder.root.overlayImage.setImageResource(currentItem.background)
                holder.root.overlayImage.setVisible(true)

            } else {
                holder.root.overlayImage.setVisible(false)
            }

            // mainImage is set unconditionally, so every item must carry a valid drawable id here.
            holder.root.mainImage.setImageResource(currentItem.mainImage)
            holder.root.mainTitle.text = currentItem.title
            holder.root.descriptionText.text = currentItem.description

            // black false gives white text for dark pages, and black true gives black text. The
            // text colour is set in both branches, so a recycled holder never keeps the previous
            // page's colour.
            if (!currentItem.black) {
                context?.let {
                    holder.root.mainTitle.setTextColor(
                        ContextCompat.getColor(
                            it,
                            android.R.color.white
                        )
                    )
                    holder.root.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            it,
                            android.R.color.white
                        )
                    )
                }
            } else {
                context?.let {
                    holder.root.mainTitle.setTextColor(
                        ContextCompat.getColor(
                            it,
                            android.R.color.black
                        )
                    )
                    holder.root.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            it,
                            android.R.color.black
                        )
                    )
                }
            }
        }

        companion object {
            /**
             * Items count as the same only when they are equal, and their contents count as the
             * same when their titles match. A changed description or image alone is therefore not
             * redrawn.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TutorialItem>() {

                override fun areItemsTheSame(
                    oldItem: TutorialItem,
                    newItem: TutorialItem
                ): Boolean {

                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: TutorialItem,
                    newItem: TutorialItem
                ): Boolean {

                    return oldItem.title == newItem.title
                }
            }

            /**
             * The holder keeps the whole item binding in root, and root.root is the inflated view
             * passed to RecyclerView.
             */
            class EmptyViewHolder(var root: TutorialItemBinding) :
                RecyclerView.ViewHolder(root.root)
        }
    }
}
