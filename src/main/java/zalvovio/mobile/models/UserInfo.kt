/*
 * Builds a serializable user profile from either a login response or a load-user response. Both
 * constructors copy the same fields and derive the device limit the same way. The user-level
 * maxconn is used when it is set to something other than empty or "0"; otherwise the package
 * deviceLimit is used, and failing that the limit is 2. The nested Package copies package data
 * from either response type.
 */
package zalvovio.mobile.models

import com.google.gson.annotations.SerializedName
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.LoginResponse
import java.io.Serializable

class UserInfo : Serializable {

    var id: String? = null
    var expires: String? = null
    var name: String? = null
    var email: String? = null
    var countryfrom: String? = null
    var phone: String? = null
    var phonearea: String? = null
    /**
     * Stays 2 only when neither the user configuration nor the package gives a limit.
     */
    var deviceLimit: Int = 2

    constructor(response: LoginResponse) {
            this.id = response.id
            this.expires = response.expires
            this.name = response.name
            this.email = response.email
        this.countryfrom = response.countryfrom
            // A usable user-level connection limit overrides the package limit
            this.deviceLimit =
                if (
                    response.userconf?.maxconn != null && response.userconf?.maxconn != "" && response.userconf?.maxconn != "0") response.userconf?.maxconn?.toInt()!!
                else  if (response.packageObject?.deviceLimit != null) response.packageObject?.deviceLimit!!.toInt()
                else 2
            this.phone = response.phone
            this.phonearea = response.phonearea
    }

    /**
     * A null response is accepted: every text field becomes null and deviceLimit falls back to 2.
     */
    constructor(response: LoadUserResponse?) {
        this.id = response?.id
        this.expires = response?.expires
        this.name = response?.name
        this.email = response?.email
        this.countryfrom = response?.countryfrom
        // Example: maxconn "0" with package deviceLimit "3" gives 3, and maxconn "5" gives 5
        // whatever the package says. A non-numeric value throws NumberFormatException from toInt.
        this.deviceLimit =
                if (
                    response?.userconf?.maxconn != null && response?.userconf?.maxconn != "" && response?.userconf?.maxconn != "0") response?.userconf?.maxconn?.toInt()!!
                else  if (response?.packageObject?.deviceLimit != null) response?.packageObject?.deviceLimit!!.toInt()
                else 2
        this.phone = response?.phone
        this.phonearea = response?.phonearea
    }

    /**
     * Gson names equal the property names; each constructor copies the five fields from its
     * response package and leaves them all null when given null.
     */
    class Package : Serializable {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("connectionsLimit")
        var connectionsLimit: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("deviceLimit")
        var deviceLimit: String? = null

        constructor(`package`: LoginResponse.Package?) {
            this.id = `package`?.id
            this.connectionsLimit = `package`?.connectionsLimit
            this.name = `package`?.name
            this.ename = `package`?.ename
            this.deviceLimit = `package`?.deviceLimit
        }

        constructor(`package`: LoadUserResponse.Package?) {
            this.id = `package`?.id
            this.connectionsLimit = `package`?.connectionsLimit
            this.name = `package`?.name
            this.ename = `package`?.ename
            this.deviceLimit = `package`?.deviceLimit
        }
    }

}
