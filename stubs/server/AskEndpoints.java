package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Endpoints of asking a question: an upload slot for a photo, the upload itself, and the match
 * search. A question is matched by its words (typed, or read from the photo and sent as ocr_text)
 * against the stand-in's small set of answered questions. Reading text out of a photo is an engine
 * that is not rebuilt here: a photo of one of the answered questions' images (their thumbnails,
 * which the stand-in draws from their text) is known by comparing the two pictures, in any of four
 * turns; any other photo that comes without text finds no match. A student's feedback on the matches of a
 * question they asked is kept.
 */
final class AskEndpoints {

    /** Answered questions: id, text, subject, chapter. */
    static final String[][] ANSWERS = {
        {"9001", "Find the roots of the quadratic equation x^2 - 5x + 6 = 0", "MATHS", "Quadratic Equations"},
        {"9002", "Solve the quadratic equation 2x^2 + 3x - 2 = 0 by factorisation", "MATHS", "Quadratic Equations"},
        {"9003", "A body starts from rest and moves with uniform acceleration; find the distance covered", "PHYSICS", "Motion"},
        {"9004", "State Newton's second law of motion and derive F = ma", "PHYSICS", "Laws of Motion"},
    };

    /** The answered questions that a match answers with their written solution (TextSolutionEndpoints), not their video. */
    private static final List<String> TEXT_ANSWERS = List.of("9003");

    private static final AtomicLong NEXT_QUESTION_ID = new AtomicLong(50001);

    /** The uploaded photos by file name. */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();

    /** The grey levels of a picture scaled to this grid, for comparing two pictures. */
    private static final int GRID_WIDTH = 32;
    private static final int GRID_HEIGHT = 12;
    /** The largest mean difference of grey levels (0-255) at which two pictures are the same question. */
    private static final double SAME_PICTURE = 24;

    /** Each asked question's text by its id, for its filters and filtered matches. */
    private static final Map<String, String> ASKED = new ConcurrentHashMap<>();

    private AskEndpoints() {
    }

    /** The answered question with this id, or null. */
    static String[] answer(String questionId) {
        for (String[] answer : ANSWERS) {
            if (answer[0].equals(questionId)) {
                return answer;
            }
        }
        return null;
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/questions/signed-url", AskEndpoints::signedUrl);
        server.on("PUT", "/v1/questions/upload/{file_name}", AskEndpoints::upload);
        server.on("POST", "/v1/questions/ask", AskEndpoints::ask);
        server.on("GET", "/v2/camera/get-settings", AskEndpoints::cameraSettings);
        server.on("GET", "/v1/camera/get-animation", AskEndpoints::demoAnimations);
        server.on("GET", "/images/{file_name}", AskEndpoints::questionImage);
        server.on("POST", "/v1/search/get-matches", AskEndpoints::suggestions);
        server.on("GET", "/v1/questions/advanced-search-options", AskEndpoints::searchOptions);
        server.on("POST", "/v1/questions/filter-matches", AskEndpoints::filterMatches);
        server.on("POST", "/v2/questions/update-match-results", AskEndpoints::suggestionTaken);
        server.on("POST", "/v1/questions/update", AskEndpoints::questionUpdate);
        server.on("GET", "/v1/questions/match-failure-options", AskEndpoints::matchFailureOptions);
        server.on("POST", "/v1/questions/match-feedback", AskEndpoints::matchFeedback);
    }

    static Object signedUrl(ApiServer.Request request) {
        request.student();
        String fileName = request.query("file_name", "");
        if (fileName.isEmpty()) {
            throw new ApiServer.ApiError(400, "file_name is required");
        }
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("url", "http://" + request.header("host") + "/v1/questions/upload/" + fileName);
        slot.put("file_name", fileName);
        slot.put("question_id", NEXT_QUESTION_ID.getAndIncrement());
        return slot;
    }

    static Object upload(ApiServer.Request request) {
        if (request.body == null || request.body.isEmpty()) {
            throw new ApiServer.ApiError(400, "empty upload");
        }
        UPLOADS.put(request.path("file_name"), request.bytes);
        return null;
    }

