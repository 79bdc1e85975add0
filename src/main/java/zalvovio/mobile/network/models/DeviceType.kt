/*
 * Platform categories a device's type string resolves to, DEFAULT otherwise.
 */
package zalvovio.mobile.network.models

enum class DeviceType {
    DEFAULT,
    ANDROID_TV,
    ANDROID,
    IOS,
    TVOS,
    ROKU,
    WEB_CHROME,
    WEB_FIREFOX
}
