/*
 * Class constructed from an ExecutorService; it declares no fields or methods.
 */
package app.tracking.deferred;

import java.util.concurrent.ExecutorService;

public class RequestExecutor {

    public RequestExecutor(final ExecutorService executor) {
    }
}
