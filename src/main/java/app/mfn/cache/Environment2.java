/*
 * Lists two environments, each declared with a string label.
 */
package app.mfn.cache;

public enum Environment2 {
    /** 本番環境 */
    Production("production"),
    /** 開発環境 */
    Develop("development");

    Environment2(String value) {
    }
}
