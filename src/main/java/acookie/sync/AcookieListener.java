/*
 * Empty interface with no methods; AcookieStore implements it as a marker type.
 */
package acookie.sync;

public interface AcookieListener {
}
