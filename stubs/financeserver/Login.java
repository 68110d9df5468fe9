// Finance stand-in server, sign-in area: a plain OpenID Connect provider for the login SDK (browser-sync token, sign-in page, authorization code with PKCE, tokens it signs with its own key, user info); only a user who posts the sign-in page with the password in data.json gets a code; session login (slogin) turns a token this server signed into the web session cookie, with which a silent request (prompt=none) gets a code.
package financeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import financeserver.FinanceServer.Reply;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.GSON;
import static financeserver.FinanceServer.el;
import static financeserver.FinanceServer.obj;

final class Login {

    private static final long ACCESS_SECONDS = 3600;

    private final Data data;
    private final String issuer;
    private final KeyPair key;
    private final SecureRandom random = new SecureRandom();
    /** Issued authorization codes: each is used once, within ten minutes. */
    private final Map<String, JsonObject> codes = Collections.synchronizedMap(new HashMap<>());
    /** Per user, the time of the last sign-out everywhere: tokens issued until then are refused. */
    private final Map<String, Long> signedOut = Collections.synchronizedMap(new HashMap<>());
    /** FIDO sessions: the app's authorization request, the user (or null), the open challenge (or null). */
    private final Map<String, Object[]> passport = new java.util.concurrent.ConcurrentHashMap<>();
    /** Registered FIDO keys: credential ID to user. */
    private final Map<String, String> keys = new java.util.concurrent.ConcurrentHashMap<>();

    Login(FinanceServer s, Data data) throws GeneralSecurityException {
        this.data = data;
        issuer = s.url();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        key = generator.generateKeyPair();
        s.on("GET", "cybevio/v2/authorization", this::page);
        s.on("POST", "cybevio/v2/authorization", this::signIn);
        s.on("POST", "cybevio/v2/token", this::token);
        s.on("POST", "passport/v1/attestation/options", r -> passportOptions(r, true));
        s.on("POST", "passport/v1/attestation/result", r -> passportResult(r, true));
        s.on("POST", "passport/v1/assertion/options", r -> passportOptions(r, false));
        s.on("POST", "passport/v1/assertion/result", r -> passportResult(r, false));
        // A passport session whose user is known (key registered or signed) ends as a sign-in of that user.
        s.on("GET", "cybevio/v2/grant", r -> {
            Object[] session = passport.remove(r.q("session", ""));
            return session == null || session[1] == null || session[2] != null ? obj("error", "invalid session")
                    : code((Req) session[0], account((String) session[1]));
        });
        // The web logout: the session ends in the browser, which goes on to the page named by .done.
        s.on("GET", "config/login", r -> new Reply(302, "text/plain", r.q(".done", "")));
        s.on("POST", "cybevio/v2/slogin", this::slogin);
        s.on("GET", "cybevio/v2/slogin", this::browserSlogin);
        s.on("GET", "cybevio/v2/slogin/cookie", r -> {
            Reply ok = new Reply(200, "text/plain", "ok");
            ok.cookie = session(r.q("s", ""));
            if (ok.cookie == null) {
                throw new FinanceServer.Fail(400, "no session");
            }
            return ok;
        });
        s.on("POST", "browsersync/v1/token", r -> {
            JsonObject claims = verify(r.q("id_token", ""), "refresh");
            if (claims == null || r.q("nonce") == null || r.q("snonce") == null) {
                return new Reply(400, "application/json; charset=utf-8", "{\"error\":{\"code\":\"invalid_token\"}}");
            }
            JsonObject bs = claims(claims.get("sub").getAsString(), claims.get("aud").getAsString(), "bs", 600);
            bs.addProperty("nonce", r.q("nonce"));
            return obj("token", sign(bs));
        });
        s.on("GET", "cybevio/v2/attribute", r -> {
            JsonObject u = account(user(r));
            return obj("sub", u.get("id"), "name", u.get("name"), "nickname", u.get("id"));
        });
    }

