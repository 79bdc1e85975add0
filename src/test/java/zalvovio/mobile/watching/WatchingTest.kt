/*
 * Signs in and drives the live, radio, records, broadcast schedule and home screens through the
 * bottom menu. It checks the stream addresses handed to the media3 player, and the guides and
 * lists shown, against the test backend. The companion's helpers do the shared steps: opening a
 * screen and waiting for its fragment, finding the clickable first channel of a grouped channel
 * list, and reading the player fragment from the floating frame along with its ExoPlayer's current
 * item. Recordings are also checked against the resume rule.
 */
package zalvovio.mobile.watching

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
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
import zalvovio.mobile.databinding.ScheduleItemBinding
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zalvovio.mobile.ui.adaptes.content.broadcast.BroadcastChannelsAdapter
import zalvovio.mobile.ui.fragments.content.BroadcastScheduleFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.databinding.LiveRecordListItemBinding
import zalvovio.mobile.databinding.RecordPlayerTabItemBinding
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import zalvovio.mobile.ui.dialogs.TimeDialog
import zalvovio.mobile.ui.fragments.content.RecordsFragment
import zalvovio.mobile.ui.fragments.players.RecordPlayerFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.databinding.HomeBaseItemBinding
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.players.IsraelPlayerView

/** Jobs 12-16 from the start, signed in as user@example.com, and the resume rule of a recording. */
@RunWith(RobolectricTestRunner::class)
class WatchingTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    companion object {
        /** Logs in through the login screen and waits for the main screen's home. */
        fun signIn(): IsraelMainActivity =
            AppHost.signIn("user@example.com", "user1234") { it is IsraelMainActivity && AppHost.visibleFragment(it) is HomeFragment }
                as IsraelMainActivity

        // Passes done to AppHost.follow on the activity, with the timeout in milliseconds.
        fun waitFor(activity: Activity, timeoutMs: Long = 20000, done: () -> Boolean) {
            AppHost.follow(activity, timeoutMs) { done() }
        }

        /** Opens a bottom-menu screen and waits for its fragment. */
        inline fun <reified F : Fragment> open(main: IsraelMainActivity, item: Int): F {
            main.findViewById<View>(item)!!.performClick()
            waitFor(main) { AppHost.visibleFragment(main) is F }
            return AppHost.visibleFragment(main) as F
        }

        // Null while the position has no view holder, that is, before a layout pass has placed it;
        // the waits below poll it for that reason.
        fun itemView(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

        // Players sit in the floating frame area, so this is null when no player of type F is
        // open.
        inline fun <reified F : Fragment> player(main: IsraelMainActivity): F? =
            main.supportFragmentManager.findFragmentById(R.id.floating_frame_area) as? F

        // The media3 player inside the dragging view's video view, which is null until one is
        // attached.
        fun exo(player: PlayerDraggingView): ExoPlayer? = player.findViewById<IsraelPlayerView>(R.id.videoView)!!.player

        /** The address the player was handed, once media3 has loaded its playlist from the backend. */
        fun playing(player: PlayerDraggingView): String? =
            exo(player)?.takeIf { !it.currentTimeline.isEmpty }?.currentMediaItem?.localConfiguration?.uri?.toString()

        /** Clicks the first channel of the first group of a channel list (live, radio or records). */
        fun clickFirstChannel(main: IsraelMainActivity, list: RecyclerView) {
            // The wait needs the group row and its inner channel list both laid out, with a
            // clickable view inside.
            waitFor(main) { (itemView(list, 0) as? ViewGroup)?.let { firstChannel(it) } != null }
            Thread.sleep(600) // the app drops a click within 500 ms of the last one it took
            firstChannel(itemView(list, 0) as ViewGroup)!!.performClick()
        }

        // Takes the first item of the group's inner channel list, then the first view in it,
        // searched depth first, that has a click listener; the view itself is checked before its
        // children.
        private fun firstChannel(group: ViewGroup): View? =
            itemView(AllchannelMainChildItemBinding.bind(group).recView, 0)?.let { clickable(it) }

        /** The view of an item that takes the click. */
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    }

    /**
     * Formatted with a sub-channel id, this is the path that every live or radio stream address
     * ends with.
     */
    private val stream = "/streams/live/%s/index.m3u8"

