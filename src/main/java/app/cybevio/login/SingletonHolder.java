/*
 * Holds one static SingletonHolder reference, initially null, that any caller can set and read.
 */
package app.cybevio.login;

public class SingletonHolder {
    public static SingletonHolder instance;
}
