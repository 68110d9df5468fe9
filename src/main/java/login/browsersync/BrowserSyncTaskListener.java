/*
 * Empty interface. BrowserSyncLoginTask casts every implementer to BrowserSyncActivity.
 */
package login.browsersync;

public interface BrowserSyncTaskListener {
}