    @Test
    fun aLiveChannelPlaysWithItsGuideAndTheStripSwitchesChannel() {
        val main = signIn()
        val channels = open<AllChannelsFragment>(main, R.id.tv_container)
        clickFirstChannel(main, channels.binding!!.recyclerView)
        // The first channel of the first group is the one clicked above.
        val chosen = channels.channelsObjectArrayList[0].subchannelsList[0].subChannelId
        waitFor(main) { player<LivePlayerFragment>(main) != null }
        val live = player<LivePlayerFragment>(main)!!
        val view = live.binding!!.youtubeView
        // Waits for both the stream and the guide, since they load separately.
        waitFor(main) { playing(view) != null && live.mainAdapter!!.scheduleList.isNotEmpty() }
        assertTrue(playing(view)!!.endsWith(stream.format(chosen)))
        val first = live.mainAdapter!!.scheduleList[0]
        // The guide's first entry is for the chosen channel and started at or before now, both
        // measured in epoch seconds.
        assertTrue(first.channel == chosen && first.rdatetime!!.toLong() <= System.currentTimeMillis() / 1000)
        // the current programme's row (after the header, strip and tabs) shows how much of it has passed
        live.binding!!.mainList.scrollToPosition(3)
        waitFor(main) { itemView(live.binding!!.mainList, 3) != null }
        val now = ScheduleItemBinding.bind(itemView(live.binding!!.mainList, 3)!!)
        // A progress between 1 and max means the programme has begun and has not run past its end.
        assertTrue(now.progressContainer.isShown && now.progressBar.progress in 1..now.progressBar.max)

        // Row 1 of the player's list holds the channel strip.
        live.binding!!.mainList.scrollToPosition(1)
        waitFor(main) { itemView(live.binding!!.mainList, 1) != null }
        val strip = LiveChannelsListBinding.bind(itemView(live.binding!!.mainList, 1)!!).channelList
        val all = live.mainAdapter!!.channelsListAdapter.list
        // The test reads strip position k as channel k modulo the list size, and adding the size
        // moves one lap ahead. For example, with 10 channels and the first other channel at index
        // 1, k is 11 and the channel is all[1].
        val k = all.size + all.indexOfFirst { it.subChannelId != chosen }
        val id = all[k % all.size].subChannelId
        strip.scrollToPosition(k)
        waitFor(main) { itemView(strip, k) != null }
        val other = itemView(strip, k)!!
        other.performClick()
        waitFor(main) { playing(view)?.endsWith(stream.format(id)) == true }
        assertTrue(playing(view)!!.endsWith(stream.format(id)))
        // Switching channel also reloads the guide for the new channel.
        assertEquals(id, live.mainAdapter!!.scheduleList.firstOrNull()?.channel)
    }

    @Test
    fun aRadioStationPlaysFromTheRadioScreen() {
        val main = signIn()
        val radio = open<AllChannelsFragment>(main, R.id.radio_container)
        // The same fragment class serves the radio screen, and isRadio tells the two apart.
        assertTrue(radio.isRadio())
        clickFirstChannel(main, radio.binding!!.recyclerView)
        val chosen = radio.channelsObjectArrayList[0].subchannelsList[0]
        assertTrue(chosen.isRadio)
        // Waiting on the stream also covers the player fragment being added.
        waitFor(main) { player<LivePlayerFragment>(main)?.binding?.youtubeView?.let { playing(it) } != null }
        val live = player<LivePlayerFragment>(main)!!
        assertTrue(live.mainAdapter!!.isRadio)
        assertTrue(playing(live.binding!!.youtubeView)!!.endsWith(stream.format(chosen.subChannelId)))
        waitFor(main) { live.mainAdapter!!.allChannels.isNotEmpty() }
        // In radio mode the player's channel list holds only radio stations.
        assertTrue(live.mainAdapter!!.allChannels.all { it.isRadio })
    }

    @Test
    fun aRecordingOfAChosenDayPlaysAndResumesWhereItWasLeft() {
        val main = signIn()
        val records = open<RecordsFragment>(main, R.id.record_container)
        val record = openYesterdaysFirstRecord(main, records)
        val view = record.binding!!.youtubeView
        // recordPlayed is the recording that was opened from the list.
        val show = record.mainAdapter!!.recordPlayed!!
        // A known duration means the item has loaded, so the seek below lands inside it.
        waitFor(main) { playing(view) != null && exo(view)!!.duration > 0 }
        // Record streams are addressed by channel and start time.
        assertTrue(playing(view)!!.endsWith("/streams/record/${show.channel}-${show.rdatetime}/index.m3u8"))
        // Saved in whole seconds, resumed from there
        exo(view)!!.seekTo(95_400)
        // Back closes the player, and the position is expected to be offered on reopening.
        main.onBackPressed()
        waitFor(main) { player<RecordPlayerFragment>(main) == null }

        val again = openYesterdaysFirstRecord(main, records)
        assertEquals(show.rdatetime, again.mainAdapter!!.recordPlayed!!.rdatetime)
        // Reopening the same recording shows a TimeDialog offering the saved position.
        waitFor(main) { ShadowDialog.getLatestDialog() is TimeDialog }
        assertTrue(ShadowDialog.getLatestDialog() is TimeDialog)
        // 95,400 ms was saved as 95 seconds, so playback stands at 95,000 ms.
        assertEquals(95_000L, exo(again.binding!!.youtubeView)!!.currentPosition)

        // The recording is then among the home screen's "continue watching" items
        ShadowDialog.getLatestDialog().dismiss()
        main.onBackPressed()
        val home = open<HomeFragment>(main, R.id.home_container)
        val rows = home.binding!!.recyclerView.adapter as MainHomeAdapter
        waitFor(main) { rows.continueRecords.isNotEmpty() }
        // The list holds only the recording just left, matched by its start time.
        assertEquals(listOf(show.rdatetime), rows.continueRecords.map { it.rdatetime })
    }

