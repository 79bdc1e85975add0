package zalvovio.mobile.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import zalvovio.mobile.R
import zalvovio.mobile.databinding.TimePopupBinding

/**
 * Asked when a video that was watched before opens paused at its saved position: continue from
 * there, play from the beginning, or leave the player. Times are in milliseconds. The picture
 * comes without a scheme; type 1 shows it as a movie poster, any other type as a wide picture.
 */
class TimeDialog(
    context: Context,
    pic: String?,
    name: String?,
    private val onTimeDialog: OnTimeDialog,
    duration: Long,
    position: Long,
    type: Int = 0
) : Dialog(context, R.style.ProgressHUD) {

    interface OnTimeDialog {
        fun playFromBegin()
        fun continuePlay()
        fun exitFromPlayer()
    }

    private val binding = TimePopupBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding.videoName.text = name
        binding.currentTime.text = DateUtils.formatElapsedTime(position / 1000)
        binding.totalTime.text = DateUtils.formatElapsedTime(duration / 1000)
        binding.offlineProgress.max = 100
        binding.offlineProgress.progress = if (duration > 0) (position * 100 / duration).toInt() else 0

        val image = if (type == 1) binding.movieImg else binding.videoImg
        binding.movieImg.visibility = View.GONE
        binding.videoImg.visibility = View.GONE
        if (!pic.isNullOrEmpty()) {
            image.visibility = View.VISIBLE
            Glide.with(context).load("https:$pic").into(image)
        }

        binding.continueWatch.setOnClickListener {
            dismiss()
            onTimeDialog.continuePlay()
        }
        binding.playFromBegin.setOnClickListener {
            dismiss()
            onTimeDialog.playFromBegin()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
            onTimeDialog.exitFromPlayer()
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
            onTimeDialog.exitFromPlayer()
        }
    }
}
