package app.cybevio.idtoken;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;

/**
 * IDトークン(JWT)のペイロード. 署名は検証しない.
 */
public class IdToken {
    public final String sub;
    public final String yid;
    public final String displayName;
    public final String alias;
    /** 有効期限(秒) */
    public final long expiredTime;
    /** 発行時刻(秒). 無ければ0 */
    public final long issuedAt;
    final String issuer;
    final String nonce;
    final String cHash;
    final String atHash;
    final JSONArray audience;
    private final int version;

    public IdToken(String idToken) throws IdTokenException {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            throw new IdTokenException("invalid_format", "IdToken is not a JWT.");
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
            sub = payload.getString("sub");
            yid = payload.optString("yid", sub);
            displayName = payload.optString("name", null);
            alias = payload.optString("nickname", null);
            expiredTime = payload.getLong("exp");
            issuedAt = payload.optLong("iat", 0L);
            issuer = payload.optString("iss", null);
            nonce = payload.optString("nonce", null);
            cHash = payload.optString("c_hash", null);
            atHash = payload.optString("at_hash", null);
            Object aud = payload.opt("aud");
            audience = aud instanceof JSONArray ? (JSONArray) aud : new JSONArray().put(aud);
            version = payload.optInt("ver", 1);
        } catch (JSONException | IllegalArgumentException e) {
            throw new IdTokenException("invalid_format", "IdToken payload is invalid. " + e.getMessage());
        }
    }

    public int getVersion() {
        return version;
    }
}
