/*
 * Process-wide singleton holding the application context and deferred request client;
 * ApproachInitializer fills both once while holding lock.
 */
package app.approach;

import android.content.Context;

import app.tracking.deferred.DeferredRequestClient;

public class ContextHolder {
	public static ContextHolder INSTANCE = new ContextHolder();
	public static Object lock = new Object();
	public Context appContext = null;

	public DeferredRequestClient requestClient = null;
}
