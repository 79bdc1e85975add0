/*
 * Displays speed test runs as numbered rows, with each new run inserted at the top by addElement.
 * Live ping and download readings go to whichever bound holder currently shows position 0. Every
 * holder ever bound is kept in holders, moved to the front on each bind without duplicates.
 * servers is a separate list filled by addElements and emptied by clear; the rows shown come only
 * from data.
 */
package zalvovio.mobile.ui.adaptes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.SpeedTestItemBinding
import zalvovio.mobile.network.models.response.ServersResponse

/**
 * Shows speed test runs with the newest first. Pings and speeds go to the newest row.
 */
class SpeedTestAdapter : RecyclerView.Adapter<SpeedTestAdapter.SpeedTestItemViewHolder>() {
    var multiplier = 0
    val servers: MutableList<ServersResponse> = ArrayList()
    private val data: MutableList<ServersResponse> = ArrayList()
    var testingServerPosition = 0;
    private val holders: MutableList<SpeedTestItemViewHolder> = ArrayList();
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedTestItemViewHolder {
        return SpeedTestItemViewHolder(
            SpeedTestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SpeedTestItemViewHolder, position: Int) {
        // Every bind moves its holder to the front, so holders[0] is the last one bound.
        // updatePing and updateSpeed go to the holder showing position 0, the newest test.
        holders.remove(holder);
        holders.add(0, holder);
        // Numbers count up from the oldest run: with three runs, position 0 shows 3 and position 2
        // shows 1.
        holder.updateName(data.size - position);
        data[position].name?.let { holder.updateTitle(it) }
    }

    fun addElements(data: List<ServersResponse>) {
        this.servers.addAll(data);
    }

    fun addElement(server: ServersResponse) {
        // The newest run goes to index 0, shifting older runs down so they are renumbered on their
        // next bind.
        data.add(0, server)

    }

    fun updatePing(ping: String) {
        // If no holder currently reports position 0, such as before layout, the reading is
        // dropped.
        holders.firstOrNull { it.adapterPosition == 0 }?.updatePing(ping);
    }

    fun updateSpeed(speed: String) {
        holders.firstOrNull { it.adapterPosition == 0 }?.updateSpeed(speed)
    }


    inner class SpeedTestItemViewHolder(var binding: SpeedTestItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun updateName(position: Int) {
            binding.testTitle.text = itemView.resources.getString(R.string.test, position);
        }

        fun updateTitle(title: String) {
            binding.titleText.text = title.toString()
        }

        fun updatePing(ping: String) {
            binding.pingText.text = ping
        }

        fun updateSpeed(down: String) {
            binding.downloadText.text = down
        }
    }

    fun clear() {
        servers.clear();
    }
}
