package app.cybevio.idtoken;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;

/**
 * IDトークンのクレームを検証する: aud, nonce, 有効期限, c_hash/at_hash, iss(指定時).
 */
public class IdTokenVerifier {

    public static boolean verify(String idTokenString, String clientId, String nonce, String code, String accessToken, String issuer) {
        IdToken idToken;
        try {
            idToken = new IdToken(idTokenString);
        } catch (IdTokenException e) {
            return false;
        }
        boolean audOk = false;
        for (int i = 0; i < idToken.audience.length(); i++) {
            audOk |= idToken.audience.optString(i).equals(clientId);
        }
        if (!audOk || !TextUtils.equals(idToken.nonce, nonce)) {
            return false;
        }
        if (idToken.expiredTime < System.currentTimeMillis() / 1000L) {
            return false;
        }
        if (issuer != null && !issuer.equals(idToken.issuer)) {
            return false;
        }
        return hashMatches(idToken.cHash, code) && hashMatches(idToken.atHash, accessToken);
    }

    /** A claim is checked only when both it and the value are present. */
    private static boolean hashMatches(String claim, String value) {
        if (claim == null || value == null) {
            return true;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.US_ASCII));
            String half = Base64.encodeToString(Arrays.copyOf(digest, digest.length / 2), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return half.equals(claim);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }
}