    /** The user whose access token the request carries (Authorization: Bearer); 401 without a valid one. */
    String user(Req r) {
        String auth = r.headers.getOrDefault("authorization", "");
        JsonObject claims = auth.startsWith("Bearer ") ? verify(auth.substring(7), "access") : null;
        if (claims == null) {
            throw new FinanceServer.Fail(401, "login required");
        }
        return claims.get("sub").getAsString();
    }

    /** The user of the request's access token, or null when it carries none this server accepts. */
    String signedIn(Req r) {
        try {
            return user(r);
        } catch (FinanceServer.Fail e) {
            return null;
        }
    }

    void signOutEverywhere(String user) {
        signedOut.put(user, now());
    }

    /**
     * The user of the browser's session, or null: the web session the app's session login set (cookie SSID), else the
     * session of the posted sign-in page (cookie A).
     */
    private String browserUser(Req r) {
        for (String name : List.of("SSID", "A")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;\\s*)" + name + "=([^;]+)").matcher(r.headers.getOrDefault("cookie", ""));
            JsonObject claims = m.find() ? verify(m.group(1), "session") : null;
            if (claims != null) return claims.get("sub").getAsString();
        }
        return null;
    }

    /**
     * FIDO: the app opens a passport session with its authorization request (response_mode json); the session
     * knows the browser's user for a registration, and the key's user after a sign-in.
     */
    private Object passportSession(Req r) {
        String session = token(24);
        passport.put(session, new Object[] {r, browserUser(r), null});
        return new Reply(302, "text/plain", "/passport/v1/start?session=" + session);
    }

    /** The challenge of a session for the authenticator: a key to create (attestation) or to sign with (assertion). */
    private Object passportOptions(Req r, boolean create) {
        JsonObject b = JsonParser.parseString(r.body).getAsJsonObject();
        Object[] session = passport.get(Data.str(b, "session", ""));
        if (session == null || create && session[1] == null) {
            return obj("status", "P1253", "errorMessage", "invalid cookie");
        }
        session[2] = token(32);
        com.google.gson.JsonArray known = new com.google.gson.JsonArray();
        keys.forEach((id, user) -> {
            if (!create || user.equals(session[1])) known.add(obj("type", "public-key", "id", id, "transports", List.of("internal")));
        });
        JsonObject o = obj("status", "P9001", "errorMessage", "", "challenge", session[2], "timeout", 60000);
        if (create) {
            JsonObject u = account((String) session[1]);
            o.add("rp", obj("id", "login.weltalin.co.jp", "name", "login"));
            o.add("user", obj("id", u.get("id"), "name", u.get("id"), "displayName", u.get("name")));
            o.add("pubKeyCredParams", el(List.of(obj("type", "public-key", "alg", -7))));
            o.add("excludeCredentials", known);
            o.add("authenticatorSelection", obj("authenticatorAttachment", "platform"));
            o.addProperty("attestation", "none");
        } else {
            o.addProperty("rpId", "login.weltalin.co.jp");
            o.add("allowCredentials", known);
        }
        return o;
    }

    /**
     * The authenticator's answer: its client data must carry the challenge of a session; a new key is kept for
     * the session's user, a signed challenge names the key's user. The answer is the grant page of the session.
     */
    private Object passportResult(Req r, boolean create) {
        JsonObject b = JsonParser.parseString(r.body).getAsJsonObject().getAsJsonObject(create ? "credentialInfo" : "assertionInfo");
        JsonObject client = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                b.getAsJsonObject("response").get("clientDataJSON").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
        String id = b.get("id").getAsString();
        for (Map.Entry<String, Object[]> e : passport.entrySet()) {
            Object[] session = e.getValue();
            if (session[2] != null && base64(((String) session[2]).getBytes(StandardCharsets.UTF_8)).equals(Data.str(client, "challenge", null))
                    && (create ? "webauthn.create" : "webauthn.get").equals(Data.str(client, "type", null)) && (create || keys.containsKey(id))) {
                if (create) {
                    keys.put(id, (String) session[1]);
                } else {
                    session[1] = keys.get(id);
                }
                session[2] = null;
                return obj("status", create ? "P9022" : "P9023", "errorMessage", "",
                        "url", "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/grant?session=" + e.getKey());
            }
        }
        return obj("status", "P9999", "errorMessage", "unknown challenge or key");
    }

    /** The sign-in page; a silent request (prompt=none) gets a code for the browser's session, else login_required. */
    private Object page(Req r) {
        if ("none".equals(r.q("prompt"))) {
            String user = browserUser(r);
            return user == null ? back(r, "error=login_required") : code(r, account(user));
        }
        return form(r, "");
    }

    /** The app's session login: an ID token this server signed gives the cookie URL, else the re-login error. */
    private Object slogin(Req r) {
        JsonObject claims = verify(r.q("token", ""), "id");
        if (claims == null || r.q("snonce") == null) {
            return new Reply(302, "text/plain", "/cybevio/v2/slogin/error?code=10001");
        }
        String s = sign(claims(claims.get("sub").getAsString(), r.q("client_id", ""), "session", 86400));
        return new Reply(302, "text/plain", issuer + "/cybevio/v2/slogin/cookie?s=" + s);
    }

    /** The browser's session login with a browser-sync token: the cookie and back to the app with the token's nonce. */
    private Object browserSlogin(Req r) {
        JsonObject claims = verify(r.q("token", ""), "bs");
        if (claims == null) {
            throw new FinanceServer.Fail(400, "invalid token");
        }
        Reply back = new Reply(302, "text/plain", r.q("redirect_uri", "") + "?nonce=" + claims.get("nonce").getAsString() + "&code=12000");
        back.cookie = session(sign(claims(claims.get("sub").getAsString(), claims.get("aud").getAsString(), "session", 86400)));
        return back;
    }

    /** The session cookie for a session token, or null if it is not one. */
    private String session(String token) {
        return verify(token, "session") == null ? null : "SSID=" + token + "; Domain=.weltalin.co.jp; Path=/";
    }

    /** The user posts the page: a right password gives a code and an ID token for the client's redirect. */
    private Object signIn(Req r) {
        if (r.q("passport_flow_type") != null) {
            return passportSession(r);
        }
        JsonObject u = account(r.q("login", ""));
        // prompt=create: a new ID (one not taken) is registered with the password it is posted with.
        if ("create".equals(r.q("prompt")) && u == null && r.q("login") != null && r.q("passwd") != null) {
            u = obj("id", r.q("login"), "name", r.q("login"), "password", r.q("passwd"));
            data.root.getAsJsonArray("users").add(u);
        }
        if (u == null || !u.get("password").getAsString().equals(r.q("passwd"))) {
            return form(r, "The ID or password is wrong.");
        }
        Reply back = code(r, u);
        // The browser keeps the session for the login domain: cookie A, and N that tells it is signed in.
        String session = sign(claims(u.get("id").getAsString(), "browser", "session", 86400));
        back.cookie = "A=" + session + "; Domain=login.weltalin.co.jp; Path=/\nN=" + session + "; Domain=login.weltalin.co.jp; Path=/";
        return back;
    }

    /** A code and an ID token for the client's redirect (the request's redirect_uri, state, nonce, PKCE challenge). */
    private Reply code(Req r, JsonObject u) {
        String code = token(24);
        codes.put(code, obj("user", u.get("id"), "client", r.q("client_id"), "redirect", r.q("redirect_uri"),
                "challenge", r.q("code_challenge"), "exp", now() + 600));
        JsonObject claims = claims(u.get("id").getAsString(), r.q("client_id"), "id", 86400);
        claims.addProperty("name", u.get("name").getAsString());
        claims.addProperty("nonce", r.q("nonce"));
        claims.addProperty("c_hash", halfHash(code));
        claims.addProperty("ver", 2);
        return back(r, "code=" + code + "&id_token=" + sign(claims));
    }

    /** The redirect to the client with the answer and the request's state in the fragment. */
    private static Reply back(Req r, String answer) {
        return new Reply(302, "text/plain", r.q("redirect_uri", "") + "#" + answer + "&state=" + java.net.URLEncoder.encode(r.q("state", ""), StandardCharsets.UTF_8));
    }

    private static Reply form(Req r, String message) {
        StringBuilder b = new StringBuilder("<html><body><form method=\"post\"><p>").append(esc(message)).append("</p>");
        r.query.forEach((k, v) -> {
            if (!k.equals("login") && !k.equals("passwd")) {
                b.append("<input type=\"hidden\" name=\"").append(esc(k)).append("\" value=\"").append(esc(v.get(0))).append("\">");
            }
        });
        b.append("ID <input name=\"login\"> Password <input type=\"password\" name=\"passwd\"> <button>Sign in</button></form></body></html>");
        return new Reply(200, "text/html; charset=utf-8", b.toString());
    }

    /** Code (with the PKCE verifier) or refresh token for a new access token and refresh token. */
    private Object token(Req r) {
        String client = r.q("client_id", "");
        String user;
        if ("authorization_code".equals(r.q("grant_type"))) {
            JsonObject c = codes.remove(r.q("code", ""));
            if (c == null || c.get("exp").getAsLong() < now() || !client.equals(Data.str(c, "client", null))
                    || !r.q("redirect_uri", "").equals(Data.str(c, "redirect", null))
                    || !base64(sha256(r.q("code_verifier", ""))).equals(Data.str(c, "challenge", ""))) {
                return oauthError("invalid_grant", "The code is unknown, used or expired, or not this client's.");
            }
            user = c.get("user").getAsString();
        } else if ("refresh_token".equals(r.q("grant_type"))) {
            JsonObject claims = verify(r.q("refresh_token", ""), "refresh");
            if (claims == null || !client.equals(claims.get("aud").getAsString())) {
                return oauthError("invalid_grant", "The refresh token is not valid.");
            }
            user = claims.get("sub").getAsString();
        } else {
            return oauthError("unsupported_grant_type", "grant_type is authorization_code or refresh_token.");
        }
        return obj("access_token", sign(claims(user, client, "access", ACCESS_SECONDS)), "token_type", "Bearer",
                "expires_in", ACCESS_SECONDS, "refresh_token", sign(claims(user, client, "refresh", 30 * 86400)));
    }

    private static Reply oauthError(String error, String description) {
        return new Reply(400, "application/json; charset=utf-8", GSON.toJson(obj("error", error, "error_description", description)));
    }

    private JsonObject account(String id) {
        for (JsonElement e : data.root.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject claims(String user, String client, String use, long seconds) {
        long now = now();
        return obj("iss", issuer, "sub", user, "yid", user, "aud", use.equals("id") ? List.of(client) : client,
                "use", use, "iat", now, "exp", now + seconds);
    }

    /** A JWT signed RS256 with the server's key. */
    private String sign(JsonObject claims) {
        String body = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(key.getPrivate());
            s.update(body.getBytes(StandardCharsets.US_ASCII));
            return body + "." + base64(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this server signed for that use and that has not expired, else null. */
    private JsonObject verify(String token, String use) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(key.getPublic());
            s.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!s.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return use.equals(Data.str(claims, "use", null)) && claims.get("exp").getAsLong() > now()
                    && claims.get("iat").getAsLong() > signedOut.getOrDefault(claims.get("sub").getAsString(), 0L) ? claims : null;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return base64(b);
    }

    /** c_hash: the left half of the code's SHA-256, base64url. */
    private static String halfHash(String value) {
        byte[] d = sha256(value);
        return base64(Arrays.copyOf(d, d.length / 2));
    }

    private static byte[] sha256(String value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
