/*
 * Callback pair for toolbar search: one receives the query text, the other reports closing.
 */
package zalvovio.mobile.models.interfaces;

public interface OnToolbarSearchListener {
    void onSearchPressed(String query);

    void onClosed();
}
