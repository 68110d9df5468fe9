/*
 * Abstract base type for DeferredRequestClient that declares no members.
 */
package app.tracking.deferred;

public abstract class DeferredRequestBase {
}
