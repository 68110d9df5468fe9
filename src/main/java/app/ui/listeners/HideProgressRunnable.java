/*
 * Hides the footer loading indicator of the recently browsed fragment's adapter, which is read
 * when run, not at construction.
 */
package app.ui.listeners;

public
final class HideProgressRunnable implements Runnable {
    public final RecentlyBrowsedFragment fragment;
    public
    HideProgressRunnable(final RecentlyBrowsedFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void run() {
        fragment.adapter.setFooterLoading(false);
    }
}
