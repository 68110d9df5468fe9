package app.shareddata.sync;

import jp.co.weltalin.cybevio.sdk.SharedData;

/**
 * Called once per start; null covers failure, timeout, and no usable data.
 */
public interface GetCallback {

    /**
     * 共有データの取得完了
     *
     * 取得された共有データが渡される。<br>
     * 取得に失敗した場合には、 {@code null} が渡される。<br>
     *
     * @param sharedData 共有データ
     */
    public void onSharedData(SharedData sharedData);

}
