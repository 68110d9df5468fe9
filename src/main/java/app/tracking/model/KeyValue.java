/*
 * Pairs one string key with one string value; both fields are public and can be reassigned.
 */
package app.tracking.model;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
