/*
 * Plays playlist items, downloaded files, live streams and radio in an ExoPlayer bound to the
 * inflated layout's player view, and sends the same media to a Google Cast receiver when a cast
 * session is connected. Each play call first releases the previous player, then builds a new one
 * from the shared track selector and load control. It loads the link picked by playlistItemNumber
 * and backupLinkNumber, then builds cast MediaInfo and loads it on the receiver if a session is
 * connected. On a player error, the view waits and then steps backupLinkNumber through the item's
 * alternate links; when a record ends, it advances playlistItemNumber. Cast state and session
 * callbacks move the position between local and remote playback, while a repeating job polls the
 * remote client to refresh the remote controls.
 */
package zalvovio.mobile.ui.views.players

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.TimeBar

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.squareup.picasso.Picasso

import zalvovio.mobile.R
import zalvovio.mobile.TvApp
import zalvovio.mobile.databinding.IsraelTvPlayerBinding
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.deleteEXOMediaCache
import zalvovio.mobile.extensions.orientation
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.setVisibleStay
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.visible
import zalvovio.mobile.models.content.PlaylistObject
import zalvovio.mobile.tools.BlurTransformation
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.ui.activities.IsraelMainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Job

import pl.droidsonroids.gif.GifDrawable

/**
 * Every constructor ends in init, so the layout binding, cast wiring, track selector and load
 * control all exist before any play call. The hosting context must resolve to an
 * IsraelMainActivity, because init casts it directly and fails otherwise.
 */
class IsraelPlayerView : RelativeLayout {
    private val ISRAEL_PLAYER_TAG = "ISRAEL_PLAYER_TAG"

    /**
     * Created in init from the activity; its playerSeekSec is read once there for the seek labels
     * and the remote seek step, so later changes do not reach listeners that already exist.
     */
    lateinit var settingManager: SettingManager

    public lateinit var playerBinding: IsraelTvPlayerBinding
    /**
     * Receives tryAgain when every alternate link of an item has failed, nextRecord and endVideo
     * when playback finishes, and watchAgainClicked from the end-logo button.
     */
    var errorListenerListner: OnPlayerErrorListener? = null
    /**
     * Set by playVideo. Each entry's playlist holds alternate media sources for the same item,
     * indexed by backupLinkNumber.
     */
    private var playlistLinks: List<PlaylistObject<Any>>? = null
    /**
     * Index into playlistLinks. playVideo resets it to 0, and it is incremented when a record
     * reaches STATE_ENDED.
     */
    var playlistItemNumber = 0
    /**
     * Index of the alternate link inside the current item. It returns to 0 on playVideo, on moving
     * to the next record, and after all alternates have failed.
     */
    var backupLinkNumber = 0
    /**
     * Resume point in milliseconds used when retrying after an error. Seeks and errors update it,
     * and playSingleVideo sets it to -1 once a live stream has started.
     */
    var nResumePosition = -1L
    /**
     * Created once in init and shared by every player built afterwards.
     */
    private lateinit var playerTrackSelector: TrackSelector
    /**
     * Built once in init from the buffer settings below and reused for each new player.
     */
    private lateinit var playerLoadControl: LoadControl
    var player: ExoPlayer? = null
    /**
     * Last non-live MediaSource given to the player. Live items are loaded from the source's URI
     * instead.
     */
    private var currentMediaSource: MediaSource? = null
    /**
     * Called with true only when playWhenReady is set and the state is STATE_READY; every other
     * state change reports false.
     */
    var playingListener: ((Boolean) -> Unit)? = null
    /**
     * Assigned only by playSingleVideo. playSingleVideoError and setCastPlayer read it, so a retry
     * keeps the type of the last normal play call.
     */
    private var playType: PlayerType? = null
    /**
     * Set by the play-again button so that the next STATE_ENDED is consumed once, without showing
     * the end logo or advancing the playlist.
     */
    var playAgain = false
    /**
     * Set to false while the end logo or a preview is on screen. In that state the close buttons
     * release the player and go back instead of minimizing.
     */
    var canMinimize = true
    var isCloseBtn = true
    var closeFullscreenListner: (() -> Unit)? = null
    var openFullScreenListener: (() -> Unit)? = null
    /**
     * The setter also hands the callback to the inner player view, so the view's own maximize
     * action calls the same function.
     */
    var doMax: (() -> Unit)? = null
        set(value) {
            field = value
            playerBinding.exoPlayerView.doMax = field
        }
    var doMin: (() -> Unit)? = null
    var scrubDoing: ((Boolean) -> Unit)? = null
    lateinit var activity: IsraelMainActivity
    /**
     * Captured by releaseResource just before the player is released; it is null if no player
     * existed at that moment.
     */
    var lastCurrentPosition: Long? = 0L

    /** Google Cast **/
    private var mViewDestoried = false
    /**
     * Stays null when Play Services are unavailable. Every later cast call then goes through
     * null-safe calls and does nothing.
     */
    private var mCastContext: CastContext? = null
    private var mCastStateListener: CastStateListener? = null
    private var mCastSession: CastSession? = null
    /**
     * Used to read the current session at startup and to add or remove the session listener in
     * onResume and onPause.
     */
    private var mSessionManager: SessionManager? = null
    /**
     * Built by setCastPlayer for the current link. loadCast reuses it on CONNECTED, on session
     * resume and after an error retry.
     */
    private var mCastingInfo: MediaInfo? = null
    /**
     * Position in milliseconds that is handed between local and remote playback. It is refreshed
     * by the polling job, by seeks and by the session callbacks.
     */
    private var mCastingPosition = 0L
    /**
     * seekCast clears this flag. A tap on the route control opens the remote controls only while
     * the flag is true.
     */
    var mbIsLoaded = false
    private var mbIsSeeking = false
    /**
     * Last CastState handled by the listener. It is null until the first callback after the
     * listener is registered.
     */
    private var previousCast: Int? = null
    /**
     * Polling job from createRepeatIfNeed. It is cancelled before a new one is created, and again
     * in onDestroy.
     */
    private var castJob: Job? = null

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { init(context, null) }

    /**
     * Inflates the binding, wires the fullscreen, radio, close and cast callbacks, and builds the
     * shared track selector and load control. Cast listeners are only created here; onResume
     * registers them.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        /** INIT **/
        playerBinding = IsraelTvPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        // Throws unless the context resolves to an IsraelMainActivity; that activity drives
        // fullscreen, back navigation and orientation for this view.
        activity = context.asActivityOrNull() as IsraelMainActivity
        settingManager = SettingManager(activity)