    @Test
    fun aSavedPositionPastTheRecordingsEndIsNotResumed() {
        val main = signIn()
        val records = open<RecordsFragment>(main, R.id.record_container)
        val first = openYesterdaysFirstRecord(main, records)
        val show = first.mainAdapter!!.recordPlayed!!
        waitFor(main) { (exo(first.binding!!.youtubeView)?.duration ?: 0) > 0 }
        // The duration in whole seconds, the unit in which the backend stores positions.
        val end = exo(first.binding!!.youtubeView)!!.duration / 1000
        main.onBackPressed()
        // The condition never holds, so this waits two seconds for the close to settle before the
        // position is overwritten.
        AppHost.follow(main, 2000) { false }
        val sid = zalvovio.mobile.tools.SettingManager(main).sid
        (java.net.URL(AppHost.backend.baseUrl() + "user/position/schedule/${show.channel}/${show.rdatetime}?sid=$sid")
            .openConnection() as java.net.HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            // The stored position is set one minute past the end: for a 600-second recording, 660
            // is posted.
            outputStream.use { it.write("{\"position\": \"${end + 60}\"}".toByteArray()) }
            assertEquals(200, responseCode)
        }

        // The newest dialog before reopening, so a TimeDialog that was already shown is not taken
        // for a new one.
        val shown = ShadowDialog.getLatestDialog()
        val again = openYesterdaysFirstRecord(main, records)
        val view = again.binding!!.youtubeView
        waitFor(main) { (exo(view)?.duration ?: 0) > 0 }
        // Another wait with no exit, giving any resume three seconds to happen.
        AppHost.follow(main, 3000) { false }
        // Either no new dialog appeared or the new one is not a TimeDialog.
        assertTrue(ShadowDialog.getLatestDialog().let { it === shown || it !is TimeDialog })
        // Playback starts near the beginning instead of at the saved position.
        assertTrue(exo(view)!!.currentPosition < 60_000)
    }

