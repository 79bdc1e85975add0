/*
 * Password change body where sid keeps its field name and both passwords serialize as oldpassword
 * and newpassword.
 */
package zalvovio.mobile.network.models.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest {
    var sid: String? = null
    @SerializedName("oldpassword")
    var oldPassword: String? = null
    @SerializedName("newpassword")
    var newPassword: String? = null
}
