package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of a course's study screens: the homework of a course student (the list, a homework's
 * questions, the submitted answers and their review, scored against each question's answer), the
 * timetable, the VIP page, the courses offered for a class and a course's page.
 */
final class CourseEndpoints {

    /** A homework question: its id, text, type (0: one answer, 1: several), options and answer keys. */
    static final class Question {
        final String id;
        final String text;
        final int type;
        final String[][] options;
        final List<String> answer;

        Question(String id, String text, int type, String[][] options, String... answer) {
            this.id = id;
            this.text = text;
            this.type = type;
            this.options = options;
            this.answer = List.of(answer);
        }
    }

    /** A homework of a lecture. */
    static final class HomeWork {
        final String id;
        final String lecture;
        final String teacher;
        final String subject;
        final String subjectColor;
        final String dueDate;
        final List<Question> questions;

        HomeWork(String id, String lecture, String teacher, String subject, String subjectColor, String dueDate,
                Question... questions) {
            this.id = id;
            this.lecture = lecture;
            this.teacher = teacher;
            this.subject = subject;
            this.subjectColor = subjectColor;
            this.dueDate = dueDate;
            this.questions = List.of(questions);
        }
    }

    static final List<HomeWork> HOMEWORK = List.of(
            new HomeWork("7001", "Laws of Motion", "R. Sharma", "PHYSICS", "#1565C0", "Due in 2 days",
                    new Question("70011", "A body of mass 2 kg moves with an acceleration of 3 m/s^2. The net force on it is", 0,
                            new String[][] {{"a", "1.5 N"}, {"b", "5 N"}, {"c", "6 N"}, {"d", "9 N"}}, "c"),
                    new Question("70012", "Which of these are vector quantities?", 1,
                            new String[][] {{"a", "Force"}, {"b", "Mass"}, {"c", "Velocity"}, {"d", "Time"}}, "a", "c")),
            new HomeWork("7002", "Chemical Bonding", "A. Iyer", "CHEMISTRY", "#2E7D32", "Due in 5 days",
                    new Question("70021", "The bond between two hydrogen atoms in H2 is", 0,
                            new String[][] {{"a", "Ionic"}, {"b", "Covalent"}, {"c", "Metallic"}}, "b")));

    /** Each student's submitted answers: student id -> homework id -> question id -> option keys. */
    private static final Map<String, Map<String, Map<String, List<String>>>> SUBMITTED = new LinkedHashMap<>();

