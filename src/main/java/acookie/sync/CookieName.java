/*
 * Immutable holder for one string value, which may be null.
 */
package acookie.sync;

public final class CookieName {
    public final String value;

    public CookieName(String str) {
        this.value = str;
    }
}
