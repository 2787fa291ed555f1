package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the server of the Branch SDK (served; its server cannot be had), which the app points at
 * this machine by the setting ixtetro.branch.url (the stand-in's https port: Branch takes no other address):
 * a session for each install or open of the app (and for the identity the app gives it), its events, and for
 * each link the app asks for, a link built from the request's data (its channel, feature and campaign
 * and the link's own parameters); its CDN's skip list, at the same setting. Answered raw, as Branch reads them.
 */
final class BranchEndpoints {

    private BranchEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/install", BranchEndpoints::session);
        server.on("POST", "/v1/open", BranchEndpoints::session);
        server.on("POST", "/v1/profile", BranchEndpoints::session);
        server.on("POST", "/v1/url", BranchEndpoints::link);
        // The events the app logs to Branch (BranchEventSink): taken, nothing is kept.
        server.on("POST", "/v2/event/{kind}", request -> new ApiServer.Raw(Map.of()));
        server.on("GET", "/sdk/{file}", BranchEndpoints::skipList);
    }

    /** The newest version of the skip list on Branch's CDN; the SDK carries version 0. */
    private static final int SKIP_LIST_VERSION = 1;

    /**
     * A version of the skip list that Branch fetches from its CDN ("uriskiplist_vN.json"): the patterns of the
     * links that the SDK leaves out of what it records (other apps' sign-in links and links that carry a password
     * or token); a version that is not out yet is not found.
     */
    static Object skipList(ApiServer.Request request) {
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("uriskiplist_v(\\d+)\\.json").matcher(request.path("file"));
        if (!file.matches() || Integer.parseInt(file.group(1)) > SKIP_LIST_VERSION) {
            throw new ApiServer.ApiError(404, "no file " + request.path("file"));
        }
        return new ApiServer.Raw(Map.of("version", Integer.parseInt(file.group(1)), "uri_skip_list", java.util.List.of(
                "^fb\\d+:", "^li\\d+:", "^pdk\\d+:", "^twitterkit-.*:", "^com\\.googleusercontent\\.apps\\.\\d+-.*:\\/oauth",
                "^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b",
                "^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b")));
    }

    /** A session of the device (or of the identity the app sets): its ids, and no link that the app was opened from. */
    static Object session(ApiServer.Request request) {
        JsonObject body = request.json();
        String identity = body.has("identity_id") ? body.get("identity_id").getAsString() : UUID.randomUUID().toString();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("session_id", UUID.randomUUID().toString());
        session.put("identity_id", identity);
        session.put("device_fingerprint_id", body.has("device_fingerprint_id")
                ? body.get("device_fingerprint_id").getAsString() : UUID.randomUUID().toString());
        session.put("link", "https://" + request.header("host") + "/branch?identity_id=" + identity);
        session.put("data", "{\"+clicked_branch_link\":false}");
        return new ApiServer.Raw(session);
    }

    /** A link that carries what the request asks it to: channel, feature, campaign and the link's parameters. */
    static Object link(ApiServer.Request request) {
        JsonObject body = request.json();
        StringBuilder link = new StringBuilder("https://").append(request.header("host")).append("/branch?");
        for (String key : new String[] {"channel", "feature", "campaign"}) {
            if (body.has(key)) {
                append(link, key, body.get(key).getAsString());
            }
        }
        JsonElement data = body.get("data");
        JsonObject params = data == null ? new JsonObject()
                : data.isJsonObject() ? data.getAsJsonObject() : JsonParser.parseString(data.getAsString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            // Branch's own keys ($og_title, ~channel, +url ...) stay out; the app's parameters go in.
            if (Character.isLetterOrDigit(param.getKey().charAt(0)) && param.getValue().isJsonPrimitive()) {
                append(link, param.getKey(), param.getValue().getAsString());
            }
        }
        return new ApiServer.Raw(Map.of("url", link.substring(0, link.length() - 1)));
    }

    private static void append(StringBuilder link, String key, String value) {
        link.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&');
    }
}
