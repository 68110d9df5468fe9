/*
 * Has a static instance slot and a constructor taking a MapCacheDbHelper and a RequestExecutor,
 * which creates a single-thread executor.
 */
package app.approach;

import app.approach.db.MapCacheDbHelper;
import app.tracking.deferred.RequestExecutor;

import java.util.concurrent.Executors;

public class TaskScheduler {

    public static TaskScheduler instance;

    public TaskScheduler(final MapCacheDbHelper db, final RequestExecutor requestExecutor) {
        Executors.newSingleThreadExecutor();
    }
}
