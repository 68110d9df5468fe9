/*
 * A type that carries no data: every instance equals every other instance and all hash to zero, so
 * a hash-based set holds at most one.
 */
package jp.co.weltalin.android.ads.sharedlib.omsdk;

public class YJFriendlyObstruction {

    @Override
    public boolean equals(Object o) {
        boolean result;
        // null and objects of other types fall through to false.
        if (o instanceof YJFriendlyObstruction) {

            YJFriendlyObstruction obj = (YJFriendlyObstruction) o;
            if (obj == null) {
                return false;
            }
            result = true;
            return result;
        }
        result = false;
        return result;
    }

    /**
     * All instances share the same hash value, consistent with equals.
     */
    @Override
    public int hashCode() {
        // 全インスタンスが等価なため、常に同じハッシュ値を返す
        return 0;
    }
}
