/*
 * Clears shared data in each package returned by CollectionUtils.getSharedDataPackages by binding
 * to that package's SharedDataService and calling clearSharedData once connected. start binds to
 * all packages and posts a ten-second timeout on a Handler. Each connection decrements the shared
 * bindCount, and the run ends through release when the last connection arrives, when the timeout
 * fires, or straight away when no bind succeeded. The finished flag lets only the first of the
 * connection path and the timeout path reach release, which unbinds, cancels the timeout and
 * notifies the callback.
 */
package app.shareddata.sync;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import app.tracking.model.AnalyticsTracker;
import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedDataService;
import m.a.a.e.sharedata.SharedDataService2;

public class DeleteSharedData {

    public String tag = DeleteSharedData.class.getSimpleName();

    /**
     * Connection to one package's service; it clears the remote data as soon as the binder arrives
     * and then counts itself off the outer bindCount.
     */
    public class DeleteConnection implements ServiceConnection {

        public SharedDataService2 service;
        public DeleteSharedData owner;

        public DeleteConnection(DeleteSharedData owner) {
            this.owner = owner;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            service = SharedDataService2.SharedDataServiceStub.asInterface(iBinder);
            try {
                service.clearSharedData();
            } catch (RemoteException e) {
                LogLevel2.error(tag, "failed to delete shared data.");
            }
            // The decrement also happens after a RemoteException, so one failing app still lets
            // the run finish; with 3 successful binds, the third connection brings the count to 0
            // and triggers release.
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

    /**
     * Posted in start; if nothing has set finished within the delay, it ends the run itself.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!finished) {
                finished = true;
                LogLevel2.warn(tag, "DeleteSharedIdToken is timeout.");
                release();
            }
        }
    };

    public int bindCount = 0;
    public boolean finished;
    public Context context;
    public Handler handler;
    public DeleteCallback callback;
    public AnalyticsTracker errorReporter;
    public List<DeleteConnection> connections;


    public DeleteSharedData(Context context) {
        this.context = context;
        errorReporter = new AnalyticsTracker(context, YJLoginManager.getInstance().getClientId());
    }

    /**
     * Unbinds every recorded connection and sends one analytics event if any unbind threw, then
     * removes the pending timeout and calls the callback. Clearing handler, callback and context
     * afterwards means any later call does nothing beyond these null checks.
     */
    public final synchronized void release() {
        if (context != null) {
            boolean anyUnbindError = false;
            for (DeleteConnection connection : connections) {
                try {
                    context.unbindService(connection);
                } catch (Exception e) {
                    LogLevel2.warn(tag, "Unknown unbindService error.");
                    LogLevel2.warn(tag, e.getMessage());
                    anyUnbindError = true;
                }
            }
            if (anyUnbindError) {
                errorReporter.sendEvent("delete_shared", "unbind_service_error");
            }
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
        if (callback != null) {
            callback.onFinished();
        }
        handler = null;
        callback = null;
        context = null;
    }

    /**
     * Must run on a thread with a Looper, because new Handler() attaches to the current thread's
     * looper.
     */
    public void start(DeleteCallback callback) {
        this.callback = callback;
        handler = new Handler();
        // 10 * 1000 ms gives the services ten seconds to connect.
        handler.postDelayed(timeoutTask, 10 * 1000);
        finished = false;
        List<String> appList = CollectionUtils.getSharedDataPackages(context);
        connections = new ArrayList<>();
        boolean anyBindError = false;
        for (String app : appList) {
            try {
                DeleteConnection connection = new DeleteConnection(this);
                Intent intent = new Intent();
                intent.setClassName(app, SharedDataService.class.getName());
                boolean result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (result) {
                    // Only successful binds are counted, but each created connection is kept so
                    // that release unbinds it.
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
            errorReporter.sendEvent("delete_shared", "bind_service_error");
        }
        // With no successful bind, no onServiceConnected will arrive to end the run, so release is
        // called directly.
        if (bindCount == 0) {
            LogLevel2.error(tag, "bind service error.");
            release();
        }
    }

}
