package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the home tab: the feed's pages of categories (server-driven widgets among them),
 * the top options row, and the answers that feed widgets submit.
 */
final class HomeEndpoints {

    /** Feature types of the top options row, in their order. */
    private static final String[][] TOP_OPTIONS = {
            {"ask", "Ask a doubt", "ixtetro://camera"},
            {"library", "Library", "ixtetro://library"},
            {"forum", "Forum", "ixtetro://forum_feed"},
            {"games", "Games", "ixtetro://games"},
            {"formula_deck", "Formula sheets", "ixtetro://formula_sheets"},
            {"ralrelor_stickers", "Stickers", "ixtetro://stickers"},
            {"my_downloads", "My downloads", "ixtetro://my_downloads"},
    };

    /** The options a student who bought a course sees after those: their homework and timetable. */
    private static final String[][] COURSE_OPTIONS = {
            {"homework_list", "Homework", ""},
            {"schedule", "Timetable", ""},
    };

    /** The last answer each student submitted from a feed widget, by student id. */
    private static final Map<String, Map<String, String>> ANSWERS = new LinkedHashMap<>();

    private HomeEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/homepage/feed", HomeEndpoints::feed);
        server.on("GET", "/v1/homepage/top-options", HomeEndpoints::topOptions);
        server.on("POST", "/v1/homepage/submit-response", HomeEndpoints::submit);
        server.on("POST", "/v1/homepage/submit-options", HomeEndpoints::submit);
        server.on("POST", "/v1/homepage/clear-widget-cache", request -> new LinkedHashMap<>());
        server.on("POST", "/v1/student/get-doubt-feed-details", HomeEndpoints::doubtFeed);
    }

    /**
     * The Doubts tab's feed of a topic (the student's class when the request names none): the daily
     * goal and a start-practice widget that opens the quiz of the student's class.
     */
    static Object doubtFeed(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String topic = request.json().has("topic_id") && !request.json().get("topic_id").getAsString().isEmpty()
                ? request.json().get("topic_id").getAsString() : "class " + student.studentClass;
        List<Map<String, Object>> widgets = new ArrayList<>();
        widgets.add(widget("widget_doubt_feed_daily_goal", map(
                "title", "Daily goal for " + topic + ": solve 3 doubts", "deeplink", "")));
        widgets.add(widget("widget_doubt_feed_start_practice", map(
                "title", "Start practice: " + topic,
                "deeplink", "ixtetro://quiz?quiz_id=77&class=" + student.studentClass)));
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("widgets", widgets);
        return feed;
    }

    /**
     * Page 1 greets the student and shows widgets for their class (a greeting, their last answer, the
     * daily quiz of their class); page 2 asks the challenge of the day and the board exam
     * booster and shows the {@link FeedCatalog}; a later page is empty, which
     * the app reads as the end of the feed. Beside page 1's categories, a student who has answered
     * a widget gets the rating prompt ("student_rating").
     */
    static Object feed(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> categories = new ArrayList<>();
        if (request.queryInt("page", 1) == 1) {
            categories.add(widgetCategory(1, "simple_text", map(
                    "title", "Hello " + student.name + ", class " + student.studentClass,
                    "margin_top", "8")));
            Map<String, String> answer = ANSWERS.get(student.id);
            categories.add(widgetCategory(2, "simple_text", map(
                    "title", answer == null ? "Answer today's question to see your result"
                            : answer.containsKey("options")
                            ? "Your choice in " + answer.get("widget_name") + ": " + answer.get("options")
                            : answer.containsKey("subject") ? "Your choice: " + answer.get("subject")
                            : "Your answer to " + answer.get("question_id") + ": " + answer.get("response"),
                    "margin_top", "4")));
            categories.add(widgetCategory(3, "daily_quiz", map(
                    "title", "Daily quiz for class " + student.studentClass,
                    "deeplink", "ixtetro://quiz?quiz_id=77&class=" + student.studentClass)));
            categories.add(questionCard(request, 4, "TOPIC_BOOSTER", "Topic booster", "tb", "what is 2 + 2?", student, answer));
            Map<String, Object> bounty = BountyEndpoints.feedWidget(request, student);
            if (bounty != null) {
                categories.add(widgetCategory(5, "bounty_question_widget", bounty));
            }
            Map<String, Object> liveClass = LiveClassEndpoints.feedWidget(student);
            if (liveClass != null) {
                categories.add(widgetCategory(6, "widget_upcoming_live_class", liveClass));
            }
            categories.add(examChoice(7));
            categories.add(widgetCategory(8, "widget_top_option", allOptions(student)));
            Map<String, Object> stories = LiveClassEndpoints.storiesWidget(request, student);
            if (stories != null) {
                categories.add(widgetCategory(9, "stories", stories));
            }
        } else if (request.queryInt("page", 1) == 2) {
            Map<String, String> answer = ANSWERS.get(student.id);
            categories.add(questionCard(request, 10, "CHALLENGE_OF_THE_DAY", "Challenge of the day", "cd",
                    "how many sides has a square?", student, answer));
            categories.add(questionCard(request, 11, "BOARD_EXAM_BOOSTER", "Board exam booster", "be",
                    "how many wheels has a car?", student, answer));
            categories.addAll(FeedCatalog.page(request, student));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("meta", Map.of("code", 200, "success", true, "message", "SUCCESS"));
        page.put("data", categories);
        // A student who has answered a widget is asked, on page 1, to rate the app.
        if (request.queryInt("page", 1) == 1 && ANSWERS.containsKey(student.id)) {
            Map<String, Object> rating = new LinkedHashMap<>();
            rating.put("rating", true);
            rating.put("rating_data", Map.of("header", "How do you like IxteTro, " + student.name + "?",
                    "subheader", "Rate us from 1 to 10", "option", List.of("Videos", "Quizzes", "Doubts")));
            page.put("student_rating", rating);
        }
        return new ApiServer.Raw(page);
    }

    /**
     * The exams grid: two exams shown, two more in the "Others" sheet; the picks go to
     * submit-options under the widget's name.
     */
    private static Map<String, Object> examChoice(int id) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("title", "Which exams are you preparing for?");
        category.put("image", "");
        category.put("type", "EXAM_CHOICE");
        category.put("data_type", "GRID_MULTI_SELECT");
        category.put("scroll_type", "Grid");
        category.put("view_all", 0);
        category.put("data_limit", 2);
        category.put("is_multi_select", 1);
        category.put("submit_url_endpoint", "v1/homepage/submit-options");
        category.put("other_list_image", "");
        category.put("list", List.of(exam("jee", "JEE"), exam("neet", "NEET")));
        category.put("others", List.of(exam("boards", "Boards"), exam("olympiad", "Olympiad")));
        return category;
    }

    private static Map<String, Object> exam(String id, String name) {
        return map("id", id, "type", "GRID_MULTI_SELECT_ITEM", "name", name, "display", name, "img_url", "");
    }

    /** The top options widget: every option of the top row, listed on a screen of their own. */
    private static Map<String, Object> allOptions(DataSet.Student student) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < TOP_OPTIONS.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("title", TOP_OPTIONS[i][1]);
            item.put("icon", "");
            item.put("deeplink", TOP_OPTIONS[i][2]);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "All features for class " + student.studentClass);
        data.put("items", items);
        return data;
    }

    /** The top options, each shown for the student's class. */
    static Object topOptions(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<String[]> shown = new ArrayList<>(List.of(TOP_OPTIONS));
        if (PaymentEndpoints.course(student) != null) {
            shown.addAll(List.of(COURSE_OPTIONS));
        }
        if (student.studentClass.equals("11") || student.studentClass.equals("12")) {
            shown.add(new String[] {"course_iit", "IIT JEE", ""});
        }
        if (StudyPlanEndpoints.hasPlan(student)) {
            shown.add(new String[] {"daily_topper", "Study plan", ""});
        }
        List<Map<String, Object>> options = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("feature_type", shown.get(i)[0]);
            option.put("notification_count", 0);
            option.put("position", i + 1);
            option.put("time", "2024-01-01T00:00:00.000Z");
            option.put("is_show", "1");
            option.put("link", "http://" + request.header("host") + "/icon/" + shown.get(i)[0] + ".png");
            option.put("title", shown.get(i)[1]);
            option.put("playlist_id", "");
            option.put("playlist_title", "");
            option.put("external_url", "");
            option.put("deeplink", shown.get(i)[2] + "?class=" + request.query("student_class", ""));
            options.add(option);
        }
        return options;
    }

    /**
     * Keeps a widget's answer for the student (a question's response, the options picked in a
     * grid, or the one item picked in a single-choice grid); the feed's next page 1 shows it.
     */
    static Object submit(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, String> answer = new LinkedHashMap<>();
        request.json().entrySet().forEach(e -> answer.put(e.getKey(), e.getValue().getAsString()));
        ANSWERS.put(student.id, answer);
        return new LinkedHashMap<>();
    }

    /**
     * A question card (the topic booster, the challenge of the day or the board exam booster) with
     * one question of the student's class, shown as answered (with the student's pick) once they
     * submitted an answer to it. The app shows the question and each option as a picture: each is its
     * words drawn, as a formula's picture is.
     */
    private static Map<String, Object> questionCard(ApiServer.Request request, int id, String dataType, String title,
            String prefix, String text, DataSet.Student student, Map<String, String> answer) {
        String questionId = prefix + "-" + student.studentClass;
        boolean answered = answer != null && questionId.equals(answer.get("question_id"));
        List<Map<String, Object>> options = new ArrayList<>();
        String[][] choices = {{"a", "Three"}, {"b", "Four"}};
        for (String[] choice : choices) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("option_code", choice[0]);
            option.put("option_title", FormulaEndpoints.image(request, choice[1]));
            option.put("is_answer", "b".equals(choice[0]) ? 1 : 0);
            options.add(option);
        }
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("type", dataType + "_QUESTION");
        question.put("question_id", questionId);
        question.put("title", FormulaEndpoints.image(request, "Class " + student.studentClass + ": " + text));
        question.put("is_submitted", answered ? 1 : 0);
        question.put("submitted_option", answered ? answer.get("response") : null);
        question.put("options", options);
        question.put("resource_type", "text");
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("title", title);
        category.put("image", "");
        category.put("type", dataType);
        category.put("data_type", dataType);
        category.put("scroll_type", "Grid");
        category.put("view_all", 0);
        category.put("data_limit", 1);
        category.put("submit_url_endpoint", "v1/homepage/submit-response");
        category.put("background_color", "#FFFFFF");
        category.put("list", List.of(question));
        return category;
    }

    private static Map<String, Object> widget(String widgetType, Object data) {
        Map<String, Object> widget = new LinkedHashMap<>();
        widget.put("type", widgetType);
        widget.put("data", data);
        return widget;
    }

    static Map<String, Object> widgetCategory(int id, String widgetType, Object data) {
        Map<String, Object> widget = widget(widgetType, data);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("type", "widget");
        category.put("data_type", "widget");
        category.put("widget_data", widget);
        category.put("scroll_type", "Vertical");
        category.put("view_all", 0);
        category.put("data_limit", 0);
        return category;
    }

    private static Map<String, Object> map(String... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
