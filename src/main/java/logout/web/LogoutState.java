/*
 * Mutable finished flag shared by the logout web view client and its timeout runnable.
 */
package logout.web;

public class LogoutState {
	public boolean finished = false;

	public LogoutState(LogoutTimeoutRunnable runnable) {
	}
}
