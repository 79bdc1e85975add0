/*
 * Gives each toolbar variant an int id from 1 to 16 and maps an id back to its variant, so the
 * choice can be passed around as a plain int.
 */
package zalvovio.mobile.models;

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
     * Linear search over all constants; an id outside 1 to 16, such as 0 or 17, quietly yields
     * EDITABLE.
     */
    public static ToolbarTypes getById(int id) {
        for (ToolbarTypes toolbarTypes : ToolbarTypes.values()) {
            if (id == toolbarTypes.getValue()) return toolbarTypes;
        }
        return EDITABLE;
    }
}
