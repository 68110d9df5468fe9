/*
 * Fetches shared data, first from the local AccountStore and otherwise from the SharedDataService
 * of each package returned by CollectionUtils.getSharedDataPackages. start returns a cached
 * SharedData at once when a V2 shared ID token is stored; otherwise it binds to every package and
 * posts a ten-second timeout. Each GetConnection reads the remote data and, depending on mode,
 * either ends with the first non-null result or merges fields across apps into mergedData.
 * finishOnce guards the single completion, and finishWith unbinds, persists the tokens, cancels
 * the timeout and passes the result or null to the callback.
 */
package app.shareddata.sync;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import app.tracking.model.AnalyticsTracker;
import app.tracking.util.LogLevel2;
import account.store.AccountStore;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sdk.SharedDataService;
import m.a.a.e.sharedata.SharedDataService2;

public class GetSharedData {

    public String tag = GetSharedData.class.getSimpleName();

    /**
     * Connection to one app's service; it writes into the outer sharedData and mergedData fields,
     * so all connections of a run share those results.
     */
    public class GetConnection implements ServiceConnection {

        public SharedDataService2 service;
        public GetSharedData owner;

        public GetConnection(GetSharedData owner) {
            this.owner = owner;
            // Every constructed connection resets these outer fields, so the merge starts from a
            // SharedData holding four empty strings.
            sharedData = null;
            mergedData = new SharedData("", "", "", "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            service = SharedDataService2.SharedDataServiceStub.asInterface(iBinder);
            boolean finish = false;
            try {
                sharedData = service.getSharedData();
            } catch (RemoteException e) {
                LogLevel2.error(tag, "failed to get shared data.");
            }
            if (sharedData != null) {
                // mode 0: 最初に取得できた共有データで終了する。mode 2: 各アプリの共有データを統合する。
                if (mode == 0) {
                    finishOnce(owner, sharedData);
                    finish = true;
                } else if (mode == 2) {
                    // A non-empty field overwrites the earlier value, so for each field the last
                    // app to answer with a value wins; if app A supplies a refresh token and app B
                    // an ID token, mergedData holds both.
                    if (!TextUtils.isEmpty(sharedData.firstSharedToken)) {
                        mergedData.firstSharedToken = sharedData.firstSharedToken;
                    }
                    if (!TextUtils.isEmpty(sharedData.sharedRefreshToken)) {
                        mergedData.sharedRefreshToken = sharedData.sharedRefreshToken;
                    }
                    if (!TextUtils.isEmpty(sharedData.sharedIdToken)) {
                        mergedData.sharedIdToken = sharedData.sharedIdToken;
                    }
                    if (!TextUtils.isEmpty(sharedData.fidoLogListJson)) {
                        mergedData.fidoLogListJson = sharedData.fidoLogListJson;
                    }
                    // 4項目がすべてそろったら、処理を終える。
                    if (!TextUtils.isEmpty(mergedData.firstSharedToken) &&
                            !TextUtils.isEmpty(mergedData.sharedRefreshToken) &&
                            !TextUtils.isEmpty(mergedData.sharedIdToken) &&
                            !TextUtils.isEmpty(mergedData.fidoLogListJson)) {
                        finishOnce(owner, mergedData);
                        finish = true;
                    }
                }
            }
            // A connection that did not end the run counts off bindCount. When the last one
            // answers, mode 0 ends with null, and mode 2 returns the partial merge only if it has
            // a refresh token. For any other mode value, no branch here ends the run, leaving that
            // to the timeout.
            if (!finish) {
                bindCount -= 1;
                if (bindCount <= 0) {
                    if (mode == 0) {
                        finishOnce(owner, null);
                    } else if (mode == 2) {
                        if (TextUtils.isEmpty(mergedData.sharedRefreshToken)) {
                            finishOnce(owner, null);
                        } else {
                            finishOnce(owner, mergedData);
                        }
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    }

    /**
     * Ends the run with null after the delay posted in start, unless finished is already set.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!finished) {
                finished = true;
                LogLevel2.warn(tag, "GetSharedData is timeout.");
                finishWith(null);
            }
        }
    };

    public int mode;
    public int bindCount;
    public boolean finished;
    public Context context;
    public Handler handler;
    public SharedData sharedData;
    public SharedData mergedData;
    public GetCallback callback;
    public AccountStore sharedDataStore;
    public AnalyticsTracker errorReporter;
    public List<GetConnection> connections;

    public GetSharedData(Context context) {
        this.context = context;
        sharedDataStore = AccountStore.getInstance();
        errorReporter = new AnalyticsTracker(context, YJLoginManager.getInstance().getClientId());
    }

    /**
     * Entry point used by the connections; synchronizing on owner makes the finished check-and-set
     * one step, so only the first caller reaches finishWith.
     */
    public static void finishOnce(GetSharedData owner, SharedData sharedData) {
        synchronized (owner) {
            if (!owner.finished) {
                owner.finished = true;
                owner.finishWith(sharedData);
            }
        }
    }

    /**
     * connections is null when start took the cached path on a new instance, which is why
     * unbinding is guarded.
     */
    public final synchronized void finishWith(SharedData sharedData) {
        if (context != null) {
            if (connections != null) {
                boolean anyUnbindError = false;
                for (GetConnection connection : connections) {
                    try {
                        context.unbindService(connection);
                    } catch (Exception e) {
                        LogLevel2.warn(tag, "Unknown unbindService error.");
                        LogLevel2.warn(tag, e.getMessage());
                        anyUnbindError = true;
                    }
                }
                if (anyUnbindError) {
                    errorReporter.sendEvent("get_shared", "unbind_service_error");
                }
            }
            // Data without a refresh token is passed to the callback but not persisted; the first
            // shared token is saved only together with a refresh token.
            if (sharedData != null && !TextUtils.isEmpty(sharedData.sharedRefreshToken)) {
                sharedDataStore.saveSnonce(context, sharedData.sharedRefreshToken);
                if (!TextUtils.isEmpty(sharedData.firstSharedToken)) {
                    sharedDataStore.saveV1SharedIdToken(context, sharedData.firstSharedToken);
                }
            }
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        if (callback != null) {
            callback.onSharedData(sharedData);
        }
        handler = null;
        callback = null;
        context = null;
    }

    /**
     * mode decides how connection results end the run (0 or 2 in GetConnection); must run on a
     * Looper thread because of new Handler().
     */
    public void start(GetCallback callback, int mode) {
        this.callback = callback;
        handler = new Handler();
        handler.postDelayed(timeoutTask, 10 * 1000);
        this.mode = mode;
        finished = false;
        bindCount = 0;
        SharedData cached = null;
        // A stored V2 shared ID token skips the remote fetch. The cached object combines the
        // stored V1 token, snonce, V2 token and FIDO log list, using an empty string when no log
        // list is stored.
        String v2SharedIdToken = sharedDataStore.getV2SharedIdToken(context);
        if (!TextUtils.isEmpty(v2SharedIdToken)) {
            cached = new SharedData(sharedDataStore.getV1SharedIdToken(context),
                                    sharedDataStore.getSharedSnonce(context),
                                    v2SharedIdToken,
                                    sharedDataStore.getFidoLogList(context) == null ? "" : sharedDataStore.getFidoLogList(context).toString()
            );
        }
        if (cached != null) {
            finishWith(cached);
        } else {
            List<String> appList = CollectionUtils.getSharedDataPackages(context);
            connections = new ArrayList<>();
            boolean anyBindError = false;
            for (String app : appList) {
                try {
                    GetConnection connection = new GetConnection(this);
                    // The intent carries the service class name both as its action and as the
                    // explicit component within the package.
                    Intent intent = new Intent(SharedDataService.class.getName());
                    intent.setClassName(app, SharedDataService.class.getName());
                    boolean result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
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
                errorReporter.sendEvent("get_shared", "bind_service_error");
            }
            // With no successful bind, no connection will ever end the run, so it finishes
            // immediately with null.
            if (bindCount == 0) {
                LogLevel2.error(tag, "bind service error.");
                finishWith(null);
            }
        }
    }

}
