/*
 * Callback interface notified once a shared-data delete run ends.
 */
package app.shareddata.sync;

public interface DeleteCallback {

    /**
     * 共有データの削除完了
     *
     * 全ての接続先アプリから、すべての共有データが削除されたとき、または、タイムアウト処理が動作したときにコールされる。
     */
    public void onFinished();

}
