/*
 * Turns an optional Properties set into Approach settings: a fixed five-minute timeout, a mode, an
 * app id and API host values. The constructor checks the mode, and getMode falls back to "PROD".
 */
package app.approach;

import java.util.Properties;

public final class ApproachConfig {
  // Default values
  private static final String DEFAULT_MODE = "PROD";
  /**
   * 300 seconds, set on every instance, since no property is read for it.
   */
  private static final Integer DEFAULT_TIMEOUT_SECONDS = 5 * 60;

  public String mode;

  public String appId;

  public Integer timeoutSeconds;

  public String apiHost;

  public String apiHostOverride;

  public ApproachConfig(final Properties properties) {
    this.timeoutSeconds = DEFAULT_TIMEOUT_SECONDS;
    this.apiHost = null;
    this.apiHostOverride = null;
    this.appId = null;
    this.mode = null;

    if (properties == null) {
      return;
    }

    final String mode = properties.getProperty("CONFIG_KEY_MODE");
    // A missing mode becomes "PROD", but an unrecognized one such as "STAGING" leaves mode null.
    if (mode == null) {
      this.mode = DEFAULT_MODE;
    } else if (mode.equals("PROD") || mode.equals("TEST") || mode.equals("DEV")) {
      this.mode = mode;
    }

    this.appId = properties.getProperty("CONFIG_KEY_APPID");
    final String logging = properties.getProperty("CONFIG_KEY_LOGGING");

    final String apiHost = properties.getProperty("CONFIG_KEY_API_HOST");
    if (apiHost != null) {
      this.apiHost = apiHost;
    }

    final String apiHostOverride = properties.getProperty("CONFIG_KEY_API_HOST");
    if (apiHostOverride != null) {
      this.apiHostOverride = apiHostOverride;
    }

    final String defaultReferer = properties.getProperty("CONFIG_KEY_DEFAULT_REFERER");
  }

  /**
   * Never returns null: a null mode, whether from null properties or an unrecognized value, yields
   * "PROD".
   */
  public String getMode() {
    if (this.mode != null) {
      return this.mode;
    } else {
      return DEFAULT_MODE;
    }
  }
}