    static Object ask(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String imageName = string(body, "uploaded_image_name");
        if (!imageName.isEmpty() && !UPLOADS.containsKey(imageName)) {
            throw new ApiServer.ApiError(400, "image " + imageName + " was not uploaded");
        }
        String text = string(body, "question_text");
        if (text.isEmpty()) {
            text = string(body, "ocr_text");
        }
        if (text.isEmpty() && !imageName.isEmpty()) {
            text = recognise(UPLOADS.get(imageName));
        }
        String questionId = body.has("question_id") && !body.get("question_id").isJsonNull()
            ? body.get("question_id").getAsString() : String.valueOf(NEXT_QUESTION_ID.getAndIncrement());

        ASKED.put(questionId, text);
        List<Map<String, Object>> matches = matches(text, null, request.header("host"));
        QuestionHistoryEndpoints.asked(student.id, text,
            matches.isEmpty() ? null : (String) ((Map<?, ?>) matches.get(0).get("_source")).get("subject"),
            matches.isEmpty() ? null : (String) matches.get(0).get("_id"));
        Map<String, Object> result = matchResult(student, questionId, imageName, text, matches);
        if (!imageName.isEmpty() && !matches.isEmpty()) {
            // After a photo's matches, the offer to post its picture as a bounty if none answers it: a row of
            // the matches' shape (the app stores it with them), for the asked question.
            List<Map<String, Object>> rows = new ArrayList<>(matches);
            String subject = (String) ((Map<?, ?>) matches.get(0).get("_source")).get("subject");
            Map<String, Object> bounty = match(new String[] {questionId, text, subject, null}, 0, request.header("host"));
            bounty.put("resource_type", "bounty");
            rows.add(bounty);
            result.put("matched_questions", rows);
        }
        return result;
    }

    /** The asked question's matches, the best first; with subjects given, only the ones of those subjects. */
    private static List<Map<String, Object>> matches(String text, List<String> subjects, String host) {
        List<Map<String, Object>> matches = new ArrayList<>();
        for (String[] answer : ANSWERS) {
            int shared = sharedWords(text, answer[1]);
            if (shared >= 2 && (subjects == null || subjects.contains(answer[2]))) {
                matches.add(match(answer, shared, host));
            }
        }
        matches.sort((a, b) -> Float.compare((Float) b.get("_score"), (Float) a.get("_score")));
        return matches;
    }

