/*
 * Callback for the toolbar list-style toggle, passing the isList flag.
 */
package zalvovio.mobile.models.interfaces;

public interface OnToolbarListStyleClicked {
    void onToolbarListStyleClicked(boolean isList);
}
