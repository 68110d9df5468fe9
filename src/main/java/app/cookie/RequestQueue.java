package app.cookie;

import java.util.concurrent.ConcurrentLinkedQueue;

import acookie.sync.RequestQueueElement;

/**
 * The A-Cookie requests waiting to be sent, oldest first.
 */
public final class RequestQueue extends ConcurrentLinkedQueue<RequestQueueElement> {
}
