package jp.co.weltalin.android.ads.sharedlib.omsdk;

public class YJFriendlyObstruction {

    /**
     * All instances compare equal, since the class has no fields to compare.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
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
     * Because of this, instances cannot serve as HashMap keys or HashSet members.
     */
    @Override
    public int hashCode() {
        // ハッシュ値は提供せず、常にNullPointerExceptionを送出する
        throw new NullPointerException();
    }
}
