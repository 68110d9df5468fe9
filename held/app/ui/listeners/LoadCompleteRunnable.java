package app.ui.listeners;

/**
 * Clears isLoggedIn. Progress and preferences are reset only while q6() is non-null.
 */
public final class LoadCompleteRunnable implements k.b.a.d.a {
    public LoadCompleteRunnable(BbsTopFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BbsTopFragment host = this.host;
        host.isLoggedIn = false;
        if (host.q6() != null) {
            host.hideProgress(host.rootView);
            host.resetPreferences(host.q6().getApplicationContext());
        }
    }

    private final BbsTopFragment host;
}
