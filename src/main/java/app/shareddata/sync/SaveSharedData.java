/*
 * Writes one SharedData object to the SharedDataService of each package returned by
 * CollectionUtils.getSharedDataPackages. start first fills the data's first shared token and FIDO
 * log list from AccountStore, then binds to every package and schedules a five-second TimerTask.
 * Each SaveConnection pushes the data with setSharedData and counts itself off the shared
 * bindCount. The run ends once through release: when the last connection arrives, when the timeout
 * fires, or directly when no bind succeeds. The finished flag lets only the first of the
 * connection and timeout paths proceed.
 */
package app.shareddata.sync;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.presenter.CollectionUtils;
import app.tracking.model.AnalyticsTracker;
import app.tracking.util.LogLevel2;
import account.store.AccountStore;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sdk.SharedDataService;
import m.a.a.e.sharedata.SharedDataService2;

/**
 * 共有データ保存処理
 *
 * 各アプリのSharedDataServiceに接続して共有データを保存し、全ての接続先で保存処理が終わったら、処理を終える。
 * 処理の終了時にバインドを解除し、同時にタイムアウト用のTimerもキャンセルする。
 *
 */
public class SaveSharedData {

    public final String tag = SaveSharedData.class.getSimpleName();

    /**
     * All connections hold the same data instance, so the fields filled in start reach every app.
     */
    public class SaveConnection implements ServiceConnection {

        public SharedData data;
        public SharedDataService2 service;
        public SaveSharedData owner;

        public SaveConnection(SharedData sharedData, SaveSharedData owner) {
            this.data = sharedData;
            this.owner = owner;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            service = SharedDataService2.SharedDataServiceStub.asInterface(iBinder);
            try {
                service.setSharedData(data);
            } catch (RemoteException e) {
                LogLevel2.error(tag, "Failed to save shared data.");
                LogLevel2.error(tag, e.getMessage());
            }
            // The decrement also happens when setSharedData threw, so a failing app does not hold
            // the run open; with 2 successful binds, the second callback reaches 0.
            bindCount -= 1;
            if (bindCount <= 0) {
                // Locking on owner serializes this check-and-set with release, which is
                // synchronized on the same instance.
                synchronized (owner) {
                    if (!owner.finished) {
                        owner.finished = true;
                        owner.release();
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    }

    /*
     * timeoutTask: サービス接続タイムアウト時に実行する処理を定義する
     *
     */
    public TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own background thread rather than the main thread, so release
            // can be entered from there.
            if (!finished) {
                finished = true;
                LogLevel2.warn(tag, "SaveSharedData is timeout.");
                release();
            }
        }
    };

    public int bindCount = 0;              ///< バインディング回数
    public boolean finished;               ///< サービス接続完了
    public Context context;                ///< コンテキスト
    public Timer timer;                    ///< タイムアウト用Timer
    public SaveCallback callback;          ///< コールバック
    public AnalyticsTracker errorReporter; ///< エラー報告
    public List<SaveConnection> connections;   ///< サービス接続

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public SaveSharedData(Context context) {
        this.context = context;
        errorReporter = new AnalyticsTracker(context, YJLoginManager.getInstance().getClientId());
    }

    /**
     * サービス接続の終了
     *
     * サービス接続を解除して、メモリ解放、タイムアウト用Timerのキャンセルを行う。
     */
    public final synchronized void release() {
        // Requires start to have assigned connections while context is still non-null; context is
        // set to null at the end, so later calls skip unbinding.
        if (context != null) {
            boolean anyUnbindError = false;
            for (SaveConnection connection : connections) {
                try {
                    context.unbindService(connection);
                } catch (Exception e) {
                    LogLevel2.warn(tag, "Unknown unbindService error.");
                    LogLevel2.warn(tag, e.getMessage());
                    anyUnbindError = true;
                }
            }
            if (anyUnbindError) {
                errorReporter.sendEvent("save_shared", "unbind_service_error");
            }
        }
        if (timer != null) {
            // Cancelling the Timer ends its thread and drops the pending task. A TimerTask cannot
            // be scheduled twice, so timeoutTask limits this instance to one start.
            timer.cancel();
        }
        if (callback != null) {
            callback.onFinished();
        }
        timer = null;
        callback = null;
        context = null;
    }

    /**
     * 共有データ保存処理
     *
     * 共有データを各SharedDataServiceに保存するためサービス接続を開始する。
     * 同時にタイムアウト用のTimerTaskを開始させる。<br>
     *
     * また、保存済みのV1共有IDトークンとFidoログも取得して、共有データに含めるようにしている。
     *
     * @param data 共有データ
     * @param cb 完了時に呼び出されるコールバック
     */
    public synchronized void start(SharedData data, SaveCallback cb) {
        // start is synchronized, so a connection callback that reaches release waits until all
        // binds have been issued.
        this.callback = cb;
        timer = new Timer();
        // 5 * 1000 ms gives the save run five seconds to complete.
        timer.schedule(timeoutTask, 5 * 1000);
        finished = false;
        List<String> appList = CollectionUtils.getSharedDataPackages(context);
        connections = new ArrayList<>();
        boolean anyBindError = false;
        // This mutates the caller's object: firstSharedToken is replaced by the stored V1 token,
        // and the FIDO log list becomes its string form, or an empty string when none is stored.
        data.firstSharedToken = AccountStore.getInstance().getV1SharedIdToken(context);
        // このタイミングでFidoログを取得する
        data.fidoLogListJson = AccountStore.getInstance().getFidoLogList(context) == null ? "" : AccountStore.getInstance().getFidoLogList(context).toString();
        for (String app : appList) {
            try {
                SaveConnection connection =
                    new SaveConnection(data, this);
                Intent intent = new Intent();
                intent.setClassName(app, SharedDataService.class.getName());
                boolean result = context.bindService(
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE);
                // Only successful binds are counted, but each created connection is kept so that
                // release unbinds it.
                if (result) {
                    bindCount += 1;
                }
                connections.add(connection);
            } catch (Exception e) {
                LogLevel2.warn(tag, "Unknown bindService error.");
                LogLevel2.warn(tag, e.getMessage());
                anyBindError = true;
            }
        }
        if (anyBindError) {
            errorReporter.sendEvent("save_shared", "bind_service_error");
        }
        // With no successful bind, no connection will call release, so it is called here and the
        // callback fires immediately.
        if (bindCount == 0) {
            LogLevel2.error(tag, "bind service error.");
            release();
        }
    }

}
