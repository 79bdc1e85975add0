package zalvovio.mobile.models

import java.io.Serializable

class LastSearchDbObject: Serializable{
    /**
     * Exposed as a plain Java field, with no getter or setter.
     */
    @JvmField
    var value = ""
}
