package zalvovio.mobile.network.models.response

import java.io.Serializable

/**
 * An entry of HomeResponse.groups; nothing reads its fields.
 */
class GroupHF : Serializable
