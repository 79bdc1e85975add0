/*
 * Pairs each toolbar variant with an int id from 1 to 16 and turns an id back into its variant.
 */
package zalvovio.mobile.models.enums;

public enum ToolbarTypes {
    MAIN(1),
    EDITABLE(2),
    SIMPLE(3),
    FAQ(4),
    INVOICE(5),
    TITLE_SEARCH(6),
    PROFILE(7),
    SEARCH(8),
    BROADCAST(9),
    LIVE(10),
    FORGOT_PASSWORD(11),
    FAVORITE(12),
    VOD(13),
    VOD_SUB(14),
    VERIFICATION(15),
    UPDATE(16);

    private final int value;

    ToolbarTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Walks every constant comparing ids; any id not in 1 to 16 returns EDITABLE rather than
     * throwing.
     */
    public static ToolbarTypes getById(int id) {
        for (ToolbarTypes toolbarTypes : ToolbarTypes.values()) {
            if (id == toolbarTypes.getValue()) return toolbarTypes;
        }
        return EDITABLE;
    }
}
