package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Conviva's gateway (the served conviva-core-sdk reports to a server that cannot be had), which the
 * app reaches at the API setting (IxteTro.initialize): each heartbeat the SDK posts (`/0/wsg`) is taken, the
 * session it belongs to kept with the asset it plays, and answered raw, as the SDK reads it (no error, its
 * sequence number).
 */
public final class ConvivaEndpoints {

    /** The sessions reported: session id, the name of the asset it plays. */
    private static final Map<Integer, String> SESSIONS = new LinkedHashMap<>();

    private ConvivaEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/0/wsg", ConvivaEndpoints::heartbeat);
    }

    public static synchronized Map<Integer, String> sessions() {
        return new LinkedHashMap<>(SESSIONS);
    }

    static synchronized Object heartbeat(ApiServer.Request request) {
        JsonObject beat = request.json();
        if (!beat.has("sid") || !beat.has("seq")) {
            throw new ApiServer.ApiError(400, "not a heartbeat");
        }
        SESSIONS.putIfAbsent(beat.get("sid").getAsInt(), beat.has("an") ? beat.get("an").getAsString() : "");
        return new ApiServer.Raw(Map.of("err", "ok", "seq", beat.get("seq").getAsInt()));
    }
}