        isCloseBtn = false
        /** GOOGLE CAST **/
        if(TvApp.app?.isPlayServicesAvailable(context) == true) {
            mCastContext = TvApp.app?.applicationContext?.let { CastContext.getSharedInstance(it) }
        }
        mSessionManager = mCastContext?.sessionManager
        // Picks up a session that was already running before this view was created, so play calls
        // can load to it right away.
        mCastSession = mSessionManager?.currentCastSession
        // Moves playback between devices. On CONNECTING it pauses local playback and shows a
        // connecting banner, on CONNECTED it loads the prepared media on the receiver, and on
        // NOT_CONNECTED it hides the remote controls and resumes local playback.
        mCastStateListener =
            CastStateListener { newState ->
                Log.i(
                    "PlayerIssueTag",
                    "IsraelPlayerView.onCastStateChanged: $newState old: $previousCast"
                )
                when (newState) {
                    CastState.CONNECTING -> {
                        mSessionManager?.currentSession
                        playerBinding.mediaRouteControl.visible = true
                        if (player != null) {
                            // Remembers the local position before the local player is paused, so
                            // the hand-over knows where to start.
                            mCastingPosition = player?.currentPosition ?: 0
                        }
                        playerBinding.exoPlayerView.pausePlayer()
                        hideRemoteMediaControlAftertime()
                        playerBinding.mediaRouteText.text = "Connecting..."
                    }
                    CastState.CONNECTED -> {
                        loadCast()
                    }
                    CastState.NOT_CONNECTED -> {
                        if(previousCast != 1) {
                            // Takes the receiver's last position when a client is still reachable
                            // and otherwise keeps the saved one, so local playback continues where
                            // casting stopped.
                            mCastingPosition = mCastSession?.remoteMediaClient?.approximateStreamPosition ?: mCastingPosition
                            playerBinding.mediaRouteControl.visible = false
                            playerBinding.mediaRoutePlay.visible = false
                            playerBinding.mediaRouteRealPlay.visible = false
                            playerBinding.mediaSeekLeftContainer.visible = false
                            playerBinding.mediaBackwardSeekReal.visible = false
                            playerBinding.mediaSeekRightContainer.visible = false
                            playerBinding.mediaForwardSeekReal.visible = false
                            playerBinding.mediaCastProgress.visible = false
                            playerBinding.mediaRouteProgress.visible = false

                            // The first callback after registration has previousCast null. It only
                            // hides the remote controls and does not seek or restart the local
                            // player.
                            if(previousCast != null) {
                                resumePlayer(mCastingPosition)
                            }
                        }
                    }
                }
                // Stored after the when block, so the next callback compares against this state
                // rather than the new one.
                previousCast = newState
            }

        playerBinding.exoPlayerView.onScrollStart = {}
        playerBinding.exoPlayerView.onScrollEnd = {}

        // The activity leaves fullscreen first, then the host's optional callback runs.
        playerBinding.exoPlayerView.closeFullscreenListner = {
            activity.hideFullScreen()
            closeFullscreenListner?.invoke()
        }
        playerBinding.exoPlayerView.openFullScreenListener = {
            activity.openFullScreen()
            openFullScreenListener?.invoke()
        }

        // The inner view reports a radio cover link. show true swaps the video area for the radio
        // cover; false restores the video area.
        playerBinding.exoPlayerView.radioPreview = {link , show ->
            if(show) {
                showRadioPreview(link)
            } else {
                hidePreview()
            }
        }

        /** Google Cast **/
        TvApp.app?.applicationContext?.let {
            // Binds the layout's cast button to the MediaRouter so it shows available receivers.
            CastButtonFactory.setUpMediaRouteButton(it, playerBinding.castBtn)
        }
        // A one-time copy taken during setup; this class does not assign it again.
        playerBinding.exoPlayerView.mediaRouteVisibility = playerBinding.mediaRouteControl.visible
        // An empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching views underneath.
        playerBinding.mainPlayerContainer.setOnClickListener {

        }
        playerBinding.exoPlayerView.scrubDoing = {
            scrubDoing?.invoke(it)
        }

        // Remote controls only open from this tap while mbIsLoaded is true.
        playerBinding.mediaRouteControl.setOnClickListener {
            if (mbIsLoaded) {
                showRemoteMediaControl()
            }
        }

        // Both labels show the configured step, e.g. "10 sec" when playerSeekSec is 10.
        playerBinding.mediaSeekLeftSec.text = "${settingManager.playerSeekSec} sec"
        playerBinding.mediaSeekRightSec.text = "${settingManager.playerSeekSec} sec"
        (playerBinding.mediaBackwardSeek.drawable as GifDrawable).apply { seekTo(0); stop(); setLoopCount(1); }
        (playerBinding.mediaForwardSeek.drawable as GifDrawable).apply { seekTo(0); stop(); setLoopCount(1); }

