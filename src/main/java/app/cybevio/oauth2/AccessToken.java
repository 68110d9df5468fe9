/*
 * Holds an access token with its expiration and an optional refresh token, and renders them as
 * brace-delimited text.
 */
package app.cybevio.oauth2;

/**
 * Class representing Access Token.
 */
public class AccessToken {

    public String accessToken;

    public String refreshToken = null;

    /**
     * Stores whatever value the caller passes; the token requests in this package pass the
     * expires_in value of the token response.
     */
    public long expiration = 0;

    public AccessToken(String accessToken, long expiration) {
        this.accessToken = accessToken;
        this.expiration = expiration;
    }

    public AccessToken(String accessToken, long expiration, String refreshToken) {
        this.accessToken = accessToken;
        this.expiration = expiration;
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append("{")
                .append("access_token: ")
                .append(accessToken)
                .append(", ")
                .append("expiration: ")
                .append(Long.toString(expiration));

        // Only a null refresh token is omitted. Example: token t with expiration 3600 and no
        // refresh token gives {access_token: t, expiration: 3600}.
        if (refreshToken != null) {
            stringBuilder
                    .append(", ")
                    .append("refresh_token: ")
                    .append(refreshToken);
        }

        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
