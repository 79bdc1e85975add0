/*
 * Holds one friend invitation as mutable nullable strings, either left at empty defaults or copied
 * field by field from a network invite result.
 */
package zalvovio.mobile.models

import zalvovio.mobile.network.models.response.InviteResponse

class InviteFriendObject{
    var friend_id: String? = ""; var friend_name: String? = "";
    var uniquekey: String? = ""; var fromid: String? = ""; var created: String? = "";
    var updated: String? = ""; var status: String? = ""; var em: String? = "";
    var emailto: String? = ""

    constructor(){

    }

    constructor(it: InviteResponse.Result){
        // The result's id becomes friend_id, and its friendname becomes friend_name.
        friend_id = it.id
        uniquekey = it.uniquekey
        fromid = it.fromid
        created = it.created
        updated = it.updated
        status = it.status
        em = it.em
        friend_name = it.friendname
        emailto = it.emailto
    }
}
