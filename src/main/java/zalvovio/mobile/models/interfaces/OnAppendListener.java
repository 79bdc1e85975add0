/*
 * Callback that receives the int id of a clicked link.
 */
package zalvovio.mobile.models.interfaces;

public interface OnAppendListener {
    void clickLink(int id);
}
