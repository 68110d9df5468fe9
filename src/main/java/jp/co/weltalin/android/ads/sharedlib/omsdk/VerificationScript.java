/*
 * Holds one verification script entry as three immutable strings.
 */
package jp.co.weltalin.android.ads.sharedlib.omsdk;

/**
 * 広告レスポンスの verification_scripts の1件. OMSDKの検証スクリプトリソースの元になる.
 */
public class VerificationScript {

    /** 検証スクリプトのURL */
    public final String resourceUrl;

    /** ベンダーキー */
    public final String vendorKey;

    /** 検証パラメータ */
    public final String verificationParameters;

    /**
     * Stores each value as given without checks, so any of the three may be null.
     */
    public VerificationScript(String resourceUrl, String vendorKey, String verificationParameters) {
        this.resourceUrl = resourceUrl;
        this.vendorKey = vendorKey;
        this.verificationParameters = verificationParameters;
    }
}
