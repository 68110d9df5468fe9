/*
 * Handles pull-to-refresh on the recently browsed screen. It reloads everything only outside
 * delete-all and edit modes, and in every case posts a delayed stop runnable on the main looper.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RecentlyBrowsedFragment owner;

    /**
     * インスタンスをセットします。
     * プルリフレッシュ発動時の処理を定義します。
     * */
    public RefreshListener(final RecentlyBrowsedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        final RecentlyBrowsedFragment owner = this.owner;
        // In either edit mode no reload happens, but the delayed runnable below is still posted.
        if (!owner.deleteAllMode && !owner.editMode) {
            owner.refreshAll();
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // The delay comes from the refresh_freeze_time integer resource.
        handler.postDelayed(
                new RefreshStopRunnable3(owner),
                owner.getResources().getInteger(R.integer.refresh_freeze_time)
        );
    }

}