    private CourseEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/course/homework/list", CourseEndpoints::homeWorkList);
        server.on("GET", "/v1/course/homework/get", CourseEndpoints::homeWork);
        server.on("POST", "/v1/course/homework/submit", CourseEndpoints::submitHomeWork);
        server.on("GET", "/v1/course/homework/review", CourseEndpoints::reviewHomeWork);
        server.on("GET", "/v5/course/get-timetable", CourseEndpoints::timetable);
        server.on("GET", "/v4/course/get-detail", CourseEndpoints::vipDetail);
        server.on("GET", "/v6/course/home", CourseEndpoints::courses);
        server.on("GET", "/v7/course/get-detail", CourseEndpoints::courseDetail);
        server.on("GET", "/v7/course/get-subject-detail", CourseEndpoints::subjectDetail);
        server.on("GET", "/v7/course/get-tab-detail", CourseEndpoints::courseSchedule);
        server.on("POST", "/v6/course/liveclass-search", CourseEndpoints::searchCourses);
    }

    /** The courses offered: id, category, name and the classes they are for. */
    private static final String[][] COURSES = {
            {"5521", "iit", "IIT JEE 2026", "11", "12"},
            {"5522", "neet", "NEET 2026", "11", "12"},
            {"5530", "boards", "Class 10 Boards", "10"},
    };

    /** The first course offered for the class (the one a VIP plan gives), or null for a class with none. */
    static String courseOfClass(String studentClass) {
        for (String[] course : COURSES) {
            if (List.of(course).subList(3, course.length).contains(studentClass)) {
                return course[0];
            }
        }
        return null;
    }

    /**
     * A page of the courses for the student's class (of one category, when one is asked for), each a
     * row that opens the course's page; a later page is empty.
     */
    /**
     * The category search: the courses of the category (all when none is given) for the student's
     * class whose title holds the text, as the course list's widgets; none found says so.
     */
    static Object searchCourses(ApiServer.Request request) {
        DataSet.Student student = request.student();
        com.google.gson.JsonObject body = request.json();
        String text = body.has("text") ? body.get("text").getAsString().toLowerCase(java.util.Locale.ROOT).trim() : "";
        String category = body.has("category_id") ? body.get("category_id").getAsString() : "";
        List<Object> widgets = new ArrayList<>();
        for (String[] course : COURSES) {
            boolean forClass = List.of(course).subList(3, course.length).contains(student.studentClass);
            if (forClass && !text.isEmpty() && (category.isEmpty() || category.equals(course[1]))
                    && course[2].toLowerCase(java.util.Locale.ROOT).contains(text)) {
                widgets.add(map("type", "course_info", "data", map("title", course[2] + " (class "
                        + student.studentClass + ")", "deeplink", "ixtetro://course_page?id=" + course[0])));
            }
        }
        return map("title", "Courses", "widgets", widgets, "no_result_text", "No course matches \"" + text + "\"");
    }

    static Object courses(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String category = request.query("category", "");
        List<Object> widgets = new ArrayList<>();
        if (request.queryInt("page", 1) == 1) {
            for (String[] course : COURSES) {
                boolean forClass = List.of(course).subList(3, course.length).contains(student.studentClass);
                if (forClass && (category.isEmpty() || category.equals(course[1]))) {
                    widgets.add(map("type", "course_info", "data", map("title", course[2] + " (class "
                            + student.studentClass + ")", "deeplink", "ixtetro://course_page?id=" + course[0])));
                }
            }
        }
        return map("title", "Courses", "widgets", widgets);
    }

    /**
     * A course's page (v7) for the class the app names: a trial timer on top for a student who has not
     * bought the course, its title, then a row per weekly class of the course that opens the class; a course that is not
     * offered is not found, and a later page is empty.
     */
    static Object courseDetail(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String id = request.query("assortment_id", "");
        String[] course = offered(id);
        List<Object> sticky = new ArrayList<>();
        List<Object> widgets = new ArrayList<>();
        if (request.queryInt("page", 1) == 1) {
            if (!id.equals(PaymentEndpoints.course(student))) {
                sticky.add(map("type", "trial_timer", "data", map("title", "Free trial: 3 days left",
                        "deeplink", "ixtetro://course?assortment_id=" + id)));
            }
            widgets.add(map("type", "simple_text", "data", map("title", course[2] + " for class "
                    + request.query("student_class", student.studentClass), "margin_top", "8")));
            for (LiveClassEndpoints.LiveClass lesson : LiveClassEndpoints.ofCourse(id)) {
                widgets.add(map("type", "course_info", "data", map("title", lesson.subject + ": " + lesson.title,
                        "deeplink", LiveClassEndpoints.deeplink(lesson))));
            }
        }
        return map("widgets", widgets, "sticky_widgets", sticky);
    }

    /**
     * A subject of a course: its title, then the course's weekly classes of that subject, each opening the class; a course that
     * is not offered is not found, and a later page is empty.
     */
    static Object subjectDetail(ApiServer.Request request) {
        String id = request.query("assortment_id", "");
        String subject = request.query("subject", "");
        String[] course = offered(id);
        List<Object> widgets = new ArrayList<>();
        if (request.queryInt("page", 1) == 1) {
            widgets.add(map("type", "simple_text", "data", map("title", subject + " in " + course[2], "margin_top", "8")));
            for (LiveClassEndpoints.LiveClass lesson : LiveClassEndpoints.ofCourse(id)) {
                if (lesson.subject.equalsIgnoreCase(subject)) {
                    widgets.add(map("type", "course_info", "data", map("title", lesson.day + " " + lesson.time + ": "
                            + lesson.title, "deeplink", LiveClassEndpoints.deeplink(lesson))));
                }
            }
        }
        return map("widgets", widgets);
    }

    /**
     * A course's schedule (the course detail's tab): its title, then a row per weekly class of the
     * course that opens the class; a course that is not offered is not found, and a later page is empty.
     */
    static Object courseSchedule(ApiServer.Request request) {
        String id = request.query("assortment_id", "");
        String[] course = offered(id);
        List<Object> widgets = new ArrayList<>();
        if (request.queryInt("page", 1) == 1) {
            widgets.add(map("type", "simple_text", "data", map("title", "Schedule of " + course[2], "margin_top", "8")));
            for (LiveClassEndpoints.LiveClass lesson : LiveClassEndpoints.ofCourse(id)) {
                widgets.add(map("type", "course_info", "data", map("title", lesson.day + " " + lesson.time + " - "
                        + lesson.subject + ": " + lesson.title, "deeplink", LiveClassEndpoints.deeplink(lesson))));
            }
        }
        return map("widgets", widgets);
    }

    /** What the VIP course gives, in its order. */
    private static final String[] VIP_FEATURES = {
            "Live classes by top teachers", "Daily homework with solutions", "Weekly timetable and tests"};

    /**
     * The VIP course's page for the student's class: what it gives, and whether the student has it
     * (a bought course) or may join it.
     */
    static Object vipDetail(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> widgets = new ArrayList<>();
        widgets.add(map("type", "simple_text", "data", map("title", "VIP course for class " + student.studentClass,
                "margin_top", "8")));
        for (String feature : VIP_FEATURES) {
            widgets.add(map("type", "course_info", "data", map("title", feature, "deeplink", "")));
        }
        String bought = PaymentEndpoints.course(student);
        widgets.add(map("type", "simple_text", "data", map("title", bought != null
                ? "You are a VIP member (course " + bought + ")" : "Join VIP to unlock all classes",
                "margin_top", "16")));
        return map("widgets", widgets);
    }

    /**
     * The timetable of the student's course (or of the course asked for): the week's plan and a row
     * per weekly class of the course for the student's class; a student without a course has no classes.
     */
    static Object timetable(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String course = request.query("course_id", "");
        if (course.isEmpty()) {
            String bought = PaymentEndpoints.course(student);
            course = bought == null ? "" : bought;
        }
        List<Object> widgets = new ArrayList<>();
        if (!course.isEmpty()) {
            widgets.add(map("type", "timetable_list", "data", map("title", "This week",
                    "items", List.of(map("image_url", "http://" + request.header("host") + "/timetable/" + course + ".png")))));
            for (LiveClassEndpoints.LiveClass lesson : LiveClassEndpoints.ofCourse(course)) {
                widgets.add(map("type", "schedule_v2", "data", map(
                        "title", lesson.day + " " + lesson.time + " - " + lesson.subject + ": " + lesson.title
                                + " (class " + request.query("studentClass", student.studentClass) + ")",
                        "deeplink", LiveClassEndpoints.deeplink(lesson))));
            }
        }
        return map("title", course.isEmpty() ? "No classes scheduled" : "Timetable", "widgets", widgets);
    }

    /** The homework of a student who bought a course (none for others), one page; a later page is empty. */
    static Object homeWorkList(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> items = new ArrayList<>();
        if (PaymentEndpoints.course(student) != null && request.queryInt("page", 1) == 1) {
            for (HomeWork homeWork : HOMEWORK) {
                boolean submitted = submitted(student).containsKey(homeWork.id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("qid", homeWork.id);
                item.put("title", homeWork.lecture);
                item.put("subject", homeWork.subject);
                item.put("subject_color", homeWork.subjectColor);
                item.put("question_count", homeWork.questions.size() + " Questions");
                item.put("due_date", homeWork.dueDate);
                item.put("status", submitted);
                item.put("status_message", submitted ? "Submitted" : "Pending");
                item.put("status_image", "");
                item.put("color", submitted ? "#2E7D32" : "#C62828");
                items.add(item);
            }
        }
        List<Object> widgets = new ArrayList<>();
        if (!items.isEmpty()) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "Your homework");
            data.put("items", items);
            Map<String, Object> widget = new LinkedHashMap<>();
            widget.put("type", "course_homework");
            widget.put("data", data);
            widgets.add(widget);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("title", "My Homework");
        page.put("widgets", widgets);
        return page;
    }

    /** A homework's header and questions, with its options keyed as the submission names them. */
    static Object homeWork(ApiServer.Request request) {
        request.student();
        HomeWork homeWork = find(request.query("question_id", ""));
        List<Map<String, Object>> questions = new ArrayList<>();
        int number = 1;
        for (Question question : homeWork.questions) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("quiz_question_id", question.id);
            item.put("question_number_text", "Q" + number++);
            item.put("question", question.text);
            item.put("question_type", String.valueOf(question.type));
            List<Map<String, Object>> options = new ArrayList<>();
            for (String[] option : question.options) {
                options.add(map("key", option[0], "value", option[1]));
            }
            item.put("options", options);
            questions.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header", header(homeWork));
        data.put("question_list", questions);
        data.put("button", map("button_text", "Submit"));
        return data;
    }

    /** Keeps the student's answers to a homework (one option key per answered question). */
    static Object submitHomeWork(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        HomeWork homeWork = find(body.has("question_id") ? body.get("question_id").getAsString() : "");
        Map<String, List<String>> answers = new LinkedHashMap<>();
        if (body.has("response")) {
            for (JsonElement response : body.getAsJsonArray("response")) {
                JsonObject answer = response.getAsJsonObject();
                answers.computeIfAbsent(answer.get("question_id").getAsString(), id -> new ArrayList<>())
                        .add(answer.get("option_id").isJsonNull() ? "" : answer.get("option_id").getAsString());
            }
        }
        synchronized (SUBMITTED) {
            submitted(student).put(homeWork.id, answers);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header", header(homeWork));
        return data;
    }

    /** The review of a submitted homework: the score and each question's solution video. */
    static Object reviewHomeWork(ApiServer.Request request) {
        DataSet.Student student = request.student();
        HomeWork homeWork = find(request.query("question_id", ""));
        Map<String, List<String>> answers = submitted(student).get(homeWork.id);
        if (answers == null) {
            throw new ApiServer.ApiError(400, "homework not submitted");
        }
        int correct = 0;
        List<Map<String, Object>> solutions = new ArrayList<>();
        int number = 1;
        for (Question question : homeWork.questions) {
            List<String> given = answers.getOrDefault(question.id, List.of());
            if (given.containsAll(question.answer) && question.answer.containsAll(given)) {
                correct++;
            }
            Map<String, Object> solution = new LinkedHashMap<>();
            solution.put("question_id", question.id);
            solution.put("title", "Q" + number++ + (given.isEmpty() ? " (not answered)" : ""));
            solution.put("ocr_text", question.text);
            solution.put("asked", "Answer: " + String.join(", ", question.answer));
            solution.put("locale", homeWork.subject);
            solution.put("duration", "125");
            solution.put("type", "video");
            solution.put("deeplink", "ixtetro://video?qid=" + question.id);
            solutions.add(solution);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header", header(homeWork));
        data.put("result", correct + " of " + homeWork.questions.size() + " correct");
        data.put("solutions", solutions);
        return data;
    }

    private static Map<String, Map<String, List<String>>> submitted(DataSet.Student student) {
        synchronized (SUBMITTED) {
            return SUBMITTED.computeIfAbsent(student.id, id -> new LinkedHashMap<>());
        }
    }

    private static HomeWork find(String id) {
        for (HomeWork homeWork : HOMEWORK) {
            if (homeWork.id.equals(id)) {
                return homeWork;
            }
        }
        throw new ApiServer.ApiError(404, "no such homework: " + id);
    }

    private static Map<String, Object> header(HomeWork homeWork) {
        return map("lecture_name", homeWork.lecture, "teacher_name", homeWork.teacher,
                "question_count", homeWork.questions.size() + " Questions");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The offered course of this id; one that is not offered is not found. */
    static String[] offered(String id) {
        for (String[] offered : COURSES) {
            if (offered[0].equals(id)) {
                return offered;
            }
        }
        throw new ApiServer.ApiError(404, "no course " + id);
    }
}
