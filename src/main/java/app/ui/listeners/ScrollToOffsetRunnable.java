/*
 * Smoothly scrolls the report fragment's scrollView to the stored vertical offset, with x fixed at
 * 0.
 */
package app.ui.listeners;

public
final class ScrollToOffsetRunnable implements Runnable {
    public final ReportFragment fragment;
    public final float offset;
    public
    ScrollToOffsetRunnable(final ReportFragment fragment, final float offset) {
        super();
        this.fragment = fragment;
        this.offset = offset;
    }
    @Override
    public
    void run() {
        final ReportFragment fragment = this.fragment;
        final float offset = this.offset;
        // The int cast truncates, so an offset of 120.9 scrolls to 120.
        fragment.scrollView.smoothScrollTo(0, (int)offset);
    }
}
