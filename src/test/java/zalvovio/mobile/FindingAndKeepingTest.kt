/*
 * Signed-in Robolectric tests that drive the main activity through search, guide reminders,
 * favourites, watch history, movie downloads, the offline start and push notifications. Each test
 * clicks real views, then calls waitFor, which runs AppHost.follow until a condition holds. It
 * checks the result both on screen and in the backend, which backend() reads with the stored
 * session id. The helpers at and screen read the fragment in R.id.fragment_container.
 * runStartedServices and runDownloadService take the place of the system: they run the service
 * intents the app queued, so a test must call them after the click that queues a start.
 */
package zalvovio.mobile

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zalvovio.mobile.databinding.SearchFragmentBinding
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.ui.fragments.content.HomeFragment
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import zalvovio.mobile.ui.service.FirebaseMsgService
import java.net.URL
import org.robolectric.annotation.Config
import zalvovio.mobile.ui.fragments.content.BroadcastScheduleFragment
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment
import zalvovio.mobile.ui.fragments.ReminderFragment
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.service.ReminderService
import org.junit.Assert.assertNull
import android.app.AlarmManager
import zalvovio.mobile.ui.fragments.content.FavoritesFragment
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment
import zalvovio.mobile.watching.WatchingTest
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.databinding.SearchMainItemBinding
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import androidx.media3.exoplayer.offline.Download
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.tools.download.VideoDownloadService
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DownloadRequest

