/*
 * Empty marker type for the host the update loader callbacks receive.
 */
package app.sso.update;

public interface UpdateHost {
}
