/*
 * Runs a consumer URI check followed by a topic update in the task's background step, keeping any
 * PushException for the callback passed to the constructor.
 */
package pushsdk.core;

import jp.co.weltalin.pushpf.util.PushException;

import app.push.util.CallbackTask;
import app.push.util.ErrorCallback;

/**
 * PushManagerが利用するAsyncTask。
 */
public class RegisterTask extends CallbackTask {
    public final PushManager pushManager;
    /**
     * コンストラクタ
     *
     * @param pushManager プッシュ通知管理シングルトンクラスのインスタンス。
     * @param callback    コールバック。
     */
    public RegisterTask(final PushManager pushManager, final ErrorCallback callback) {
        super(callback);
        this.pushManager = pushManager;
    }

    /**
     * コンシューマURIを更新した後、購読情報を更新する。
     * @param args 可変長引数。4つの文字列(先頭は真偽値を表す文字列)。
     * @return AsyncTask判定。
     */
    @Override
    public Object doInBackground(final Object[] args) {
        // args must be a String array of four. data[0] is read by Boolean.parseBoolean, so only
        // "true", in any letter case, gives true.
        final String[] data = (String[]) args;
        try {
            // Passing null forces the full registration check. If that check throws, the topic
            // update is skipped and the exception is kept in the inherited field.
            pushManager.consumerRegistrar.updateConsumerUri(null);
            pushManager.subscriptionClient.updateTopics(Boolean.parseBoolean(data[0]), data[1], data[2], data[3]);
        } catch (final PushException e) {
            exception = e;
        }
        return null;
    }

}