/** Jobs 22-27: search, favourites, history, reminders, push messages, downloads and the offline mode, signed in. */
@RunWith(RobolectricTestRunner::class)
class FindingAndKeepingTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    /**
     * A getter, so every access reads the application of the Robolectric run in progress.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Follows the sign-in until the main activity shows HomeFragment with its view created; the
     * cast throws if the flow ends on another activity.
     */
    private fun signIn(): IsraelMainActivity =
        AppHost.signIn("user@example.com", "user1234") { it is IsraelMainActivity && at(it) is HomeFragment } as IsraelMainActivity

    /**
     * Passes only if follow ends on the same activity and done() still holds afterwards; a new
     * activity taking over fails the assertion.
     */
    private fun waitFor(main: Activity, done: () -> Boolean) = assertTrue(AppHost.follow(main) { done() } === main && done())

    /**
     * Throws if the container holds no fragment, so call it only after a waitFor on at().
     */
    private fun screen(main: Activity) = (main as IsraelMainActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /**
     * Gives null for another activity, an empty container or a fragment whose view isn't created
     * yet, so polls can call it before the screen exists.
     */
    private fun at(main: Activity) = (main as? IsraelMainActivity)?.supportFragmentManager?.findFragmentById(R.id.fragment_container)?.takeIf { it.view != null }

    /**
     * Looks only inside the current fragment's view; buttons on the activity itself, such as the
     * bottom menu, are found through main instead.
     */
    private fun clickOnScreen(main: Activity, id: Int) = screen(main).requireView().findViewById<View>(id)!!.performClick()

    /**
     * "sid=" is appended as is, so path must end with "?" or "&"; for example "user/reminders?"
     * becomes baseUrl + "user/reminders?sid=<sid>", read with a blocking GET.
     */
    private fun backend(path: String) =
        URL(AppHost.backend.baseUrl() + path + "sid=" + SettingManager(app).sid).readText()

    /** Runs the services that the app started, as Android would. */
    private fun runStartedServices() {
        // Drains the queue of started services until it is empty; intents for any class but
        // ReminderService are taken off the queue and dropped.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == ReminderService::class.java.name) {
                // A new ReminderService instance is built for each intent and given that intent's
                // command with start id 1.
                Robolectric.buildService(ReminderService::class.java, intent).create().startCommand(0, 1)
            }
        }
    }

    @Test
    fun searchFindsLiveRecordingsMoviesAndEpisodesAndKeepsTheSearch() {
        // The search key ends in a space; the last assertion expects it back without the space
        // when the saved search is replayed.
        val main = signIn()
        clickOnScreen(main, R.id.search_btn)
        waitFor(main) { at(main) is NewSearchFragment }
        var search = screen(main) as NewSearchFragment
        SearchFragmentBinding.bind(search.requireView()).israelToolbar.apply {
            getSearchEdit().setText("דרמה ")
            findViewById<View>(R.id.search_btn)!!.performClick()
        }
        // moviesList is filled last in the wait; the other three lists and the adapter are then
        // checked once.
        waitFor(main) { search.moviesList.isNotEmpty() }
        assertTrue(search.channelsList.isNotEmpty() && search.recordList.isNotEmpty() && search.tvshowsList.isNotEmpty())
        assertTrue(SearchFragmentBinding.bind(search.requireView()).mainRecyclerView.adapter!!.itemCount > 0)

        // Going back and opening search again must show the earlier search as the only entry of
        // previous_list.
        main.onBackPressed()
        waitFor(main) { at(main) is HomeFragment }
        clickOnScreen(main, R.id.search_btn)
        waitFor(main) { (at(main) as? NewSearchFragment)?.view?.findViewById<RecyclerView>(R.id.previous_list)?.adapter?.itemCount == 1 }
        // The search screen is a new fragment instance, so the variable is read again before its
        // lists are polled.
        search = screen(main) as NewSearchFragment
        val previous = SearchFragmentBinding.bind(search.requireView())
        // Creates and binds the holder for row 0 directly, without waiting for the list to lay
        // out, and then clicks its container.
        val last = previous.previousList.adapter!!.run { createViewHolder(previous.previousList, 0).also { bindViewHolder(it, 0) } }
        last.itemView.findViewById<View>(R.id.container)!!.performClick()
        waitFor(main) { search.moviesList.isNotEmpty() }
        assertEquals("דרמה", previous.israelToolbar.getSearchEdit().text.toString())
    }

    /** A phone's height, for the guide under the channel strip. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aReminderIsSetFromTheGuideListedAndDeletedWithItsAlarm() {
        val main = signIn()
        // Runs the service intents queued during sign-in before the guide is opened.
        runStartedServices()
        // tv_container is on the activity, not inside the home fragment, so it is found through
        // main.
        main.findViewById<View>(R.id.tv_container)!!.performClick()
        waitFor(main) { at(main) is AllChannelsFragment }
        clickOnScreen(main, R.id.schedule_btn)
        waitFor(main) { ((at(main) as? BroadcastScheduleFragment)?.view?.findViewById<RecyclerView>(R.id.schedule_list)?.adapter?.itemCount ?: 0) > 0 }
        val list = screen(main).requireView().findViewById<RecyclerView>(R.id.schedule_list)!!
        // Scrolling only asks for layout; the next wait holds until the last row's holder exists
        // before its alarm button is clicked.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(main) { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.alarm_container)!!.performClick()
        waitFor(main) { ReminderService.getItems().isNotEmpty() }
        // single() fails unless the click left exactly one reminder.
        val reminder = ReminderService.getItems().single()
        assertTrue(backend("user/reminders?").contains("\"rdatetime\":${reminder.rdatetime}"))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // rdatetime is in seconds, so times 1000 gives milliseconds, less 120000 ms: for rdatetime
        // 1000 the alarm must trigger at 880000.
        assertEquals(reminder.rdatetime!! * 1000 - 120000, alarms.nextScheduledAlarm!!.triggerAtTime)

        clickOnScreen(main, R.id.bell_btn)
        // The reminder screen is a ListView, so the wait counts its child rows until there is
        // exactly one.
        waitFor(main) { (at(main) as? ReminderFragment)?.view?.findViewById<android.widget.ListView>(R.id.reminder_list)?.childCount == 1 }
        screen(main).requireView().findViewById<android.widget.ListView>(R.id.reminder_list)!!.getChildAt(0)
            .findViewById<View>(R.id.close_icon)!!.performClick()
        // Idles the main looper so the confirmation dialog opened by the close icon is shown
        // before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Confirms the deletion with the dialog's log_out_btn; the reminder, its backend entry and
        // its alarm must then all be gone.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.log_out_btn)!!.performClick()
        waitFor(main) { ReminderService.getItems().isEmpty() }
        assertTrue(!backend("user/reminders?").contains("\"rdatetime\":${reminder.rdatetime}"))
        assertNull(alarms.nextScheduledAlarm)
    }

    /**
     * Depth-first: this view if its id matches, then each child's matches in child order; it gives
     * an empty list when none match.
     */
    private fun View.all(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    /** Plays the first TV channel and gives its id, once the live player has loaded it. */
    private fun playFirstChannel(main: IsraelMainActivity): String {
        val channels = WatchingTest.open<AllChannelsFragment>(main, R.id.tv_container)
        WatchingTest.clickFirstChannel(main, channels.binding!!.recyclerView)
        waitFor(main) { WatchingTest.player<LivePlayerFragment>(main)?.binding?.youtubeView?.let { WatchingTest.playing(it) } != null }
        return channels.channelsObjectArrayList[0].subchannelsList[0].subChannelId!!
    }

    private fun openFavourites(main: IsraelMainActivity): FavoritesFragment {
        // The favourites button sits in the activity's bottom menu, outside the fragment
        // container.
        main.binding.bottomMenu.findViewById<View>(R.id.favorite_container)!!.performClick()
        waitFor(main) { at(main) is FavoritesFragment }
        return screen(main) as FavoritesFragment
    }

    @Test
    fun aLiveChannelIsAddedToFavouritesListedAndRemoved() {
        val main = signIn()
        val id = playFirstChannel(main)
        // Toggles the favourite from the live player's header row.
        WatchingTest.player<LivePlayerFragment>(main)!!.mainAdapter!!.header!!.binding!!.favoriteContainer.performClick()
        // Polls the backend list until it holds the quoted key, e.g. id "12" must appear as
        // "fav-12" in quotes.
        waitFor(main) { backend("myfav.php?act=0&stfor=99&").contains("\"fav-$id\"") }

        val favourites = openFavourites(main)
        waitFor(main) { favourites.requireView().all(R.id.main_live_container).size == 1 }
        assertEquals(id, favourites.liveChannelsList.single().subChannelId)
        // edit_save_text puts the list into edit mode, where the next click on the row removes it
        // instead of playing it.
        favourites.requireView().findViewById<View>(R.id.edit_save_text)!!.performClick()
        favourites.requireView().all(R.id.main_live_container).single().performClick()
        waitFor(main) { favourites.liveChannelsList.isEmpty() }
        assertTrue(!backend("myfav.php?act=0&stfor=99&").contains("\"fav-$id\""))
        // With the only favourite gone, the empty-state container must be shown.
        assertEquals(View.VISIBLE, favourites.requireView().findViewById<View>(R.id.no_item_container)!!.visibility)
    }

    /** Searches [key] and opens the first movie found (the search's fifth row) in the player. */
    private fun openMovieFromSearch(main: IsraelMainActivity, key: String): MoviePlayerFragment {
        clickOnScreen(main, R.id.search_btn)
        waitFor(main) { at(main) is NewSearchFragment }
        val search = screen(main) as NewSearchFragment
        val rows = SearchFragmentBinding.bind(search.requireView()).apply {
            israelToolbar.getSearchEdit().setText(key)
            israelToolbar.findViewById<View>(R.id.search_btn)!!.performClick()
        }.mainRecyclerView
        waitFor(main) { search.moviesList.isNotEmpty() }
        // Scrolls to row 4 so its holder gets created; the movie strip is that row's inner list.
        rows.scrollToPosition(4)
        // A lambda, so each poll binds whatever view row 4 has at that moment.
        val movies = { WatchingTest.itemView(rows, 4)?.let { SearchMainItemBinding.bind(it).searchListItem } }
        waitFor(main) { movies()?.let { WatchingTest.itemView(it, 0) } != null }
        // Clicks the card of the first movie in the strip, which opens the movie player.
        MovieItemBinding.bind(WatchingTest.itemView(movies()!!, 0)!!).baseCardView.performClick()
        waitFor(main) { WatchingTest.player<MoviePlayerFragment>(main)?.currentMovie != null }
        return WatchingTest.player<MoviePlayerFragment>(main)!!
    }

    /** A phone's height, for the history's three sections. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aWatchedMovieIsListedInTheHistoryAndRemovedFromIt() {
        val main = signIn()
        // the shared backend keeps what earlier tests watched: the history starts empty
        (URL(AppHost.backend.baseUrl() + "vodhistory.php?removeone=all&sid=" + SettingManager(app).sid).openConnection() as java.net.HttpURLConnection)
            .run { requestMethod = "DELETE"; responseCode }
        val name = openMovieFromSearch(main, "המכתב").currentMovie!!.movies_name!!
        // Playing the movie must add its name to the backend history.
        waitFor(main) { backend("vodhistory.php?").contains(name) }

        val favourites = openFavourites(main)
        val tabs = favourites.binding!!.categoryList
        // The history is the second tab of the favourites screen; it is scrolled to and its holder
        // waited for before the click.
        tabs.scrollToPosition(1)
        waitFor(main) { WatchingTest.itemView(tabs, 1) != null }
        WatchingTest.itemView(tabs, 1)!!.performClick()
        val view = favourites.requireView()
        // The history must hold exactly the one movie watched here.
        waitFor(main) { view.all(R.id.movie_main_container).size == 1 }
        view.findViewById<View>(R.id.edit_save_text)!!.performClick()
        view.all(R.id.movie_main_container).single().performClick()
        // After the edit-mode click the backend history must no longer list the name, and no row
        // may stay on screen.
        waitFor(main) { !backend("vodhistory.php?").contains(name) }
        assertTrue(view.all(R.id.movie_main_container).isEmpty())
    }

    /** Runs the download service with each intent the app sent it, as Android would. */
    private fun runDownloadService() {
        // One service instance is reused for every intent, unlike runStartedServices, so its
        // download manager lasts across commands.
        val service = Robolectric.buildService(VideoDownloadService::class.java).create()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == VideoDownloadService::class.java.name) service.withIntent(intent).startCommand(0, 1)
        }
    }

    /** Lets the download manager run: the network is reported validated, as it requires. */
    private fun networkValidated() {
        // Marks the active network as validated; the download test calls it before sign-in.
        val network = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /**
     * Opens the download dialog once the host reports 4 GB free, or 4 MB unless [enough] (it reports
     * none unless told), and waits for the file's size.
     */
    private fun downloadDialog(main: IsraelMainActivity, player: MoviePlayerFragment, enough: Boolean): android.app.Dialog {
        // 1_000_000 blocks give the 4 GB named above and 1000 blocks the 4 MB, with the same count
        // given as total, free and available.
        val blocks = if (enough) 1_000_000 else 1000
        org.robolectric.shadows.ShadowStatFs.registerStats(app.cacheDir, blocks, blocks, blocks)
        Thread.sleep(600) // the app drops a click within 500 ms of the last one it took
        player.requireView().findViewById<View>(R.id.download_video)!!.performClick()
        // The download button opens a dialog; its size field starts with a placeholder that
        // changes once the file size is known.
        val dialog = ShadowDialog.getLatestDialog()!!
        val file = dialog.findViewById<android.widget.TextView>(R.id.file_value)!!
        val before = file.text.toString()
        waitFor(main) { file.text.toString() != before }
        // Too little space shows the not-enough title and disables Download; enough space does the
        // reverse.
        assertEquals(!enough, dialog.findViewById<View>(R.id.not_enough_title)!!.isShown)
        assertEquals(enough, dialog.findViewById<View>(R.id.download_btn)!!.isEnabled)
        return dialog
    }

    @Test
    fun aMovieIsDownloadedListedPlayedOfflineAndDeleted() {
        // Clears earlier downloads and validates the network before the app starts.
        AppHost.resetDownloads()
        networkValidated()
        val main = signIn()
        val online = openMovieFromSearch(main, "המכתב")
        val id = online.currentMovie!!.movies_id!!
        waitFor(main) { WatchingTest.playing(online.binding!!.youtubeView) != null }
        // Too little free space: the dialog's Download button stays disabled and nothing downloads
        downloadDialog(main, online, false).findViewById<View>(R.id.cancel_btn)!!.performClick()
        // Drains every queued service intent; none may be for the download service after the
        // cancel.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == VideoDownloadService::class.java.name })
        // checkedPerformClick fails unless the button is clickable, so this also checks that
        // Download is enabled.
        shadowOf(downloadDialog(main, online, true).findViewById<View>(R.id.download_btn)!!).checkedPerformClick()
        runDownloadService()
        val tracker = DownloadUtil.getDownloadTracker(app)!!
        // Waits up to 60000 ms for the tracker to report the movie's download as completed.
        assertTrue(AppHost.follow(main, 60000) { tracker.getDownload(id)?.state == Download.STATE_COMPLETED } === main)

        main.openMenu()
        main.binding.mainMenu.layoutNavDownload.performClick()
        waitFor(main) { (at(main) as? OfflineVideoFragment)?.view?.all(R.id.movie_main_container)?.size == 1 }
        val downloads = screen(main).requireView()
        downloads.all(R.id.movie_main_container).single().performClick()
        // Waits for a player instance other than the online one, playing the same movie id.
        waitFor(main) { WatchingTest.player<MoviePlayerFragment>(main).let { it !== online && it?.currentMovie?.movies_id == id } }
        val offline = WatchingTest.player<MoviePlayerFragment>(main)!!
        waitFor(main) { WatchingTest.playing(offline.binding!!.youtubeView) != null }
        // The offline player must play the URI stored in the download request.
        assertEquals(tracker.getDownload(id)!!.request.uri.toString(), WatchingTest.playing(offline.binding!!.youtubeView))

        downloads.findViewById<View>(R.id.edit_save_text)!!.performClick()
        // In edit mode each row shows its delete container; a click on the row then deletes the
        // download.
        waitFor(main) { downloads.all(R.id.fav_delete_container).single().isShown }
        downloads.all(R.id.movie_main_container).single().performClick()
        // The download must leave the tracker, and its row must no longer be shown.
        waitFor(main) { tracker.getDownload(id) == null && downloads.all(R.id.movie_main_container).none { it.isShown } }
    }

    /**
     * Climbs parents until it reaches the direct child of a RecyclerView; the view must sit inside
     * one, since a parent that is not a View fails the cast.
     */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /** A phone's height, for the downloads' three sections. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aStoppedDownloadIsStartedAgainFromTheListUnlessItsLinkIsGone() {
        AppHost.resetDownloads()
        networkValidated()
        // Writes two stopped downloads straight into the index before sign-in, each with data
        // holding the id and the name "m" + id.
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(app))
        // 5007 points at a stream on the test backend; 5008 has a link that the test expects to
        // fail.
        mapOf("5007" to AppHost.backend.baseUrl() + "streams/movie/5007/index.m3u8", "5008" to "http://127.0.0.1:9/gone.m3u8").forEach { (id, link) ->
            val request = DownloadRequest.Builder(link, Uri.parse(link)).setData("""{"movies_id":"$id","movies_name":"m$id"}""".toByteArray()).build()
            index.putDownload(Download(request, Download.STATE_STOPPED, 0, 0, C.LENGTH_UNSET.toLong(), Download.STATE_STOPPED, Download.FAILURE_REASON_NONE))
        }
        val main = signIn()
        main.openMenu()
        main.binding.mainMenu.layoutNavDownload.performClick()
        waitFor(main) { (at(main) as? OfflineVideoFragment)?.view?.all(R.id.movie_main_container)?.size == 2 }
        // Binds each row by its title so that rows can be picked by name whatever their order.
        val rows = screen(main).requireView().all(R.id.movie_main_container).map { MovieItemBinding.bind(it.row()) }.associateBy { it.titleText.text.toString() }
        rows.getValue("m5008").movieMainContainer.performClick()
        // Clicking the broken entry must mark its size field with "WRONG LINK".
        waitFor(main) { rows.getValue("m5008").fileSize.text == "WRONG LINK" }
        rows.getValue("m5007").movieMainContainer.performClick()
        runDownloadService()
        val tracker = DownloadUtil.getDownloadTracker(app)!!
        // The working entry must restart and complete, while the broken one stays stopped.
        waitFor(main) { tracker.getDownload("5007")?.state == Download.STATE_COMPLETED }
        assertEquals(Download.STATE_STOPPED, tracker.getDownload("5008")!!.state)
    }

    @Test
    fun aSignedInAccountOpensItsDownloadsOfflineWhenTheServerCantBeReached() {
        // Signs in first so the session is stored; the relaunch then has to reach the offline
        // option.
        signIn()
        val config = System.getProperty("config.url")
        // Points config.url at a link the test expects to be unreachable, so the start fails and
        // offers offline mode.
        System.setProperty("config.url", "http://127.0.0.1:9/config")
        try {
            val splash = AppHost.launch { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.offline_mode) != null }
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.offline_mode)!!.performClick()
            // Following from the launched activity must end on the offline video list.
            assertTrue(at(AppHost.follow(splash) { at(it) is OfflineVideoFragment }) is OfflineVideoFragment)
        } finally {
            // Restores the property so later tests load the real config.
            System.setProperty("config.url", config)
        }
    }

    @Test
    fun aPushMessageIsShownAsANotification() {
        val service = Robolectric.buildService(FirebaseMsgService::class.java).create().get()
        // Calls onMessageReceived directly on a created service, with the body in the
        // gcm.notification.body key.
        service.onMessageReceived(
            RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.notification.body", "New films this week").build()
        )
        // single() fails unless exactly one notification was posted; its text must be the body and
        // its title the app name.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("New films this week", shadowOf(shown).contentText)
        assertEquals(app.getString(R.string.app_name), shadowOf(shown).contentTitle)
    }
}
