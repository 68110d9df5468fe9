/*
 * Parcelable holder for the tokens and the FIDO log JSON that apps exchange across processes. The
 * Parcel constructor and writeToParcel move the four strings in one fixed order. getIdToken picks
 * which ID token a reader should use.
 */
package jp.co.weltalin.cybevio.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * プロセス間で受け渡す際に使用するModelクラス
 */

public final class SharedData implements Parcelable {

    /** v1SharedIdToken */
    public String firstSharedToken;

    /** snonce */
    public String sharedRefreshToken;

    /** IdToken */
    public String sharedIdToken;

    /** FIDOログ */
    public String fidoLogListJson;

    public SharedData(final String sharedRefreshToken, final String sharedIdToken) {
        // This two-token form fills the v1 token and the FIDO log with empty strings. getIdToken
        // and SharedDataService both treat these as absent.
        this.firstSharedToken = "";
        this.sharedRefreshToken = sharedRefreshToken;
        this.sharedIdToken = sharedIdToken;
        this.fidoLogListJson = "";
    }

    public SharedData(final String firstSharedToken, final String sharedRefreshToken, final String sharedIdToken, @Nullable final String fidoLogList) {
        this.firstSharedToken = firstSharedToken;
        this.sharedRefreshToken = sharedRefreshToken;
        this.sharedIdToken = sharedIdToken;
        // May be null; Parcel.writeString and readString carry null through unchanged.
        this.fidoLogListJson = fidoLogList;
    }

    public SharedData(final Parcel in) {
        // Reads must follow the same order as writeToParcel writes. Reordering either side would
        // swap values between fields on the receiving end.
        this.firstSharedToken = in.readString();
        this.sharedRefreshToken = in.readString();
        this.sharedIdToken = in.readString();
        this.fidoLogListJson = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel on the receiving
     * side.
     */
    public static final Parcelable.Creator<SharedData> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new SharedData(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new SharedData[size];
        }
    };

    /**
     * Parcelableインタフェースの実装に必要なオーバーライド
     * @return 常に0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelableインタフェースの実装に必要なオーバーライド */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstSharedToken);
        dest.writeString(sharedRefreshToken);
        dest.writeString(sharedIdToken);
        dest.writeString(fidoLogListJson);
    }

    /**
     * v1SharedIdToken・v2SharedIdTokenが存在するか確認し、
     * v2SharedIdToken優先で取得する
     * @return IdToken、以降優先度で返す 1:v2SharedIdToken ＞ 2:v1SharedIdToken
     */
    @Nullable
    public String getIdToken() {
        String returnIdToken = null;
        // Null and empty both count as missing. With sharedIdToken empty and firstSharedToken abc,
        // this returns abc; with both empty, it returns null.
        if (!TextUtils.isEmpty(sharedIdToken)) {
            // v2SharedIdTokenを優先
            returnIdToken = sharedIdToken;
        } else if (!TextUtils.isEmpty(firstSharedToken)) {
            // firstSharedToken
            returnIdToken = firstSharedToken;
        }
        return returnIdToken;
    }

}
