/*
 * Builds and shows the app's modal dialogs from view-binding layouts, each call inflating its own
 * layout and wiring buttons to dismiss the dialog and then run a caller-supplied lambda or
 * listener. Every entry point sits on the companion object, so callers need no instance. The only
 * state shared between calls is the job that animates the update dialog's downloading text. The
 * download dialog compares free space in the cache directory against a size estimate fetched on a
 * background thread, then posts the result to the main thread to update the views and enable or
 * disable the download button.
 */
package zalvovio.mobile.ui.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import zalvovio.mobile.R
import zalvovio.mobile.databinding.CancelDownloadDialogBinding
import zalvovio.mobile.databinding.DeleteDeviceDialogBinding
import zalvovio.mobile.databinding.DeleteReminderDialogBinding
import zalvovio.mobile.databinding.DevicesMaxLimitBinding
import zalvovio.mobile.databinding.DownloadDialogBinding
import zalvovio.mobile.databinding.DownloadingLimitDialogBinding
import zalvovio.mobile.databinding.InviteInfoDialogBinding
import zalvovio.mobile.databinding.UpdateDialogBinding
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toFileSize
import zalvovio.mobile.network.models.DeviceItem
import zalvovio.mobile.network.models.StreamSize
import zalvovio.mobile.tools.SettingManager

