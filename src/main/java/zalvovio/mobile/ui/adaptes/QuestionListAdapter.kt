/*
 * Renders a collapsible FAQ list where each row shows a question and, once its header is tapped,
 * the answer. Expansion state lives on the ViewHolder and every bind resets it to collapsed, so a
 * row that is rebound after scrolling comes back closed. Three specific questions get a
 * highlighted link appended to the answer and a click action: two trigger entries in
 * IsraelMainActivity's main menu and one opens a web page. All other answers are plain text, and
 * arrow direction follows SettingManager.isHeb.
 */
package zalvovio.mobile.ui.adaptes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.QuestionItemBinding
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.QuestionObject
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.Tools
import zalvovio.mobile.ui.activities.IsraelMainActivity

class QuestionListAdapter(private val context: Context, private var values: List<QuestionObject>) : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {
    private var settings: SettingManager = SettingManager(context);
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            QuestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        // Rows flagged with hasBigTitle show a section header above the question; others hide it,
        // since recycled holders may still show one.
        if (item!!.hasBigTitle) {
            setVisible(holder.binding.bitTitleContainer, true)
            holder.binding.bitTitleText.setText(item.bigTitle)
        } else {
            setVisible(holder.binding.bitTitleContainer, false)
        }
        when (item) {
            QuestionObject.TECHNICAL_SUPPORT_CAN_I_DO -> {
                val url = "https://mobile.tvservice.example/he/speedtest"
                val text = context.getString(item.answer) + " $url"
                holder.binding.answerText.text = Tools.highlightQAUrls(context, url, text)

                // Both menu-based handlers need context to resolve to an IsraelMainActivity; the
                // menu entry is nullable, so a missing one makes the tap do nothing.
                holder.binding.answerText.setOnClickListener {
                    // Open the speed test screen through the main menu entry
                    (context.asActivityOrNull() as IsraelMainActivity).binding.mainMenu.layoutNavSpeedTest
                        ?.callOnClick()
                }
            }
            QuestionObject.SUGGESTION -> {
                // Here the highlighted text is the contact_us string rather than a web address,
                // and a tap navigates inside the app instead of opening a browser.
                val url = context.getString(R.string.contact_us)
                val text = context.getString(item.answer) + " $url"
                holder.binding.answerText.text = Tools.highlightQAUrls(context, url, text)

                holder.binding.answerText.setOnClickListener {
                    // Open the contact screen through the main menu entry
                    (context.asActivityOrNull() as IsraelMainActivity).binding.mainMenu.layoutNavContactus
                        ?.callOnClick()

                }
            }
            QuestionObject.SUBSCRIPTION_MUCH_COST -> {
                val url = "https://mobile.tvservice.example/he/packages"
                val text = context.getString(item.answer) + " $url"
                holder.binding.answerText.text = Tools.highlightQAUrls(context, url, text)
                holder.binding.answerText.setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                }
            }
            else -> {
                // The listener is cleared because a recycled holder may still carry a link handler
                // set for one of the special questions.
                holder.binding.answerText.setText(item.answer)
                holder.binding.answerText.setOnClickListener(null)
            }
        }
        // The collapsed arrow points left under Hebrew and right otherwise; the expanded state
        // shows a down arrow.
        holder.opened = false;
        if(settings.isHeb){
            holder.binding.questionArrow.setImageResource(R.drawable.icon_arrow_left)
        }else {
            holder.binding.questionArrow.setImageResource(R.drawable.icon_arrow_right)
        }
        setVisible(holder.binding.answerText, false)
        holder.binding.questionText.setText(item.question)
        // Each tap flips opened and swaps arrow and answer visibility together, so the two never
        // disagree.
        holder.binding.questionContainer.setOnClickListener {
            if (holder.opened) {
                holder.opened = false
                if(settings.isHeb){
                    holder.binding.questionArrow.setImageResource(R.drawable.icon_arrow_left)
                }else {
                    holder.binding.questionArrow.setImageResource(R.drawable.icon_arrow_right)
                }
                setVisible(holder.binding.answerText, false)
            } else {
                holder.opened = true
                holder.binding.questionArrow.setImageResource(R.drawable.icon_arrow_down)
                setVisible(holder.binding.answerText, true)

            }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(valueById: List<QuestionObject>) {
        values = valueById
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: QuestionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var opened: Boolean = false

    }
}
