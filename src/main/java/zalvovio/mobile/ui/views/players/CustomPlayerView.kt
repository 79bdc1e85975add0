/*
 * Extends a Media3 PlayerView with double-tap seeking, thumbnail previews while scrubbing, audio
 * focus handling, orientation-driven fullscreen and a lost-connection overlay. Scrub positions
 * from the time bar are emitted into scrubPositionFlow. A collector started by each constructor
 * drops repeated values and calls updatePreview, which picks the nearest entry that setPreview
 * stored and loads its image with Glide. onTouchEvent counts taps: a single tap toggles the
 * controller, and a double tap seeks through doubleClick, which clicks the backward or forward
 * button. Every constructor calls init, which binds child views and creates the lateinit
 * settingManager before anything else runs; onDestroy releases audio focus, callbacks and the
 * orientation listener.
 */
package zalvovio.mobile.ui.views.players

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.mediarouter.app.MediaRouteButton

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext

import zalvovio.mobile.R
import zalvovio.mobile.TvApp
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.isTablet
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.valueToHours
import zalvovio.mobile.tools.Logs
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class CustomPlayerView : PlayerView {

    private var backwardSeek: GifImageView? = null
    private var forwardSeek: GifImageView? = null
    private var closeButton: ImageView? = null
    private var exoFullscreenButton: ImageButton? = null
    var seekRightContainer: View? = null
    var seekLeftContainer: View? = null
    private var leftHalf: ImageView? = null
    private var rightHalf: ImageView? = null
    private var exoPosition: TextView? = null
    private var exoDuration: TextView? = null
    var previewTimeText: TextView? = null
    private var timeDivider: TextView? = null
    var seekLeftSec: TextView? = null
    var seekRightSec: TextView? = null
    private var exoController: PlayerControlView? = null
    var closeContainer: View? = null
    private var exoDark: View? = null
    private var exoOverlay: View? = null
    private var playerGifImg: LottieAnimationView? = null
    private var playerLostText1: TextView? = null
    private var playerLostText2: TextView? = null
    private var liveDescription: View? = null
    var previewTimeBar: DefaultTimeBar? = null
    var castBtn: MediaRouteButton? = null
    private var exoBuffering: ProgressBar? = null
    private var centerBtn: ImageView? = null
    var exoPlay: View? = null
    private var imageView: ImageView? = null

    var activity: IsraelMainActivity? = null
    var exoBottomBar: View? = null
    var castContainer: View? = null
    private var currentTarget: CustomTarget<Bitmap>? = null

    /**
     * No replay, so a new collector sees no old positions. The one-slot buffer holds a position
     * emitted while the collector is still busy. Further emits suspend inside their own launched
     * coroutines until the slot frees.
     */
    internal val scrubPositionFlow = MutableSharedFlow<Long>(replay = 0, extraBufferCapacity = 1)
    /**
     * Runs both the preview collector and every emit on the main thread, so updatePreview can
     * touch views directly.
     */
    val scrubScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * URL of the last preview handed to Glide. updatePreview compares against it so that scrub
     * moves inside the same thumbnail do not restart the load.
     */
    private var lastLoadedUrl: String? = null
    /**
     * Pairs of position and image URL. The first value is compared directly with scrub positions,
     * which updatePreview treats as milliseconds, so it must use the same unit.
     */
    val previews = mutableListOf<Pair<Long, String>>()

    var leftDraw: pl.droidsonroids.gif.GifDrawable? = null
    var rightDraw: pl.droidsonroids.gif.GifDrawable? = null

    var isOffline = false
    /**
     * Mirrors the controller's visibility as reported by the visibility listener. onTouchEvent
     * reads it to decide between hideController and showController.
     */
    internal var controllerVisible = false
    var scrubbing = false
    /**
     * Set by onScrubStop. checkIfNeedHide hides the preview frame only while this is true and
     * scrubbing is false.
     */
    var needHide = false

    var mOrientationEventListener: OrientationEventListener? = null
    /**
     * isLand and isPort remember the last orientation band, so openFullscreen or closeFullscreen
     * fires once per change rather than on every sensor reading.
     */
    private var isLand = false
    private var isPort = false
    var audioRequest: AudioFocusRequest? = null
    private var legacyFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    private val overlayHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with a delay after the connection returns, to hide the offline overlay.
     * showOfflineMessage removes it when the connection drops again, so a pending hide cannot
     * remove the new message.
     */
    private val hideOverlayRunnable = Runnable { exoOverlay?.setVisible(false) }
    lateinit var settingManager: SettingManager
    var mExoPlayerFullscreen = false
    var isPlayChanged: ((isPlay: Boolean) -> Unit)? = null
    var doMax: (() -> Unit)? = null
    var scrubDoing: ((isScrub: Boolean) -> Unit)? = null
    var closeFullscreenListner: (() -> Unit)? = null
    var openFullScreenListener: (() -> Unit)? = null
    var radioPreview: ((name: String, isPreview: Boolean) -> Unit)? = null
    var mediaRouteVisibility: Boolean? = null

    var record = false
    var live = false
    val isPlaying: Boolean
        get() = player?.isPlaying ?: false
    var isRadio = false

    var onScrollStart: (() -> Unit)? = null
    var onScrollEnd: (() -> Unit)? = null

    var audioManager: AudioManager? = null

    /**
     * Tap state shared between ACTION_DOWN, ACTION_MOVE and the delayed coroutine started on
     * ACTION_UP. clickCount and lastDown tell single taps from double taps, and a tapStartTimeMs
     * of zero marks a tap cancelled by dragging.
     */
    private var clickCount = 0
    private var lastDown: Long = 0
    private var tapStartTimeMs: Long = 0
    private var tapPositionX = 0f
    private var tapPositionY = 0f

    /**
     * Starts the preview collector and mirrors controller visibility into controllerVisible. The
     * dark layer is shown only while the controller is visible and the stream is not live. init
     * runs last.
     */
    constructor(context: Context) : super(context) {
        scrubScope.launch {
            scrubPositionFlow
                .distinctUntilChanged()
                .collect { pos ->
                    withContext(Dispatchers.Main) {
                        updatePreview(pos)
                    }
                }
        }

        setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            controllerVisible = when (visibility) {
                View.VISIBLE -> true
                else -> false
            }
            exoDark?.visibility = if (controllerVisible && live != true) View.VISIBLE else View.GONE
        })

        init()
    }

    /**
     * Same setup as the one-argument constructor; a change to it has to be repeated in all three
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scrubScope.launch {
            scrubPositionFlow
                .distinctUntilChanged()
                .collect { pos ->
                    withContext(Dispatchers.Main) {
                        updatePreview(pos)
                    }
                }
        }

        setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            controllerVisible = when (visibility) {
                View.VISIBLE -> true
                else -> false
            }
            exoDark?.visibility = if (controllerVisible && live != true) View.VISIBLE else View.GONE
        })

        init()
    }

    /**
     * Picks the preview whose position has the smallest absolute distance from the scrub position.
     * With previews at 0, 10000 and 20000 and a position of 14000, the distances are 14000, 4000
     * and 6000, so the 10000 entry wins. minByOrNull keeps the first of equal distances. With an
     * empty list only the time text changes.
     */
    internal fun updatePreview(position: Long) {
        // find the preview closest to the position
        val nearest = previews.minByOrNull { abs(it.first - position) }

        previewTimeText?.visibility = VISIBLE
        // Passes whole seconds to valueToHours; a scrub position of 125000 ms becomes 125.
        previewTimeText?.text = valueToHours(position / 1000)

        // load image only when URL changes
        nearest?.second?.let { url ->

            if (
                !settingManager.isFitToScreen()
            ) {
                imageView?.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            if (url != lastLoadedUrl) {
                lastLoadedUrl = url
                // Clearing the previous target cancels its pending request, so a slower earlier
                // load cannot replace the bitmap of the newer URL.
                currentTarget?.let { Glide.with(context).clear(it) }

                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView?.setImageBitmap(resource)
                    }
                    // Empty on purpose in effect: when the old target is cleared, the bitmap
                    // already on screen stays until the new one arrives.
                    override fun onLoadCleared(placeholder: Drawable?) { }
                }

                currentTarget = target

                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(target)
            }
        }
    }

    companion object {
        /**
         * A finger moving more than this many pixels on either axis between down and up cancels
         * the tap.
         */
        private const val DRAG_THRESHOLD = 10f          // pixels
        private const val LONG_PRESS_THRESHOLD_MS = 500L
    }

    /**
     * Same setup as the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        scrubScope.launch {
            scrubPositionFlow
                .distinctUntilChanged()
                .collect { pos ->
                    withContext(Dispatchers.Main) {
                        updatePreview(pos)
                    }
                }
        }

        setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            controllerVisible = when (visibility) {
                View.VISIBLE -> true
                else -> false
            }
            exoDark?.visibility = if (controllerVisible && live != true) View.VISIBLE else View.GONE
        })

        init()
    }

    /**
     * The view must be hosted by IsraelMainActivity; the cast throws otherwise. Child views are
     * looked up here, so every nullable field stays null if the layout lacks that id.
     */
    fun init() {
        activity = context.baseContext() as IsraelMainActivity
        audioManager =
            activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        setBackgroundColor(Color.BLACK)
        // Must be assigned before initListeners, which reads playerSeekSec from it.
        settingManager = SettingManager(context)
        exoController = findViewById(israeltv.mobile.R.id.exo_controller)
        exoController?.setAnimationEnabled(false)
        exoFullscreenButton = findViewById(R.id.exo_fullscreen_button)
        exoDark = findViewById(R.id.exo_dark)

        liveDescription = findViewById(R.id.live_description)

        leftHalf = findViewById(R.id.left_half_bg)
        rightHalf = findViewById(R.id.right_half_bg)

        closeButton = findViewById(R.id.close_button)
        exoPosition = findViewById(israeltv.mobile.R.id.exo_position)
        exoDuration = findViewById(R.id.exo_duration)
        timeDivider = findViewById(R.id.time_divider)

        playerGifImg = findViewById(R.id.gif_player_img)
        playerLostText1 = findViewById(R.id.player_lost_text1)
        playerLostText2 = findViewById(R.id.player_lost_text2)
        exoBottomBar = findViewById(israeltv.mobile.R.id.exo_bottom_bar)
        centerBtn = findViewById(R.id.center_play_button)
        backwardSeek = findViewById(R.id.backward_seek_button)
        forwardSeek = findViewById(R.id.forward_seek_button)
        seekLeftSec = findViewById(R.id.seek_left_sec)
        seekRightSec = findViewById(R.id.seek_right_sec)
        seekLeftContainer = findViewById(R.id.seek_left_container)
        seekRightContainer = findViewById(R.id.seek_right_container)
        exoPlay = findViewById(R.id.exo_play_pause)

        exoOverlay = findViewById(israeltv.mobile.R.id.exo_overlay)

        previewTimeBar = findViewById(R.id.exo_progress)
        previewTimeText = findViewById(R.id.preview_time)
        imageView = findViewById(R.id.imageView)

        castContainer = findViewById(R.id.google_cast_container)
        castBtn = findViewById(R.id.cast_btn)
        closeContainer = findViewById(R.id.close_container)

        // The Cast route button is wired with the application context, and only when TvApp.app
        // exists.
        castBtn?.let { button ->
            TvApp.app?.applicationContext?.let { appContext ->
                CastButtonFactory.setUpMediaRouteButton(
                    appContext,
                    button
                )
            }
        }

        // Must follow the view lookups above, because it reads the seek GIF drawables and buttons
        // found there.
        initListeners()
        // Requests audio focus as soon as the view is built; onResume requests it again.
        audioFocusListener()

        exoPlay?.setOnClickListener {
            playPause()
        }

        centerBtn?.setOnClickListener {
            playPause()
        }

        // Any action other than ACTION_UP, including ACTION_CANCEL, reports scrubbing as true.
        // Returning false lets the time bar handle the event too.
        previewTimeBar?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                scrubDoing?.invoke(false)
            } else {
                scrubDoing?.invoke(true)
            }
            false
        }

        // Start pauses playback, hides every control except the bar, shows the preview frame and
        // emits the first position. Moves only emit. Stop resumes playback and restores the
        // controls.
        previewTimeBar?.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                Logs.i("onScrubStart")
                pausePlayer()
                scrubbing = true
                scrubDoing?.invoke(scrubbing)
                centerBtn?.visibility = INVISIBLE
                seekLeftContainer?.visibility = INVISIBLE
                seekRightContainer?.visibility = INVISIBLE
                exoBottomBar?.visibility = INVISIBLE
                exoFullscreenButton?.visibility = INVISIBLE
                closeContainer?.visibility = INVISIBLE
                castContainer?.visibility = INVISIBLE
                onScrollStart?.invoke()

                // During the scrub, the dark layer stays only for live streams.
                exoDark?.visibility = if (live == true) VISIBLE else INVISIBLE

                findViewById<View>(R.id.previewFrameLayout).visibility = View.VISIBLE
                scrubDoing?.invoke(scrubbing)
                scrubScope.launch {
                    scrubPositionFlow.emit(position)
                }
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                Logs.i("onScrubMove")
                scrubbing = true
                scrubDoing?.invoke(scrubbing)
                scrubScope.launch {
                    scrubPositionFlow.emit(position)
                }
            }

            // Playback resumes even when canceled is true. The preview frame is left visible;
            // needHide lets a later checkIfNeedHide call remove it.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                Logs.i("onScrubStop")
                scrubbing = false
                scrubDoing?.invoke(scrubbing)
                findViewById<View>(R.id.previewFrameLayout).visibility = View.VISIBLE
                needHide = true
                playPlayer()
                onScrollEnd?.invoke()
                closeContainer?.visibility = VISIBLE
                centerBtn?.visibility = View.VISIBLE
                seekLeftContainer?.visibility = View.VISIBLE
                seekRightContainer?.visibility = View.VISIBLE
                exoBottomBar?.visibility = View.VISIBLE
                castContainer?.visibility = View.VISIBLE
                // Live streams keep the fullscreen button hidden after a scrub.
                exoFullscreenButton?.visibility = if (live) View.GONE else View.VISIBLE

                exoDark?.visibility =
                    View.VISIBLE
            }
        })
    }

    /**
     * Hides the preview frame and drops its bitmap, but only after a scrub has ended and none is
     * in progress.
     */
    fun checkIfNeedHide() {
        val previewFrameLayout = findViewById<View>(R.id.previewFrameLayout)
        if (needHide && !scrubbing) {
            imageView?.setImageDrawable(null)
            previewFrameLayout.visibility = View.GONE
        }
    }

    /**
     * Focus is requested again on every resume. audioFocusListener abandons the previous request
     * first, so only one request is held.
     */
    override fun onResume() {
        super.onResume()
        audioFocusListener()
    }

    /**
     * Both API paths abandon the earlier request or listener, then register a new one. GAIN
     * resumes playback, while LOSS and LOSS_TRANSIENT pause it. Any other change, such as a
     * request to duck, is ignored.
     */
    private fun audioFocusListener() {
        Log.i("PlayerIssueTag", "CustomPlayerView.audioFocusListener: ")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            audioRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                // With delayed gain accepted, the request may be granted later. In that case the
                // GAIN callback, not this call, starts playback.
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener { focusChange: Int ->
                    Log.i("PlayerIssueTag", "CustomPlayerView.setOnAudioFocusChangeListener: ")
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_GAIN -> {
                            playPlayer()
                        }

                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            pausePlayer()
                        }

                        AudioManager.AUDIOFOCUS_LOSS -> {
                            pausePlayer()
                        }
                    }
                }
                build()
            }
            audioRequest?.let { audioManager?.requestAudioFocus(it) }
        } else {
            legacyFocusListener?.let { audioManager?.abandonAudioFocus(it) }
            val listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                Log.i("PlayerIssueTag", "CustomPlayerView.requestAudioFocus: ")
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> playPlayer()
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pausePlayer()
                    AudioManager.AUDIOFOCUS_LOSS -> pausePlayer()
                }
            }
            legacyFocusListener = listener
            audioManager?.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    /**
     * Tablets return early, so mOrientationEventListener stays null there and orientation(true)
     * enables nothing.
     */
    private fun initOrientation() {
        if (context.isTablet()) {
            return
        }
        Log.i("PlayerIssueTag", "CustomPlayerView.initOrientation: ")
        mOrientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {

                // Sensor readings are ignored while the remind dialog is visible or the mini
                // player is active.
                if (activity?.remindDialog?.isVisible == true) {
                    return
                }

                if (IsraelMainActivity.isMiniPlayer()) {
                    return
                }

                // Negative values are OrientationEventListener.ORIENTATION_UNKNOWN, for example
                // when the device lies flat.
                if (orientation < 0) {
                    return
                }

                if (!isLandscape(orientation)) { //portrait
                    isLand = false
                    if (!isPort) {
                        isPort = true
                        Log.i("PlayerIssueTag", "CustomPlayerView.initOrientation:isPort ")
                        closeFullscreen()
                    }
                } else {
                    isPort = false
                    if (!isLand) {
                        Log.i("PlayerIssueTag", "CustomPlayerView.initOrientation:isLand ")
                        isLand = true
                        openFullscreen()
                    }
                }
            }
        }
    }

    /**
     * Rounds the angle to the nearest quarter turn; 1 and 3 mean landscape. For example, 80 gives
     * 0.89 and rounds to 1 (landscape), 30 rounds to 0 (portrait), and 350 rounds to 4 (portrait).
     * Exactly 45 rounds up to 1.
     */
    private fun isLandscape(orientation: Int): Boolean {
        val i = Math.round(orientation * 1f / 90)
        return i == 1 || i == 3
    }

    /**
     * Enabling creates the sensor listener on first use and reuses it afterwards. Disabling stops
     * further automatic fullscreen changes but leaves the current mode as it is.
     */
    fun orientation(isEnable: Boolean) {
        Log.i(
            "PlayerIssueTag",
            "CustomPlayerView.orientation:$isEnable "
        )
        Log.i(
            "PlayerIssueTag",
            "CustomPlayerView.requestedOrientation:${activity?.requestedOrientation}"
        )
        if (isEnable) {
            if (mOrientationEventListener == null) {
                initOrientation()
            }

            mOrientationEventListener?.enable()
        } else {
            mOrientationEventListener?.disable()
            context.getOrientation()?.let {
                val orientation =
                    it
                val orientation2 =
                    context.getOrientation()
            }
        }
    }

    /**
     * Releases focus on the same API path that requested it. It drops the callbacks, so events
     * arriving afterwards invoke nothing, and hands the activity back the orientation from
     * getOrientation when that is non-null.
     */
    fun onDestroy() {
        Log.i("PlayerIssueTag", "CustomPlayerView.onDestroy: ")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioRequest?.run {
                Log.i("PlayerIssueTag", "CustomPlayerView.abandonAudioFocusRequest: ")
                audioManager?.abandonAudioFocusRequest(this)
            }
        } else {
            legacyFocusListener?.let { audioManager?.abandonAudioFocus(it) }
        }
        audioRequest = null
        legacyFocusListener = null
        isPlayChanged = null
        doMax = null
        scrubDoing = null
        radioPreview = null
        closeFullscreenListner = null
        openFullScreenListener = null
        val orientation =
            context.getOrientation()
        if (orientation != null) {
            activity?.requestedOrientation = orientation
        }
        mOrientationEventListener?.disable()
        mOrientationEventListener = null
    }

    /**
     * Both seek GIFs are parked on frame 0, stopped, limited to one loop, and hide their seconds
     * label when the animation ends. The cast throws if a button holds a different drawable type.
     */
    private fun initListeners() {
        seekLeftSec?.text =
            "${settingManager.playerSeekSec} sec"
        seekRightSec?.text =
            "${settingManager.playerSeekSec} sec"
        leftDraw = backwardSeek?.drawable as pl.droidsonroids.gif.GifDrawable?
        leftDraw?.seekTo(0)
        leftDraw?.stop()
        leftDraw?.addAnimationListener { seekLeftSec?.setVisible(false) }
        leftDraw?.setLoopCount(1)
        rightDraw = forwardSeek?.drawable as pl.droidsonroids.gif.GifDrawable?
        rightDraw?.seekTo(0)
        rightDraw?.stop()
        rightDraw?.addAnimationListener { seekRightSec?.setVisible(false) }
        rightDraw?.setLoopCount(1)
        centerBtn?.isSelected = player?.isPlaying == true
        showHidePlayerMediaBtn()
        // Computed once here. A later change to playerSeekSec applies only after init runs again;
        // for example, 10 seconds gives 10000 ms.
        val seekTimeMillis = settingManager.playerSeekSec * 1000
        backwardSeek?.setOnClickListener {
            if (player != null) {
                var seekTime =
                    (player?.currentPosition
                        ?: 0L) - seekTimeMillis
                // Clamps at the start. A position of 4000 ms with a 10000 ms step gives -6000,
                // which becomes 0.
                if (seekTime < 0) {
                    seekTime = 0L
                }
                seekLeftSec?.setVisible(true)
                // reset restarts the one-loop GIF, and its end listener hides the label again.
                leftDraw?.reset()
                player?.seekTo(seekTime)
            }
        }
        forwardSeek?.setOnClickListener {
            if (player != null) {
                var seekTime =
                    (player?.currentPosition
                        ?: 0L) + seekTimeMillis
                // Clamps at the end. With a duration of 60000, a position of 55000 plus 10000
                // gives 65000, which becomes 60000.
                if (seekTime >= player?.duration ?: 0L) {
                    seekTime = player?.duration ?: 0L
                }
                seekRightSec?.setVisible(true)
                rightDraw?.reset()
                player?.seekTo(seekTime)
            }
        }

        // Every layout pass re-syncs the center button's selected state with the player, covering
        // play-state changes made outside playPause.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            centerBtn?.isSelected = player?.isPlaying == true
        }

        exoFullscreenButton?.setOnClickListener {
            if (!mExoPlayerFullscreen) openFullscreen() else closeFullscreen()
        }
    }

    /**
     * Does nothing while a connected Cast session exists. The shared CastContext is touched only
     * when Play Services are available, because the && short-circuits.
     */
    private fun openFullscreen() {
        if (TvApp.app?.isPlayServicesAvailable(context) == true &&
            CastContext.getSharedInstance(context).sessionManager.currentCastSession != null &&
            CastContext.getSharedInstance(context).sessionManager.currentCastSession?.isConnected == true
        ) {
            return
        }

        exoFullscreenButton?.isSelected = true
        mExoPlayerFullscreen = true

        openFullScreenListener?.invoke()
        activity?.openFullScreen()

        // Only phones are forced into sensor landscape; tablets keep their orientation.
        if (!context.isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // Fullscreen follows the fit-to-screen setting, while closeFullscreen always goes back to
        // FIT.
        resizeMode = if (settingManager.isFitToScreen()) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

    /**
     * Restores the orientation from getOrientation when it is non-null, resets the fullscreen flag
     * and button, and then notifies the listener.
     */
    private fun closeFullscreen() {
        activity?.hideFullScreen()
        context.getOrientation()?.let { activity?.requestedOrientation = it }
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        mExoPlayerFullscreen = false
        exoFullscreenButton?.isSelected = false
        closeFullscreenListner?.invoke()
    }

    fun getCloseButton(): ImageView? = closeButton

    /**
     * Live streams jump to the default position before resuming, rather than playing from where
     * they were paused. isPlayChanged reports the requested state, even when playPlayer skips
     * because of a Cast session.
     */
    fun playPause() {
        Log.e("CustomPlayerView", "playPause")
        if (player?.isPlaying == true) {
            pausePlayer()
            isPlayChanged?.invoke(false)
        } else {
            if (live) {
                player?.seekToDefaultPosition()
            }
            playPlayer()
            isPlayChanged?.invoke(true)
        }
        centerBtn?.isSelected = player?.isPlaying == true
    }

    /**
     * Only sets playWhenReady. While a Cast session is connected or connecting, the local player
     * is left paused.
     */
    fun playPlayer() {
        Log.e("CustomPlayerView", "playPlayer")
        if (TvApp.app?.isPlayServicesAvailable(context) == true) {
            val castSession =
                CastContext.getSharedInstance(context).sessionManager.currentCastSession
            if (castSession?.isConnected == true || castSession?.isConnecting == true) {
                return
            }
        }
        player?.playWhenReady = true
    }


    fun pausePlayer() {
        Log.e("CustomPlayerView", "pausePlayer")
        if (player == null) return
        player?.playWhenReady = false
        player?.playbackState
    }

    /**
     * Live mode hides position, duration, divider and time bar, then refreshes the center and seek
     * buttons. showNormalBottom reverses the visibility but does not refresh the buttons.
     */
    fun showLiveBottom() {
        liveDescription?.setVisible(true)
        exoPosition?.setVisible(false)
        exoDuration?.setVisible(false)
        timeDivider?.setVisible(false)
        previewTimeBar?.setVisible(false)
        showHidePlayerMediaBtn()
    }

    fun showNormalBottom() {
        liveDescription?.setVisible(false)
        exoPosition?.setVisible(true)
        exoDuration?.setVisible(true)
        timeDivider?.setVisible(true)
        previewTimeBar?.setVisible(true)
    }

    /**
     * While isOffline is set, the whole method is skipped, including the button refresh. For
     * radio, the preview callback gets an empty name, with false on loss and true on recovery.
     */
    fun showOfflineMessage(bShow: Boolean) {
        if (isOffline) return
        if (bShow) {
            if (isRadio) {
                radioPreview?.invoke("", false)
            }
            playerLostText1?.setTextColor(ContextCompat.getColor(context, R.color.offline_red_color))
            playerLostText1?.text =
                context.getString(R.string.oops_seems_you_lost_your_connection)
            playerLostText2?.text =
                context.getString(R.string.please_check_your_internet_connection)
            playerGifImg?.setAnimation(R.raw.wifi_off)
            overlayHandler.removeCallbacks(hideOverlayRunnable)
            exoOverlay?.setVisible(true)
        } else {
            playerLostText1?.setTextColor(ContextCompat.getColor(context, R.color.online_green_color))
            playerLostText1?.text = context.getString(R.string.connection_is_on)
            playerLostText2?.text = context.getString(R.string.enjoy_watching)
            playerGifImg?.setAnimation(R.raw.wifi_on)
            // The recovered message stays on screen for 2000 ms before hideOverlayRunnable hides
            // the overlay.
            overlayHandler.postDelayed(hideOverlayRunnable, 2000)
            if (isRadio) {
                radioPreview?.invoke("", true)
            }
        }
        showHidePlayerMediaBtn()
    }

    /**
     * Without a player, or in any state other than STATE_READY, navigation is hidden and the
     * buffering spinner shown. Live streams get only the center button. Other streams get both
     * seek buttons.
     */
    fun showHidePlayerMediaBtn() {
        if (player == null || player?.playbackState != Player.STATE_READY) {
            hidePlayerNavigation()
            exoBuffering?.setVisible(true)
            return
        }
        if (live) {
            seekLeftContainer?.setVisible(false)
            seekRightContainer?.setVisible(false)
            seekLeftSec?.setVisible(false)
            seekRightSec?.setVisible(false)
            centerBtn?.setVisible(true)
            return
        }
        centerBtn?.setVisible(true)
        seekLeftContainer?.setVisible(true)
        backwardSeek?.setVisible(true)
        seekRightContainer?.setVisible(true)
        forwardSeek?.setVisible(true)
        exoBuffering?.setVisible(false)

        // If a seek GIF is still animating, its half-screen highlight fades in over 1000 ms and
        // out after 1010 ms, matching doubleClick.
        if (leftDraw?.isPlaying == true) {
            leftHalf?.alpha = 0f
            leftHalf?.animate()?.alpha(1.0f)?.setDuration(1000)?.start()
            RepeatManager.createDelay(1010) {
                leftHalf?.animate()?.alpha(0f)?.setDuration(1000)?.start()
            }
            seekLeftSec?.setVisible(true)
        }
        if (rightDraw?.isPlaying == true) {
            rightHalf?.alpha = 0f
            rightHalf?.animate()?.alpha(1.0f)?.setDuration(1000)?.start()
            RepeatManager.createDelay(1010) {
                rightHalf?.animate()?.alpha(0f)?.setDuration(1000)?.start()
            }
            seekRightSec?.setVisible(true)
        }
    }

    fun hidePlayerNavigation() {
        centerBtn?.setVisible(false)
        seekLeftContainer?.setVisible(false)
        seekLeftSec?.setVisible(false)
        seekRightSec?.setVisible(false)
        backwardSeek?.setVisible(false)
        seekRightContainer?.setVisible(false)
        forwardSeek?.setVisible(false)
    }

    /**
     * A first DOWN sets clickCount to 1 and stamps lastDown. Its UP launches a coroutine that
     * waits 300 ms and toggles the controller if clickCount is still 1 and no newer DOWN arrived.
     * A second DOWN within 300 ms makes clickCount 2, shows the controller, seeks unless the
     * stream is live or radio, and resets the count to 0, so the pending toggle does nothing.
     * Returning true consumes every event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                tapStartTimeMs = SystemClock.elapsedRealtime()
                tapPositionX = event.x
                tapPositionY = event.y

                val clickTime = System.currentTimeMillis()
                clickCount++
                if (lastDown > 0 && clickTime - lastDown < 300 && clickCount == 2) {
                    showController()

                    if (!live && !isRadio) {
                        doubleClick(tapPositionX, tapPositionY)
                    }
                    clickCount = 0
                }
                lastDown = clickTime
            }
            MotionEvent.ACTION_MOVE -> {
                // Cancel the tap if the finger moves too far
                if (tapStartTimeMs != 0L) {
                    val dx = Math.abs(event.x - tapPositionX)
                    val dy = Math.abs(event.y - tapPositionY)
                    // A drag cancels the tap, so its UP schedules no toggle, although the DOWN has
                    // already been counted in clickCount.
                    if (dx > DRAG_THRESHOLD || dy > DRAG_THRESHOLD) {
                        tapStartTimeMs = 0L // cancel
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (tapStartTimeMs != 0L) {
                    tapStartTimeMs = 0L

                    // a tap not followed by a second one within 300 ms toggles the controller
                    CoroutineScope(Dispatchers.Main).launch {
                        val time = System.currentTimeMillis() - lastDown

                        // Resets clickCount to 1 when this UP follows its DOWN within 300 ms, so
                        // the delayed check below treats it as a single tap.
                        if (time <= 300) {
                            if (clickCount > 0) {
                                clickCount = 1
                            }
                        }

                        delay(300)
                        // A DOWN during the 300 ms wait moves lastDown forward, making the elapsed
                        // time 300 ms or less, so the toggle is skipped.
                        if (System.currentTimeMillis() - lastDown > 300 && clickCount == 1) {
                            // The controller is touched on the main thread.
                            withContext(Dispatchers.Main) {
                                if (controllerVisible) hideController() else showController()
                            }
                            clickCount = 0
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Each time the controller appears, the center and seek buttons are refreshed for the current
     * player state.
     */
    override fun showController() {
        super.showController()
        showHidePlayerMediaBtn()
    }

    /**
     * Each half's left, top, right and bottom are relative to its parent, while the tap is in this
     * view's coordinates, so the test assumes both share an origin. The right half is tested only
     * when leftHalf exists and the tap missed it. callOnClick runs the seek listener set in
     * initListeners.
     */
    private fun doubleClick(tapPositionX: Float, tapPositionY: Float) {
        leftHalf?.let { leftView ->
            val leftRect = Rect(leftView.left, leftView.top, leftView.right, leftView.bottom)
            if (leftRect.contains(tapPositionX.toInt(), tapPositionY.toInt())) {
                leftView.alpha = 0f
                backwardSeek?.callOnClick()
                leftView.animate().alpha(1.0f).setDuration(1000).start()
                RepeatManager.createDelay(1010) {
                    leftView.animate().alpha(0f).setDuration(1000).start()
                }
            } else {
                rightHalf?.let { rightView ->
                    val rightRect = Rect(rightView.left, rightView.top, rightView.right, rightView.bottom)
                    if (rightRect.contains(tapPositionX.toInt(), tapPositionY.toInt())) {
                        rightView.alpha = 0f
                        forwardSeek?.callOnClick()
                        rightView.animate().alpha(1.0f).setDuration(1000).start()
                        RepeatManager.createDelay(1010) {
                            rightView.animate().alpha(0f).setDuration(1000).start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list. null leaves it empty, so later scrubs show only the time text.
     */
    fun setPreview(pairs: List<Pair<Long, String>>?) {
        previews.clear()
        if (pairs != null) {
            previews.addAll(pairs)
        }
    }
}
