/*
 * Tags each movie-player origin with a lowercase string key and maps a key back to its constant.
 */
package zalvovio.mobile.models.enums;

public enum MoviePlayerTypes {
    OFFLINE("offline"),
    SUB_CAT("sub_cat"),
    SEARCH("search"),
    MAIN_PAGE("main_page"),
    FAVORITE("favorite");

    private final String name;

    MoviePlayerTypes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The match is exact and case-sensitive; an unknown key, or null, falls back to MAIN_PAGE.
     */
    public static MoviePlayerTypes getByName(String name) {
        for (MoviePlayerTypes moviePlayerTypes : MoviePlayerTypes.values()) {
            if (moviePlayerTypes.getName().equals(name)) return moviePlayerTypes;
        }
        return MAIN_PAGE;
    }
}
