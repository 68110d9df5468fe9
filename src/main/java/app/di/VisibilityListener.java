/*
 * Callback pair notified when something is shown and when it is hidden.
 */
package app.di;

public interface VisibilityListener {
    void onShow();
    void onHide();
}
