package app.analytics.internal;

/**
 * <p>ログの項目を保持するクラスです。
 */
public class LogParams extends ParamMap {

}
