/*
 * Signs in, opens the VOD screen from the bottom menu and drives its category rows, the movie
 * player and the TV-show browser and player through real clicks. The results are checked against
 * the test backend. Helpers scroll a RecyclerView to a position and lay it out when it has not
 * been laid out yet. A backend query carrying the session id reads back what the players stored,
 * such as ratings and positions left.
 */
package zalvovio.mobile.vod

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zalvovio.mobile.AppHost
import zalvovio.mobile.R
import zalvovio.mobile.TvApp
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.adaptes.content.vod.MainTvShowPlayerAdapter
import zalvovio.mobile.ui.adaptes.content.vod.VodMainPageMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.vod.VodMoviePlayAdapter
import zalvovio.mobile.ui.fragments.content.VodAdapter
import zalvovio.mobile.ui.fragments.content.VodMainFragment
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import zalvovio.mobile.ui.fragments.players.VTTParser
import java.net.URL

/** Jobs 17-21: the VOD screens and the movie and TV-show players, signed in, from the bottom menu. */
@RunWith(RobolectricTestRunner::class)
class VodTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    private fun vod(): IsraelMainActivity {
        // These flags live on the activity's companion and keep their values from an earlier test
        // in the same JVM, so each test starts with no movie playing and no mini player.
        IsraelMainActivity.moviePlaying = false
        IsraelMainActivity.isMiniPlayer = false
        val main = AppHost.signIn("user@example.com", "user1234") as IsraelMainActivity
        main.binding.bottomMenu.findViewById<View>(R.id.vod_container)!!.performClick()
        // Row 0 holds posters, row 1 VOD items and rows from index 2 the sub-categories, so a
        // third row with movie items means the first category has loaded.
        wait(main) { vodMain(it).vodMainAdapter?.currentList?.getOrNull(2)?.setgetVodMainPageCategory?.movieItems != null }
        return main
    }

    /**
     * Hands the condition to AppHost.follow with the timeout in milliseconds; done is always given
     * the same activity.
     */
    private fun wait(main: IsraelMainActivity, ms: Long = 20000, done: (IsraelMainActivity) -> Boolean) {
        AppHost.follow(main, ms) { done(main) }
    }

    private fun vodMain(main: IsraelMainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragment_container) as VodMainFragment

    /**
     * Players open in the floating frame area, above the screen in the fragment container, so this
     * is null while no player is open.
     */
    private fun player(main: IsraelMainActivity) = main.supportFragmentManager.findFragmentById(R.id.floating_frame_area)

    /** The view of [position] in [list], scrolled to and laid out. */
    private fun holder(main: IsraelMainActivity, list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling only asks for the position; the view holder exists once a layout pass has
        // placed it, which the wait below polls for.
        list.scrollToPosition(position)
        wait(main, 3000) {
            // a list this host has not laid out is laid out at the size of a phone screen
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
            }
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Rows of the VOD list are VodAdapter item holders, whose binding holds the sub-category's
     * title and its horizontal list of cards.
     */
    private fun row(main: IsraelMainActivity, position: Int) =
        (holder(main, vodMain(main).binding!!.recyclerView, position) as VodAdapter.ItemViewHolder).binding

    private fun click(view: View) {
        Thread.sleep(600) // clicks within 500 ms of the last one are dropped
        view.performClick()
    }

    /**
     * Taps the first card of the first sub-category row, then waits until the movie player
     * fragment has a player.
     */
    private fun openMovie(main: IsraelMainActivity): MoviePlayerFragment {
        val movies = row(main, 2).subCatList
        click((holder(main, movies, 0) as VodMainPageMoviesAdapter.ViewHolder).binding.baseCardView)
        wait(main) { (player(it) as? MoviePlayerFragment)?.binding?.youtubeView?.hasPlayer() == true }
        return player(main) as MoviePlayerFragment
    }

    private fun backend(path: String) = URL(AppHost.backend.baseUrl() + path).readText()

    private fun sid() = SettingManager(TvApp.app!!).sid

    @Test
    fun vodShowsTheCategoriesTheirRowsAndSwitchesCategory() {
        val main = vod()
        val vod = vodMain(main)
        assertEquals(listOf("1", "2"), vod.vodMainCatAdapter!!.currentList.map { it.cat_id })
        val rows = vod.vodMainAdapter!!.currentList
        assertTrue(rows[0].posters!!.isNotEmpty())
        assertTrue(rows[1].vodItems!!.isNotEmpty())
        assertEquals(listOf("11", "12", "13"), rows.drop(2).map { it.setgetVodMainPageCategory!!.subcat_id })
        // The movies keep the backend's order rather than being sorted by id.
        assertEquals(listOf("5001", "5003", "5002"), rows[2].setgetVodMainPageCategory!!.movieItems!!.map { it.movies_id })
        val action = row(main, 2)
        assertEquals(rows[2].setgetVodMainPageCategory!!.name, action.categoryName.text.toString())
        assertEquals(3, action.subCatList.adapter!!.itemCount)

        // Tapping the second category switches the rows below to sub-categories that carry
        // sub-category items, which is what the wait checks for.
        click(holder(main, vod.binding!!.categoryList, 1).itemView)
        wait(main) { vodMain(it).vodMainAdapter?.currentList?.getOrNull(2)?.setgetVodMainPageCategory?.subCatsItems != null }
        val shows = vodMain(main).vodMainAdapter!!.currentList.drop(2).map { it.setgetVodMainPageCategory!! }
        assertEquals(listOf("21", "22"), shows.map { it.subcat_id })
        assertEquals(listOf("2101", "2102"), shows[0].subCatsItems!!.map { it.subcat_id })
    }

    @Test
    fun aMovieFromItsRowPlaysTheBackendStreamWithItsScrubPreviewAndTakesARating() {
        val main = vod()
        val movie = openMovie(main)
        assertEquals("5001", IsraelMainActivity.playingMovieId)
        // The stream address begins with the backend's movie path for 5001, the movie just opened.
        assertTrue(movie.binding!!.youtubeView.getCurrentMediaItem()!!.localConfiguration!!.uri.toString()
            .startsWith(AppHost.backend.baseUrl() + "streams/movie/5001/"))
        // The player's list holds the opened row's movies, in the same order.
        assertEquals(listOf("5001", "5003", "5002"), movie.movies.map { it.movies_id })
        // The preview list loads in the background after the player starts.
        wait(main) { movie.previewViewModel.isPreviewReady().value != null }
        val preview = movie.previewViewModel.isPreviewReady().value!!
        // Each preview entry pairs a time in milliseconds with a thumbnail address; the first two
        // entries are at 0 and 30 seconds.
        assertEquals(listOf(0L, 30000L), preview.take(2).map { it.first })
        assertEquals(AppHost.backend.baseUrl() + "vthumb/v5001/140p/thumb-1.png", preview[1].second)

        movie.Rate("5")
        // The condition never holds, so the wait lasts its full two seconds and the rating request
        // has time to reach the backend before it is read back.
        wait(main, 2000) { false }
        assertTrue(backend("star.php?sid=${sid()}&vodid=5001&tostar=4").contains("55007"))
    }

    @Test
    fun aPlayingMovieMinimisesToTheMiniPlayerOpensAgainAndCloses() {
        val main = vod()
        val movie = openMovie(main)
        // The dragging view owns the close, expand and floating-close controls used below.
        val dragging = movie.binding!!.youtubeView
        wait(main, 3000) { dragging.mRangeScrollY > 0 } // the player is shown full size 100 ms after it opens
        click(dragging.findViewById<View>(R.id.close_container)!!)
        wait(main, 3000) { dragging.isMin() }
        assertTrue(IsraelMainActivity.isMiniPlayer)
        // Tapping the minimised video brings the player back to full size and clears the
        // mini-player flag.
        click(dragging.findViewById<View>(R.id.videoParentLayout)!!)
        wait(main, 3000) { dragging.isMax() }
        assertFalse(IsraelMainActivity.isMiniPlayer)
        click(dragging.findViewById<View>(R.id.close_container)!!)
        wait(main, 3000) { dragging.isMin() }
        // The floating close button removes the player fragment and clears moviePlaying.
        click(dragging.findViewById<View>(R.id.floating_close_img)!!)
        wait(main, 5000) { player(it) == null }
        assertNull(player(main))
        assertFalse(IsraelMainActivity.moviePlaying)
    }

    @Test
    fun theCastButtonIsSetUpAndTheMovieGoesOnPlayingWithoutCastServices() {
        val main = vod()
        val movie = openMovie(main)
        // no Google Play services here: the players keep the cast session unset and play locally
        assertFalse(TvApp.app!!.isPlayServicesAvailable(main))
        assertNotNull(movie.binding!!.youtubeView.findViewById<View>(R.id.cast_btn))
        // Another wait with no exit, so playback is shown to last two seconds without cast
        // services.
        wait(main, 2000) { false }
        assertTrue(movie.binding!!.youtubeView.hasPlayer())
        assertEquals("5001", IsraelMainActivity.playingMovieId)
    }

    @Test
    fun aPositionLeftInOneMovieIsOfferedBackAndThePreviewListIsReadInOrder() {
        val main = vod()
        val movie = openMovie(main)
        // 120,000 ms is two minutes; switching to another movie stores this as 120 seconds for
        // 5001, which is read back below.
        movie.binding!!.youtubeView.seekPlayer(120_000)
        // Position 1 of the player's list is the row's second movie, 5003, going by the order
        // checked above.
        click((holder(main, movie.binding!!.movieList, 1) as VodMoviePlayAdapter.ItemViewHolder).binding.baseCardView)
        wait(main) { IsraelMainActivity.playingMovieId == "5003" }
        assertTrue(backend("loadvod.php?sid=${sid()}&vodid=5001").contains("\"position\":120,\"isAlreadySeen\":true"))

        // parseVTTFromUrl suspends, so runBlocking waits for its result.
        val list = runBlocking { VTTParser.parseVTTFromUrl(AppHost.backend.baseUrl() + "vthumb/v5001/140p/thumbs.vtt") }
        // The 208 thumbnails are keyed by start time in milliseconds: the last one, thumb-207,
        // starts at 207 × 30,000 = 6,210,000 ms.
        assertEquals(208, list.size)
        assertEquals("thumb-0.png", list[0L])
        assertEquals("thumb-207.png", list[6210_000L])
        // extractBaseUrl keeps everything up to and including the last slash, and gives an empty
        // string when there is none.
        assertEquals("http://h/a/", movie.previewViewModel.extractBaseUrl("http://h/a/thumbs.vtt"))
        assertEquals("", movie.previewViewModel.extractBaseUrl("thumbs.vtt"))
    }

    @Test
    fun aShowFromItsRowListsItsSeasonsAndEpisodesPlaysOneAndThenTheNext() {
        val main = vod()
        click(holder(main, vodMain(main).binding!!.categoryList, 1).itemView)
        wait(main) { vodMain(it).vodMainAdapter?.currentList?.getOrNull(2)?.setgetVodMainPageCategory?.subCatsItems != null }
        // The first sub-category of the second category opens the show's browse screen in the
        // fragment container.
        click(holder(main, row(main, 2).subCatList, 0).itemView)
        // The same fragment class is used for browsing in the main container and for playing in
        // the floating frame.
        wait(main) { ((it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? TvShowPlayFragment)?.mainAdapter?.list?.size ?: 0) > 0 }
        val browse = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as TvShowPlayFragment
        assertEquals(listOf("21011", "21012"), browse.mainAdapter.tvShowSeasonsList.map { it.season_id })
        // Episodes are listed newest first, and each view sits one position after its index, as
        // the +1 below uses. So the oldest episode, at index 2, is clicked at position 3.
        assertEquals(listOf("600103", "600102", "600101"), browse.mainAdapter.list.map { it.tvshow_id })

        // the first episode (last in the newest-first list) opens in the player
        click((holder(main, browse.binding!!.tvShowList, 3) as MainTvShowPlayerAdapter.ViewHolder).binding.thumbnailImageVodTvshowVideoplay)
        wait(main) { (player(it) as? TvShowPlayFragment)?.binding?.youtubeView?.getCurrentMediaItem() != null }
        val show = player(main) as TvShowPlayFragment
        fun stream() = show.binding!!.youtubeView.getCurrentMediaItem()!!.localConfiguration!!.uri.toString()
        assertTrue(stream().startsWith(AppHost.backend.baseUrl() + "streams/episode/600101/"))
        // After 600101 the next episode is 600102, the one just before it in the newest-first
        // list.
        assertEquals("600102", show.mainAdapter.nextTvShowItem!!.tvshow_id)

        // the next episode, chosen in the player's list, plays in its place
        val next = show.mainAdapter.list.indexOf(show.mainAdapter.nextTvShowItem) + 1
        click((holder(main, show.binding!!.tvShowList, next) as MainTvShowPlayerAdapter.ViewHolder).binding.thumbnailImageVodTvshowVideoplay)
        wait(main) { stream().contains("/600102/") }
        assertTrue(stream().startsWith(AppHost.backend.baseUrl() + "streams/episode/600102/"))
        // playingTvShowId follows the episode now playing.
        assertEquals("600102", IsraelMainActivity.playingTvShowId)

        // left at 2 minutes (minimised, then closed), it is stored in seconds and offered from there
        show.binding!!.youtubeView.seekPlayer(120_000)
        click(show.binding!!.youtubeView.findViewById<View>(R.id.close_container)!!)
        wait(main, 3000) { show.binding!!.youtubeView.isMin() }
        click(show.binding!!.youtubeView.findViewById<View>(R.id.floating_close_img)!!)
        // The wait polls both the player's removal and the backend, so it ends once a stored
        // position of 120 seconds can be read.
        wait(main) { player(it) == null && backend("loadvod2.php?sid=${sid()}&vodid=600102").contains("\"position\":120,") }
        assertTrue(backend("loadvod2.php?sid=${sid()}&vodid=600102").contains("\"position\":120,\"isAlreadySeen\":true"))
    }
}
