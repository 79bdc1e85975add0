/*
 * Names the six bottom-menu destinations; the constants carry nothing beyond their name and
 * ordinal.
 */
package zalvovio.mobile.models.enums;

public enum BottomMenuTypes {
    HOME,
    FAVORITES,
    TV,
    VOD,
    RADIO,
    RECORD
}
