package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Formula sheet endpoints of the API stand-in: the subjects, one cheat sheet a subject, the chapters of a subject, grouped in super
 * chapters, all of them or those whose chapter names contain the search text, and each formula's picture.
 */
final class FormulaEndpoints {

    /** Super chapters by subject id: name, then the chapter names. */
    private static final Map<String, String[][]> SUBJECTS = new LinkedHashMap<>();

    static {
        SUBJECTS.put("1", new String[][] {{"Mechanics", "Kinematics", "Laws of Motion"},
                {"Optics", "Reflection", "Refraction"}});
        SUBJECTS.put("2", new String[][] {{"Algebra", "Quadratic Equations", "Sequences and Series"}});
    }

    /** The subjects' names, by subject id. */
    private static final Map<String, String> SUBJECT_NAMES = Map.of("1", "Physics", "2", "Mathematics");

    /** The formulas of each chapter, by chapter name. */
    private static final Map<String, String[]> FORMULAS = new LinkedHashMap<>();

    static {
        FORMULAS.put("Kinematics", new String[] {"v = u + at", "s = ut + at^2/2"});
        FORMULAS.put("Laws of Motion", new String[] {"F = ma", "p = mv"});
        FORMULAS.put("Reflection", new String[] {"angle of incidence = angle of reflection"});
        FORMULAS.put("Refraction", new String[] {"n1 sin i = n2 sin r"});
        FORMULAS.put("Quadratic Equations", new String[] {"x = (-b +- sqrt(b^2 - 4ac)) / 2a"});
        FORMULAS.put("Sequences and Series", new String[] {"a_n = a + (n - 1)d"});
    }

