/*
 * Shows the installed and available app versions and lets the user update, either by downloading
 * an APK inside a dialog or by opening the store listing. init wires the toolbar, the version
 * labels and the update button. In APK builds a tap opens a dialog with an animated "downloading"
 * label, and the download starts only when the activity reports permission. UpdateViewModel then
 * reports progress, error or success back to the dialog. The bottom menu is hidden for the
 * fragment's lifetime.
 */
package zalvovio.mobile.ui.fragments

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.UpdateDialogBinding
import zalvovio.mobile.databinding.UpdateFragmentBinding
import zalvovio.mobile.isApkBuild
import zalvovio.mobile.ui.activities.IsraelMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class UpdateFragment : Hilt_UpdateFragment<UpdateFragmentBinding>() {
    val viewModel: UpdateViewModel by viewModels()
    /**
     * Holds the dots-animation coroutine so it can be cancelled when the dialog is dismissed or
     * the fragment is destroyed.
     */
    var downloadingTextJob: Job? = null

    companion object {
        var TAG_NAME = UpdateFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainMenuActivity?.hideBottomMenu()
    }

    /**
     * The job is cancelled before super.onDestroy, so the animation loop never writes to a dialog
     * binding after the fragment is gone.
     */
    override fun onDestroy() {
        downloadingTextJob?.cancel()
        super.onDestroy()
        mainMenuActivity?.showBottomMenu()
    }
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = UpdateFragmentBinding.inflate(inflater,container,false)

    override fun init() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            mainMenuActivity?.onBackPressed()
        }
        // The installed version shown here is a fixed literal, not read from the package.
        binding?.currentVersion?.text = "3.0.145"
        binding?.newVersion?.text = "${IsraelMainActivity.appNameCode}"
        // The callback replaces the new-version label only when it receives true; otherwise the
        // label keeps IsraelMainActivity.appNameCode.
        viewModel.checkUpdate { if (it) binding?.newVersion?.text = viewModel.versionName }
        binding?.goToStore?.setOnClickListener {
            if (isApkBuild()) {
                val binding = UpdateDialogBinding.inflate(this@UpdateFragment.layoutInflater)
                // Animates the trailing dots of the "downloading" label
                this@UpdateFragment.downloadingTextJob?.cancel()
                // The scope is not tied to the fragment lifecycle, so this job runs until it is
                // cancelled by dismissal, a later tap or onDestroy.
                this@UpdateFragment.downloadingTextJob = CoroutineScope(Dispatchers.Main).launch {
                    // Each pass shows three, then two, then one dot, each for 600 ms, so one cycle
                    // takes 1.8 s.
                    while (true){
                        binding.downloadingText.text =
                            getString(R.string.update_dialog_downloading)+"..."
                        delay(600)
                        binding.downloadingText.text =
                            getString(R.string.update_dialog_downloading)+".."
                        delay(600)
                        binding.downloadingText.text =
                            getString(R.string.update_dialog_downloading)+"."
                        delay(600)
                    }
                }
                val ssTextOld =
                    SpannableString(getString(R.string.current_version) + " 3.0.145(655)")
                val ssTextNew =
                    SpannableString(getString(R.string.new_version) + " ${IsraelMainActivity.appNameCode}(${IsraelMainActivity.storeVersion})")

                // As ARGB ints, -0x10000 is 0xFFFF0000 (opaque red) and -0xff0100 is 0xFF00FF00
                // (opaque green).
                val colorRed = -0x10000
                val colorGreen = -0xff0100
                // Colour only the version part that follows the localized label
                if (settingManager.isHeb()) {
                    // The span starts are fixed per language and do not depend on the label
                    // strings. If a translated label changes length, the colour starts at the
                    // wrong character. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    ssTextOld.setSpan(ForegroundColorSpan(colorRed), 12, ssTextOld.length, 33)
                    ssTextNew.setSpan(ForegroundColorSpan(colorGreen), 11, ssTextNew.length, 33)
                } else {
                    ssTextOld.setSpan(ForegroundColorSpan(colorRed), 17, ssTextOld.length, 33)
                    ssTextNew.setSpan(ForegroundColorSpan(colorGreen), 13, ssTextNew.length, 33)
                }
                binding.updateOldVersion.text = ssTextOld
                binding.updateNewVersion.text = ssTextNew
                val dialog = AlertDialog.Builder(context).setView(binding.root)
                    .setOnDismissListener { this@UpdateFragment.downloadingTextJob?.cancel() }.show()
                // The result is null when there is no activity. The null check plus the true check
                // means the download starts only on an explicit true. Otherwise the dialog stays
                // on its update view.
                val havePermission = mainMenuActivity?.checkPermission()
                if (havePermission != null && havePermission){
                    binding.run {
                        updateContainer.visibility = View.GONE
                        progressContainer.visibility = View.VISIBLE
                    }
                    viewModel.downloadApk(IsraelMainActivity.urlDownloading, object :UpdateViewModel.DownloadStateListener{
                        override fun showProgress(progress: Int) {
                            binding.progressBar2.progress = progress
                            binding.progressValue.text = "$progress%"
                        }
                        // On error the dialog closes and the bar resets to 0.
                        override fun showError() {
                            dialog?.dismiss()
                            binding.progressBar2.progress = 0
                        }
                        // The downloaded file's path goes to the activity to open the APK after
                        // the dialog closes.
                        override fun showSuccess(path: String) {
                            binding.progressBar2.progress = 0
                            dialog?.dismiss()
                            mainMenuActivity?.openApk(path)
                        }
                    })

                }
            } else {
                val appPackageName = mainMenuActivity?.packageName
                // The market: URI needs an app that can handle it. If no activity resolves it, the
                // catch opens the same package page over https instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
        // An empty listener makes the root view clickable, so taps are consumed here instead of
        // reaching views behind the fragment.
        view?.setOnClickListener { }
        // When the mini player flag is set, this raises closePlayer and navigates back
        // immediately.
        if (IsraelMainActivity.isMiniPlayer){
            IsraelMainActivity.closePlayer = true
            mainMenuActivity?.onBackPressed()
        }
    }

}
