/*
 * Runs one ad request off the caller's thread. First it fills the shared SdkUserAgent.userAgent
 * once, under a lock on SdkUserAgent's class. Then it wraps the request data in an AdRequestTask
 * and starts it. When TaskExecutor.INSTANCE.releaseIfStopped() returns true, the task goes to
 * TaskExecutor and its Future is kept in MainThreadDispatcher.pendingRequests under the ad unit
 * id. Otherwise the task runs on a plain new thread and is not tracked.
 */
package app.adrequest.tasks;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import jp.co.weltalin.android.ads.adrequest.AdRequestData;
import jp.co.weltalin.android.ads.adrequest.MainThreadDispatcher;
import jp.co.weltalin.android.ads.core.SdkUserAgent;
import jp.co.weltalin.android.ads.core.TaskExecutor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestRunnable implements Runnable {
    public AdRequestRunnable(AdRequestData requestData) {
        this.requestData = requestData;
    }

    public final AdRequestData requestData;

    @Override
    public final void run() {
        final AdRequestData requestData = this.requestData;
        MainThreadDispatcher dispatcher = MainThreadDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(requestData, "$requestData");
        Context context = requestData.getContext();
        SdkUserAgent userAgent = SdkUserAgent.INSTANCE;
        // The class lock makes the check and the set of the user agent one step. Concurrent runs
        // therefore resolve it only once, while it still equals the empty string.
        synchronized (SdkUserAgent.class) {
            Intrinsics.checkNotNullParameter(context, "context");
            Objects.requireNonNull(SdkUserAgent.INSTANCE);
            if (Intrinsics.areEqual("", SdkUserAgent.userAgent)) {
                String defaultUserAgent = null;

                // Falls back in three steps: the platform default user agent, then the agent of a
                // newly made WebView, then the http.agent system property. Whatever the last step
                // yields is stored, null included. A null is not equal to the empty string, so
                // later runs do not try again.
                try {
                    defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    try {
                        defaultUserAgent = (new WebView(context)).getSettings().getUserAgentString();
                    } catch (Exception e2) {
                        defaultUserAgent = System.getProperty("http.agent");
                    }
                }
                SdkUserAgent.userAgent = defaultUserAgent;
            }
        }

        final AdRequestTask task = new AdRequestTask(requestData);
        // On this path requests are tracked in MainThreadDispatcher.pendingRequests by ad unit id. A still-running earlier
        // request for the same unit is removed and cancelled with interruption, so only the newest
        // one per unit stays tracked.
        if (TaskExecutor.INSTANCE.releaseIfStopped()) {
            Map pendingRequests = MainThreadDispatcher.pendingRequests;
            Intrinsics.checkNotNull(pendingRequests);
            // Locking the map keeps the lookup, cancel and replacement for one ad unit from
            // interleaving with another run doing the same.
            synchronized (pendingRequests) {
                MainThreadDispatcher dispatcher1 = MainThreadDispatcher.INSTANCE;
                String adUnitId = requestData.getAdUnitId();
                Objects.requireNonNull(dispatcher1);
                Map pReq = MainThreadDispatcher.pendingRequests;
                if (pReq == null) {
                    MainThreadDispatcher.pendingRequests = new HashMap();
                } else {
                    Intrinsics.checkNotNull(pReq);
                    Future future = (Future) pReq.get(adUnitId);
                    if (future != null) {
                        pReq = MainThreadDispatcher.pendingRequests;
                        Intrinsics.checkNotNull(pReq);
                        pReq.remove(adUnitId);
                        if (!future.isDone() && !future.isCancelled()) {
                            // cancel(true) may interrupt the thread of the older request. Its
                            // entry was already removed, so the new Future takes its place below.
                            future.cancel(true);
                        }
                    }
                }

                try {
                    Map pReq1 = MainThreadDispatcher.pendingRequests;
                    Intrinsics.checkNotNull(pReq1);
                    // submit runs inside the same lock, so the stored Future is in place before
                    // another run can look up this unit.
                    pReq1.put(requestData.getAdUnitId(), TaskExecutor.INSTANCE.submit(task));
                } catch (RejectedExecutionException rejectedExecutionException) {
                    // When the executor rejects the task, it still runs on a new thread, but no
                    // Future is stored, so this unit is left with no tracked request.
                    Thread runnable = new Thread(task);
                    runnable.start();
                    Unit unit = Unit.INSTANCE;
                }
            }
        } else {
            // On this path the task starts on its own thread and cannot be cancelled through the
            // pending map.
            Thread thread = new Thread(task);
            thread.start();
        }
    }

}
