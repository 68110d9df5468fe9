package telvovan;

import android.util.Base64;

import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;

import org.json.JSONException;
import org.json.JSONObject;

public class TelvoVan {
	public JSONObject json;
	public String userId;
	public String alias;

	/**
	 * Only the middle of the three dot-separated parts is read, as URL-safe Base64 JSON.
	 */
	public TelvoVan(String token) throws IdTokenException {
		// ドットは正規表現のメタ文字のため、エスケープする必要あり
		String[] parts = token.split("\\.");

		// 壊れたトークンの場合、中断
		if (parts.length != 3) {
			throw new IdTokenException("Invalid DL Token.", "");
		}

		try {
			// Invalid Base64 makes decode throw IllegalArgumentException, which is caught here
			// and turned into IdTokenException.
			String decodedPayload = new String(Base64.decode(parts[1], Base64.URL_SAFE));
			JSONObject payload = new JSONObject(decodedPayload);
			// 発行者識別子
			String iss = payload.optString("iss");
			String uId = payload.optString("user_id");
			// Nonce
			String nonce = payload.optString("nonce");
			// Client ID
			String aud = payload.optString("aud");
			String azp = payload.optString("azp");
			String alias = payload.optString("alias");
			// トークンの有効期限
			Long exp = payload.optLong("exp");
			Long iat = payload.optLong("iat");
			int dl_flag = payload.optInt("dl_flag", 0);
			// org.json optString gives an empty string, not null, when user_id or alias is
			// missing.
			this.userId = uId;
			this.alias = alias;
			this.json = payload;
		} catch (JSONException e) {
			// JSON parse failures are wrapped.
			throw new IdTokenException("Invalid DL Token.", e.getMessage());
		} catch (IllegalArgumentException e) {
			// Base64 decode failures are wrapped.
			throw new IdTokenException("Invalid DL Token.", e.getMessage());
		}
	}

	@Override
	public String toString() {
		return this.json.toString();
	}
}
