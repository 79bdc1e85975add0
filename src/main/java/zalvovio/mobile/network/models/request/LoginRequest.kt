/*
 * Login body built through its constructor. Email and password go out as user and pass, while
 * dName and os keep their names.
 */
package zalvovio.mobile.network.models.request

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("user")
    var email: String? = null,
    @SerializedName("pass")
    var password: String? = null,
    @SerializedName("dName")
    var dName: String? = null,
    @SerializedName("os")
    var os: String? = null
)
