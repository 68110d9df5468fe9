/*
 * Runnable that restarts the configure activity's stock search from the first page, reaching the
 * activity through the text watcher it holds.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

public final class ConfigSetupRunnable implements Runnable {
    public final NewsSearchTextWatcher watcher;

    public ConfigSetupRunnable(NewsSearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        YFinNewsIndividualWidgetConfigureActivity activity = this.watcher.activity;
        // 状態を初期化して再検索する
        activity.page = 1;
        activity.loading = false;
        activity.endReached = false;
        // The status label is set before searchStocks is called, so the label already shows this
        // string while that search runs.
        activity.loadingText.setText(activity.getString(2131756145));
        this.watcher.activity.searchStocks();
    }
}
