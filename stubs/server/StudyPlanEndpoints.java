package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the toppers' study plan: the chapters planned for the student's class, each with
 * the micro concepts the student has viewed of it, and one chapter's details. A class with no
 * plan gets an empty list.
 */
final class StudyPlanEndpoints {

    /** Chapters by class: {id, chapter name, subject, micro concepts viewed, of}. */
    private static final Map<String, String[][]> PLANS = Map.of(
            "10", new String[][] {
                    {"701", "Real Numbers", "maths", "3", "8"},
                    {"702", "Light: Reflection and Refraction", "physics", "0", "6"}},
            "12", new String[][] {
                    {"801", "Integrals", "maths", "5", "10"}});

    private StudyPlanEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/personalize/get-details", StudyPlanEndpoints::details);
        server.on("POST", "/v1/personalize/get-chapter-details", StudyPlanEndpoints::chapter);
    }

    /** Whether the student's class has a study plan (the home page offers it then). */
    static boolean hasPlan(DataSet.Student student) {
        return PLANS.containsKey(student.studentClass);
    }

    static Object details(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> chapters = new ArrayList<>();
        for (String[] chapter : PLANS.getOrDefault(student.studentClass, new String[0][])) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Long.parseLong(chapter[0]));
            row.put("title", chapter[1]);
            row.put("chapter_name", chapter[1]);
            row.put("subject", chapter[2]);
            row.put("micro_concept_viewed", Integer.parseInt(chapter[3]));
            row.put("max_micro_concept_viewed", Integer.parseInt(chapter[4]));
            row.put("image_url", FormulaEndpoints.image(request, chapter[1]));
            chapters.add(row);
        }
        return Map.of("chapters", chapters);
    }

    static Object chapter(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String id = request.json().has("id") ? request.json().get("id").getAsString() : "";
        for (String[] chapter : PLANS.getOrDefault(student.studentClass, new String[0][])) {
            if (chapter[0].equals(id)) {
                return Map.of("chapter_name", chapter[1]);
            }
        }
        throw new ApiServer.ApiError(404, "no chapter " + id + " in the study plan");
    }
}