import java.net.URL
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogHelper {
    companion object {
        /**
         * Shared across calls: newUpdateAvailable cancels any earlier job before starting a new
         * one, and that dialog's dismiss listener cancels it, so this helper keeps at most one
         * dots loop running.
         */
        private var downloadingTextJob: Job? = null
        /**
         * Button taps call dismiss, which fires the dismiss listener, so a tap on either button
         * runs its own callback and onDismiss as well; a back press or outside tap runs only
         * onDismiss.
         */
        fun devicesMaxLimit(
            context: Context,
            onClick: () -> Unit,
            onCancel:  () -> Unit = {},
            onDismiss:  () -> Unit = {},
        ){
            val dialogBinding = DevicesMaxLimitBinding.inflate(LayoutInflater.from(context))
            val alert = AlertDialog.Builder(context)
                .setView(dialogBinding.root)

            val dialog = alert.show()
            // With no stored login user, the safe calls yield null and toString turns it into the
            // text "null" inside the footer.
            dialogBinding.footerText.text = context.getString(R.string.device_max_footer, SettingManager(context).getLoginUser()?.deviceLimit.toString())
            // Gives the manage button initial focus, so key or remote navigation starts there.
            dialogBinding.manageDevices.requestFocus()
            dialog?.setOnDismissListener {
                dialog.dismiss()
                onDismiss()
            }
            dialogBinding.cancelBtn.setOnClickListener {
                dialog?.dismiss()
                onCancel()
            }
            dialogBinding.manageDevices.setOnClickListener {
                dialog?.dismiss()
                onClick()
            }
        }

        /**
         * Suppressed because the dots text is built by concatenating a resource string with
         * literals.
         */
        @SuppressLint("SetTextI18n")
        fun newUpdateAvailable(
            context: Context,
            versionName: String,
            versionCode: String,
            goToFragment: () -> Unit,
        ){
            val dialogBinding = UpdateDialogBinding.inflate(LayoutInflater.from(context))
            val settingManager = SettingManager(context)


            // Dots
            downloadingTextJob?.cancel()
            // Runs on the main dispatcher because it writes to a view. It shows three, two, then
            // one dot, 600 ms apart, so one cycle lasts 1.8 s, and it loops until cancelled.
            downloadingTextJob = CoroutineScope(Dispatchers.Main).launch {
                while (true){
                    dialogBinding.downloadingText.text = context.getString(R.string.update_dialog_downloading) + "..."
                    delay(600)
                    dialogBinding.downloadingText.text = context.getString(R.string.update_dialog_downloading) + ".."
                    delay(600)
                    dialogBinding.downloadingText.text = context.getString(R.string.update_dialog_downloading) + "."
                    delay(600)
                }
            }

            // The current version part is a fixed literal and is not read from the installed
            // package.
            var currentVersionText = SpannableString(context.getString(R.string.current_version) + " 3.0.145(655)")
            var newVersionText = SpannableString(context.getString(R.string.new_version) + " $versionName($versionCode)")

            // isHeb picks fixed span start offsets for each language. The span colors from that
            // offset to the end, red for the current version and green for the new one. Each label
            // must be at least as long as its offset, because setSpan rejects a start past the
            // end.
            if (settingManager.isHeb()){
                currentVersionText.setSpan(ForegroundColorSpan(Color.RED), 12, currentVersionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                newVersionText.setSpan(ForegroundColorSpan(Color.GREEN), 11, newVersionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                currentVersionText.setSpan(ForegroundColorSpan(Color.RED), 17, currentVersionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                newVersionText.setSpan(ForegroundColorSpan(Color.GREEN), 13, newVersionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            dialogBinding.updateOldVersion.text = currentVersionText
            dialogBinding.updateNewVersion.text = newVersionText

            val alert = AlertDialog.Builder(context)
                .setView(dialogBinding.root)

            val dialog = alert.show()
            // Stops the dots loop once the dialog closes, so it no longer updates a view that is
            // gone.
            dialog.setOnDismissListener {
                downloadingTextJob?.cancel()
            }
            dialogBinding.logOutBtn.setOnClickListener {
                dialog?.dismiss()
            }
            dialogBinding.stayBtn.setOnClickListener {
                dialog?.dismiss()
                goToFragment()
            }
        }

        /**
         * Here stayBtn performs the delete and logOutBtn only closes the dialog. onDismiss runs on
         * every close, including after a delete.
         */
        fun deleteDevice(
            context: Context,
            deviceItem: DeviceItem,
            onDelete: () -> Unit,
            onDismiss: () -> Unit = {},
        ){
            val dialogBinding = DeleteDeviceDialogBinding.inflate(LayoutInflater.from(context))
            val alert = AlertDialog.Builder(context)
                .setView(dialogBinding.root)

            val dialog = alert.show()
            dialog.setOnDismissListener {
                it.dismiss()
                onDismiss()
            }

            // Joins os and name with " - ", for example "Android - Pixel".
            dialogBinding.deviceName.text = deviceItem.os + " - "+ deviceItem.name
            dialogBinding.deviceLogo.setImageResource(deviceItem.deviceIcon)

            dialogBinding.logOutBtn.setOnClickListener {
                dialog?.dismiss()
            }
            dialogBinding.stayBtn.setOnClickListener {
                dialog?.dismiss()
                onDelete()
            }
        }
        /**
         * The dialog is lateinit because the click lambdas capture it before create() assigns it.
         * Clicks can only arrive after show(), by which point it is set.
         */
        fun showDeleteReminderDialog(context: Context, logOutListener: View.OnClickListener) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val binding = DeleteReminderDialogBinding.inflate(LayoutInflater.from(context))

            lateinit var dialog: androidx.appcompat.app.AlertDialog
            binding.stayBtn.setOnClickListener { dialog.dismiss() }
            binding.closeBtn.setOnClickListener { dialog.dismiss() }
            binding.logOutBtn.setOnClickListener {
                dialog.dismiss()
                logOutListener.onClick(it)
            }
            builder.setView(binding.root)

            dialog = builder.create()
            // Set before show() so that the fade applies to the entrance as well.
            dialog.window?.attributes?.windowAnimations = R.style.FadeDialogAnimation
            dialog.show()
        }

        fun showDownloadLimitDialog(context: Context) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val binding = DownloadingLimitDialogBinding.inflate(LayoutInflater.from(context))
            lateinit var dialog: androidx.appcompat.app.AlertDialog

            binding.videoName.text = context.getString(R.string.downloading_limit_main_text)

            binding.cancelBtn.setOnClickListener { dialog.dismiss() }
            binding.closeIcon.setOnClickListener { dialog.dismiss() }

            builder.setView(binding.root)
            dialog = builder.create()
            dialog.show()
        }

        /**
         * Returns the bytes available to the app on the filesystem holding cacheDir, as available
         * blocks times block size; for example 1000 blocks of 4096 bytes gives 4,096,000.
         */
        fun FreeMemory(context: Context): Long {
            val path = context.cacheDir
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return availableBlocks * blockSize
        }

        /**
         * Shows free space at once, then fills in the file size later if a status file can be
         * read. The dialog is shown before the background result arrives, so the size and button
         * state may change while it is visible.
         */
        fun showDownloadDialog(context: Context, onDialog: OnDownloadDialogListener, url: String = "") {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val binding = DownloadDialogBinding.inflate(LayoutInflater.from(context))
            lateinit var dialog: androidx.appcompat.app.AlertDialog

            binding.downloadBtn.setOnClickListener {
                dialog.dismiss()
                onDialog.onDownloadClick()
            }
            // The warning stays hidden until a size estimate proves the file too large.
            binding.notEnoughTitle.setVisible(false)

            val freeMemory = FreeMemory(context)
            binding.availableValue.text = "" + freeMemory.toFileSize()

            // With no url there is nothing to measure, so the size section is hidden.
            if (url.isEmpty()){
                android.os.Handler(Looper.getMainLooper()).post{
                    binding.infoSizeContainer.setVisible(false)
                }
            }else{
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    try {
                        // Derives the status URL by swapping the playlist name, e.g.
                        // ".../v/index.m3u8" becomes ".../v/status.json". If the name is absent,
                        // the url is fetched unchanged. The blocking read runs on the executor
                        // thread, off the main thread.
                        val jsonString = URL(url.replace("index.m3u8", "status.json")).readText()
                        // A parse failure gives null, which later leaves the file size blank
                        // instead of hiding the section.
                        val fileMemoryRaw: StreamSize? = try {
                            val gson = Gson()
                            gson.fromJson(jsonString, object : TypeToken<StreamSize>() {}.type)
                        } catch (e: Exception) {
                            null
                        }

                        android.os.Handler(Looper.getMainLooper()).post {
                            // The estimate arrives as a string. If it is missing or not numeric,
                            // nothing is updated and the button keeps its enabled state.
                            fileMemoryRaw?.downloadedSizeEstimation?.toLongOrNull()?.let { fileMemory ->
                                binding.fileValue.text = fileMemory.toFileSize()

                                // The comparison is strict, so a file exactly equal to the free
                                // space can still be downloaded.
                                if (fileMemory > freeMemory) {
                                    binding.notEnoughTitle.setVisible(true)
                                    binding.downloadBtn.isEnabled = false
                                } else {
                                    binding.notEnoughTitle.setVisible(false)
                                    binding.downloadBtn.isEnabled = true
                                }
                            }
                        }
                    }catch (e:Exception){
                        // Network or read failures hide the whole size section, so no stale or
                        // partial numbers are shown.
                        android.os.Handler(Looper.getMainLooper()).post{
                            binding.infoSizeContainer.setVisible(false)
                        }
                    }
                }
                // shutdown lets the one queued task finish, then releases the thread; no further
                // tasks are accepted.
                executor.shutdown()
            }

            binding.cancelBtn.setOnClickListener { dialog.dismiss() }
            binding.closeIcon.setOnClickListener { dialog.dismiss() }

            builder.setView(binding.root)

            dialog = builder.create()
            dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
            dialog.show()
        }

        /**
         * Reuses OnDownloadDialogListener; here downloadBtn calls onDownloadClick after
         * dismissing, and the cancel button and close icon only dismiss.
         */
        fun showCancelDownloadDialog(context: Context, onDialog: OnDownloadDialogListener) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val binding = CancelDownloadDialogBinding.inflate(LayoutInflater.from(context))
            lateinit var dialog: androidx.appcompat.app.AlertDialog

            binding.downloadBtn.setOnClickListener {
                dialog.dismiss()
                onDialog.onDownloadClick()
            }

            binding.cancelBtn.setOnClickListener { dialog.dismiss() }
            binding.closeIcon.setOnClickListener { dialog.dismiss() }

            builder.setView(binding.root)
            dialog = builder.create()
            dialog.show()
        }

        fun inviteInfoDialog(context: Context) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            val binding = InviteInfoDialogBinding.inflate(LayoutInflater.from(context))
            lateinit var dialog: androidx.appcompat.app.AlertDialog

            binding.closeBtn.setOnClickListener {
                dialog.dismiss()
            }
            builder.setView(binding.root)
            dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Callback for the download-confirm button in both the download dialog and the cancel-download
     * dialog.
     */
    interface OnDownloadDialogListener {
        fun onDownloadClick()
    }
}
