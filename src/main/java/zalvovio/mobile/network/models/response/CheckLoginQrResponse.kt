/*
 * QR login check reply; the setters are private, so outside code only reads errorcode and sid.
 */
package zalvovio.mobile.network.models.response

class CheckLoginQrResponse {
    var errorcode: String? = null
        private set
    var sid: String? = null
        private set
}
