/*
 * Declares an interface with no methods or constants.
 */
package acookie.sync;

public interface CookieObserver {
}
