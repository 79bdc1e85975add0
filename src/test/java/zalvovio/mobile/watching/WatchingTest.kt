package zalvovio.mobile.watching

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zalvovio.mobile.AppHost
import zalvovio.mobile.R
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.MainHomeAdapter
import zalvovio.mobile.ui.fragments.content.HomeFragment
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import zalvovio.mobile.databinding.AllchannelMainChildItemBinding
import zalvovio.mobile.databinding.LiveChannelsListBinding
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.IsraelPlayerView

/** Jobs 12-14 from the start, signed in as user@example.com. */
@RunWith(RobolectricTestRunner::class)
class WatchingTest {

    companion object {
        /** Logs in through the login screen and waits for the main screen's home. */
        fun signIn(): IsraelMainActivity =
            AppHost.signIn("user@example.com", "user1234") { it is IsraelMainActivity && AppHost.visibleFragment(it) is HomeFragment }
                as IsraelMainActivity

        fun waitFor(activity: Activity, timeoutMs: Long = 20000, done: () -> Boolean) {
            AppHost.follow(activity, timeoutMs) { done() }
        }

        /** Opens a bottom-menu screen and waits for its fragment. */
        inline fun <reified F : Fragment> open(main: IsraelMainActivity, item: Int): F {
            main.findViewById<View>(item)!!.performClick()
            waitFor(main) { AppHost.visibleFragment(main) is F }
            return AppHost.visibleFragment(main) as F
        }

        fun itemView(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

        inline fun <reified F : Fragment> player(main: IsraelMainActivity): F? =
            main.supportFragmentManager.findFragmentById(R.id.floating_frame_area) as? F

        fun exo(player: PlayerDraggingView): ExoPlayer? = player.findViewById<IsraelPlayerView>(R.id.videoView)!!.player

        /** The address the player was handed, once media3 has loaded its playlist from the backend. */
        fun playing(player: PlayerDraggingView): String? =
            exo(player)?.takeIf { !it.currentTimeline.isEmpty }?.currentMediaItem?.localConfiguration?.uri?.toString()

        /** Clicks the first channel of the first group of a channel list (live, radio or records). */
        fun clickFirstChannel(main: IsraelMainActivity, list: RecyclerView) {
            waitFor(main) { (itemView(list, 0) as? ViewGroup)?.let { firstChannel(it) } != null }
            firstChannel(itemView(list, 0) as ViewGroup)!!.performClick()
        }

        private fun firstChannel(group: ViewGroup): View? =
            itemView(AllchannelMainChildItemBinding.bind(group).recView, 0)?.let { clickable(it) }

        /** The view of an item that takes the click. */
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    }

    private val stream = "/streams/live/%s/index.m3u8"

    @Test
    fun aLiveChannelPlaysWithItsGuideAndTheStripSwitchesChannel() {
        val main = signIn()
        val channels = open<AllChannelsFragment>(main, R.id.tv_container)
        clickFirstChannel(main, channels.binding!!.recyclerView)
        val chosen = channels.channelsObjectArrayList[0].subchannelsList[0].subChannelId
        waitFor(main) { player<LivePlayerFragment>(main) != null }
        val live = player<LivePlayerFragment>(main)!!
        val view = live.binding!!.youtubeView
        waitFor(main) { playing(view) != null && live.mainAdapter!!.scheduleList.isNotEmpty() }
        assertTrue(playing(view)!!.endsWith(stream.format(chosen)))
        val first = live.mainAdapter!!.scheduleList[0]
        assertTrue(first.channel == chosen && first.rdatetime!!.toLong() <= System.currentTimeMillis() / 1000)

        live.binding!!.mainList.scrollToPosition(1)
        waitFor(main) { itemView(live.binding!!.mainList, 1) != null }
        val strip = LiveChannelsListBinding.bind(itemView(live.binding!!.mainList, 1)!!).channelList
        val all = live.mainAdapter!!.channelsListAdapter.list
        val k = all.size + all.indexOfFirst { it.subChannelId != chosen }
        val id = all[k % all.size].subChannelId
        strip.scrollToPosition(k)
        waitFor(main) { itemView(strip, k) != null }
        val other = itemView(strip, k)!!
        other.performClick()
        waitFor(main) { playing(view)?.endsWith(stream.format(id)) == true }
        assertTrue(playing(view)!!.endsWith(stream.format(id)))
        assertEquals(id, live.mainAdapter!!.scheduleList.firstOrNull()?.channel)
    }

    @Test
    fun aRadioStationPlaysFromTheRadioScreen() {
        val main = signIn()
        val radio = open<AllChannelsFragment>(main, R.id.radio_container)
        assertTrue(radio.isRadio())
        clickFirstChannel(main, radio.binding!!.recyclerView)
        val chosen = radio.channelsObjectArrayList[0].subchannelsList[0]
        assertTrue(chosen.isRadio)
        waitFor(main) { player<LivePlayerFragment>(main)?.binding?.youtubeView?.let { playing(it) } != null }
        val live = player<LivePlayerFragment>(main)!!
        assertTrue(live.mainAdapter!!.isRadio)
        assertTrue(playing(live.binding!!.youtubeView)!!.endsWith(stream.format(chosen.subChannelId)))
        waitFor(main) { live.mainAdapter!!.allChannels.isNotEmpty() }
        assertTrue(live.mainAdapter!!.allChannels.all { it.isRadio })
    }

    @Test
    fun homeShowsThePostersAndTheSectionsFromTheBackend() {
        val main = signIn()
        val home = AppHost.visibleFragment(main) as HomeFragment
        val pager = home.binding!!.pager
        val rows = home.binding!!.recyclerView.adapter as MainHomeAdapter
        waitFor(main) { (pager.adapter?.itemCount ?: 0) > 0 && rows.recommendedMovie.isNotEmpty() }
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(rows.recommendedMovie.isNotEmpty())
        assertTrue(rows.recommendedTvShow.isNotEmpty())
        assertTrue(rows.watchNewMovie.isNotEmpty())
    }
}
