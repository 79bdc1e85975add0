package zalvovio.mobile.extensions

import zalvovio.mobile.R
import zalvovio.mobile.TvApp

/**
 * A blank genre reads as the "no info" text.
 */
fun String.genreOrNoInfo(): String =
    ifBlank { TvApp.app?.getString(R.string.no_info) ?: this }
