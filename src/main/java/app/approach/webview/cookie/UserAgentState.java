package app.approach.webview.cookie;

/**
 * The user agent sent with PV requests: the system one, the app's extra part, and the two
 * joined (rebuilt when the extra part changes).
 */
public class UserAgentState {
  public String defaultUserAgent = "";
  public String extraUserAgent = null;
  public boolean extraUserAgentChanged = false;
  public String userAgent = null;
}
