package app.adrequest.tasks;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import jp.co.weltalin.android.ads.adrequest.h_2;
import jp.co.weltalin.android.ads.adrequest.j_2;
import jp.co.weltalin.android.ads.core.b;
import jp.co.weltalin.android.ads.core.c;

import kotlin.Unit;

import app.reflect.support.e_2;

public final class AdRequestRunnable implements Runnable {
    public AdRequestRunnable(h_2 requestData) {
        this.requestData = requestData;
    }

    public final h_2 requestData;

    @Override
    public final void run() {
        final h_2 requestData = this.requestData;
        j_2 dispatcher = j_2.a;
        e_2.f(requestData, "$requestData");
        Context context = requestData.a_4;
        b userAgent = b.a_4;
        // The user agent is resolved under the class lock on b, so concurrent requests fill b.b
        // only once per successful lookup.
        synchronized (b.class) {
            e_2.f(context, "context");
            Objects.requireNonNull(b.a_4);
            if (e_2.a("", b.b)) {
                String defaultUserAgent = null;

                // The fallbacks run in order: the WebSettings default, then a fresh WebView's
                // settings, then the http.agent system property.
                try {
                    defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    try {
                        defaultUserAgent = (new WebView(context)).getSettings().getUserAgentString();
                    } catch (Exception e2) {
                        defaultUserAgent = System.getProperty("http.agent");
                    }
                }
                b.b = defaultUserAgent;
            }
        }

        final AdRequestTask task = new AdRequestTask(requestData);
        // On this path requests are tracked in j_2.b by ad unit id. A still-running earlier
        // request for the same unit is removed and cancelled with interruption, so only the newest
        // one per unit stays tracked.
        if (c.a.b()) {
            Map pendingRequests = j_2.b;
            e_2.c(pendingRequests);
            synchronized (pendingRequests) {
                j_2 dispatcher1 = j_2.a;
                String adUnitId = requestData.b;
                Objects.requireNonNull(dispatcher1);
                Map pReq = j_2.b;
                if (pReq == null) {
                    j_2.b = new HashMap();
                } else {
                    e_2.c(pReq);
                    Future future = (Future) pReq.get(adUnitId);
                    if (future != null) {
                        pReq = j_2.b;
                        e_2.c(pReq);
                        pReq.remove(adUnitId);
                        if (!future.isDone() && !future.isCancelled()) {
                            future.cancel(true);
                        }
                    }
                }

                try {
                    Map pReq1 = j_2.b;
                    e_2.c(pReq1);
                    pReq1.put(requestData.b, c.a(task));
                } catch (RejectedExecutionException rejectedExecutionException) {
                    Thread runnable = new Thread(task);
                    runnable.start();
                    Unit unit = Unit.INSTANCE;
                }
            }
        } else {
            // Here every request gets its own thread with no cancellation tracking.
            Thread thread = new Thread(task);
            thread.start();
        }
    }

}
