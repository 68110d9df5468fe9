package app.model.broker;

/**
 * One broker row of the broker select dialog: what it shows, where its link or app goes, and the
 * log names sent on a launch. Unset fields stay null (iconResId 0).
 */
public class AppItem {
    public String name;
    public String description;
    public int iconResId;
    public String url;
    public String appUri;
    public String packageName;
    public String appName;
    public String successLogName;
    public String failureLogName;
}