        // Dragging the remote progress bar seeks the receiver on every move. Releasing seeks once
        // more unless the scrub was cancelled, then clears mbIsSeeking.
        playerBinding.mediaRouteProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                seekCast(position)
            }
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    seekCast(position)
                }
                mbIsSeeking = false
            }
        })
        // The selected state of mediaRoutePlay tracks whether the receiver is meant to be playing.
        playerBinding.mediaRoutePlay.isSelected = true
        // Toggles the receiver between play and pause from its reported state, and mirrors the
        // result in mediaRoutePlay's selected state.
        playerBinding.mediaRouteRealPlay.setOnClickListener {
            if (mCastSession?.remoteMediaClient?.isPlaying == true) {
                mCastSession?.remoteMediaClient?.pause()
                playerBinding.mediaRoutePlay.isSelected = false
            } else {
                mCastSession?.remoteMediaClient?.play()
                playerBinding.mediaRoutePlay.isSelected = true
            }
        }

        // Seek step in milliseconds, captured once. For example, playerSeekSec 10 gives 10000.
        val seekSec = settingManager.playerSeekSec * 1000
        playerBinding.mediaBackwardSeekReal.setOnClickListener {
            // These buttons act only while a cast session exists; otherwise the tap is ignored.
            if (mCastSession == null) return@setOnClickListener
            val pos = mCastSession?.remoteMediaClient?.approximateStreamPosition.toSafe()
            // Clamped at zero. With a 10000 ms step, position 7000 goes to 0 and position 25000
            // goes to 15000.
            val target = if (pos < seekSec) 0L else pos - seekSec
            // seekTo picks the receiver when connected. The lines after it keep the cast position,
            // the resume point and the remote labels in step with the target.
            seekTo(target)
            mCastingPosition = target
            nResumePosition = target
            refreshRemoteDuration(mCastingPosition)
            playerBinding.mediaRouteProgress.setPosition(mCastingPosition)
        }
        playerBinding.mediaForwardSeekReal.setOnClickListener {
            if (mCastSession == null) return@setOnClickListener
            var target = mCastSession?.remoteMediaClient?.approximateStreamPosition.toSafe() + seekSec
            // Clamped to the stream duration. With a 10000 ms step, position 95000 and duration
            // 100000 give 105000, which is cut to 100000.
            if (target >= mCastSession?.remoteMediaClient?.streamDuration.toSafe())
                target = mCastSession?.remoteMediaClient?.streamDuration.toSafe()
            seekTo(target)
            mCastingPosition = target
            nResumePosition = target
            refreshRemoteDuration(mCastingPosition)
            playerBinding.mediaRouteProgress.setPosition(mCastingPosition)
        }

        // Adaptive selection lets the track selector switch variant bitrates as bandwidth changes.
        val adaptiveFactory = AdaptiveTrackSelection.Factory()
        playerTrackSelector = DefaultTrackSelector(activity, adaptiveFactory)

        // Buffer targets in milliseconds: at least and at most 50000 buffered, 2500 needed to
        // start playback, and 5000 needed to resume after a rebuffer. The allocator trims on reset
        // and hands out 65536-byte segments. A byte target of -1 leaves the load control to
        // compute it from the selected tracks, and with time not prioritized over size, loading
        // stops once that byte target is reached.
        val loadControlBuilder = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                50000,
                50000,
                2500,
                5000
            )
            .setAllocator(DefaultAllocator(true, 16 * 4096))
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(false)
        playerLoadControl = loadControlBuilder.build()

        playerBinding.exoPlayerView.useController = true
        // Starts polling the receiver from construction, so remote controls refresh as soon as a
        // session connects.
        createRepeatIfNeed()
        // When minimizing is allowed, the player is released only if isCloseBtn is set, and doMin
        // runs either way. When minimizing is blocked (end logo or preview), the button always
        // releases the player and goes back.
        playerBinding.exoPlayerView.closeContainer?.setOnClickListener {
            safeAction {
                if(canMinimize) {
                    if(isCloseBtn) {
                        releaseResource()
                        activity.onBackPressed()
                    }
                    doMin?.invoke()
                }else{
                    releaseResource()
                    activity.onBackPressed()
                }
            }
        }
        // Cleared so play calls work again. Only init resets this flag after releaseResource has
        // set it.
        mViewDestoried = false
        playerBinding.mediaRouteControl.visible = false

        if(isCloseBtn) {
            playerBinding.exoPlayerView.getCloseButton()?.setImageDrawable(resources.getDrawable(R.drawable.minimize))
            isCloseBtn = false
        }

        // A session that was already connected at construction shows the route control
        // immediately.
        if(mCastSession != null && mCastSession!!.isConnected) {
            playerBinding.mediaRouteControl.visible = true
        }

    }

    /**
     * Cancels any job created earlier before starting a new one, so onResume does not stack
     * pollers. Each run reads the receiver's position and duration while a session is connected.
     * It then swaps between the loading indicator and the play controls depending on buffering,
     * and updates the time labels and progress bar.
     */
    private fun createRepeatIfNeed() {
        castJob?.cancel()
        castJob = RepeatManager.createRepeatingJob(1000L) {
            if (mCastSession != null && (mCastSession?.isConnected == true)) {
                mCastingPosition = mCastSession?.remoteMediaClient?.approximateStreamPosition.toSafe()
                val mediaDuration = mCastSession?.remoteMediaClient?.streamDuration.toSafe()
                if (mCastSession?.remoteMediaClient?.isBuffering == true) {
                    playerBinding.mediaRouteLoading.visible = true
                    // setVisibleStay(false) is used for the play controls, while the loading
                    // indicator goes through visible.
                    playerBinding.mediaRoutePlay.setVisibleStay(false)
                    playerBinding.mediaRouteRealPlay.setVisibleStay(false)
                } else {
                    playerBinding.mediaRouteLoading.visible = false
                    playerBinding.mediaRoutePlay.visible = true
                    playerBinding.mediaRouteRealPlay.setVisibleStay(true)
                }
                // Passing the real duration makes refreshRemoteDuration also update the total
                // label and the progress bar.
                refreshRemoteDuration(mCastingPosition, mediaDuration)
            }
        }
    }

    /**
     * Describes the link to the receiver by play type: radio as audio/mpeg live, live video as an
     * HLS live stream, records as buffered HLS, and anything else as buffered application/mp4.
     * Live and record titles get a "Live | " or "Record | " prefix. The result is stored in
     * mCastingInfo and handed to loadCast, which only sends it when a session is connected.
     */
    private fun setCastPlayer(link: String, castName: String, imgLink: String) {
        Log.i(ISRAEL_PLAYER_TAG, "setCastPlayer: type: " + playType + ", path: " + link +", castingName: " + castName + ", castImage: " + imgLink)
        if (playType == PlayerType.LIVE) {

            val mediaInfoBuilder = MediaInfo.Builder(link)
            val movieMetadata:MediaMetadata
            // Both branches use generic metadata and differ only in content type, which depends on
            // the inner view's radio flag.
            if(playerBinding.exoPlayerView.isRadio) {
                movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
                mediaInfoBuilder.setContentType("audio/mpeg")
            } else {
                movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
                mediaInfoBuilder.setContentType("application/x-mpegURL")
            }
            val title: String = "Live | " + castName
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title)
            // An empty image link adds no artwork, so the receiver shows only the title.
            if (imgLink.isNotEmpty()) {
                movieMetadata.addImage(WebImage(Uri.parse(imgLink)))
            }
            mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            mediaInfoBuilder.setMetadata(movieMetadata)
            mCastingInfo = mediaInfoBuilder.build()

        } else if (playType == PlayerType.RECORD) {
            val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            val title: String = "Record | " + castName
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title)
            if (imgLink.length > 0) {
                movieMetadata.addImage(WebImage(Uri.parse(imgLink)))
            }
            val mediaInfoBuilder = MediaInfo.Builder(link)
                .setContentType("application/x-mpegURL")
                .setMetadata(movieMetadata)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)  // STREAM_TYPE_BUFFERED(recorded) or STREAM_TYPE_LIVE(streaming)
            mCastingInfo = mediaInfoBuilder.build()

        } else {
            val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            movieMetadata.putString(MediaMetadata.KEY_TITLE, castName)
            if (imgLink.length > 0) {
                movieMetadata.addImage(WebImage(Uri.parse(imgLink)))
            }
            val mediaInfoBuilder = MediaInfo.Builder(link)
                .setContentType("application/mp4")
                .setMetadata(movieMetadata)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)  // STREAM_TYPE_BUFFERED(recorded) or STREAM_TYPE_LIVE(streaming)
            mCastingInfo = mediaInfoBuilder.build()
        }
        // Building the info happens on every play call; loading it is left to loadCast's
        // connection check.
        loadCast()
    }

    /**
     * Sends mCastingInfo to the receiver with autoplay, starting at the local player's current
     * position, then shows the cast controls. It does nothing unless the session is connected. If
     * no info has been built yet, only the controls and banner update.
     */
    private fun loadCast() {
        Log.i(ISRAEL_PLAYER_TAG, "LoadCast: " + mCastingPosition)
        if (mCastSession?.isConnected != true) return
        // Overwrites the saved position with the local player's, or 0 without a player, so the
        // receiver starts where the phone was.
        mCastingPosition = player?.currentPosition ?: 0
        playerBinding.mediaRoutePlay.isSelected = true
        playerBinding.mediaRouteText.text = "Casting to ${mCastSession?.castDevice?.friendlyName}"
        mCastingInfo?.let { mediaInfo ->
            mCastSession?.remoteMediaClient?.load(
                MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaInfo)
                    .setAutoplay(true)
                    .setCurrentTime(mCastingPosition)
                    .build()
            )
        }
        showCastPlayer()
    }


    /**
     * Formatter for positions up to one hour. Both formatters are shared, and
     * refreshRemoteDuration resets their time zone on every call.
     */
    var simpleDateFormat2 = SimpleDateFormat("mm:ss", Locale.getDefault())
    /**
     * Formatter used once a position passes one hour.
     */
    var simpleDateFormat1 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * Writes the remote position into leftDuration. When nDuration is non-zero it also writes the
     * total, sets the bar's duration, and puts the bar at mCastingPosition.
     */
    private fun refreshRemoteDuration(nPosition: Long, nDuration: Long = 0) {
        val currDate = Date()
        // Over 3600000 ms the hour format is used. For example, 3725000 shows "01:02:05" and
        // 125000 shows "02:05".
        val currSDF = if(nPosition > (60 * 60 * 1000)) simpleDateFormat1 else simpleDateFormat2
        // Formatting in GMT makes the millisecond value read as elapsed time, without a local zone
        // offset added to the hours.
        currSDF.timeZone = TimeZone.getTimeZone("gmt")
        currDate.time = nPosition
        playerBinding.leftDuration.text = currSDF.format(currDate)
        // A duration of 0 leaves the total label and the progress bar as they were.
        if (nDuration != 0L) {
            val durSDF = if(nDuration > (60 * 60 * 1000)) simpleDateFormat1 else simpleDateFormat2
            durSDF.timeZone = TimeZone.getTimeZone("gmt")
            currDate.time = nDuration
            playerBinding.totalDuration.text = durSDF.format(currDate)
            playerBinding.mediaRouteProgress.setDuration(nDuration)
            playerBinding.mediaRouteProgress.setPosition(mCastingPosition)
        }
    }

    /**
     * Opens the remote controls if the progress bar is hidden, then shows "00:00" as the position.
     * The zero duration leaves the total and the bar untouched.
     */
    fun showCastPlayer() {
        if (playerBinding.mediaRouteProgress.visibility != View.VISIBLE) {
            showRemoteMediaControl()
        }
        refreshRemoteDuration(0, 0)
    }

    /**
     * Hides every remote control and the remote progress immediately; nothing in this body waits.
     */
    private fun hideRemoteMediaControlAftertime() {
        playerBinding.mediaRoutePlay.visible = false
        playerBinding.mediaRouteRealPlay.visible = false
        playerBinding.mediaSeekLeftContainer.visible = false
        playerBinding.mediaBackwardSeekReal.visible = false
        playerBinding.mediaSeekRightContainer.visible = false
        playerBinding.mediaForwardSeekReal.visible = false
        playerBinding.mediaRouteLoading.visible = false
        playerBinding.mediaCastProgress.visible = false
        playerBinding.mediaRouteProgress.visible = false
    }
    /**
     * Does nothing while the remote progress bar is already visible. For live media it hides the
     * inner view's seek areas and the cast progress and shows only play and pause. For other media
     * it shows the seek buttons, loading indicator and progress.
     */
    fun showRemoteMediaControl() {
        if (playerBinding.mediaRouteProgress.visibility != View.VISIBLE) {

            if (playerBinding.exoPlayerView.live) {
                playerBinding.exoPlayerView.seekLeftContainer?.visible = false
                playerBinding.exoPlayerView.seekRightContainer?.visible = false
                playerBinding.exoPlayerView.seekLeftSec?.visible = false
                playerBinding.exoPlayerView.seekRightSec?.visible = false

                playerBinding.mediaRoutePlay.visible = true
                playerBinding.mediaRouteRealPlay.visible = true

                playerBinding.mediaCastProgress.visible = false
            } else {
                playerBinding.mediaRoutePlay.visible = true
                playerBinding.mediaRouteRealPlay.visible = true

                // Control State
                if (!playerBinding.exoPlayerView.live) {
                    playerBinding.mediaSeekLeftContainer.visible = true
                    playerBinding.mediaBackwardSeekReal.visible = true
                    playerBinding.mediaSeekRightContainer.visible = true
                    playerBinding.mediaForwardSeekReal.visible = true
                }
                playerBinding.mediaRouteLoading.visible = true
                playerBinding.mediaCastProgress.visible = true
                playerBinding.mediaRouteProgress.visible = true
            }
        }
    }

    /**
     * Moves to the current item's next alternate link, resuming at the local position. Example: an
     * item with three links fails on 0, 1 and 2; the step to 3 finds no link, so the index returns
     * to 0 and the host gets tryAgain.
     */
    internal fun playNextVideoAfterError() {
        Log.e(ISRAEL_PLAYER_TAG, "playNextVideoAfterError: "+ backupLinkNumber)
        try {
            backupLinkNumber++
            nResumePosition = player?.currentPosition ?: 0

            // A missing playlist, item or alternate link at the new index counts as exhausted.
            if(playlistLinks?.getOrNull(playlistItemNumber)?.playlist?.getOrNull(backupLinkNumber) != null) {
                playSingleVideoError(playlistLinks?.getOrNull(playlistItemNumber)!!, nResumePosition)
            } else {
                backupLinkNumber = 0
                errorListenerListner?.tryAgain()
            }
        } catch (e: Exception) {
            // Any exception while switching links is handled the same way as running out of links.
            backupLinkNumber = 0
            errorListenerListner?.tryAgain()
        }
    }

    /**
     * Plays a file through DownloadUtil's data source factory, without the shared track selector
     * or load control. A null URL goes back instead of playing.
     */
    fun playOfflineVideo(url: String?) {
        if(url != null) {
            hideEndLogo()

            releasePlayer()
            // Once releaseResource has run, play calls only release and return.
            if (mViewDestoried) {
                return
            }
            playerBinding.exoPlayerView.isOffline = true
            // If DownloadUtil returns no factory, player stays null and the calls below are
            // null-safe no-ops.
            player =
                DownloadUtil.getDataSourceFactory(context)?.let { DefaultMediaSourceFactory(it) }?.let {
                    ExoPlayer
                        .Builder(context)
                        .setMediaSourceFactory(it)
                        .build()
                }
            // The view is bound before prepare, and the listener is added after play has been
            // requested.
            playerBinding.exoPlayerView.setPlayer(player);
            player?.setMediaItem(MediaItem.fromUri(url))
            player?.prepare()
            playerBinding.exoPlayerView.playPlayer()
            player?.addListener(playerEventListener)

            playerBinding.exoPlayerView.setFocusable(false);
            playerBinding.exoPlayerView.setControllerShowTimeoutMs(10000)
            playerBinding.mediaRouteLoading.visible = false

        }else{
            activity.onBackPressed()
        }
    }

    /**
     * Starts a new playlist from its first item with its first link. The resume point and both
     * indexes are reset, the old player is released, and the list is stored before handing item 0
     * to playSingleVideo. An empty list releases the player and plays nothing.
     */
    fun playVideo(videoLinks: List<PlaylistObject<Any>>, playerType: PlayerType, castingName: String? = "", castImage: String? = "" ){
        nResumePosition = 0L
        backupLinkNumber = 0
        playlistItemNumber = 0

        playerBinding.exoPlayerView.orientation(true)

        hideEndLogo()
        trackConnection()
        releasePlayer()
        if (mViewDestoried) {
            return
        }
        this@IsraelPlayerView.playlistLinks = videoLinks

        videoLinks.getOrNull(playlistItemNumber)?.let { playerItem ->
            playSingleVideo(playerItem, playerType, castingName, castImage)
        }
    }

    /**
     * Builds a fresh player for currentPlay's link at backupLinkNumber. It sets the live and
     * record flags on the inner view, seeks to seekTo, and plays locally unless a cast session is
     * connected or connecting. It then prepares cast info for the same link. playType is recorded
     * here for later retries.
     */
    fun playSingleVideo(currentPlay: PlaylistObject<*>, playerType: PlayerType, castingName: String? = "", castImage: String? = "", seekTo: Long = 0){
        this@IsraelPlayerView.nResumePosition = seekTo
        playerBinding.exoPlayerView.orientation(true)

        hideEndLogo()
        trackConnection()
        releasePlayer()
        if (mViewDestoried) {
            return
        }

        if(isCloseBtn) {
            playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.minimize)
            isCloseBtn = false
        }
        playType = playerType

        // These flags decide later behaviour: record makes STATE_ENDED advance the playlist, and
        // live changes which remote controls appear.
        if (playerType == PlayerType.LIVE){
            playerBinding.exoPlayerView.live = true
            playerBinding.exoPlayerView.record = false
        }else if (playerType == PlayerType.RECORD){
            playerBinding.exoPlayerView.live = false
            playerBinding.exoPlayerView.record = true
        }else{
            playerBinding.exoPlayerView.live = false
            playerBinding.exoPlayerView.record = false
        }

        // Each call creates a new ExoPlayer that shares the track selector and load control built
        // in init.
        player = ExoPlayer
            .Builder(context, DefaultRenderersFactory(context) as RenderersFactory)
            .setTrackSelector(playerTrackSelector)
            .setLoadControl(playerLoadControl)
            .build()
        playerBinding.exoPlayerView.setPlayer(player)

        if (mCastSession != null && mCastSession?.isConnected == false && isCloseBtn) {
            if(playerBinding.exoPlayerView.castBtn?.visibility == View.VISIBLE) {
                playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.minimize)
                isCloseBtn = false
            }
        }

        // Live items are rebuilt as a MediaItem from the source's URI with a live configuration.
        // Other items use the prepared MediaSource directly and are only prepared when one exists
        // at the index.
        if(playType == PlayerType.LIVE) {
            val newLink = currentPlay.playlist.getOrNull(backupLinkNumber)?.mediaItem?.localConfiguration?.uri.toString()
            player?.setMediaItem(MediaItem.Builder()
                .setUri(newLink)
                .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build()).build())
            player?.prepare()
        } else {
            currentMediaSource = currentPlay.playlist.getOrNull(backupLinkNumber)
            if (currentMediaSource != null) {
                player?.setMediaSource(currentMediaSource!!)
                player?.prepare()
            }
        }

        player?.addListener(playerEventListener)
        // Called even without a session, so mCastingPosition and nResumePosition match seekTo
        // before casting starts.
        seekCast(seekTo)
        // Live streams with seekTo 0 are not seeked, so they start at the player's default live
        // position. A non-zero seekTo is honoured for any type.
        if (playerType != PlayerType.LIVE || seekTo != 0L) {
            seekToPlayer(seekTo)
        }

        // While a session is connected or connecting, the local player stays paused so audio does
        // not play on both devices.
        if((mCastSession?.isConnected == true) || mCastSession?.isConnecting == true) {
            playerBinding.exoPlayerView.pausePlayer()
        }else{
            playerBinding.exoPlayerView.playPlayer()
        }

        playerBinding.exoPlayerView.setControllerShowTimeoutMs(10000)

        if(playerType == PlayerType.LIVE) {
            playerBinding.exoPlayerView.setFocusable(false);
            showLiveBottom()
            // A live stream keeps -1 as its resume point instead of the seek position.
            this@IsraelPlayerView.nResumePosition = -1L
        }

        // The same link is described for the receiver. setCastPlayer loads it only if a session is
        // connected.
        setCastPlayer(currentPlay.playlist.getOrNull(backupLinkNumber)?.mediaItem?.localConfiguration?.uri.toString(), castingName.toString(), castImage.toString())

    }

    /**
     * Retry path used by playNextVideoAfterError. It rebuilds the player for the current
     * backupLinkNumber like playSingleVideo. Differences: it keeps playType and the live and
     * record flags, always seeks (including live), and does not rebuild cast info. It reloads cast
     * only if info already exists.
     */
    fun playSingleVideoError(currentPlay: PlaylistObject<*>, seekTo: Long = 0){
        this@IsraelPlayerView.nResumePosition = seekTo
        playerBinding.exoPlayerView.orientation(true)

        hideEndLogo()
        trackConnection()
        releasePlayer()
        if (mViewDestoried) {
            return
        }
        if(isCloseBtn) {
            playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.minimize)
            isCloseBtn = false
        }

        player = ExoPlayer
            .Builder(context, DefaultRenderersFactory(context) as RenderersFactory)
            .setTrackSelector(playerTrackSelector)
            .setLoadControl(playerLoadControl)
            .build()
        playerBinding.exoPlayerView.setPlayer(player)

        if (mCastSession != null && mCastSession?.isConnected == false && isCloseBtn) {
            if(playerBinding.exoPlayerView.castBtn?.visibility == View.VISIBLE) {
                playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.minimize)
                isCloseBtn = false
            }
        }

        // playType comes from the last playSingleVideo call, so the retry loads the link the same
        // way.
        if(playType == PlayerType.LIVE) {
            val newLink = currentPlay.playlist.getOrNull(backupLinkNumber)?.mediaItem?.localConfiguration?.uri.toString()
            player?.setMediaItem(MediaItem.Builder()
                .setUri(newLink)
                .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build()).build())
            player?.prepare()
        } else {
            currentMediaSource = currentPlay.playlist.getOrNull(backupLinkNumber)
            if (currentMediaSource != null) {
                player?.setMediaSource(currentMediaSource!!)
                player?.prepare()
            }
        }

        player?.addListener(playerEventListener)
        seekCast(seekTo)
        // Unlike playSingleVideo, live streams are also seeked here, to the saved resume point.
        seekToPlayer(seekTo)
        if((mCastSession?.isConnected == true) || mCastSession?.isConnecting == true) {
            playerBinding.exoPlayerView.pausePlayer()
        }else{
            playerBinding.exoPlayerView.playPlayer()
        }
        playerBinding.exoPlayerView.setControllerShowTimeoutMs(10000)
        // Re-sends the existing cast info; loadCast still does nothing unless connected.
        if(mCastingInfo != null) {
            loadCast()
        }
    }

    private fun showLiveBottom() {
        playerBinding.exoPlayerView.showLiveBottom()
    }

    private fun showNormalBottom() {
        playerBinding.exoPlayerView.showNormalBottom()
    }

    /**
     * Sends the seek to the receiver while a session is connected, and to the local player
     * otherwise.
     */
    fun seekTo(position: Long) {
        if(mCastSession?.isConnected == true) {
            seekCast(position)
        }else{
            seekToPlayer(position)
        }
    }
    fun seekToPlayer(position: Long) {
        player?.seekTo(position)
    }
    /**
     * Asks the receiver to seek, if a client exists, and always records the position as both
     * mCastingPosition and nResumePosition. It then refreshes the remote labels and bar using the
     * receiver's duration. mbIsLoaded is cleared.
     */
    fun seekCast(position: Long) {
        mbIsSeeking = true
        mbIsLoaded = false

        mCastSession?.remoteMediaClient?.seek(
            MediaSeekOptions.Builder()
                .setPosition(position)
                .build()
        )
        mCastingPosition = position
        nResumePosition = position
        refreshRemoteDuration(mCastingPosition, mCastSession?.remoteMediaClient?.streamDuration.toSafe())

    }

    /**
     * Switches the view into radio mode: it hides the video area, shows a blurred cover and square
     * artwork, and sets the play button's label, icon and animation from playWhenReady. The button
     * controls the receiver while connected and the local player otherwise.
     */
    public fun showRadioPreview(image: String) {
        playerBinding.exoPlayerView.isRadio = true

        playerBinding.radioText.text = context.getString(R.string.pause)
        if(player != null && player?.playWhenReady == true) {
            playerBinding.radioText.text = context.getString(R.string.pause)
            playerBinding.playPauseImg.setImageResource(R.drawable.ic_pause)
            playerBinding.radioAnimation.setImageResource(R.drawable.radio_animation)
        } else {
            playerBinding.radioAnimation.setImageResource(R.drawable.radio_pause_animation)
            playerBinding.radioText.text = context.getString(R.string.play)
            playerBinding.playPauseImg.setImageResource(R.drawable.ic_play)
        }
        // Repeats the icon choice from playWhenReady after the label setup above.
        playerBinding.playPauseImg.setImageResource(if (player?.playWhenReady == true) R.drawable.ic_pause else R.drawable.ic_play)
        playerBinding.playRadioBtn.setOnClickListener {
            if (mCastSession?.isConnected == true) {
                if (mCastSession?.remoteMediaClient?.isPlaying == true) {
                    mCastSession?.remoteMediaClient?.pause()
                    playerBinding.mediaRoutePlay.isSelected = false
                    playerBinding.radioAnimation.setImageResource(R.drawable.radio_pause_animation)
                    playerBinding.radioText.text = context.getString(R.string.play)
                    playerBinding.playPauseImg.setImageResource(R.drawable.ic_play)
                } else {
                    mCastSession?.remoteMediaClient?.play()
                    playerBinding.mediaRoutePlay.isSelected = true
                    playerBinding.radioText.text = context.getString(R.string.pause)
                    playerBinding.radioAnimation.setImageResource(R.drawable.radio_animation)
                    playerBinding.playPauseImg.setImageResource(R.drawable.ic_pause)
                }
            } else {
                if (player != null && player?.playWhenReady == true) {
                    playerBinding.exoPlayerView.pausePlayer()
                    playerBinding.radioAnimation.setImageResource(R.drawable.radio_pause_animation)
                    playerBinding.radioText.text = context.getString(R.string.play)
                    playerBinding.playPauseImg.setImageResource(R.drawable.ic_play)
                } else {
                    // Resuming local radio first jumps to the default position, which for a live
                    // stream is the live edge, instead of continuing from where it paused.
                    playerBinding.exoPlayerView.getPlayer()?.seekToDefaultPosition()
                    playerBinding.exoPlayerView.playPlayer()
                    playerBinding.radioText.text = context.getString(R.string.pause)
                    playerBinding.radioAnimation.setImageResource(R.drawable.radio_animation)
                    playerBinding.playPauseImg.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        // The video area is hidden with setVisibleStay(false) while the cover container is shown;
        // the cover's empty click listener consumes taps.
        playerBinding.videoPlayerContainer.setVisibleStay(false)
        playerBinding.imgBlurContainer.visible = true
        playerBinding.imgBlurContainer.setOnClickListener {}
        // Images load only for a non-empty link. Picasso blurs the background with radius 6F, and
        // ImageCacheUtil fills the square artwork.
        if (image != "") {
            Picasso.get().load(image).transform(BlurTransformation(context, 6F))
                .into(playerBinding.imgBlur)
            ImageCacheUtil
                .with(context)
                .load(image)
                .into(playerBinding.imageCardView.squareImage, 4)
        }
    }

    /**
     * Reverses showRadioPreview's layout switch, but leaves the inner view's radio flag set.
     */
    fun hidePreview() {
        playerBinding.videoPlayerContainer.visible = true
        playerBinding.imgBlurContainer.visible = false
    }

    /**
     * Restores minimizing and the down-arrow close icon, hides the logo and both preview overlays,
     * and shows the video area again unless the inner view is in radio mode.
     */
    fun hideLogo() {
        canMinimize = true
        playerBinding.logoContainer.visible = false
        playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.icon_player_arrow_down)
        if(!playerBinding.exoPlayerView.isRadio)
            playerBinding.videoPlayerContainer.visible = true

        playerBinding.tvShowBlurContainer.visible = false
        playerBinding.liveBlurContainer.visible = false
    }

    /**
     * Runs only while the logo is hidden, so the play-again listener is attached once per showing.
     * It blocks minimizing, changes the close icon to a cross, and swaps video for the logo.
     */
    fun showEndLogo() {
        if(!playerBinding.logoContainer.visible) {
            canMinimize = false
            playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.icon_close)
            playerBinding.videoPlayerContainer.setVisibleStay(false)
            playerBinding.logoContainer.visible = true
            // playAgain makes the listener ignore the next STATE_ENDED once. The local player
            // restarts from position 1 ms and the logo is hidden.
            playerBinding.playAgain.setOnClickListener {
                playAgain = true
                errorListenerListner?.watchAgainClicked()
                seekToPlayer(1L)
                playerBinding.exoPlayerView.playPlayer()
                hideEndLogo()
            }
        }
    }

    /**
     * Called at the start of every play call, so a new item never opens with the end logo or a
     * preview overlay showing.
     */
    fun hideEndLogo() {
        canMinimize = true
        playerBinding.logoContainer.visible = false
        playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.icon_player_arrow_down)
        if(!playerBinding.exoPlayerView.isRadio)
            playerBinding.videoPlayerContainer.visible = true
        playerBinding.tvShowBlurContainer.visible = false
        playerBinding.liveBlurContainer.visible = false
    }

    /**
     * Shows an episode cover with a play button wired to v, and hides the video. Minimizing is
     * blocked while it is shown, so its close button releases the player and goes back.
     */
    fun showTvShowPreview(image: String, v: View.OnClickListener?) {
        playerBinding.exoPlayerView.orientation(false)
        canMinimize = false
        playerBinding.tvShowPlay.setOnClickListener(v)
        // Same close rule as the main close button. With canMinimize false from this preview, the
        // else branch runs unless something re-enables minimizing.
        playerBinding.closeContainer1.setOnClickListener {
            if(canMinimize) {
                if(isCloseBtn) {
                    releaseResource()
                    activity.onBackPressed()
                }
                doMin?.invoke()
            }else{
                releaseResource()
                activity.onBackPressed()
            }
        }
        playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.icon_close)
        playerBinding.videoPlayerContainer.setVisibleStay(false)
        playerBinding.tvShowBlurContainer.visible = true
        if (image != "") {
            Picasso.get().load(image).into(playerBinding.tvShowImgBlur)
        }
    }

    fun trackConnectrackConnectiontion(){
    }

    fun trackConnection() {
        playerBinding.exoPlayerView.isOffline
    }

    /**
     * Shows a blurred live cover, artwork, a name and an optional play button wired to v, and
     * hides the video. Minimizing is blocked, as in the episode preview.
     */
    fun showLivePreview(image: String, v: View.OnClickListener?, liveText: String = "", liveBtn: Boolean = true) {
        playerBinding.exoPlayerView.orientation(false)
        playerBinding.closeContainer2.setOnClickListener {
            if(canMinimize) {
                if(isCloseBtn) {
                    releaseResource()
                    activity.onBackPressed()
                }
                doMin?.invoke()
            }else{
                releaseResource()
                activity.onBackPressed()
            }
        }
        canMinimize = false
        playerBinding.livePlay.setOnClickListener(v)
        playerBinding.liveName.text = liveText
        playerBinding.exoPlayerView.getCloseButton()?.setImageResource(R.drawable.icon_close)
        playerBinding.videoPlayerContainer.setVisibleStay(false)
        playerBinding.liveBlurContainer.visible = true
        if (image != "") {
            // The live background uses a stronger blur radius, 25F, than the radio cover's 6F.
            Picasso.get().load(image).transform(BlurTransformation(context, 25F)).into(playerBinding.liveImgBlur)
            ImageCacheUtil
                .with(context)
                .load(image)
                .into(playerBinding.liveImg, 5)
        }
        // liveBtn false hides the play button while keeping the rest of the preview.
        playerBinding.livePlay.visible = liveBtn
    }

    /**
     * Restores the requested orientation from context.orientation when it is non-null. It then
     * stops the player, removes the listener, releases it and clears it, detaches any player still
     * bound to the view, and deletes the media cache. Removing the listener first keeps a released
     * player from calling back into this view.
     */
    private fun releasePlayer() {
        val orientation = context.orientation
        if (orientation != null) {
            activity.setRequestedOrientation(orientation.toInt())
        }
        player?.let {
            it.stop()
            it.removeListener(playerEventListener)
            it.release()
            player = null
        }
        if(playerBinding.exoPlayerView.getPlayer() != null) {
            playerBinding.exoPlayerView.getPlayer()?.stop()
            playerBinding.exoPlayerView.setPlayer(null)
        }
        context.deleteEXOMediaCache()
    }

    /**
     * Saves the position, releases the player, and marks the view destroyed so later play calls
     * stop right after releasing.
     */
    internal fun releaseResource() {
        lastCurrentPosition = player?.currentPosition
        releasePlayer()
        mViewDestoried = true
    }

    /**
     * Seeks the local player to nPosition and starts playback. It does nothing without a player. A
     * failed seek is printed and playback still starts from wherever the player is.
     */
    private fun resumePlayer(nPosition:Long){
        Log.i(ISRAEL_PLAYER_TAG, "resumePlayer: " + nPosition)
        player ?: return
        try {
            player?.seekTo(nPosition)
        } catch (e: IllegalSeekPositionException) {
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        }
        playerBinding.exoPlayerView.playPlayer()
    }

    /**
     * Registers the cast state and session listeners that onPause removes, restarts polling, and
     * lets the inner view follow orientation only while minimizing is allowed.
     */
    fun onResume() {
        if (mCastStateListener != null) {
            mCastContext?.addCastStateListener(mCastStateListener!!)
        }
        if (mSessionManagerListener != null) {
            mSessionManager?.addSessionManagerListener(mSessionManagerListener!!, CastSession::class.java)
        }
        createRepeatIfNeed()
        if(canMinimize)
            playerBinding.exoPlayerView.orientation(true)
    }

    /**
     * Releases the player, drops all cast references, stops polling and clears host callbacks.
     * Cast calls after this do nothing through null-safe calls.
     */
    fun onDestroy() {
        releaseResource()
        mSessionManagerListener = null
        mCastSession = null
        mSessionManager = null
        mCastContext = null
        castJob?.cancel()
        playerBinding.exoPlayerView.onDestroy()
        errorListenerListner = null
        playingListener = null
        doMax = null
        doMin = null
        scrubDoing = null
    }

    /**
     * Removes the listeners added in onResume, stops the inner view from following orientation,
     * and restores the requested orientation. The polling job keeps running until onResume
     * replaces it or onDestroy cancels it.
     */
    fun onPause() {
        if (mCastStateListener != null) {
            mCastContext?.removeCastStateListener(mCastStateListener!!)
        }
        if (mSessionManagerListener != null) {
            mSessionManager?.removeSessionManagerListener(mSessionManagerListener!!, CastSession::class.java)
        }
        playerBinding.exoPlayerView.orientation(false)
        val orientation = context.orientation
        if (orientation != null) {
            activity.setRequestedOrientation(orientation.toInt())
        }
    }

    /**
     * Shows or hides the remote controls only while a session is connected or connecting;
     * otherwise the call is ignored.
     */
    fun castShowing(isShow: Boolean) {
        if(mCastSession?.isConnected == true || mCastSession?.isConnecting == true) {
            if(isShow) {
                showRemoteMediaControl()
            }else{
                hideRemoteMediaControlAftertime()
            }
        }
    }

    fun setPreview(pairs: List<Pair<Long, String>>?) {
        playerBinding.exoPlayerView.setPreview(pairs)
    }

    /**
     * SessionManagerListener for CastSession state change
     */
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = SessionManagerListenerImpl()
    /**
     * Tracks the current CastSession so later calls use the live one. A resumed session gets the
     * current media loaded again. An ending or suspended session saves the receiver's position,
     * and a suspension also moves the local player there.
     */
    private inner class SessionManagerListenerImpl : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionStarted: " + sessionId)
            // Only stores the session; loading waits for the CONNECTED cast state.
            mCastSession = session
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionResumed: " + wasSuspended)
            mCastSession = session
            loadCast()
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionEnded: " + error)
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionResuming: " + sessionId)
        }

        override fun onSessionEnding(session: CastSession) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionEnding")
            // Saves the receiver's position so the NOT_CONNECTED branch has a fallback if the
            // client is gone by then.
            mCastingPosition = session.remoteMediaClient?.approximateStreamPosition.toSafe()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionResumeFailed")
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionStartFailed")
        }

        override fun onSessionStarting(session: CastSession) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionStarting")
            mCastSession = session
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            Log.i(ISRAEL_PLAYER_TAG, "onSessionSuspended: " + reason)
            mCastingPosition = session.remoteMediaClient?.approximateStreamPosition.toSafe()
            // The local player is seeked but not started; playback resumes through the cast state
            // listener or the user.
            seekToPlayer(mCastingPosition)
        }
    }

    /**
     * Handles local player state and errors: ends of playback, playing updates to the host, hiding
     * the offline message, and retries.
     */
    private val playerEventListener: Player.Listener = object : Player.Listener{
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }
        fun onSeekProcessed() {}
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {

        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e(ISRAEL_PLAYER_TAG, "onPlayerStateChanged: playing:${playWhenReady} - ${playbackState}")
            playerBinding.exoPlayerView.showHidePlayerMediaBtn()
            // At STATE_ENDED, a pending play-again is consumed. Otherwise a record moves to the
            // next playlist item at its first link, or shows the end logo at the list's end.
            // Non-records pause and show the end logo.
            if (playbackState == Player.STATE_ENDED && player != null) {
                if (playAgain) {
                    playAgain = false
                } else {
                    // A finished record moves on to the next record of the playlist
                    if(playerBinding.exoPlayerView.record)
                    {
                        // Example: after item 2 of 3 ends, index 3 finds no item, so the end logo
                        // shows and the host gets endVideo.
                        playlistItemNumber++
                        backupLinkNumber = 0

                        val nextLink = playlistLinks?.getOrNull(playlistItemNumber)
                        if(nextLink != null) {
                            errorListenerListner?.nextRecord(nextLink)
                            playSingleVideo(nextLink, PlayerType.RECORD)
                        } else {
                            showEndLogo()
                            errorListenerListner?.endVideo()
                        }
                    } else {
                        playerBinding.exoPlayerView.pausePlayer()
                        showEndLogo()
                        errorListenerListner?.endVideo()
                    }
                }
            }
            // Reported on every state change, so the host sees false during buffering, pauses and
            // the end as well.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                playingListener?.invoke(true)
            } else {
                playingListener?.invoke(false)
            }

            // Reaching STATE_READY clears the offline message shown by onPlayerError.
            if(playbackState == Player.STATE_READY){
                playerBinding.exoPlayerView.showOfflineMessage(false)
            }

            if(playbackState == Player.STATE_READY){
                playerBinding.exoPlayerView.checkIfNeedHide()
            }

            if(playbackState == Player.STATE_BUFFERING){
                activity.isFinishing
            }
        }

        // Network failures and timeouts retry the next alternate link after a 3000 ms delay.
        // Non-SSL failures first save a non-zero position and show the offline message. Falling
        // behind the live window seeks to the live edge and prepares again. Every other error also
        // retries the next link after 3000 ms.
        override fun onPlayerError(error: PlaybackException) {
            Log.e(ISRAEL_PLAYER_TAG, "onPlayerError: ${error.message} errorCode: ${error.errorCode}")
            if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT) {
                // Looks two levels into the cause chain: an HttpDataSourceException whose own
                // cause is an SSL handshake or peer-verification failure.
                val sslCause = error.cause as? HttpDataSource.HttpDataSourceException
                val isSslError = sslCause?.cause is SSLHandshakeException
                val isUnverifiedSslError = sslCause?.cause is SSLPeerUnverifiedException

                if (isSslError || isUnverifiedSslError) {
                    RepeatManager.createDelay((3 * 1000).toLong()) { playNextVideoAfterError() }
                } else {
                    trackConnection()
                    // A position of 0 is not saved, so an earlier resume point survives a failure
                    // that happens before playback has moved.
                    if(player != null && player!!.currentPosition  != 0L){
                        nResumePosition = player!!.currentPosition
                    }
                    playerBinding.exoPlayerView.showOfflineMessage(true)
                    RepeatManager.createDelay((3 * 1000).toLong()) { playNextVideoAfterError() }
                }
            } else if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Re-initialize the player at the live edge.
                player?.seekToDefaultPosition()
                // Preparing again after the seek restarts loading at the live edge on the same
                // player.
                player?.prepare()
            } else {
                Log.e("EXOPLAYER", "TYPE_RENDERER: " + error.message)
                RepeatManager.createDelay((3 * 1000).toLong()) { playNextVideoAfterError() }
            }
        }
    }

    /**
     * Reads through to the current player on every access; it is null whenever no player exists.
     */
    var currentMediaItem: MediaItem? = null
        get() = player?.currentMediaItem
}
