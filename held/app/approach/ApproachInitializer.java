/*
 * Sets up the shared ContextHolder once with the application context and a DeferredRequestClient,
 * which runs on a cached thread pool reused across calls.
 */
package app.approach;

import android.content.Context;

import app.tracking.deferred.DeferredRequestClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApproachInitializer {
    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static ContextHolder initialize(final Context app) {
        // A client is built on every call, but only the first call's client is stored; later ones
        // are dropped.
        DeferredRequestClient client = new DeferredRequestClient(app, executor);
        synchronized (ContextHolder.lock) {
            if (ContextHolder.INSTANCE.appContext == null) {
                ContextHolder.INSTANCE.appContext = app.getApplicationContext();
                ContextHolder.INSTANCE.requestClient = client;
            }
        }
        return ContextHolder.INSTANCE;
    }
}
