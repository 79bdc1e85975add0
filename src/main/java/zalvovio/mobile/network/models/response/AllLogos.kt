/*
 * Serializable holder of five nullable logo strings, all starting as null.
 */
package zalvovio.mobile.network.models.response

import java.io.Serializable

class AllLogos : Serializable {
    var light: String? = null
    var dark: String? = null
    var general: String? = null
    var lightSquare: String? = null
    var darkSquare: String? = null
}
