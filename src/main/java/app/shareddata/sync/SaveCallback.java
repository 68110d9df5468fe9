/*
 * Callback interface that SaveSharedData invokes when its save run ends.
 */
package app.shareddata.sync;

public interface SaveCallback {

    /**
     * 共有データの保存完了
     */
    public void onFinished();

}
