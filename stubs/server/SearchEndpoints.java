package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Endpoints of the in-app search, over what the stand-in holds for the student's class: the answered
 * questions' videos, the library's books of the class with their chapters, and each book's formula
 * pdf. A search finds each item whose words hold every word of the text; the landing page's
 * trending searches are the chapters of those books and of the answered questions, then the books
 * in a row and their formula sheets in a grid; the suggestions
 * are the names that hold the text typed so far. Searches and opened results are recorded as the
 * student's activities; the video a student last opened from the results is offered again. The
 * videos found can be filtered by their subject. A search's YouTube tab asks the YouTube search
 * below, which finds the answered questions' videos.
 */
final class SearchEndpoints {

    private static final AtomicLong NEXT_SEARCH_ID = new AtomicLong(1);
    private static final int MAX_SUGGESTIONS = 5;
    /** Each student's video last opened from a search results list, by student id. */
    private static final Map<String, Map<String, Object>> LAST_WATCHED = new java.util.concurrent.ConcurrentHashMap<>();

    private SearchEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v3/search/get-trending-searches", SearchEndpoints::trending);
        server.on("POST", "/v3/search/get-search-results", SearchEndpoints::results);
        server.on("POST", "/v3/search/get-search-suggestions", SearchEndpoints::suggestions);
        server.on("POST", "/v3/search/track-search", request -> track(request, "search", "text"));
        server.on("POST", "/v3/search/track-search-result", SearchEndpoints::trackResult);
        server.on("GET", "/v3/search/last-watch-video", SearchEndpoints::lastWatchedVideos);
        server.on("POST", "/v3/search/track-suggestions-event", request -> track(request, "search_suggestion", "suggestion"));
        server.on("GET", "/youtube/v3/search", SearchEndpoints::youtube);
    }

    /**
     * The YouTube Data API's search, as the app's YouTube tab asks it (the run points the app's YouTube
     * setting here): the answered questions' videos whose words hold every word of q, as YouTube videos.
     */
    static Object youtube(ApiServer.Request request) {
        String text = request.query("q", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] answer : AskEndpoints.ANSWERS) {
            Item video = new Item("video", answer[0], answer[1], answer[2] + " " + answer[3], "1", "");
            if (text.trim().isEmpty() || !matches(video, text) || items.size() == request.queryInt("maxResults", 5)) {
                continue;
            }
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("url", "http://" + request.header("host") + "/images/yt-" + answer[0] + ".png");
            Map<String, Object> snippet = new LinkedHashMap<>();
            snippet.put("title", answer[1]);
            snippet.put("thumbnails", Map.of("medium", thumbnail));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Map.of("kind", "youtube#video", "videoId", "yt-" + answer[0]));
            item.put("snippet", snippet);
            items.add(item);
        }
        return new ApiServer.Raw(Map.of("items", items));
    }

    /** One searchable item: what it is (video, playlist, pdf), its id, its name and the words it is found by. */
    private static final class Item {
        final String type;
        final String id;
        final String display;
        final String words;
        final String isLast;
        final String resourcePath;
        /** The subject a video can be filtered by; null for the others. */
        String subject;

        Item(String type, String id, String display, String words, String isLast, String resourcePath) {
            this.type = type;
            this.id = id;
            this.display = display;
            this.words = (display + " " + words).toLowerCase(Locale.ROOT);
            this.isLast = isLast;
            this.resourcePath = resourcePath;
        }
    }

    /** What the student's class can find: the answered questions' videos, the books, their chapters and formula pdfs. */
    private static List<Item> items(ApiServer.Request request, DataSet.Student student) {
        List<Item> items = new ArrayList<>();
        for (String[] answer : AskEndpoints.ANSWERS) {
            Item video = new Item("video", answer[0], answer[1], answer[2] + " " + answer[3], "1", "");
            video.subject = answer[2];
            items.add(video);
        }
        String studentClass = student.studentClass;
        for (Map.Entry<String, String[]> book : new java.util.TreeMap<>(LibraryEndpoints.CHAPTERS).entrySet()) {
            String subject = book.getKey();
            String bookId = "book-" + studentClass + "-" + subject;
            String subjectName = Character.toUpperCase(subject.charAt(0)) + subject.substring(1);
            String[] chapters = LibraryEndpoints.chapters(studentClass, subject);
            items.add(new Item("playlist", bookId, "NCERT " + subjectName + " class " + studentClass,
                String.join(" ", chapters), "0", ""));
            for (int i = 0; i < chapters.length; i++) {
                items.add(new Item("playlist", bookId + "-" + (i + 1), chapters[i], subjectName + " chapter " + (i + 1),
                    "1", ""));
            }
            items.add(new Item("pdf", bookId + "-formulas", "Formula sheet " + subjectName + " class " + studentClass,
                "formulas " + String.join(" ", chapters), "1",
                "http://" + request.header("host") + "/pdf/" + bookId + "-formulas.pdf"));
        }
        return items;
    }

    /** Whether the item's words hold every word of the text. */
    private static boolean matches(Item item, String text) {
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String word : words) {
            if (!item.words.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static Object trending(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Set<String> topics = new LinkedHashSet<>();
        for (String[] answer : AskEndpoints.ANSWERS) {
            topics.add(answer[3]);
        }
        for (String subject : new java.util.TreeMap<>(LibraryEndpoints.CHAPTERS).keySet()) {
            for (String chapter : LibraryEndpoints.chapters(student.studentClass, subject)) {
                topics.add(chapter);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String topic : topics) {
            rows.add(trendingRow(rows.size(), topic));
        }
        List<Object> blocks = new ArrayList<>();
        blocks.add(trendingBlock("Trending searches in class " + student.studentClass, "trending_search", rows));
        // The class's books scroll sideways and their formula sheets lie in a grid: each a text to search for.
        List<Map<String, Object>> books = new ArrayList<>();
        List<Map<String, Object>> sheets = new ArrayList<>();
        for (Item item : items(request, student)) {
            if (item.type.equals("playlist") && item.isLast.equals("0")) {
                books.add(trendingRow(books.size(), item.display));
            } else if (item.type.equals("pdf")) {
                sheets.add(trendingRow(sheets.size(), item.display));
            }
        }
        blocks.add(trendingBlock("Books of class " + student.studentClass, "horizontal", books));
        blocks.add(trendingBlock("Formula sheets", "grid", sheets));
        return blocks;
    }

    private static Map<String, Object> trendingRow(int index, String display) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", "trending-" + index);
        row.put("display", display);
        row.put("type", "trending");
        return row;
    }

    private static Map<String, Object> trendingBlock(String header, String type, List<Map<String, Object>> rows) {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("header", header);
        block.put("image_url", "");
        block.put("type", type);
        block.put("playlist", rows);
        return block;
    }

    static Object results(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString() : "";
        if (text.trim().isEmpty()) {
            throw new ApiServer.ApiError(400, "nothing to search for");
        }
        // The videos' subject filter: the subjects of the videos found, the one applied marked.
        JsonObject filters = body.has("filters") && body.get("filters").isJsonObject()
            ? body.getAsJsonObject("filters") : new JsonObject();
        String subject = filters.has("subject") ? filters.get("subject").getAsString() : null;
        List<Map<String, Object>> list = new ArrayList<>();
        Set<String> types = new LinkedHashSet<>();
        Set<String> subjects = new LinkedHashSet<>();
        for (Item item : items(request, student)) {
            if (!matches(item, text)) {
                continue;
            }
            if (item.subject != null) {
                subjects.add(item.subject);
                if (subject != null && !subject.equals(item.subject)) {
                    continue;
                }
            }
            list.add(result(item, student));
            types.add(item.type);
        }
        List<Map<String, Object>> tabs = new ArrayList<>();
        if (!list.isEmpty()) {
            tabs.add(tab("all", "All"));
            for (String type : new String[] {"video", "playlist", "pdf"}) {
                if (types.contains(type)) {
                    Map<String, Object> tab = tab(type, type.equals("video") ? "Videos" : type.equals("playlist") ? "Books" : "PDFs");
                    if (type.equals("video") && subjects.size() > 1) {
                        tab.put("filterList", List.of(subjectFilter(subjects, subject)));
                    }
                    tabs.add(tab);
                }
            }
            tabs.add(tab("youtube", "YouTube"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("search_id", "search-" + NEXT_SEARCH_ID.getAndIncrement());
        answer.put("tabs", tabs);
        answer.put("list", list);
        answer.put("is_vip_user", PaymentEndpoints.paid(student.id, "vip"));
        return answer;
    }

    private static Map<String, Object> result(Item item, DataSet.Student student) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", item.id);
        result.put("display", item.display);
        result.put("type", item.type);
        result.put("resourceType", item.type);
        result.put("isLast", item.isLast);
        result.put("resourcesPath", item.resourcePath);
        result.put("page", "SEARCH_SRP");
        result.put("bgColor", "");
        result.put("subData", "");
        // A paid course's video whose plan the student paid is their VIP item.
        result.put("isVip", PaymentEndpoints.paidVideo(student.id, item.id));
        result.put("playerType", item.type.equals("video") ? "video" : null);
        return result;
    }

    private static Map<String, Object> subjectFilter(Set<String> subjects, String applied) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (String subject : subjects) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("display", subject.charAt(0) + subject.substring(1).toLowerCase(Locale.ROOT));
            value.put("value", subject);
            value.put("is_selected", subject.equals(applied));
            values.add(value);
        }
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("key", "subject");
        filter.put("label", "Subject");
        filter.put("list", values);
        return filter;
    }

    private static Map<String, Object> tab(String key, String description) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("key", key);
        tab.put("description", description);
        return tab;
    }

    static Object suggestions(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String text = body.has("text") && !body.get("text").isJsonNull()
            ? body.get("text").getAsString().toLowerCase(Locale.ROOT).trim() : "";
        List<Map<String, Object>> suggestions = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Item item : items(request, student)) {
            if (suggestions.size() == MAX_SUGGESTIONS || text.isEmpty()) {
                break;
            }
            if (item.display.toLowerCase(Locale.ROOT).contains(text) && seen.add(item.display)) {
                Map<String, Object> suggestion = new LinkedHashMap<>();
                suggestion.put("displayText", item.display);
                suggestion.put("id", item.id);
                suggestion.put("suggestionVersion", "1");
                suggestions.add(suggestion);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("suggestionsList", suggestions);
        return answer;
    }

    /**
     * Records an opened result; an opened video becomes the student's last watched one. The stand-in
     * does not see the playback, so the video is offered from its start.
     */
    static Object trackResult(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String type = body.has("result_type") ? body.get("result_type").getAsString() : "";
        String id = body.has("result_id") ? body.get("result_id").getAsString() : "";
        String[] answer = AskEndpoints.answer(id);
        if (type.equals("video") && answer != null) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("qid", answer[0]);
            video.put("page", "SEARCH_SRP");
            video.put("video_time", "0");
            video.put("title", answer[1]);
            video.put("image", "http://" + request.header("host") + "/images/" + answer[0] + ".png");
            video.put("duration", 0);
            LAST_WATCHED.put(student.id, video);
        }
        return track(request, "search_result", "result_id");
    }

    /** The video the student last opened from a search, if any. */
    static Object lastWatchedVideos(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> videos = new ArrayList<>();
        Map<String, Object> last = LAST_WATCHED.get(student.id);
        if (last != null) {
            videos.add(last);
        }
        return videos;
    }

    /** Records the student's search event under its kind and the value of the field that names it. */
    private static Object track(ApiServer.Request request, String kind, String field) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String value = body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : "";
        DataSet.recordActivity(student.id, kind + ":" + value);
        return new LinkedHashMap<>();
    }
}
