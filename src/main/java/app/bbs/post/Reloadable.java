/*
 * Declares a single reload() callback with no arguments and no result.
 */
package app.bbs.post;

public interface Reloadable {
    public abstract void reload();
}
