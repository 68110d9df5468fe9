package analytics.logging;

import org.json.JSONObject;

/**
 * The "auto_logging" object of one logging ID: whether screen changes are sent by themselves, and
 * whether a screen opened from a notification sends its campaign parameters. Absent keys are off.
 */
public class AutoLoggingSettings {

    public final boolean screenView;
    public final boolean campaign;

    public AutoLoggingSettings(JSONObject json) {
        this.screenView = json != null && json.optBoolean("screenview");
        this.campaign = json != null && json.optBoolean("campaign");
    }
}
