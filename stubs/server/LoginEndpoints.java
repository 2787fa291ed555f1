/*
 * Keeps sessions, codes, phone-to-student links, PINs, boards and saved profiles only in static
 * in-memory maps, so nothing outlives the process. An OTP request and a call request only print
 * the code to standard output instead of sending an SMS or placing a call. sentOtp reads back the
 * code last printed for a phone.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the login, onboarding and settings area: OTP login by phone number (the OTP goes to
 * a stand-in SMS outbox, {@link #sentOtp}), login PIN, the student's profile and onboarding status,
 * the onboarding steps (class, board, language), the language list and the settings pages. A login
 * through a sign-in service (Firebase, Truecaller, WhatsApp) is refused: their stand-ins never sign
 * anyone in.
 */
public final class LoginEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();
    private static final Map<String, String> STUDENT_BY_PHONE = new ConcurrentHashMap<>();
    private static final Map<String, String> PIN_BY_STUDENT = new ConcurrentHashMap<>();
    private static final Map<String, String> PUBLIC_USER_BY_DEVICE = new ConcurrentHashMap<>();
    private static final Map<String, String> BOARD_BY_STUDENT = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> PROFILE_BY_STUDENT = new ConcurrentHashMap<>();

    private static final String[][] LANGUAGES = {{"en", "English", "English"}, {"hi", "Hindi", "हिन्दी"}};
    private static final String[] CLASSES = {"6", "7", "8", "9", "10", "11", "12"};
    private static final String[] BOARDS = {"CBSE", "ICSE", "State Board"};

    /** An OTP request: the phone it went to and the code sent. */
    private static final class Session {
        final String phone;
        final String otp;
        final String languageCode;

        Session(String phone, String otp, String languageCode) {
            this.phone = phone;
            this.otp = otp;
            this.languageCode = languageCode;
        }
    }

    private LoginEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v4/student/login", LoginEndpoints::login);
        server.on("POST", "/v4/student/verify", LoginEndpoints::verify);
        server.on("POST", "/v4/student/add-public-user-web", LoginEndpoints::addPublicUser);
        server.on("PUT", "/otp/send-call", LoginEndpoints::sendCall);
        server.on("POST", "/v4/student/set-pin", LoginEndpoints::setPin);
        server.on("GET", "/v4/student/get-profile", LoginEndpoints::profile);
        server.on("POST", "/v4/student/update-profile", LoginEndpoints::updateProfile);
        server.on("POST", "/v4/student/update-gcm", request -> {
            request.student();
            return null;
        });
        server.on("POST", "/v4/student/store-app-data", request -> {
            request.student();
            return Map.of("gcm_reg_id", string(request.json(), "gcm_reg_id"));
        });
        server.on("GET", "/v4/student/onboarding-status", LoginEndpoints::onBoardingStatus);
        server.on("GET", "/v4/student/onboarding", LoginEndpoints::onBoardingPage);
        server.on("POST", "/v4/student/onboarding", LoginEndpoints::submitOnBoardingPage);
        server.on("GET", "/v4/student/onboarding-steps", LoginEndpoints::onBoardingSteps);
        server.on("POST", "/v4/student/onboarding-steps", LoginEndpoints::submitOnBoardingStep);
        server.on("GET", "/v2/language/get-list/{udid}", LoginEndpoints::languages);
        server.on("GET", "/v4/class/get-list/{lng_code}", LoginEndpoints::classes);
        server.on("GET", "/v2/student/{userId}/profile", LoginEndpoints::userBio);
        server.on("POST", "/v2/student/{userId}/profile", LoginEndpoints::updateUserBio);
        server.on("POST", "/v1/studydost/request", LoginEndpoints::studyDost);
        server.on("GET", "/v2/settings/get-about-us", request -> page("about_us", "IxteTro helps students learn by asking questions and watching video answers."));
        server.on("GET", "/v2/settings/get-contact-us", request -> page("contact_us", "Write to us at support@ixtetro.example."));
        server.on("GET", "/v2/settings/get-tnc", request -> page("terms_and_conditions", "By using the app you accept these terms."));
        server.on("GET", "/v2/settings/get-privacy", request -> page("privacy", "We keep your phone number only to sign you in."));
    }

    /** The device's public account (one per udid, made on its first request), for a student who skips the phone step. */
    static Object addPublicUser(ApiServer.Request request) {
        JsonObject body = request.json();
        String udid = string(body, "udid");
        if (udid.isEmpty()) {
            throw refused("device id missing");
        }
        DataSet.Student student;
        synchronized (PUBLIC_USER_BY_DEVICE) {
            student = DataSet.studentById(PUBLIC_USER_BY_DEVICE.getOrDefault(udid, ""));
            if (student == null) {
                student = DataSet.newStudent("Guest", string(body, "locale").isEmpty() ? "en" : string(body, "locale"));
                PUBLIC_USER_BY_DEVICE.put(udid, student.id);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        data.put("token", student.token);
        return data;
    }

    /** The OTP last sent to this phone number, as the student would read it from the SMS. */
    public static String sentOtp(String phone) {
        return OUTBOX.get(phone);
    }

    /** A student who logged in with this phone number before and set a login PIN then. */
    public static void registerPin(String phone, String studentId, String pin) {
        STUDENT_BY_PHONE.put(phone, studentId);
        PIN_BY_STUDENT.put(studentId, pin);
    }

    /** The profile a student last saved from the edit-profile screen (name, school, date of birth ...), or null. */
    public static Map<String, String> savedProfile(String studentId) {
        return PROFILE_BY_STUDENT.get(studentId);
    }

    /** Saves the edited profile; a name is required, as the screen requires it. */
    static Object updateProfile(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        if (string(body, "username").isBlank()) {
            throw refused("the name is required");
        }
        Map<String, String> profile = new LinkedHashMap<>();
        for (String field : new String[] {"username", "student_email", "school_name", "dob", "pincode", "coaching", "img_url"}) {
            profile.put(field, string(body, field));
        }
        PROFILE_BY_STUDENT.put(student.id, profile);
        return new LinkedHashMap<String, Object>();
    }

    /**
     * A student's profile as another signed-in student sees it: name and school as they last saved
     * them, class, and the counts of the activities they reported.
     */
    static Object userBio(ApiServer.Request request) {
        DataSet.Student viewer = request.student();
        DataSet.Student shown = request.path("userId") == null ? viewer : DataSet.studentById(request.path("userId"));
        if (shown == null) {
            throw new ApiServer.ApiError(404, "no such student");
        }
        Map<String, String> saved = PROFILE_BY_STUDENT.get(shown.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", shown.id);
        data.put("name", saved != null ? saved.get("username") : shown.name);
        data.put("image", saved != null ? saved.get("img_url") : "");
        data.put("student_class", shown.studentClass);
        data.put("school_name", saved != null ? saved.get("school_name") : "");
        List<Object> stats = new ArrayList<>();
        for (Map.Entry<String, Integer> activity : DataSet.activitiesOf(shown.id).entrySet()) {
            Map<String, Object> stat = new LinkedHashMap<>();
            stat.put("action_display", activity.getKey().replace(':', ' ').replace('_', ' '));
            stat.put("count", activity.getValue());
            stats.add(stat);
        }
        data.put("stats", stats);
        return data;
    }

    /**
     * A study friend for the student: another student of the same class, whose profile the card's
     * deeplink opens; none while the student is the only one of their class.
     */
    static Object studyDost(ApiServer.Request request) {
        DataSet.Student student = request.student();
        DataSet.Student friend = null;
        for (DataSet.Student other : DataSet.students()) {
            if (!other.id.equals(student.id) && !student.studentClass.isEmpty() && other.studentClass.equals(student.studentClass)) {
                friend = other;
                break;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("image", "");
        data.put("unread_count", 0);
        data.put("level", 1);
        if (friend == null) {
            data.put("description", "No study friend from your class yet");
        } else {
            data.put("description", friend.name + " from class " + friend.studentClass + " wants to study with you");
            data.put("cta_text", "See " + friend.name);
            data.put("deeplink", "ixtetro://profile?student_id=" + friend.id);
        }
        return data;
    }

    /** Saves the signed-in student's own bio (name and school); a name is required. */
    static Object updateUserBio(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String userId = request.path("userId");
        if (userId != null && !userId.equals(student.id)) {
            throw new ApiServer.ApiError(403, "you can only change your own bio");
        }
        JsonObject body = request.json();
        if (string(body, "name").isBlank()) {
            throw refused("the name is required");
        }
        Map<String, String> profile = new LinkedHashMap<>(PROFILE_BY_STUDENT.getOrDefault(student.id, Map.of()));
        profile.put("username", string(body, "name"));
        profile.put("school_name", string(body, "school_name"));
        PROFILE_BY_STUDENT.put(student.id, profile);
        return new LinkedHashMap<String, Object>();
    }

    static Object login(ApiServer.Request request) {
        JsonObject body = request.json();
        String phone = string(body, "phone");
        if (!phone.matches("\\d{6,15}")) {
            throw refused("enter a valid phone number");
        }
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        String sessionId = Long.toHexString(RANDOM.nextLong());
        SESSIONS.put(sessionId, new Session(phone, otp, string(body, "locale").isEmpty() ? "en" : string(body, "locale")));
        OUTBOX.put(phone, otp);
        System.out.println("SMS to " + phone + ": your login code is " + otp);
        String studentId = STUDENT_BY_PHONE.get(phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "SUCCESS");
        data.put("session_id", sessionId);
        data.put("pin_exist", studentId != null && PIN_BY_STUDENT.containsKey(studentId));
        data.put("otp_over_call", true);
        return data;
    }

    /**
     * The code of the phone's last OTP request, read out in a call instead of the SMS; a phone that
     * asked for no code gets no call. The app reads this answer as it is, without the envelope.
     */
    static Object sendCall(ApiServer.Request request) {
        String phone = string(request.json(), "phone");
        String otp = OUTBOX.get(phone);
        if (otp == null) {
            throw refused("request a code first");
        }
        System.out.println("Call to " + phone + ": your login code is " + String.join(" ", otp.split("")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "You will get a call on " + phone + " with your login code");
        return new ApiServer.Raw(answer);
    }

    static Object verify(ApiServer.Request request) {
        JsonObject body = request.json();
        if (body.has("firebase_token") || body.has("truecaller_payload") || body.has("whatsapp_token")) {
            throw new ApiServer.ApiError(401, "this sign-in service is not available");
        }
        Session session = SESSIONS.get(string(body, "session_id"));
        if (session == null) {
            throw refused("request a new code");
        }
        String existing = STUDENT_BY_PHONE.get(session.phone);
        boolean pinLogin = body.has("pin_inserted") && body.get("pin_inserted").getAsBoolean();
        boolean verified = pinLogin
                ? existing != null && string(body, "pin").equals(PIN_BY_STUDENT.get(existing))
                : string(body, "otp").equals(session.otp);
        if (!verified) {
            throw refused(pinLogin ? "wrong PIN" : "wrong code, try again");
        }
        SESSIONS.remove(string(body, "session_id"));
        DataSet.Student student = existing == null ? null : DataSet.studentById(existing);
        if (student == null) {
            student = DataSet.newStudent("Student " + session.phone.substring(session.phone.length() - 4), session.languageCode);
            STUDENT_BY_PHONE.put(session.phone, student.id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        data.put("token", student.token);
        data.put("onboarding_video", "");
        data.put("intro", new ArrayList<>());
        data.put("student_username", student.name);
        data.put("is_new_user", existing == null);
        return data;
    }

    static Object setPin(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String pin = string(request.json(), "pin");
        if (!pin.matches("\\d{4}")) {
            throw refused("the PIN has 4 digits");
        }
        PIN_BY_STUDENT.put(student.id, pin);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "Your login PIN is set");
        return data;
    }

    static Object profile(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        Map<String, String> saved = PROFILE_BY_STUDENT.get(student.id);
        data.put("student_user_name", saved != null ? saved.get("username") : student.name);
        data.put("student_class", student.studentClass);
        data.put("student_language_code", student.languageCode);
        return data;
    }

    static Object onBoardingStatus(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_onboarding_completed", student.onboardingCompleted);
        data.put("student_language", codeName(student.languageCode, languageName(student.languageCode)));
        data.put("student_class", student.studentClass.isEmpty() ? null : codeName(student.studentClass, "Class " + student.studentClass));
        data.put("is_video_watched", false);
        data.put("pin_exist", PIN_BY_STUDENT.containsKey(student.id));
        data.put("study_group", StudyGroupEndpoints.drawerEntry(student.id));
        return data;
    }

    static Object onBoardingSteps(ApiServer.Request request) {
        return steps(request.student(), false);
    }

    /** Stores the choice of one step (class, board or language); after the last the student is onboarded. */
    static Object submitOnBoardingStep(ApiServer.Request request) {
        DataSet.Student student = choose(request);
        return steps(student, student.onboardingCompleted);
    }

    /**
     * Onboarding as one page per question (the chips screen): the progress of class, board and
     * language, and the options of the question asked for by its type (as back asks for the one before), else of the
     * first one not answered; an empty list once all are. The last question's page offers the ask button.
     */
    static Object onBoardingPage(ApiServer.Request request) {
        return page(request.student(), request.query("type", ""));
    }

    static Object submitOnBoardingPage(ApiServer.Request request) {
        return page(choose(request), "");
    }

    private static Object page(DataSet.Student student, String asked) {
        String board = BOARD_BY_STUDENT.get(student.id);
        String next = !asked.isEmpty() ? asked
                : student.studentClass.isEmpty() ? "class" : board == null ? "board" : !student.onboardingCompleted ? "language" : null;
        List<Object> progress = new ArrayList<>();
        String[][] answers = {{"class", student.studentClass.isEmpty() ? "Class" : "Class " + student.studentClass},
                {"board", board == null ? "Board" : board},
                {"language", student.onboardingCompleted ? languageName(student.languageCode) : "Language"}};
        for (int i = 0; i < answers.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("code", answers[i][0]);
            item.put("title", answers[i][1]);
            item.put("type", answers[i][0]);
            item.put("is_active", answers[i][0].equals(next) ? 1 : 0);
            progress.add(item);
        }
        List<Object> options = new ArrayList<>();
        if (next != null) {
            String[] codes = next.equals("class") ? CLASSES : next.equals("board") ? BOARDS : new String[] {LANGUAGES[0][0], LANGUAGES[1][0]};
            for (Object option : items(next, codes, null, next.equals("class") ? "Class " : "")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> item = (Map<String, Object>) option;
                item.put("is_active", 0);
                options.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("steps", progress);
        data.put("list", options);
        data.put("type", next == null ? "done" : next);
        data.put("title", next == null ? "You are all set" : "Your " + next);
        data.put("ask_question", next == null || next.equals("language"));
        data.put("is_multi_select", false);
        data.put("progress_bar", true);
        data.put("ask_button_text", "Ask your first question");
        return data;
    }

    /**
     * Records the answer of one onboarding question (class, board or language) of the request's body;
     * a class answer of an onboarded student (a class change) leaves them onboarded.
     */
    private static DataSet.Student choose(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String type = string(body, "type");
        String code = body.has("code") && body.get("code").isJsonArray() && body.getAsJsonArray("code").size() > 0
                ? body.getAsJsonArray("code").get(0).getAsString() : "";
        switch (type) {
            case "class":
                student = DataSet.update(student, code, student.languageCode, student.onboardingCompleted);
                break;
            case "board":
                BOARD_BY_STUDENT.put(student.id, code);
                break;
            case "language":
                student = DataSet.update(student, student.studentClass, code, true);
                break;
            default:
                throw refused("unknown step: " + type);
        }
        return student;
    }

    private static Object steps(DataSet.Student student, boolean finalSubmit) {
        String board = BOARD_BY_STUDENT.get(student.id);
        boolean classDone = !student.studentClass.isEmpty();
        List<Object> steps = new ArrayList<>();
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("type", "user_info");
        header.put("title", student.name);
        header.put("message", "Tell us about your studies");
        steps.add(header);
        steps.add(step("class", "Your class", classDone, !classDone, items("class", CLASSES, student.studentClass, "Class ")));
        steps.add(step("board", "Your board", board != null, classDone && board == null, items("board", BOARDS, board, "")));
        String[] codes = {LANGUAGES[0][0], LANGUAGES[1][0]};
        steps.add(step("language", "Your language", student.onboardingCompleted, classDone && board != null && !student.onboardingCompleted,
                items("language", codes, student.onboardingCompleted ? student.languageCode : null, "")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("steps", steps);
        data.put("ask_question", false);
        data.put("is_final_submit", finalSubmit);
        return data;
    }

    private static Map<String, Object> step(String type, String title, boolean submitted, boolean active, List<Object> items) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("type", type);
        step.put("title", title);
        step.put("is_active", active);
        step.put("is_submitted", submitted);
        step.put("is_multi_select", false);
        step.put("step_items", items);
        return step;
    }

    private static List<Object> items(String type, String[] codes, String selected, String prefix) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("code", codes[i]);
            item.put("title", type.equals("language") ? languageName(codes[i]) : prefix + codes[i]);
            item.put("type", type);
            item.put("is_active", codes[i].equals(selected));
            items.add(item);
        }
        return items;
    }

    static Object languages(ApiServer.Request request) {
        List<Object> languages = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", language[0]);
            item.put("language", language[1]);
            item.put("language_display", language[2]);
            item.put("icons", "");
            languages.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("languages", languages);
        return data;
    }

    /** The classes a student can pick (the class page): each class's code ("name") and how it is shown. */
    static Object classes(ApiServer.Request request) {
        List<Object> classes = new ArrayList<>();
        for (String studentClass : CLASSES) {
            classes.add(Map.of("class_display", "Class " + studentClass, "name", studentClass));
        }
        return classes;
    }

    private static Object page(String key, String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, text);
        return data;
    }

    private static Map<String, Object> codeName(String code, String name) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("code", code);
        value.put("display", name);
        value.put("name", name);
        return value;
    }

    private static String languageName(String code) {
        for (String[] language : LANGUAGES) {
            if (language[0].equals(code)) {
                return language[1];
            }
        }
        return code;
    }

    /** A request the server refuses with 400 and a message for the student. */
    private static ApiServer.ApiError refused(String message) {
        return new ApiServer.ApiError(400, message);
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

}
