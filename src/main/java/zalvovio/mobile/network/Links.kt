package zalvovio.mobile.network

/**
 * Suffix appended to the speed-test and update download links. Its original text is unknown; the
 * stand-in backend's links need none.
 */
const val FULL_LINK_TEXT = ""

/**
 * The addresses of the config that Splash's domain check asks for, tried in turn: the system
 * property "config.url" (comma-separated), else the stand-in backend on this machine.
 */
val CONFIG_URLS: List<String>
    get() = System.getProperty("config.url", "http://127.0.0.1:8090/config").split(",")
