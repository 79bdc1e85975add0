package zalvovio.mobile.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.BaseActivity

/**
 * Shows the live-support chat page whose address the config's chat entry gives.
 */
class LiveSupportFragment : Fragment(R.layout.live_support_fragment) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = ViewCompat.requireViewById<WebView>(view, R.id.webview_live_support)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside the page rather than in a browser.
        webView.webViewClient = WebViewClient()
        // Like the site address, the chat address comes without a scheme.
        (activity as? BaseActivity)?.apiConfig?.charUrl?.let { url ->
            webView.loadUrl("https://$url")
        }
    }

    companion object {
        var TAG_NAME: String = LiveSupportFragment::class.java.name
    }
}