    private FormulaEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v8/formulas/home", FormulaEndpoints::subjects);
        server.on("GET", "/v1/formulas/subject/{subjectId}/chapters", FormulaEndpoints::chapters);
        server.on("GET", "/v1/formulas/chapter/{chapterId}/formulas", FormulaEndpoints::chapterFormulas);
        server.on("GET", "/v8/formulas/cheatsheets", FormulaEndpoints::cheatSheets);
        server.on("GET", "/v8/formulas/cheatsheet/get/{cheatSheetId}", FormulaEndpoints::cheatSheetFormulas);
        server.on("GET", "/v1/formulas/search/{searchText}", FormulaEndpoints::search);
        server.on("GET", "/v1/formulas/searchpage/{searchType}/{chapterId}", FormulaEndpoints::searchPage);
        server.on("GET", "/formulas/formula.png", FormulaEndpoints::formulaImage);
    }

    /** A formula's picture, which a formula row shows: the formula drawn on white. */
    static Object formulaImage(ApiServer.Request request) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(AskEndpoints.draw(request.query("text", "")), "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ApiServer.File("image/png", png.toByteArray());
    }

    /** The address of the text's picture (a formula's, or other words a picture of the app shows). */
    static String image(ApiServer.Request request, String formula) {
        return "http://" + request.header("host") + "/formulas/formula.png?text=" + URLEncoder.encode(formula, StandardCharsets.UTF_8);
    }

    /** The subjects that have formula sheets, in the order of their ids. */
    static Object subjects(ApiServer.Request request) {
        request.student();
        List<Object> subjects = new ArrayList<>();
        for (String subjectId : SUBJECTS.keySet()) {
            subjects.add(map("subject_id", subjectId, "subjects_name", SUBJECT_NAMES.get(subjectId), "subjects_image", ""));
        }
        return subjects;
    }

    static Object chapters(ApiServer.Request request) {
        request.student();
        String subjectId = request.path("subjectId");
        String[][] superChapters = SUBJECTS.get(subjectId);
        if (superChapters == null) {
            throw new ApiServer.ApiError(404, "no such subject: " + subjectId);
        }
        String search = request.query("search", "").toLowerCase(Locale.ROOT);
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < superChapters.length; i++) {
            List<Object> chapters = new ArrayList<>();
            for (int j = 1; j < superChapters[i].length; j++) {
                if (superChapters[i][j].toLowerCase(Locale.ROOT).contains(search)) {
                    chapters.add(map("id", subjectId + "-" + i + "-" + j, "chapter_name", superChapters[i][j]));
                }
            }
            if (!chapters.isEmpty()) {
                result.add(map("id", subjectId + "-" + i, "super_chapter_name", superChapters[i][0],
                        "super_chapter_image_path", "", "chapter_list", chapters, "subject_id", subjectId));
            }
        }
        return result;
    }

    /** The formulas of a chapter (its id, "subject-superChapter-chapter") as one group under its name. */
    static Object chapterFormulas(ApiServer.Request request) {
        request.student();
        String chapter = chapterName(request.path("chapterId"));
        if (chapter == null) {
            throw new ApiServer.ApiError(404, "no such chapter: " + request.path("chapterId"));
        }
        List<Object> formulas = new ArrayList<>();
        for (String formula : FORMULAS.getOrDefault(chapter, new String[0])) {
            formulas.add(map("formula_name", formula, "formula_item_image_url", image(request, formula)));
        }
        return List.of(map("formulas_name", chapter, "formulas_list", formulas));
    }

    /** One cheat sheet a subject, under the subject's id: all formulas of its chapters. */
    static Object cheatSheets(ApiServer.Request request) {
        request.student();
        List<Object> sheets = new ArrayList<>();
        for (String subjectId : SUBJECTS.keySet()) {
            sheets.add(map("id", subjectId, "cheat_sheet_name", SUBJECT_NAMES.get(subjectId) + " cheat sheet"));
        }
        return sheets;
    }

    static Object cheatSheetFormulas(ApiServer.Request request) {
        request.student();
        String[][] superChapters = SUBJECTS.get(request.path("cheatSheetId"));
        if (superChapters == null) {
            throw new ApiServer.ApiError(404, "no such cheat sheet: " + request.path("cheatSheetId"));
        }
        List<Object> formulas = new ArrayList<>();
        for (String[] superChapter : superChapters) {
            for (int j = 1; j < superChapter.length; j++) {
                for (String formula : FORMULAS.getOrDefault(superChapter[j], new String[0])) {
                    formulas.add(map("formula_name", formula, "formula_item_image_url", image(request, formula)));
                }
            }
        }
        return formulas;
    }

    /** The name of the chapter an id names, or null. */
    private static String chapterName(String chapterId) {
        String[] id = chapterId.split("-");
        String[][] superChapters = SUBJECTS.get(id[0]);
        try {
            return superChapters == null || id.length != 3 ? null : superChapters[Integer.parseInt(id[1])][Integer.parseInt(id[2])];
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The chapters of every subject whose names contain the text, as the "chapters" group; nothing else is indexed. */
    static Object search(ApiServer.Request request) {
        request.student();
        String text = request.path("searchText").toLowerCase(Locale.ROOT);
        List<Object> chapters = new ArrayList<>();
        SUBJECTS.forEach((subjectId, superChapters) -> {
            for (int i = 0; i < superChapters.length; i++) {
                for (int j = 1; j < superChapters[i].length; j++) {
                    if (superChapters[i][j].toLowerCase(Locale.ROOT).contains(text)) {
                        chapters.add(map("global_search_id", subjectId + "-" + i + "-" + j,
                                "global_search_subject_id", subjectId, "global_search_name", superChapters[i][j]));
                    }
                }
            }
        });
        List<Object> groups = new ArrayList<>();
        if (!chapters.isEmpty()) {
            groups.add(map("search_type", "chapters", "chapter_list", chapters));
        }
        return groups;
    }

    /** The formulas of a found chapter (its id, "subject-superChapter-chapter"); any other type finds none. */
    static Object searchPage(ApiServer.Request request) {
        request.student();
        List<Object> formulas = new ArrayList<>();
        String[] id = request.path("chapterId").split("-");
        String[][] superChapters = SUBJECTS.get(id[0]);
        if ("chapters".equals(request.path("searchType")) && superChapters != null && id.length == 3) {
            String chapter = superChapters[Integer.parseInt(id[1])][Integer.parseInt(id[2])];
            for (String formula : FORMULAS.getOrDefault(chapter, new String[0])) {
                formulas.add(map("formula_name", formula, "formula_item_image_url", image(request, formula)));
            }
        }
        return formulas;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
