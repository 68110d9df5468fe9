/*
 * Pairs a key string with an id string, both initially null.
 */
package app.model;

public class Token {
    public String key;
    public String id;
}
