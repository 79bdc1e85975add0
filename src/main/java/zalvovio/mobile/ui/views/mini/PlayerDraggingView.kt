/*
 * Hosts a video player that can be dragged between an expanded layout, with a detail area beneath
 * it, and a small floating bar near the bottom of the screen, and that can be slid sideways to
 * close. Drag offsets from touch handling outside this class feed into updateVideoView,
 * updateDismissView and updateDismissViewHorizontal. confirmState then settles the gesture with
 * goMax, goMin or dismissView, which animate through the same update methods. All geometry lives
 * in two MarginViewWrapper objects that rewrite margins and sizes of the background and video
 * views, using ranges that resetRangeAndSize computes from the screen size. nowStateScale holds
 * the current mode, each transition reports a STATUS_ value and the video size through Callback,
 * and playback and preview calls pass straight through to the embedded video view.
 */
package zalvovio.mobile.ui.views.mini

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.RecyclerView

import zalvovio.mobile.R
import zalvovio.mobile.databinding.PlayerDraggingViewBinding
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.isTablet
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.PlaylistObject
import zalvovio.mobile.models.events.BackStackEvent
import zalvovio.mobile.models.events.PlayerEvent
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.views.players.OnPlayerErrorListener
import zalvovio.mobile.ui.views.players.PlayerType

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus

import kotlin.math.abs

/**
 * Acts as its own click listener so a tap on the video container can expand the mini player; the
 * binding inflated in init supplies the background, video, detail and floating views that the
 * methods below move and resize.
 */
class PlayerDraggingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Receives the results of layout changes: status gets one of the STATUS_ constants, videoSize
     * gets the video wrapper size in pixels after each redraw, and onVideoViewHide fires once the
     * close animation has finished.
     */
    interface Callback {
        fun onVideoViewHide()
        fun videoSize(width: Int, height: Int)
        fun status(status: Int)
    }

    private var binding: PlayerDraggingViewBinding? = null

    var activityFullscreen = false

    /**
     * Hands the list to the background view's list property; passing null clears it.
     */
    fun setIgnoreTouchList(value: RecyclerView?) {
        binding?.backgroundView?.list = value
    }

    companion object {
        const val STATUS_MIN = 0
        /**
         * STATUS_MAX also serves as the nowStateScale value for the expanded mode, so isMax
         * compares against 1f.
         */
        const val STATUS_MAX = 1
        const val STATUS_DRAG = 2
        /**
         * The portrait video height is the width divided by this ratio: a 1080 px wide screen
         * gives 607.5 px.
         */
        const val VIDEO_RATIO = 16f / 9f
        /**
         * Height scale of the video in the mini mode, kept in the companion so every instance
         * shares it; resetRangeAndSize sets it back to 0.5 on each call, and nowStateScale takes
         * this value while minimized.
         */
        var MIN_RATIO_HEIGHT = 0.5f

        /**
         * Unwraps ContextWrapper layers until it reaches an Activity; returns null for a null view
         * or when the chain ends without one.
         */
        fun getActivityFromView(view: View?): Activity? {
            if (null != view) {
                var context: Context? = view.context
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        return context
                    }
                    context = context.baseContext
                }
            }
            return null
        }
    }

    var mActivity: Activity? = null

    /**
     * Height scale at the node point, where a downward drag stops shrinking the views in place and
     * starts sliding them down as a bar; initData requires it to be no smaller than
     * MIN_RATIO_HEIGHT.
     */
    var MIN_RATIO_HEIGHT_NODE = 0.65f
    /**
     * Width scale the video reaches at the node point; 0.92 leaves 4 percent of the screen width
     * on each side.
     */
    var MIN_RATIO_WIDTH = 0.92f
    var mTopOriginalHeight = 0f
    var mBackgroundOriginalHeight = 0f
    var mTopViewOriginalWidth: Float = 0f


    /**
     * Travel limits in pixels, all zero until resetRangeAndSize runs; updateVideoView, goMax and
     * goMin divide by mRangeScrollY, so that method has to run before them.
     */
    var mRangeScrollX: Float = 0f
    var mRangeScrollY: Float = 0f
    var mRangeNodeScrollY: Float = 0f
    /**
     * Space kept below the mini bar and to its right, converted from density-independent pixels
     * once at construction.
     */
    var bottomHeight = DensityUtil.dip2px(context, 72f).toFloat()
    var rightWidth = DensityUtil.dip2px(context, 16f).toFloat()
    /**
     * rangeDuration is the time for a full max or min animation and dismissDuration the base time
     * for closing; both are scaled by the distance still to travel.
     */
    var rangeDuration: Long = 350
    var dismissDuration: Long = 300
    /**
     * Current mode: 1f (STATUS_MAX) when expanded or MIN_RATIO_HEIGHT when minimized; every
     * assignment in this class uses one of those two values.
     */
    var nowStateScale = 0f
    var mBackgroundViewWrapper: MarginViewWrapper? = null
    var mTopViewWrapper: MarginViewWrapper? = null
    var mCallback: Callback? = null
    var statusType: IconType = IconType.PLAY

    private var job: Job? = null


    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    /**
     * Order matters here: binding is inflated before addView runs, because the addView override
     * reads binding.root's id to let the root through as a direct child.
     */
    init {
        mActivity = getActivityFromView(this)
        binding = PlayerDraggingViewBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding?.root, 0)

        // The background view asks this object before minimizing, and it answers with the video
        // view's canMinimize, or false when the binding is null.
        binding?.backgroundView?.canMinimize = object : OnMinimize {
            override fun canMinimize() = binding?.videoView?.canMinimize ?: false
        }
        binding?.backgroundView?.parentView = this
        this.setBackgroundColor(Color.BLACK)
        binding?.backgroundView?.setOnClickListener(this)
        binding?.videoParentLayout?.setOnClickListener(this)

        mBackgroundViewWrapper = MarginViewWrapper(binding?.backgroundView)

        mTopViewWrapper = MarginViewWrapper(binding?.videoView)
        binding?.videoView?.scrubDoing = {
            scrubing = it
        }

        binding?.videoView?.playingListener = {
            playingListener?.invoke(it)
        }

        // Forwards each error callback to whatever listener was set through
        // setErrorListenerListner, so that listener can be replaced or cleared later without
        // touching the video view.
        binding?.videoView?.errorListenerListner = object : OnPlayerErrorListener{
            override fun nextRecord(playlist: PlaylistObject<Any>) {
                errorListenerListner?.nextRecord(playlist)
            }

            override fun endVideo() {
                errorListenerListner?.endVideo()
            }

            override fun watchAgainClicked() {
                errorListenerListner?.watchAgainClicked()
            }

            override fun tryAgain() {
                errorListenerListner?.tryAgain()
            }

            override fun fullReset() {
                errorListenerListner?.fullReset()
            }
        }


        // Minimize requests from the video view take the dismiss-to-min path; maximize requests
        // are ignored unless the player is currently minimized.
        binding?.videoView?.doMin = {
            goMin(true)
        }
        binding?.videoView?.doMax = {
            if(isMin()) {
                goMax()
            }
        }

        initData()
        binding?.floatingCloseImg?.click {
            dismissView()
        }
            // Keeps the floating play button in step with playback: pause icon while playing, play
            // icon otherwise.
            val exPlayer = binding?.videoView?.playerBinding?.exoPlayerView
            exPlayer?.isPlayChanged = {
                if (it)
                    binding?.floatingPlayImg?.setImageResource(R.drawable.ic_pause)
                else
                    binding?.floatingPlayImg?.setImageResource(R.drawable.ic_play)
            }

        binding?.floatingPlayImg?.click {
            binding?.videoView?.playerBinding?.exoPlayerView?.playPause()
        }

        // Fullscreen toggles from the video view change this layout only on tablets.
        binding?.videoView?.closeFullscreenListner = {
            if (context.isTablet()) {
                goPortraitMax()
            }
        }


        binding?.videoView?.openFullScreenListener = {
            if (context.isTablet()) {
                goFullScreen()
            }
        }

        (mActivity as IsraelMainActivity).setPlayerView(this)
    }

    /**
     * Children declared inside this view in XML are moved into detailView, so only the inflated
     * root and the two known containers become direct children; everything else shows, hides and
     * fades with the detail area.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.videoParentLayout || child.id == R.id.detailView || child.id == binding?.root?.id) {
            super.addView(child, index, params)
        } else {
            binding?.detailView?.addView(child, index, params)
        }
    }

    fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 初始化默认数据
     */
    private fun initData() {
        // Starts expanded; the width comes from the display metrics, and the height is half the
        // screen height in landscape or a 16:9 box in portrait.
        nowStateScale = STATUS_MAX.toFloat()
        mTopViewOriginalWidth = (binding?.backgroundView?.context?.resources?.displayMetrics?.widthPixels?.toFloat()).toSafe()
        if (isLandscape()) mTopOriginalHeight = DensityUtil.getScreenH(context) / 2f
        else mTopOriginalHeight = mTopViewOriginalWidth / VIDEO_RATIO
        binding?.detailView?.visibility = View.VISIBLE
        mTopViewWrapper?.setHeight(mTopOriginalHeight)
        mTopViewWrapper?.setWidth(mTopViewOriginalWidth)
        // The node point must not sit below the mini point: with a larger MIN_RATIO_HEIGHT,
        // mRangeNodeScrollY would exceed mRangeScrollY and the node-phase rates in updateVideoView
        // would run backwards.
        if (MIN_RATIO_HEIGHT_NODE < MIN_RATIO_HEIGHT) {
            throw RuntimeException("MIN_RATIO_HEIGHT_NODE:" + MIN_RATIO_HEIGHT_NODE + " can't smaller than MIN_RATIO_HEIGHT:" + MIN_RATIO_HEIGHT)
        }
    }

    /**
     * Recomputes every travel limit from the current screen. Example for a 1080x2340 portrait
     * screen with bottomHeight 216 and rightWidth 48: top height 607.5, mRangeScrollY = 2340 -
     * 303.75 - 216 = 1820.25, mRangeNodeScrollY = 2340 - 394.875 - 216 = 1729.125, mRangeScrollX =
     * 1080 - 993.6 - 48 = 38.4.
     */
    fun resetRangeAndSize() {
        mTopViewOriginalWidth = DensityUtil.getScreenW(context).toFloat()
        if (isLandscape()) mTopOriginalHeight = DensityUtil.getScreenH(context) / 2f
        else mTopOriginalHeight = mTopViewOriginalWidth / VIDEO_RATIO
        val heightWrapper = DensityUtil.getScreenH(context)
        val widthWrapper = DensityUtil.getScreenW(context)
        MIN_RATIO_HEIGHT_NODE = 0.65f
        MIN_RATIO_HEIGHT = 0.5f
        mRangeScrollY = heightWrapper - MIN_RATIO_HEIGHT * mTopOriginalHeight - bottomHeight
        mRangeScrollX = widthWrapper - MIN_RATIO_WIDTH * widthWrapper - rightWidth
        mRangeNodeScrollY = heightWrapper - MIN_RATIO_HEIGHT_NODE * mTopOriginalHeight - bottomHeight
        mBackgroundOriginalHeight = heightWrapper.toFloat()
    }

    /**
     * Flips statusType between PLAY and PAUSE; CLOSE leaves it as it was.
     */
    fun changeStatus(iconType: IconType) {
        if (iconType == IconType.PLAY) {
            statusType = IconType.PAUSE
        } else if (iconType == IconType.PAUSE) {
            statusType = IconType.PLAY
        }

    }

    /**
     * 水平滑动时，更新 当前view跟随方向滚动
     */
    fun updateDismissViewHorizontal(
        dx: Int, distanceX: Int
    ) {
        // Makes this view fill the parent again, since goMin leaves its height at WRAP_CONTENT.
        val params = getLayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        setLayoutParams(params)
        // Full sideways travel; with the example sizes it is 38.4 + 993.6 = 1032 px.
        val moveX = (mRangeScrollX + mTopViewOriginalWidth * MIN_RATIO_WIDTH).toFloat()
        // Moving the left and right margins by the same dx slides the background without changing
        // its width.
        val moveRight = mBackgroundViewWrapper?.marginRight.toSafe() - dx
        val moveLeft = mBackgroundViewWrapper?.marginLeft.toSafe() + dx
        // Alpha falls linearly with the total horizontal drag: 516 px out of 1032 gives rate 0.5
        // and alpha 0.5.
        val rate = distanceX / moveX
        mBackgroundViewWrapper?.marginLeft = moveLeft
        mBackgroundViewWrapper?.marginRight = moveRight
        binding?.backgroundView?.alpha = (1 - rate)

    }


    /**
     * 在某个range滚动区域内调用
     */
    fun updateDismissView(m: Int) {
        // Makes this view fill the parent again before the bar is moved.
        val params = getLayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        setLayoutParams(params)

        // moveY is the lowest top margin allowed, mRangeScrollY plus half the top height; the top
        // margin is clamped between mRangeScrollY and moveY.
        val moveY = mTopOriginalHeight * MIN_RATIO_HEIGHT + mRangeScrollY
        var realMoveY = if (m < moveY && m > mRangeScrollY) m - mRangeScrollY + mRangeScrollY else mRangeScrollY

        if (m >= moveY) {
            realMoveY = moveY
        }
        if (m < mRangeScrollY) {
            realMoveY = mRangeScrollY
        }
        // rate reaches 1 when m reaches moveY, so the bar is fully transparent there, while the
        // bottom margin shrinks by the same distance that m has passed mRangeScrollY.
        val rate = (m - mRangeScrollY) / (moveY - mRangeScrollY)
        mBackgroundViewWrapper?.marginTop = Math.round(realMoveY)
        mBackgroundViewWrapper?.marginBottom = Math.round(
            bottomHeight - (m - mRangeScrollY)
        )
        binding?.backgroundView?.alpha = (1 - rate)
    }

    /**
     * 在某个range滚动区域内调用
     */
    fun updateVideoView(rangeScrollY: Int, distanceY: Float = 100f, touch: Boolean = false) {
        // With the default distanceY of 100 the controller stays; a larger drag hides the
        // controller and cast UI, and touch-driven drags also call orientation(false).
        if(distanceY > 100f) {
            binding?.videoView?.playerBinding?.exoPlayerView?.setUseController(false)
            binding?.videoView?.castShowing(false)
            binding?.videoView?.playerBinding?.exoPlayerView?.hideController()
            if(touch)
                binding?.videoView?.playerBinding?.exoPlayerView?.orientation(false)
        }

        // Any positive top margin counts as dragging and is reported before resizing.
        if (mBackgroundViewWrapper?.marginTop.toSafe() > 0) mCallback?.status(STATUS_DRAG)
        // A minimized view has WRAP_CONTENT height, so it goes back to MATCH_PARENT before it can
        // grow.
        if (nowStateScale == MIN_RATIO_HEIGHT) {
            val params = getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(params)
        }
        var realMoveY = rangeScrollY
        if (realMoveY > mRangeScrollY) realMoveY = mRangeScrollY.toInt()
        if (realMoveY < 0) realMoveY = 0


        // alphaRate runs from 1 at the top to 0 at the mini position; rate runs from 1 at the top
        // to 0 at the node point and goes below zero past it.
        val alphaRate = (mRangeScrollY - realMoveY) / mRangeScrollY
        val rate = (mRangeNodeScrollY - realMoveY) / mRangeNodeScrollY


        // Example with mRangeNodeScrollY 1729.125 and realMoveY 864: rate is about 0.5, scaleWidth
        // 0.96, scaleHeight 0.825, realOffsetX (1080 - 1036.8) / 2 truncated to 21, and
        // realOffsetBottom round(216 * 0.4997) = 108.
        var scaleWidth = MIN_RATIO_WIDTH + (1f - MIN_RATIO_WIDTH) * rate
        var scaleHeight = MIN_RATIO_HEIGHT_NODE + (1f - MIN_RATIO_HEIGHT_NODE) * rate
        val realOffsetX = ((mTopViewOriginalWidth - mTopViewOriginalWidth * scaleWidth) / 2).toInt()

        var realOffsetBottom = Math.round(bottomHeight * (realMoveY / mRangeNodeScrollY))
        // Capped at bottomHeight once the drag reaches the node point.
        if (realOffsetBottom >= bottomHeight) realOffsetBottom = Math.round(bottomHeight)
        // Past the node point the detail area is hidden and both views lose one pixel of height
        // per extra pixel of drag, while the floating buttons fade in over the same stretch. The
        // video width falls from 92 percent of the screen to a third of that; at transRate 1 on a
        // 1080 px screen it is 331 px, about 430 px after the 1.3 factor.
        if (realMoveY >= mRangeNodeScrollY) {
            binding?.detailView?.visibility = View.GONE
            val transRateInNode = (realMoveY - mRangeNodeScrollY) / (mRangeScrollY - mRangeNodeScrollY)
            val backgroundHeight: Float = Math.round(
                mBackgroundOriginalHeight * MIN_RATIO_HEIGHT_NODE - (realMoveY - mRangeNodeScrollY)
            ).toFloat()
            val topViewHeight: Float = Math.round(
                mTopOriginalHeight * MIN_RATIO_HEIGHT_NODE - (realMoveY - mRangeNodeScrollY)
            ).toFloat()
            mBackgroundViewWrapper?.marginTop = realMoveY
            mBackgroundViewWrapper?.setHeight(backgroundHeight)
            val transRate = (realMoveY - mRangeNodeScrollY) / (mRangeScrollY - mRangeNodeScrollY)
            val topViewWidth = Math.round(
                mTopViewOriginalWidth * MIN_RATIO_WIDTH - transRate * mTopViewOriginalWidth * MIN_RATIO_WIDTH * 2 / 3
            ).toFloat()
            mTopViewWrapper?.setHeight(topViewHeight)
            mTopViewWrapper?.setWidth(topViewWidth * 1.3f)
            binding?.floatingPlayImg?.alpha = transRateInNode
            binding?.floatingCloseImg?.alpha = transRateInNode
        } else {
            // Above the node point the detail area stays visible and both views scale by the
            // interpolated ratios.
            binding?.detailView?.visibility = View.VISIBLE
            mBackgroundViewWrapper?.setHeight(
                Math.round(
                    mBackgroundOriginalHeight * scaleHeight
                ).toFloat()
            )
            mTopViewWrapper?.setWidth(
                Math.round(
                    mTopViewOriginalWidth * scaleWidth
                ).toFloat()
            )
            mTopViewWrapper?.setHeight(
                Math.round(
                    mTopOriginalHeight * scaleHeight
                ).toFloat()
            )
            mBackgroundViewWrapper?.marginTop = realMoveY
        }
        // The background width and all margins are applied after the branch for both phases;
        // setWidth with the full width clears the margins, and the following setters put them
        // back.
        mBackgroundViewWrapper?.setWidth(Math.round(mTopViewOriginalWidth * scaleWidth).toFloat())
        mBackgroundViewWrapper?.marginTop = realMoveY
        mBackgroundViewWrapper?.marginRight = realOffsetX
        mBackgroundViewWrapper?.marginLeft = realOffsetX
        mBackgroundViewWrapper?.marginBottom = realOffsetBottom
        binding?.detailView?.alpha = alphaRate
        // The black background of this view fades with the drag: alpha 153 at the top, 0 at the
        // mini position.
        background.setAlpha((255 * alphaRate * 0.6f).toInt())
        // Reports the video wrapper's current size; negative layout sizes fall back to the stored
        // full width and height.
        mCallback?.videoSize(mTopViewWrapper?.width.toSafe(), mTopViewWrapper?.height.toSafe())
        binding?.backgroundView?.alpha = 1f
    }

    /**
     * 移除当前小视频悬浮窗
     */
    fun dismissView() {
        // CLOSE_PLAYER is posted before any animation starts.
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.CLOSE_PLAYER))
        val moveX = (mRangeScrollX + mTopViewOriginalWidth * MIN_RATIO_WIDTH).toFloat()
        val animatorSet = AnimatorSet()
        // ObjectAnimator reaches MarginViewWrapper through the marginLeft and marginRight property
        // setters by name, so those property names must stay as they are.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding?.backgroundView, "alpha", 1f, 0f),
            ObjectAnimator.ofInt(
                mBackgroundViewWrapper,
                "marginLeft",
                mBackgroundViewWrapper?.marginLeft.toSafe(),
                Math.round(moveX)
            )
        )
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The right margin moves the opposite way with the same scaled duration, started
                // together with the set.
                ObjectAnimator.ofInt(
                    mBackgroundViewWrapper, "marginRight",
                    mBackgroundViewWrapper?.marginRight.toSafe(),
                    -Math.round(moveX)
                ).setDuration(
                    (dismissDuration * mBackgroundViewWrapper?.marginTop.toSafe() / moveX).toLong()
                ).start()
            }

            // The view is hidden, not removed, and its alpha restored, so show can bring it back.
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                binding?.backgroundView?.alpha = 1f
                mCallback?.onVideoViewHide()
            }
        })
        // Duration grows with how low the view sits: a marginTop of 1820 with moveX 1032 gives 300
        // * 1820 / 1032, about 529 ms; at the top it is 0.
        animatorSet.setDuration((dismissDuration * mBackgroundViewWrapper?.marginTop.toSafe() / moveX).toLong()).start()
    }

    /**
     * 确认当前状态
     */
    fun confirmState(v: Float, dy: Int, xVelocity: Float, distanceX: Int) {
        // Slid left past mRangeScrollX: a horizontal velocity over 15 or a drag over 200 closes
        // the player, and anything less snaps back to the mini position.
        if (mBackgroundViewWrapper?.marginLeft.toSafe() >= mRangeScrollX) {
            if (xVelocity > 15 || distanceX > 200) dismissView()
            else goMin(true)
        } else if (nowStateScale == IconType.PLAY.ordinal.toFloat()) {
            if (mTopViewOriginalWidth - binding?.backgroundView?.getWidth().toSafe() >= mTopViewOriginalWidth * (1 - MIN_RATIO_WIDTH) / 3 || v > 5 && dy > 0) {
                goMin()
            } else {
                goMax()
            }
        } else {
            // From the mini mode it expands when the lost width is at most two thirds of that
            // margin, 57.6 px in the same example, or when v is over 5 with negative dy.
            if (mTopViewOriginalWidth - binding?.backgroundView?.getWidth().toSafe() <= 2 * mTopViewOriginalWidth * (1 - MIN_RATIO_WIDTH) / 3 || v > 5 && dy < 0) {
                goMax()
            } else {
                goMin()
            }
        }
    }

    /**
     * In landscape the mini layout is applied at once, with no animation and no status report; in
     * portrait this falls back to the animated goMin.
     */
    fun fullScreenGoMin() {
        if(isLandscape()) {
            nowStateScale = MIN_RATIO_HEIGHT
            resetRangeAndSize()
            mBackgroundViewWrapper?.marginTop = Math.round(mRangeScrollY)
            updateVideoView(Math.round(mRangeScrollY))
        } else {
            goMin()
        }
    }

    /**
     * Jumps to the mini position without animation; onConfigurationChanged uses it when a phone
     * turns sideways while minimized.
     */
    fun goLandscapeMin() {
        mCallback?.status(STATUS_MIN)
        nowStateScale = MIN_RATIO_HEIGHT
        resetRangeAndSize()
        mBackgroundViewWrapper?.marginTop = Math.round(mRangeScrollY)
        updateVideoView(Math.round(mRangeScrollY))
    }

    /**
     * Same jump as goLandscapeMin, and it also sets the activity's mini-player flag.
     */
    fun goPortraitMin() {
        IsraelMainActivity.isMiniPlayer = true
        nowStateScale = MIN_RATIO_HEIGHT
        mCallback?.status(STATUS_MIN)
        resetRangeAndSize()
        mBackgroundViewWrapper?.marginTop = Math.round(mRangeScrollY)
        updateVideoView(Math.round(mRangeScrollY))
    }

    /**
     * Jumps to the expanded layout without animation and clears the activity's mini-player flag.
     */
    fun goPortraitMax() {
        IsraelMainActivity.isMiniPlayer = false
        mCallback?.status(STATUS_MAX)
        nowStateScale = STATUS_MAX.toFloat()
        resetRangeAndSize()
        mBackgroundViewWrapper?.marginTop = 0
        updateVideoView(0)
    }

    /**
     * Multiplying by STATUS_MAX as a float multiplies by 1; nowStateScale is left unchanged, so
     * the view still counts as expanded.
     */
    fun goFullScreen() {
        val moveW = DensityUtil.realW(context) * STATUS_MAX.toFloat()
        val moveY = DensityUtil.getScreenH(context).toFloat()
        mCallback?.status(STATUS_MAX)
        mBackgroundViewWrapper?.setHeight(moveY)
        mTopViewWrapper?.setWidth(moveW)
        mTopViewWrapper?.setHeight(moveY)

        mCallback?.videoSize(mTopViewWrapper?.width.toSafe(), mTopViewWrapper?.height.toSafe())
    }

    /**
     * Animates the top margin from its current value to 0 and redraws through updateVideoView on
     * each frame.
     */
    fun goMax() {
        binding?.videoView?.playerBinding?.exoPlayerView?.orientation(true)
        IsraelMainActivity.isMiniPlayer = false
        if (nowStateScale == MIN_RATIO_HEIGHT) {
            val params = getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(params)
        }
        val animator = ValueAnimator.ofFloat((mBackgroundViewWrapper?.marginTop?.toFloat()).toSafe(), 0f)
        animator.addUpdateListener { animation ->
            binding?.videoView?.castShowing(true)
            // The controller and cast UI are switched back on in every frame, not only at the end.
            binding?.videoView?.playerBinding?.exoPlayerView?.setUseController(true)
            binding?.videoView?.playerBinding?.exoPlayerView?.showController()
            val rate = animation.animatedValue as Float
            updateVideoView(rate.toInt())
            // The last frame delivers exactly 0f, and the expanded status is reported there.
            if (rate == 0f) {
                job?.cancel()
                job = null
                job = RepeatManager.createDelay(1000) {
                }
                mCallback?.status(STATUS_MAX)
            }
        }

        // Duration is proportional to the distance left: from 910 of 1820 px it is 175 ms, and
        // from the mini position the full 350 ms.
        animator.duration = (mBackgroundViewWrapper?.marginTop.toSafe() / mRangeScrollY * rangeDuration).toLong()
        animator.start()
        // Set right after start, before the first frame arrives, so isMax is already true while
        // the animation runs.
        nowStateScale = STATUS_MAX.toFloat()
    }

    /**
     * Updated by the video view's scrubDoing callback.
     */
    var scrubing = false

    /**
     * Sets the mini mode before animating, so isMin is already true during the slide of marginTop
     * to mRangeScrollY.
     */
    fun goMin(isDismissToMin: Boolean = false) {
        IsraelMainActivity.isMiniPlayer = true
        binding?.videoView?.playerBinding?.exoPlayerView?.setUseController(false)
        binding?.videoView?.playerBinding?.exoPlayerView?.hideController()
        binding?.videoView?.playerBinding?.exoPlayerView?.orientation(false)

        nowStateScale = MIN_RATIO_HEIGHT
        var moveY = abs(mBackgroundViewWrapper?.marginTop.toSafe() - mRangeScrollY)
        val animator =
            ValueAnimator.ofFloat((mBackgroundViewWrapper?.marginTop?.toFloat().toSafe()), mRangeScrollY)
        animator.addUpdateListener { animation ->
            val rate = animation.animatedValue as Float
            updateVideoView(rate.toInt())
            binding?.backgroundView?.alpha = if (isDismissToMin) (rate / moveY) else 1f
            // On the last frame the height drops to WRAP_CONTENT so this view no longer fills the
            // parent, MIN is reported, and a layout pass is requested 100 ms later, replacing any
            // pending delayed job.
            if (rate == mRangeScrollY) {
                val params = getLayoutParams()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayoutParams(params)

                mCallback?.status(STATUS_MIN)
                job?.cancel()
                job = null
                job = RepeatManager.createDelay(100) {
                    requestLayout()
                }
            }
        }
        // Duration scales with the fraction left: from the top it is the full 350 ms, from half
        // way 175 ms.
        animator.duration = (rangeDuration * abs(
            1 - (mBackgroundViewWrapper?.marginTop.toSafe()) / mRangeScrollY
        )).toLong()
        animator.start()
    }

    /**
     * Shows the player expanded: restores full-parent size if it was minimized, recomputes ranges,
     * draws the top position, and sets the mode last.
     */
    fun show() {
        visibility = View.VISIBLE

        statusType = IconType.PLAY

        if (nowStateScale == MIN_RATIO_HEIGHT) {
            val params = getLayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(params)
        }
        resetRangeAndSize()
        updateVideoView(0)
        nowStateScale = STATUS_MAX.toFloat()
    }

    /**
     * Taps on the background view also arrive here, but only the video container reacts, expanding
     * a minimized player.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.videoParentLayout) {
            if (nowStateScale == MIN_RATIO_HEIGHT) {
                goMax()
            }
        }
    }

    /**
     * Tablets recompute sizes and redraw at the top position whatever the mode; phones go
     * fullscreen or to the landscape mini layout when turned sideways, and to the portrait max or
     * min layout when upright, choosing by nowStateScale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

            if (context.isTablet()) {
                resetRangeAndSize()
                updateVideoView(0)
            } else {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (nowStateScale == IconType.PLAY.ordinal.toFloat()) {
                        goFullScreen()
                    } else {
                        goLandscapeMin()
                    }
                } else {
                    if (nowStateScale == IconType.PLAY.ordinal.toFloat())
                        goPortraitMax()
                    else goPortraitMin()
                }
            }
    }

    fun onResume() {
        binding?.videoView?.onResume()
    }

    fun onPause() {
        binding?.videoView?.onPause()
    }

    /**
     * Stops playback first, unregisters from the activity, then posts the destroy and back events;
     * the callback is cleared last so no later status reports go out.
     */
    fun onDestroy() {
        binding?.videoView?.onDestroy()
        (mActivity as IsraelMainActivity).setPlayerView(null)
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.DESTROY_PLAYER))
        EventBus.getDefault().post(BackStackEvent(BackStackEvent.BackStack.onBack))
        mCallback = null
    }

    private var errorListenerListner: OnPlayerErrorListener? = null

    fun setErrorListenerListner(listener: OnPlayerErrorListener?) {
        errorListenerListner = listener
    }

    fun playOfflineVideo(videoPath: String?) {
        binding?.videoView?.playOfflineVideo(videoPath)
    }

    fun hasPlayer(): Boolean {
        return binding?.videoView?.player != null
    }

    fun currentPlayerPosition(): Long {
        return binding?.videoView?.player?.currentPosition ?: 0
    }

    fun playerDuration(): Long {
        return binding?.videoView?.player?.duration ?: 0
    }

    /**
     * Falls back to the position the video view stored when no player exists, then to 0.
     */
    fun lastCurrentPosition(): Long {
        return binding?.videoView?.player?.currentPosition ?: binding?.videoView?.lastCurrentPosition ?: 0
    }

    /**
     * Seeks first, and only when seekTo is given, before resuming playback; pausePlayer follows
     * the same order.
     */
    fun playPlayer(seekTo: Long? = null) {
        seekPlayer(seekTo)
        binding?.videoView?.playerBinding?.exoPlayerView?.playPlayer()
    }

    fun pausePlayer(seekTo: Long? = null) {
        seekPlayer(seekTo)
        binding?.videoView?.playerBinding?.exoPlayerView?.pausePlayer()
    }

    fun seekPlayer(seekTo: Long? = null) {
        seekTo?.let {
            binding?.videoView?.seekTo(it)
        }
    }

    fun resetBackupCount() {
        binding?.videoView?.backupLinkNumber = 0
    }

    /**
     * Fills the three text lines of the floating mini bar.
     */
    fun setMiniplayerInfo(line1: String?, line2: String?, line3: String) {
        binding?.floatingChannelname?.text = line1
        binding?.floatingTimetotime?.text = line2
        binding?.floatingEpisode?.text = line3
    }

    fun showCastIcon() {
    }

    fun showRemotePlayer() {
        binding?.videoView?.showCastPlayer()
    }

    fun playVideo(
        videoLinks: List<PlaylistObject<Any>>,
        playerType: PlayerType,
        castingName: String? = "",
        castImage: String? = ""
    ) {
        binding?.videoView?.playVideo(videoLinks, playerType, castingName, castImage)
    }

    private var playingListener: ((Boolean) -> Unit)? = null

    fun setPlayingListener(listener: ((Boolean) -> Unit)?) {
        playingListener = listener
    }

    fun getCurrentMediaItem(): MediaItem? {
        return binding?.videoView?.currentMediaItem
    }

    fun showTvShowPreview(image: String, v: View.OnClickListener?) {
        binding?.videoView?.showTvShowPreview(image, v)
    }

    fun hideLogo() {
        binding?.videoView?.hideLogo()
    }

    fun showRadioPreview(image: String) {
        binding?.videoView?.showRadioPreview(image)
    }

    fun showLivePreview(image: String, v: View.OnClickListener?, liveText:String = "", liveBtn: Boolean = true) {
        binding?.videoView?.showLivePreview(image, v , liveText, liveBtn)
    }


    fun setPlayerPreview(it: List<Pair<Long,String >>?) {
        binding?.videoView?.setPreview(it)
    }

    fun isMax(): Boolean {
        return nowStateScale == STATUS_MAX.toFloat()
    }

    fun isMin(): Boolean {
        // Compares with the shared MIN_RATIO_HEIGHT, so changing that value while minimized makes
        // isMin return false.
        return nowStateScale == MIN_RATIO_HEIGHT
    }


    /**
     * In this class statusType uses this enum, and PLAY's ordinal is compared with nowStateScale.
     */
    enum class IconType {
        PAUSE,
        PLAY,
        CLOSE
    }

    /**
     * 用于给view的params设置父类的margin,类似于Linearlayout的params.setMargin(left,top,right,bottom)
     */
    inner class MarginViewWrapper(private val viewWrapper: View?) {

        /**
         * The wrapped view must already carry MarginLayoutParams, or the cast fails; the same
         * params object is changed in place and reassigned on every setter so the view lays out
         * again.
         */
        private val params: ViewGroup.MarginLayoutParams
                = viewWrapper?.layoutParams as ViewGroup.MarginLayoutParams

        /**
         * Negative sizes stand for MATCH_PARENT or WRAP_CONTENT and are reported as the stored
         * full width or height.
         */
        val width: Int
            get() = if (params.width < 0) mTopViewOriginalWidth.toInt() else params.width

        val height: Int
            get() = if (params.height < 0) mTopOriginalHeight.toInt() else params.height

        var marginTop: Int
            get() = params.topMargin
            set(m) {
                params.topMargin = m
                viewWrapper?.setLayoutParams(params)
            }

        var marginRight: Int
            get() = params.rightMargin
            set(mr) {
                params.rightMargin = mr
                viewWrapper?.layoutParams = params
            }

        var marginLeft: Int
            get() = params.leftMargin
            set(mr) {
                params.leftMargin = mr
                viewWrapper?.layoutParams = params
            }

        var marginBottom: Int
            get() = params.bottomMargin
            set(m) {
                params.bottomMargin = m
                viewWrapper?.layoutParams = params
            }

        /**
         * Inside a LinearLayout the view is pinned to the start edge, so the left margin measures
         * from that edge.
         */
        init {
            if (params is LinearLayout.LayoutParams) {
                params.gravity = Gravity.START
            }
        }

        /**
         * A width exactly equal to the full width switches back to MATCH_PARENT and zeroes all
         * four margins; callers that need margins set them afterwards, as updateVideoView does.
         */
        fun setWidth(width: Float) {
            if (width == mTopViewOriginalWidth) {
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                params.setMargins(0, 0, 0, 0)
            } else {
                params.width = width.toInt()
            }
            viewWrapper?.layoutParams = params
        }

        fun setHeight(height: Float) {
            params.height = height.toInt()
            viewWrapper?.layoutParams = params
        }
    }
}
