/*
 * Collects compile-time constants in one object: digit strings named for error conditions, two
 * non-numeric network error keys, Int result markers, Long delays and intervals, and fixed names
 * for the database, media cache and a screen tag. Because every member is a const val, its value
 * is inlined where it is used, so callers must be recompiled to see a change.
 */
package zalvovio.mobile.network

object IsraelTvConstants {

    /**
     * SUCCESS is an Int while the codes below are Strings, so it cannot be compared directly with
     * NO_ERROR or any other code without a conversion.
     */
    const val SUCCESS = 0

    /**
     * Unlike the numeric codes, this key and NETWORK_ERROR_111 contain letters, so neither can
     * equal a digit-string code.
     */
    const val NETWORK_ERROR = "network_error"
    const val NO_ERROR = "0"
    const val SINGLE_ERROR = "1"
    const val LOGIN_NEEDED_ERROR = "99"
    const val DEVICE_NOT_EXIST_ERROR = "10003"
    const val DEVICE_LIMIT = "10004"
    const val DEVICE_DUPLICATION_ERROR = "10002"
    const val WRONG_SIGN_ERROR = "201"
    const val ERROR_LOGIN = "429"
    const val USER_EXPIRED_ERROR = "999"
    const val WRONG_SID = "912"
    const val IP_BLOCKED_ERROR = "117"
    const val EXTRA_PACKAGE_NEEDED_ERROR = "101"
    const val UPGRADE_EXTRA_PACKAGE_ERROR = "66031"
    const val USER_EXPIRED_SOON_UPGRADE_PACKAGE_ERROR = "66033"
    const val ISP_OR_COUNTRY_ERROR = "111"
    const val REGISTER_EMAIL_EXISTS = "11113"
    const val PAYMENT_LOCK_UNKNOWN_ACTION_ERROR = "66901"
    const val PAYMENT_NOT_POSSIBLE_ERROR = "66021"
    const val PAYMENT_NO_PACKAGE_ERROR = "66009"
    const val PAYMENT_USER_NOT_FOUND_ERROR = "66011"
    const val NO_RIGHTS_ERROR = "90001"
    const val FORGOT_PASSWORD_ERROR = "11008"
    /**
     * CHECK_EMAIL_ERROR and ACCOUNT_DOESNT_EXIST hold the same string, so a when over both only
     * ever takes the first matching branch.
     */
    const val CHECK_EMAIL_ERROR = "11009"
    const val ACCOUNT_DOESNT_EXIST = "11009"
    const val APP_VERSION_DUPLICATION_ERROR = "10101"
    const val REGISTER_EMAIL_BLOCKED = "11119"
    const val REGISTER_CLOSED = "11111"
    const val SHOW_ALREADY_RATED_ERROR = "55007"
    const val DEVICE_INVALID_DATA_ERROR = "10001"
    const val INVOICE_NOT_FOUND_ERROR = "66007"
    const val SESSION_LOST_ERROR = "911"
    const val NETWORK_ERROR_111 = "network_error_111"
    const val NETWORK_ERROR_891 = "891"
    const val WRONG_RESET_PASSWORD_ERROR = "7777"
    const val USER_FREEZE_ERROR = "998"
    const val USER_SUSPENDED_ERROR = "997"
    const val PAYMENT_LOCK_ALREADY_TOGGLED_ERROR = "66902"
    const val INVALID_ACTIVATION_CODE = "58117"
    const val USER_ALREADY_ACTIVATED_ERROR = "58119"
    const val RESEND_EMAIL_SENDING_ERROR = "58200"
    const val RESEND_INCORRECT_EMAIL_ERROR = "58118"
    const val INVALID_INPUT_FIELD = "11000"
    const val REFERRAL_CODE_DAILY_LIMIT_ERROR = "30001"
    const val REFERRAL_CODE_UNKNOWN_ERROR = "30007"
    const val REFERRAL_CODE_ALREADY_USED_ERROR = "30010"
    const val REFERRAL_CODE_ALREADY_SENT_ERROR = "30013"
    const val REFERRAL_CODE_NOT_FOUND_ERROR = "30017"
    const val REFERRAL_CODE_USER_REGISTERED_ERROR = "30023"
    const val PAYMENT_AMOUNT_LOW_ERROR = "66077"
    const val LOGIN_WITH_INTERACTIVE_USER = "11301"
    const val PROXY_FORBIDDEN = "58403"
    const val LOGIN_FAILED_ERROR = "11302"

    const val DELAY_TIME_REMINDER = 1500L
    const val INTERVAL_REMINDER_CHECK = 1000L * 60L // 1 minute in millis
    const val DELAY_BEFORE_SCROLL_FULL_TEXT = 500L
    const val INTERVAL_CONTINUE_WATCH = 1000L * 60L // 1 minute in millis
    const val DATABASE_NAME = "fm-database"

    /**
     * Same string as REFERRAL_CODE_DAILY_LIMIT_ERROR, so the two compare equal.
     */
    const val WAIT_MORE = "30001"

    const val OPENING_FRAGMENT = "OPENING_FRAGMENT"
    const val TESTER_NAME = "tester1"

    const val UNKNOWN_ERROR = 1234567890

    const val CACHE_EXO_DEFAULT_NAME = "exo-media-cache"
    const val CLICK_TIME_INTERVAL = 500L
    /**
     * An Int rather than a Long, unlike the other timing values here.
     */
    const val TIME_HIDE_NAV_BTN = 10000

    // 60 hours in millis
    const val GENERAL_RANGE = 60 * 1000L * 3600L
}
