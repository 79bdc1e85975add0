/*
 * Callback for the toolbar edit button, passing the editing flag.
 */
package zalvovio.mobile.models.interfaces;

public interface OnToolbarEditClicked {

    void onEditPressed(boolean editing);
}
