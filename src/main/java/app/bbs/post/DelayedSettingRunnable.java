/*
 * When run, sets the held portfolio edit fragment's edit state to 2 and does nothing else.
 */
package app.bbs.post;

public final class DelayedSettingRunnable implements Runnable {
    public final PortfolioEditFragment host;

    public DelayedSettingRunnable(PortfolioEditFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.setEditState(2);
    }
}
