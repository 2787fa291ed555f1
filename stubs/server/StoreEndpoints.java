package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the rewards store: its items tab by tab, each marked redeemed or not for the
 * asking student; redeeming an item spends its price from the student's coins and adds it to
 * the student's orders, and its playlist (the library's listing) opens for them; converting coins turns all of them into XP. Every student starts with
 * the same coins; what each one spends, redeems and converts is kept here.
 */
final class StoreEndpoints {

    /** The coins a student starts with. */
    private static final int START_COINS = 150;

    /** Items: {id, tab, title, resource id, price, is_last}; each unlocks a playlist. */
    private static final String[][] ITEMS = {
            {"11", "Playlists", "Formula sheets", "501", "50", "1"},
            {"12", "Playlists", "Exam tips", "502", "100", "0"},
            {"13", "Playlists", "Toppers' notes", "503", "200", "1"},
    };

    private static final Map<String, Integer> COINS = new LinkedHashMap<>();
    private static final Map<String, Integer> XP = new LinkedHashMap<>();
    private static final Map<String, Set<String>> REDEEMED = new LinkedHashMap<>();

    private StoreEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/gamification/redeemstore/", StoreEndpoints::store);
        server.on("GET", "/v2/gamification/{id}/redeem/", StoreEndpoints::redeem);
        server.on("GET", "/v2/gamification/myorders", StoreEndpoints::orders);
        server.on("GET", "/v2/gamification/convertcoins/", StoreEndpoints::convert);
    }

    static synchronized Object store(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Set<String> redeemed = REDEEMED.getOrDefault(student.id, Set.of());
        List<String> tabs = new ArrayList<>();
        Map<String, List<Map<String, Object>>> tabsData = new LinkedHashMap<>();
        for (String[] item : ITEMS) {
            if (!tabs.contains(item[1])) {
                tabs.add(item[1]);
            }
            Map<String, Object> row = row(request, item);
            row.put("redeem_status", redeemed.contains(item[0]) ? 1 : 0);
            tabsData.computeIfAbsent(item[1], tab -> new ArrayList<>()).add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("coins", COINS.getOrDefault(student.id, START_COINS));
        answer.put("freexp", XP.getOrDefault(student.id, 0));
        answer.put("tabs", tabs);
        answer.put("tabs_data", tabsData);
        return answer;
    }

    static synchronized Object redeem(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String[] item = item(request.path("id"));
        Set<String> redeemed = REDEEMED.computeIfAbsent(student.id, id -> new LinkedHashSet<>());
        if (redeemed.contains(item[0])) {
            return Map.of("message", item[2] + " is yours already");
        }
        int coins = COINS.getOrDefault(student.id, START_COINS);
        int price = Integer.parseInt(item[4]);
        if (coins < price) {
            throw new ApiServer.ApiError(400, item[2] + " takes " + price + " coins, you have " + coins);
        }
        COINS.put(student.id, coins - price);
        redeemed.add(item[0]);
        return Map.of("message", "You redeemed " + item[2]);
    }

    static synchronized Object orders(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> orders = new ArrayList<>();
        for (String id : REDEEMED.getOrDefault(student.id, Set.of())) {
            orders.add(row(request, item(id)));
        }
        return orders;
    }

    /** All the student's coins become XP, one for one. */
    static synchronized Object convert(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int coins = COINS.getOrDefault(student.id, START_COINS);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("is_converted", coins > 0);
        answer.put("message", coins > 0 ? coins + " coins converted" : "You have no coins to convert");
        answer.put("converted_xp", coins);
        COINS.put(student.id, 0);
        XP.merge(student.id, coins, Integer::sum);
        return answer;
    }

    /**
     * The playlist a store item unlocks (the library's listing of its resource id): the item's pdf, for a
     * student who redeemed it; null when no item unlocks the playlist.
     */
    static synchronized Object playlist(ApiServer.Request request, String playlistId) {
        for (String[] item : ITEMS) {
            if (!item[3].equals(playlistId)) {
                continue;
            }
            if (!REDEEMED.getOrDefault(request.student().id, Set.of()).contains(item[0])) {
                throw new ApiServer.ApiError(403, "Redeem " + item[2] + " in the store first");
            }
            if (request.queryInt("page_no", 1) > 1) {
                return List.of();
            }
            Map<String, Object> pdf = new LinkedHashMap<>();
            pdf.put("type", "pdf");
            pdf.put("id", "store-" + item[3]);
            pdf.put("title", item[2]);
            pdf.put("description", "From the store");
            pdf.put("is_last", "1");
            pdf.put("pdf_url", "http://" + request.header("host") + "/pdf/store-" + item[3] + ".pdf");
            return List.of(pdf);
        }
        return null;
    }

    private static String[] item(String id) {
        for (String[] item : ITEMS) {
            if (item[0].equals(id)) {
                return item;
            }
        }
        throw new ApiServer.ApiError(404, "no store item " + id);
    }

    private static Map<String, Object> row(ApiServer.Request request, String[] item) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(item[0]));
        row.put("resource_type", "playlist");
        row.put("resource_id", Integer.parseInt(item[3]));
        row.put("title", item[2]);
        row.put("description", item[1]);
        row.put("img_url", "http://" + request.header("host") + "/store/" + item[0] + ".png?name="
                + URLEncoder.encode(item[2], StandardCharsets.UTF_8));
        row.put("is_active", 1);
        row.put("price", Integer.parseInt(item[4]));
        row.put("created_at", "2024-01-01T00:00:00.000Z");
        row.put("display_category", item[1]);
        row.put("is_last", Integer.parseInt(item[5]));
        return row;
    }
}
