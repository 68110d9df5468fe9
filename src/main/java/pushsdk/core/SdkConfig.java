/*
 * Holds SDK settings with their defaults and copies them through clone.
 */
package pushsdk.core;

import app.push.util.Logger2;

/**
 * プッシュ通知 SDK設定保持クラス。
 */
public class SdkConfig implements Cloneable {
    public static final String logTag = SdkConfig.class.getSimpleName();

    public String serviceName = "";
    public int logLevel = 1;
    public String keyPrefix = "";
    public int retryCount = 1;
    public int timeout = 1;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        // The copy is shallow: the clone shares its String values with the original, while the
        // ints are copied.
        try {
            // シャローコピーの実行(参照型は新たなインスタンスを生成していないので注意)
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // SdkConfigはCloneableインターフェースを実装しているから、ここでの例外発生は本来ありえない。
            Logger2.warn(logTag, e.toString());
            return null;
        }
    }

    /**
     * LogLevel
     */
    public enum LogLevel2 {
        /**
         * Declared in this order, so the ordinals run from 0 for VERBOSE to 4 for ERROR.
         */
        VERBOSE, DEBUG, INFO, WARNING, ERROR
    }
}
