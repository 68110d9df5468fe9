/*
 * Asks the registrar to update the consumer URI with the value given at construction, in the
 * task's background step, keeping any PushException for the callback.
 */
package pushsdk.core;

import jp.co.weltalin.pushpf.util.PushException;

import app.push.util.CallbackTask;
import app.push.util.ErrorCallback;

/**
 * PushManagerが利用するAsyncTask。
 */
public class UpdateUriTask extends CallbackTask {
    public final PushManager pushManager;
    /**
     * Compared with the saved URI in updateConsumerUri. An equal value means the task does no
     * network work, while null always runs the registration check.
     */
    public final String consumerUri;


    /**
     * コンストラクタ
     *
     * @param pushManager プッシュ通知管理シングルトンクラスのインスタンス。
     * @param callback    コールバック。
     * @param consumerUri コンシューマURI。
     */
    public UpdateUriTask(final PushManager pushManager, final ErrorCallback callback, final String consumerUri) {
        super(callback);
        this.pushManager = pushManager;
        this.consumerUri = consumerUri;
    }

    /**
     * コンシューマURIを更新する。
     *
     * @param args 可変長引数ただし使用しない。
     * @return AsyncTask判定。
     */
    @Override
    public Object doInBackground(final Object[] args) {
        final String[] data = (String[]) args;
        try {
            this.pushManager.consumerRegistrar.updateConsumerUri(consumerUri);
        } catch (final PushException e) {
            // Kept in the inherited field rather than thrown, for the callback to report.
            exception = e;
        }
        return null;
    }


}