    /** From the records screen: the first channel, the second day of its list, the first recording. */
    private fun openYesterdaysFirstRecord(main: IsraelMainActivity, records: RecordsFragment): RecordPlayerFragment {
        // Clicking a channel on the records screen opens the record player, which lists its days
        // and recordings.
        clickFirstChannel(main, records.binding!!.recyclerView)
        waitFor(main) { player<RecordPlayerFragment>(main)?.mainAdapter?.let { it.datesList.isNotEmpty() && it.recordListCurrent.isNotEmpty() } == true }
        val record = player<RecordPlayerFragment>(main)!!
        val list = record.binding!!.mainList
        // Row 2 of the player's list is the tab row whose year title opens the day picker.
        list.scrollToPosition(2)
        val days = { itemView(list, 2)?.let { RecordPlayerTabItemBinding.bind(it).yearTitle.binding.baseView } }
        waitFor(main) { days()?.isShown == true }
        days()!!.performClick()
        // The day picker is a popup window, reached through the application's shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val dayList = popup.contentView.findViewById<RecyclerView>(R.id.dropdownRecyclerView)!!
        waitFor(main) { itemView(dayList, 1) != null }
        // datesList entries are dd/MM/yyyy dates in Jerusalem time, so each recording's start is
        // formatted the same way for the comparison.
        val day = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.of("Asia/Jerusalem"))
        val ofTheChosenDay = {
            record.mainAdapter!!.recordListCurrent.let { shows -> shows.isNotEmpty() && shows.all {
                day.format(Instant.ofEpochSecond(it.rdatetime!!.toLong())) == record.mainAdapter!!.datesList[1]
            } }
        }
        // Item 1 of the picker is the second day, which is datesList[1].
        clickable(itemView(dayList, 1)!!)!!.performClick()
        // Row 3 is the first recording of the chosen day, so the wait needs both the new list and
        // that row.
        waitFor(main) { ofTheChosenDay() && itemView(list, 3) != null }
        assertTrue(ofTheChosenDay())
        list.scrollToPosition(3)
        waitFor(main) { itemView(list, 3) != null }
        LiveRecordListItemBinding.bind(itemView(list, 3)!!).thumbnailImageChildLoadRecordlist.performClick()
        return record
    }

    /** A phone's height, for the channel strip's cards and the guide under them. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theBroadcastScheduleShowsEachChannelsGuide() {
        val main = signIn()
        val channels = open<AllChannelsFragment>(main, R.id.tv_container)
        // The schedule button in the channels toolbar opens the broadcast schedule.
        channels.binding!!.israelToolbar.findViewById<View>(R.id.schedule_btn)!!.performClick()
        waitFor(main) { AppHost.visibleFragment(main) is BroadcastScheduleFragment }
        val guide = AppHost.visibleFragment(main) as BroadcastScheduleFragment
        val strip = guide.binding!!.broadcastChannelList
        val shown = guide.binding!!.scheduleList
        // More than one child in the strip means there is a second channel card to click.
        waitFor(main) { rowChannels(shown).isNotEmpty() && strip.childCount > 1 }
        val all = (strip.adapter as BroadcastChannelsAdapter).list
        // Each guide row is tagged with its channel id, so at first the tags name only the strip's
        // first channel.
        assertEquals(setOf(all[0].subChannelId), rowChannels(shown))
        // Strip positions repeat the list, so each child's adapter position is taken modulo the
        // list size before its channel is read.
        val other = (0 until strip.childCount).map { strip.getChildAt(it) }
            .first { all[strip.getChildAdapterPosition(it) % all.size].subChannelId != all[0].subChannelId }
        val id = all[strip.getChildAdapterPosition(other) % all.size].subChannelId
        other.performClick()
        waitFor(main) { rowChannels(shown) == setOf(id) }
        assertEquals(setOf(id), rowChannels(shown))
    }

    /**
     * Reads the tags of the rows now laid out, as a set.
     */
    private fun rowChannels(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).tag }.toSet()

    @Test
    fun homeShowsThePostersAndTheSectionsFromTheBackendAndItsItemsOpenTheirPlayers() {
        IsraelMainActivity.moviePlaying = false // a player left open by an earlier test in this JVM
        val main = signIn()
        val pager = (AppHost.visibleFragment(main) as HomeFragment).binding!!.pager
        waitFor(main) { (pager.adapter?.itemCount ?: 0) > 0 }
        // The backend serves three posters.
        assertEquals(3, pager.adapter!!.itemCount)
        // a movie left part-way is offered under "continue watching" when home opens again
        val left = "5002"
        // A GET through MenuHost.backend, sent with the session, stores position 60 for movie
        // 5002.
        zalvovio.mobile.MenuHost.backend("user/position/vod/$left?position=60")
        // Leaving for another screen and coming back makes home load its rows again, now including
        // the stored position.
        open<AllChannelsFragment>(main, R.id.tv_container)
        val home = open<HomeFragment>(main, R.id.home_container)
        val rows = home.binding!!.recyclerView.adapter as MainHomeAdapter
        waitFor(main) { rows.recommendedMovie.isNotEmpty() && rows.continueMovie.isNotEmpty() }
        assertTrue(rows.recommendedTvShow.isNotEmpty())
        assertTrue(rows.watchNewMovie.isNotEmpty())

        // Rows 0, 5 and 2 of home hold recommended movies, new TV episodes and continue-watching
        // movies, going by the ids each check expects.
        openFromHome<MoviePlayerFragment>(main, home, 0) { IsraelMainActivity.playingMovieId == rows.recommendedMovie[0].movies_id }
        openFromHome<TvShowPlayFragment>(main, home, 5) { IsraelMainActivity.playingTvShowId == rows.watchNewTvShow[0].episode_id }
        assertTrue(rows.continueMovie.any { it.movies_id == left })
        openFromHome<MoviePlayerFragment>(main, home, 2) { IsraelMainActivity.playingMovieId == rows.continueMovie[0].movies_id }
    }

    /** Taps the first item of the home screen's [row] and waits for its player, then closes it. */
    private inline fun <reified F : Fragment> openFromHome(main: IsraelMainActivity, home: HomeFragment, row: Int, crossinline playing: () -> Boolean) {
        // The outer list holds one row per section, and each row's binding has an inner list of
        // items.
        val rows = home.binding!!.recyclerView
        rows.scrollToPosition(row)
        // Kept as a lambda so that each call binds the row's current view, which can change as the
        // list scrolls and lays out.
        val items = { itemView(rows, row)?.let { HomeBaseItemBinding.bind(it).recyclerView } }
        waitFor(main) { items()?.let { itemView(it, 0) } != null }
        itemView(items()!!, 0)!!.performClick()
        waitFor(main) { player<F>(main) != null && playing() }
        assertTrue(player<F>(main) != null && playing())
        // Back closes the player, so the next call starts with none open.
        main.onBackPressed()
        waitFor(main) { player<F>(main) == null }
    }
}
