package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The API stand-in's small data set: the students it knows (by the auth token a login leaves in
 * the app's prefs), the onboarding tips it hands out and the activities students report. Handlers build their answers from it and
 * from the request.
 */
public final class DataSet {

    /** A signed-in student as the server knows them. */
    public static final class Student {
        public final String id;
        public final String token;
        public final String name;
        public final String studentClass;
        public final String languageCode;
        public final boolean onboardingCompleted;

        Student(String id, String token, String name, String studentClass, String languageCode,
                boolean onboardingCompleted) {
            this.id = id;
            this.token = token;
            this.name = name;
            this.studentClass = studentClass;
            this.languageCode = languageCode;
            this.onboardingCompleted = onboardingCompleted;
        }
    }

    /** A first-run tip: shown to students for their first few sessions. */
    public static final class Tip {
        public final int id;
        public final String title;
        public final String description;
        public final String buttonText;
        public final String deeplink;
        /** The tip is handed out while the session count is at most this. */
        public final int lastSession;

        Tip(int id, String title, String description, String buttonText, String deeplink, int lastSession) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.buttonText = buttonText;
            this.deeplink = deeplink;
            this.lastSession = lastSession;
        }
    }

    private static final Map<String, Student> STUDENTS = new LinkedHashMap<>();
    private static final List<Tip> TIPS = new ArrayList<>();
    private static final Map<String, Integer> ACTIVITY_COUNTS = new LinkedHashMap<>();

    static {
        add(new Student("1001", "token-1001", "Asha", "10", "en", true));
        add(new Student("1002", "token-1002", "Ravi", "12", "hi", true));
        add(new Student("1003", "token-1003", "Meera", "9", "en", false));
        add(new Student("1004", "token-1004", "Kabir", "12", "en", true));
        TIPS.add(new Tip(1, "Ask a doubt", "Take a photo of your question to see its video answer.", "Try it",
                "ixtetro://camera", 3));
        TIPS.add(new Tip(2, "Library", "Videos and PDFs for your class, chapter by chapter.", "Open",
                "ixtetro://library", 5));
    }

    private DataSet() {
    }

    private static void add(Student student) {
        STUDENTS.put(student.token, student);
    }

    public static Student studentByToken(String token) {
        return token == null ? null : STUDENTS.get(token);
    }

    /** Every student the server knows. */
    public static synchronized List<Student> students() {
        return new ArrayList<>(STUDENTS.values());
    }

    public static Student studentById(String id) {
        for (Student student : STUDENTS.values()) {
            if (student.id.equals(id)) {
                return student;
            }
        }
        return null;
    }

    /** A student that a first login creates: no class yet, onboarding still to do. */
    public static synchronized Student newStudent(String name, String languageCode) {
        String id = String.valueOf(2001 + STUDENTS.size());
        Student student = new Student(id, "token-" + UUID.randomUUID(), name, "", languageCode, false);
        add(student);
        return student;
    }

    /** Records a student's class, language and finished onboarding, as onboarding sets them. */
    static synchronized Student update(Student student, String studentClass, String languageCode,
            boolean onboardingCompleted) {
        Student updated = new Student(student.id, student.token, student.name, studentClass, languageCode,
                onboardingCompleted);
        add(updated);
        return updated;
    }

    public static List<Tip> tips() {
        return TIPS;
    }

    /** Counts one reported activity of a student; returns how often it was reported. */
    public static synchronized int recordActivity(String studentId, String activity) {
        return ACTIVITY_COUNTS.merge(studentId + "/" + activity, 1, Integer::sum);
    }

    /** The activities a student reported (type:name), each with how often. */
    public static synchronized Map<String, Integer> activitiesOf(String studentId) {
        Map<String, Integer> activities = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : ACTIVITY_COUNTS.entrySet()) {
            if (entry.getKey().startsWith(studentId + "/")) {
                activities.put(entry.getKey().substring(studentId.length() + 1), entry.getValue());
            }
        }
        return activities;
    }

    /** How often a student reported an activity. */
    public static synchronized int activityCount(String studentId, String activity) {
        return ACTIVITY_COUNTS.getOrDefault(studentId + "/" + activity, 0);
    }
}
