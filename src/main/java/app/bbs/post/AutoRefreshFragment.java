/*
 * Gives subclasses a periodic refresh(). onResume posts a Runnable to the shared handler that
 * calls refresh() and then re-posts itself, but only when refreshIntervalSeconds is positive and
 * the user is logged in. onPause removes that Runnable. refreshIntervalSeconds starts at 0, and at
 * 0 neither method does anything.
 */
package app.bbs.post;

import android.os.Handler;

import app.di.subcomponents.MainContentFragment;
import jp.co.weltalin.cybevio.YJLoginManager;

public abstract class AutoRefreshFragment extends MainContentFragment {
    public Handler handler = new Handler();
    public int refreshIntervalSeconds = 0;
    public Runnable refreshTask;

    // stops the periodic refresh
    @Override
    public void onPause() {
        super.onPause();
        if (this.refreshIntervalSeconds > 0) {
            Handler handler = this.handler;
            if (handler != null) {
                Runnable task = this.refreshTask;
                handler.removeCallbacks(task);
                return;
            }
        }

    }

    // schedules the periodic refresh while logged in
    @Override
    public void onResume() {
        super.onResume();
        if (this.refreshIntervalSeconds > 0) {
            if (Boolean.valueOf(YJLoginManager.isLoggedIn(this.getContext()))) {
                // A new Runnable is stored on each resume, so onPause cancels the one posted by
                // the latest onResume.
                this.refreshTask = (Runnable)(new Runnable() {
                    @Override
                    public void run() {
                        AutoRefreshFragment.this.refresh();
                        // Re-posting after each refresh keeps the cycle going until onPause
                        // removes it; an interval of 30 seconds gives a delay of 30000 ms.
                        AutoRefreshFragment.this.handler.postDelayed(this, (long)(AutoRefreshFragment.this.refreshIntervalSeconds * 1000));
                    }
                });
                Handler handler = this.handler;
                Runnable task = this.refreshTask;
                // The first refresh comes one full interval after resume, not at once.
                handler.postDelayed(task, (long)(this.refreshIntervalSeconds * 1000));
            }

        }
    }

    public abstract void refresh();
}