    private static Map<String, Object> matchResult(DataSet.Student student, String questionId, String imageName,
            String text, List<Map<String, Object>> matches) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("matched_questions", matches);
        result.put("question_id", questionId);
        result.put("matched_count", matches.size());
        result.put("question_image", imageName.isEmpty() ? null : imageName);
        result.put("is_subscribed", PaymentEndpoints.paid(student.id, "vip") ? 1 : 0);
        result.put("handwritten", 0);
        result.put("ocr_text", text);
        result.put("notification", new ArrayList<>());
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("feedback_text", "Did you find your solution?");
        feedback.put("is_show", 1);
        feedback.put("bg_color", "#ffffff");
        result.put("feedback", feedback);
        result.put("tab", new ArrayList<>());
        result.put("youtube_flag", 0);
        result.put("message", matches.isEmpty() ? "No solution found for this question" : "");
        return result;
    }

    /** Suggestions for typed text: the answered questions that share a word with it, most shared first. */
    static Object suggestions(ApiServer.Request request) {
        request.student();
        String text = string(request.json(), "ocr_text");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (String[] answer : ANSWERS) {
            int shared = sharedWords(text, answer[1]);
            if (shared >= 1) {
                Map<String, Object> source = new LinkedHashMap<>();
                source.put("ocr_text", answer[1]);
                Map<String, Object> match = new LinkedHashMap<>();
                match.put("_id", answer[0]);
                match.put("_score", (float) shared);
                match.put("_source", source);
                matches.add(match);
            }
        }
        matches.sort((a, b) -> Float.compare((Float) b.get("_score"), (Float) a.get("_score")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("matches", matches);
        return result;
    }

    /** The suggestion a student took for the typed text: it must name one of the answered questions. */
    static Object suggestionTaken(ApiServer.Request request) {
        request.student();
        String questionId = string(request.json(), "question_id");
        if (answer(questionId) == null) {
            throw new ApiServer.ApiError(400, "no answered question " + questionId);
        }
        return null;
    }

    /** A small update of an asked question (its match feedback, by "type"): taken for a question that was asked. */
    static Object questionUpdate(ApiServer.Request request) {
        request.student();
        String questionId = string(request.json(), "question_id");
        if (!ASKED.containsKey(questionId) || string(request.json(), "type").isEmpty()) {
            throw new ApiServer.ApiError(400, "no update of an asked question " + questionId);
        }
        return null;
    }

    /** The form of the "no good answer" feedback: its title, what it asks and the hint of its text field. */
    static Object matchFailureOptions(ApiServer.Request request) {
        request.student();
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("title", "Sorry the answers did not help");
        form.put("content", "Tell us what was wrong with the answers we showed, and we will look for a better one.");
        form.put("hint", "What was wrong with the answers?");
        form.put("placeholder", "The answers were for another question");
        return form;
    }

    /** Each feedback on an asked question's matches, in the order sent: student id, question id, source, text, answers shown. */
    static final List<String[]> MATCH_FEEDBACK = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Keeps a student's feedback on the matches of a question they asked; answers with the books the student's
     * library suggests for the question: its class's books that hold the chapter of an answer shown.
     */
    static Object matchFeedback(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String questionId = string(body, "question_id");
        if (!ASKED.containsKey(questionId)) {
            throw new ApiServer.ApiError(400, "no asked question " + questionId);
        }
        List<String> shown = new ArrayList<>();
        if (body.has("answers_displayed") && body.get("answers_displayed").isJsonArray()) {
            body.getAsJsonArray("answers_displayed").forEach(id -> shown.add(id.getAsString()));
        }
        MATCH_FEEDBACK.add(new String[] {student.id, questionId, string(body, "source"), string(body, "feedback"),
            String.join(",", shown)});
        List<Map<String, Object>> books = new ArrayList<>();
        for (String subject : new String[] {"Maths", "Science"}) {
            List<String> chapters = List.of(LibraryEndpoints.chapters(student.studentClass, subject.toLowerCase(Locale.ROOT)));
            if (shown.stream().anyMatch(id -> answer(id) != null && chapters.contains(answer(id)[3]))) {
                books.add(Map.of("_id", "book-" + student.studentClass + "-" + subject.toLowerCase(Locale.ROOT), "_source",
                    Map.of("book_name", "NCERT " + subject + " class " + student.studentClass, "author", "NCERT")));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", books);
        return result;
    }

    /** The filters of an asked question: one subject facet with the subjects of its matches. */
    static Object searchOptions(ApiServer.Request request) {
        request.student();
        String text = ASKED.get(request.query("question_id", ""));
        if (text == null) {
            throw new ApiServer.ApiError(404, "no asked question " + request.query("question_id", ""));
        }
        List<Object> topics = new ArrayList<>();
        for (String[] answer : ANSWERS) {
            boolean listed = topics.stream().anyMatch(t -> answer[2].equals(((Map<?, ?>) t).get("data")));
            if (!listed && sharedWords(text, answer[1]) >= 2) {
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("display", answer[2]);
                topic.put("is_selected", false);
                topic.put("is_all_topic", false);
                topic.put("type", "subject");
                topic.put("data", answer[2]);
                topics.add(topic);
            }
        }
        Map<String, Object> facet = new LinkedHashMap<>();
        facet.put("facet_type", "subject");
        facet.put("display", "Subject");
        facet.put("local", false);
        facet.put("is_selected", false);
        facet.put("is_multi_select", true);
        facet.put("show_display_text", true);
        facet.put("upper_focused", false);
        facet.put("data", topics);
        List<Object> facets = new ArrayList<>();
        facets.add(facet);
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("facets", facets);
        options.put("displayFilter", !topics.isEmpty());
        return options;
    }

    /** The asked question's matches of the subjects selected in its subject facet (all, if none is). */
    static Object filterMatches(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String questionId = string(body, "question_id");
        String text = ASKED.get(questionId);
        if (text == null) {
            throw new ApiServer.ApiError(404, "no asked question " + questionId);
        }
        List<String> subjects = new ArrayList<>();
        if (body.has("facets") && body.get("facets").isJsonArray()) {
            for (com.google.gson.JsonElement facet : body.getAsJsonArray("facets")) {
                JsonObject object = facet.getAsJsonObject();
                if (!"subject".equals(string(object, "facet_type")) || !object.has("data")) {
                    continue;
                }
                for (com.google.gson.JsonElement topic : object.getAsJsonArray("data")) {
                    JsonObject choice = topic.getAsJsonObject();
                    if (choice.has("is_selected") && choice.get("is_selected").getAsBoolean()) {
                        subjects.add(string(choice, "data"));
                    }
                }
            }
        }
        return matchResult(student, questionId, string(body, "image_string"), text,
            matches(text, subjects.isEmpty() ? null : subjects, request.header("host")));
    }

    /** The camera's how-to steps: the hint title over the capture button, and the animation's footer. */
    static final String[][] HOW_TO = {
        {"Take a photo of one question", "Hold the phone straight over the page"},
        {"Crop to the question only", "Drag the corners around one question"},
    };

    /** One how-to animation a step, each playing the app's bundled animation file. */
    static Object demoAnimations(ApiServer.Request request) {
        request.student();
        List<Object> animations = new ArrayList<>();
        for (String[] step : HOW_TO) {
            Map<String, Object> animation = new LinkedHashMap<>();
            animation.put("title", step[0]);
            animation.put("footer", step[1]);
            animation.put("json_file_name", "demo_animation.json");
            animation.put("is_playing", false);
            animations.add(animation);
        }
        return animations;
    }

    static Object cameraSettings(ApiServer.Request request) {
        request.student();
        Map<String, Object> hint = new LinkedHashMap<>();
        List<String> titles = new ArrayList<>();
        for (String[] step : HOW_TO) {
            titles.add(step[0]);
        }
        hint.put("content", titles);
        hint.put("duration_sec", "2000");
        Map<String, Object> sample = new LinkedHashMap<>();
        // The sample question is the first answered question's picture.
        sample.put("subject", "MATHS");
        sample.put("image_url", "http://" + request.header("host") + "/images/" + ANSWERS[0][0] + ".png");
        Map<String, Object> overlay = new LinkedHashMap<>();
        List<Object> subjects = new ArrayList<>();
        subjects.add(sample);
        overlay.put("subject_list", subjects);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("camera_button_hint", hint);
        settings.put("bottom_overlay", overlay);
        return settings;
    }

    /** An answered question's image: its text drawn in lines on white ("{question id}.png"); any other name is a placeholder. */
    static Object questionImage(ApiServer.Request request) {
        String[] answer = answer(request.path("file_name").replaceFirst("\\.png$", ""));
        if (answer == null) {
            return FileEndpoints.file(request);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(draw(answer[1]), "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ApiServer.File("image/png", png.toByteArray());
    }

    static BufferedImage draw(String text) {
        BufferedImage image = new BufferedImage(480, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        int y = 40;
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (graphics.getFontMetrics().stringWidth(line + " " + word) > image.getWidth() - 40) {
                graphics.drawString(line.toString(), 20, y);
                y += 36;
                line.setLength(0);
            }
            line.append(line.length() == 0 ? "" : " ").append(word);
        }
        graphics.drawString(line.toString(), 20, y);
        graphics.dispose();
        return image;
    }

    /** The text of the answered question whose image the photo shows, or "" for none. */
    private static String recognise(byte[] photo) {
        BufferedImage picture;
        try {
            picture = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return "";
        }
        String best = "";
        double bestDifference = SAME_PICTURE;
        for (int turn = 0; turn < 4; turn++) {
            double[] grid = greyGrid(picture);
            for (String[] answer : ANSWERS) {
                double[] known = greyGrid(draw(answer[1]));
                double difference = 0;
                for (int i = 0; i < grid.length; i++) {
                    difference += Math.abs(grid[i] - known[i]) / grid.length;
                }
                if (difference < bestDifference) {
                    bestDifference = difference;
                    best = answer[1];
                }
            }
            picture = quarterTurn(picture);
        }
        return best;
    }

    private static double[] greyGrid(BufferedImage picture) {
        double[] grid = new double[GRID_WIDTH * GRID_HEIGHT];
        int[] counts = new int[grid.length];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int argb = picture.getRGB(x, y);
                double alpha = (argb >>> 24) / 255.0;
                double grey = ((argb >> 16 & 255) + (argb >> 8 & 255) + (argb & 255)) / 3.0;
                int cell = (y * GRID_HEIGHT / picture.getHeight()) * GRID_WIDTH + x * GRID_WIDTH / picture.getWidth();
                grid[cell] += grey * alpha;
                counts[cell]++;
            }
        }
        for (int i = 0; i < grid.length; i++) {
            grid[i] = counts[i] == 0 ? 0 : grid[i] / counts[i];
        }
        return grid;
    }

    private static BufferedImage quarterTurn(BufferedImage picture) {
        BufferedImage turned = new BufferedImage(picture.getHeight(), picture.getWidth(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                turned.setRGB(picture.getHeight() - 1 - y, x, picture.getRGB(x, y));
            }
        }
        return turned;
    }

    private static Map<String, Object> match(String[] answer, int shared, String host) {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("ocr_text", answer[1]);
        source.put("subject", answer[2]);
        source.put("likes", 0);
        source.put("share", 0);
        source.put("bg_color", "#ffffff");
        source.put("isLiked", false);
        source.put("duration", 120);
        source.put("views", "0");
        source.put("share_message", answer[1]);
        source.put("video_language", "en");
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("_index", "question_bank");
        match.put("_type", "repository");
        match.put("_id", answer[0]);
        match.put("_score", (float) shared);
        match.put("chapter", answer[3]);
        match.put("question_thumbnail", "http://" + host + "/images/" + answer[0] + ".png");
        match.put("question_thumbnail_localized", match.get("question_thumbnail"));
        match.put("_source", source);
        match.put("resource_type", TEXT_ANSWERS.contains(answer[0]) ? "text" : "video");
        match.put("is_locked", 0);
        match.put("partial_score", shared);
        return match;
    }

    private static int sharedWords(String asked, String answer) {
        List<String> answerWords = words(answer);
        int shared = 0;
        for (String word : new java.util.LinkedHashSet<>(words(asked))) {
            if (word.length() > 2 && answerWords.contains(word)) {
                shared++;
            }
        }
        return shared;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^a-z0-9^]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
