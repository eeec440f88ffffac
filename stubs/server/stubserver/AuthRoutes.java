// Stand-in server (see StubServer): the OAuth server. A one-time code is "sent" to a user's outbox
// (POST passcode), traded for JWT access and refresh tokens (oauth/token), and a refresh token for new ones.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import stubserver.StubServer.Response;

final class AuthRoutes {
    private AuthRoutes() {}

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long LIFETIME_SECONDS = 3600;

    static void register(StubServer s) {
        s.on("POST", "/oauth/passcode", r -> {
            String user = r.query.getOrDefault("username", "").toLowerCase();
            if (account(s, user) == null) return error(404, "user not found");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.area("auth").getAsJsonObject("outbox").addProperty(user, code);
            return Response.text(200, "");
        });
        // what the user would read in the message with the code
        s.on("GET", "/oauth/outbox/([^/]+)", r -> {
            JsonObject outbox = s.area("auth").getAsJsonObject("outbox");
            return outbox.has(r.group(1)) ? Response.text(200, outbox.get(r.group(1)).getAsString()) : error(404, "no code");
        });
        s.on("POST", "/oauth/oauth/token", r -> {
            Map<String, String> form = StubServer.parseQuery(r.body);
            String grant = form.getOrDefault("grant_type", "");
            if (grant.equals("refresh_token")) {
                String user = s.refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                return user == null ? error(401, "invalid refresh token") : tokens(s, user);
            }
            String user = form.getOrDefault("username", "").toLowerCase();
            JsonObject account = account(s, user);
            if (account == null) return error(401, "Bad credentials");
            if (grant.equals("password")) {
                return form.getOrDefault("password", "").equals(account.get("password").getAsString())
                        ? tokens(s, user) : error(401, "Bad credentials");
            }
            JsonObject outbox = s.area("auth").getAsJsonObject("outbox");
            boolean noCodeNeeded = account.has("noCode") && account.get("noCode").getAsBoolean();
            if (!noCodeNeeded && !(outbox.has(user) && outbox.get(user).getAsString().equals(form.get("otp")))) {
                return error(401, "Bad credentials");
            }
            outbox.remove(user);
            return tokens(s, user);
        });
    }

    /** The account of a user name, from the shared "accounts" list. */
    static JsonObject account(StubServer s, String user) {
        for (com.google.gson.JsonElement e : s.data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(user)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Response tokens(StubServer s, String user) {
        JsonObject account = account(s, user);
        String access = jwt(account), refresh = jwt(account);
        s.accessTokens.put(access, user);
        s.refreshTokens.put(refresh, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", LIFETIME_SECONDS);
        o.addProperty("jti", Long.toHexString(RANDOM.nextLong()));
        o.addProperty("refresh_token", refresh);
        o.addProperty("scope", "read write");
        return Response.json(o);
    }

    private static String jwt(JsonObject account) {
        JsonObject payload = new JsonObject();
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + LIFETIME_SECONDS);
        payload.addProperty("user_name", account.get("username").getAsString());
        payload.addProperty("given_name", account.get("firstName").getAsString());
        payload.addProperty("family_name", account.get("lastName").getAsString());
        payload.addProperty("fullName", account.get("firstName").getAsString() + " " + account.get("lastName").getAsString());
        payload.addProperty("isOnMaternityLeave", false);
        JsonArray authorities = new JsonArray();
        authorities.add("ROLE_USER");
        payload.add("authorities", authorities);
        JsonArray scope = new JsonArray();
        scope.add("read");
        payload.add("scope", scope);
        byte[] signature = new byte[32];
        RANDOM.nextBytes(signature);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(signature);
    }

    static Response error(int status, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", status == 401 ? "unauthorized" : "error");
        o.addProperty("error_description", description);
        return Response.json(status, o);
    }
}
