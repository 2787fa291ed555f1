package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Endpoints of the library tab: the library home for a class (books that open in a reading
 * source are listed only when the app says (supported_media) that the source is installed), and a
 * book's listing: its chapters and its formula pdf, in one page; a chapter's listing: its exercises;
 * an exercise's resource listing (the last level): its questions' videos. Each student's own lists,
 * the saved playlist (0) and watch later (1), hold the videos the student saved to them.
 */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v7/library/getAll", LibraryEndpoints::libraryHome);
        server.on("GET", "/v7/library/getplaylist", LibraryEndpoints::playlist);
        server.on("GET", "/v7/library/getresourcelisting", LibraryEndpoints::resourceListing);
        server.on("GET", "/pdf/{name}", LibraryEndpoints::pdf);
        server.on("GET", "/v2/playlist/get-list", LibraryEndpoints::ownLists);
        server.on("POST", "/v2/playlist/add-question", LibraryEndpoints::save);
        server.on("POST", "/v2/playlist/remove-question", LibraryEndpoints::unsave);
    }

    /** A student's own lists by id, as the drawer names them. */
    private static final Map<String, String> OWN_LISTS = Map.of("0", "Saved playlist", "1", "Watch later");

    /** The videos each student saved: student id -> list id -> question ids, in the order saved. */
    private static final Map<String, Map<String, LinkedHashSet<String>>> SAVED = new LinkedHashMap<>();

    private static synchronized LinkedHashSet<String> saved(DataSet.Student student, String listId) {
        if (!OWN_LISTS.containsKey(listId)) {
            throw new ApiServer.ApiError(404, "no playlist " + listId);
        }
        return SAVED.computeIfAbsent(student.id, id -> new LinkedHashMap<>())
            .computeIfAbsent(listId, id -> new LinkedHashSet<>());
    }

    /** The student's own lists. */
    static Object ownLists(ApiServer.Request request) {
        request.student();
        List<Map<String, Object>> lists = new ArrayList<>();
        for (String id : new TreeMap<>(OWN_LISTS).keySet()) {
            lists.add(Map.of("id", id, "name", OWN_LISTS.get(id)));
        }
        return lists;
    }

    /** Saves a video (its question) to each of the student's lists named. */
    static Object save(ApiServer.Request request) {
        DataSet.Student student = request.student();
        com.google.gson.JsonObject body = request.json();
        String questionId = body.has("question_id") ? body.get("question_id").getAsString() : "";
        if (VideoEndpoints.answer(questionId) == null) {
            throw new ApiServer.ApiError(404, "no video for question " + questionId);
        }
        for (com.google.gson.JsonElement listId : body.getAsJsonArray("playlist_id")) {
            synchronized (LibraryEndpoints.class) {
                saved(student, listId.getAsString()).add(questionId);
            }
        }
        return new LinkedHashMap<>();
    }

    /** Takes a video out of one of the student's lists. */
    static Object unsave(ApiServer.Request request) {
        DataSet.Student student = request.student();
        com.google.gson.JsonObject body = request.json();
        synchronized (LibraryEndpoints.class) {
            saved(student, body.get("playlist_id").getAsString()).remove(body.get("question_id").getAsString());
        }
        return new LinkedHashMap<>();
    }

    /** One of the student's own lists: a row per saved video, which opens its video page; one page. */
    private static Object ownList(ApiServer.Request request, String listId) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> questions;
        synchronized (LibraryEndpoints.class) {
            questions = new ArrayList<>(saved(request.student(), listId));
        }
        for (int i = 0; request.queryInt("page_no", 1) == 1 && i < questions.size(); i++) {
            String[] answer = VideoEndpoints.answer(questions.get(i));
            Map<String, Object> video = book(answer[0], answer[3] + ": " + answer[1], false);
            video.put("is_last", "1");
            video.put("deeplink", "ixtetro://video?qid=" + answer[0]);
            video.put("sharing_message", "Watch " + answer[3] + ": " + answer[1]);
            items.add(video);
        }
        return items;
    }

    /** The chapters a book of the library home lists, by subject (up to class 10; see {@link #chapters}). */
    static final Map<String, String[]> CHAPTERS = Map.of(
        "maths", new String[] {"Real Numbers", "Polynomials", "Quadratic Equations"},
        "science", new String[] {"Chemical Reactions", "Life Processes"});

    /** The books of classes 11 and 12, by subject. */
    private static final Map<String, String[]> SENIOR_CHAPTERS = Map.of(
        "maths", new String[] {"Relations and Functions", "Matrices", "Integrals"},
        "science", new String[] {"Electric Charges and Fields", "Solutions"});

    /** The chapters of a class's book of the subject. */
    static String[] chapters(String studentClass, String subject) {
        return (studentClass.equals("11") || studentClass.equals("12") ? SENIOR_CHAPTERS : CHAPTERS).get(subject);
    }

    /**
     * A book's listing ("book-CLASS-SUBJECT"): its chapters, each opening the chapter's exercises,
     * then the book's formula pdf. Later pages are empty; a playlist of no known book is not found. The
     * student's own lists (0 and 1) list what they saved.
     */
    static Object playlist(ApiServer.Request request) {
        String playlistId = request.query("playlist_id", "");
        if (OWN_LISTS.containsKey(playlistId)) {
            return ownList(request, playlistId);
        }
        Object fromStore = StoreEndpoints.playlist(request, playlistId);
        if (fromStore != null) {
            return fromStore;
        }
        String[] parts = playlistId.split("-");
        String[] chapters = parts.length >= 3 && parts[0].equals("book") ? chapters(parts[1], parts[2]) : null;
        if (chapters != null && parts.length == 4) {
            return chapter(request, playlistId, chapters, parts[3]);
        }
        if (chapters == null || parts.length != 3) {
            throw new ApiServer.ApiError(404, "no playlist " + playlistId);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        if (request.queryInt("page_no", 1) > 1) {
            return items;
        }
        for (int i = 0; i < chapters.length; i++) {
            Map<String, Object> chapter = item("chapter");
            chapter.put("id", playlistId + "-" + (i + 1));
            chapter.put("title", "Chapter " + (i + 1));
            chapter.put("subtitle", chapters[i]);
            chapter.put("description", chapters[i]);
            chapter.put("is_last", "0");
            chapter.put("is_locked", false);
            items.add(chapter);
        }
        Map<String, Object> pdf = item("pdf");
        pdf.put("id", playlistId + "-formulas");
        pdf.put("title", "Formula sheet class " + parts[1]);
        pdf.put("description", "All formulas of the book");
        pdf.put("is_last", "1");
        pdf.put("pdf_url", "http://" + request.header("host") + "/pdf/" + playlistId + "-formulas.pdf");
        items.add(pdf);
        return items;
    }

    /**
     * A chapter's listing ("book-CLASS-SUBJECT-N"): its exercises, each with the pdf of its
     * solutions and opening its questions (the last level). A chapter the book does not hold is not found.
     */
    private static Object chapter(ApiServer.Request request, String playlistId, String[] chapters, String number) {
        int chapter = number.matches("\\d+") ? Integer.parseInt(number) : 0;
        if (chapter < 1 || chapter > chapters.length) {
            throw new ApiServer.ApiError(404, "no playlist " + playlistId);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        if (request.queryInt("page_no", 1) > 1) {
            return items;
        }
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> exercise = item("chapter");
            exercise.put("id", playlistId + "-" + i);
            exercise.put("title", "Exercise " + chapter + "." + i);
            exercise.put("subtitle", chapters[chapter - 1]);
            exercise.put("description", chapters[chapter - 1]);
            exercise.put("is_last", "1");
            exercise.put("is_locked", false);
            exercise.put("pdf_url", "http://" + request.header("host") + "/pdf/" + playlistId + "-" + i + ".pdf");
            items.add(exercise);
        }
        return items;
    }

    /**
     * An exercise's resources ("book-CLASS-SUBJECT-N-M"): its three questions, each with its video's
     * text and its row's label, colour and card size, in one page, and a header line naming the chapter. Later pages list nothing; an exercise
     * of no known chapter is not found.
     */
    static Object resourceListing(ApiServer.Request request) {
        String playlistId = request.query("playlist_id", "");
        String[] parts = playlistId.split("-");
        String[] chapters = parts.length == 5 && parts[0].equals("book") ? chapters(parts[1], parts[2]) : null;
        int chapter = chapters != null && parts[3].matches("\\d+") ? Integer.parseInt(parts[3]) : 0;
        if (chapter < 1 || chapter > chapters.length || !parts[4].matches("[12]")) {
            throw new ApiServer.ApiError(404, "no playlist " + playlistId);
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (int i = 1; request.queryInt("page_no", 1) == 1 && i <= 3; i++) {
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("question_id", parts[1] + parts[3] + parts[4] + subjects().indexOf(parts[2]) + i);
            question.put("ocr_text", "Exercise " + chapter + "." + parts[4] + " question " + i + ": " + chapters[chapter - 1]);
            question.put("question", "Exercise " + chapter + "." + parts[4] + " question " + i);
            question.put("class", parts[1]);
            question.put("microconcept", chapters[chapter - 1]);
            question.put("duration", "120");
            question.put("views", String.valueOf(100 * i));
            question.put("resource_type", "video");
            // What the question's row (a full-width card) shows beside the text.
            question.put("label", "Q" + i);
            question.put("label_color", "#1a237e");
            question.put("bg_color", i % 2 == 0 ? "#fff8e1" : "#e3f2fd");
            question.put("ocr_text_font_size", 14);
            question.put("height_ratio", 0.5);
            question.put("is_full_width_card", true);
            question.put("hide_overflow_menu", false);
            question.put("share_message", "Watch the solution of exercise " + chapter + "." + parts[4] + " question " + i);
            questions.add(question);
        }
        Map<String, Object> metaInfo = new LinkedHashMap<>();
        metaInfo.put("title", chapters[chapter - 1]);
        metaInfo.put("description", "Exercise " + chapter + "." + parts[4]);
        Map<String, Object> listing = new LinkedHashMap<>();
        listing.put("playlist", questions);
        listing.put("meta_info", List.of(metaInfo));
        listing.put("playlist_id", playlistId);
        return listing;
    }

    /** The books' subjects in a fixed order; a question id holds its subject's place. */
    private static List<String> subjects() {
        return new ArrayList<>(new TreeMap<>(CHAPTERS).keySet());
    }

    /**
     * The question that an exercise lists under this id (CLASS CHAPTER EXERCISE SUBJECT N), as an
     * answered question: id, text, subject, chapter; null if no exercise lists it.
     */
    static String[] question(String questionId) {
        if (!questionId.matches("([6-9]|1[0-4])\\d[12]\\d[1-3]")) {
            return null;
        }
        int length = questionId.length();
        int subject = questionId.charAt(length - 2) - '0';
        int chapter = questionId.charAt(length - 4) - '0';
        String[] chapters = subject < subjects().size() ? chapters(questionId.substring(0, length - 4), subjects().get(subject)) : null;
        if (chapters == null || chapter < 1 || chapter > chapters.length) {
            return null;
        }
        String exercise = chapter + "." + questionId.charAt(length - 3);
        return new String[] {questionId, "Exercise " + exercise + " question " + questionId.charAt(length - 1) + ": "
            + chapters[chapter - 1], subjects().get(subject).toUpperCase(), chapters[chapter - 1]};
    }

    /** The pdf that a library link names: one page that shows its name. */
    static Object pdf(ApiServer.Request request) {
        String name = request.path("name");
        if (!name.endsWith(".pdf")) {
            throw new ApiServer.ApiError(404, "no pdf " + name);
        }
        String text = name.substring(0, name.length() - 4).replaceAll("[^A-Za-z0-9 .-]", " ");
        String content = "BT /F1 18 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
            .append(xref).append("\n%%EOF\n");
        return new ApiServer.Raw(pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    /** The library home of a class: a header, the class's books, then its exam papers. */
    static Object libraryHome(ApiServer.Request request) {
        int studentClass = request.queryInt("student_class", 0);
        if (studentClass < 6 || studentClass > 14) {
            throw new ApiServer.ApiError(400, "no library for class " + studentClass);
        }
        // The app sends the versions of the installed reading sources; none when none is installed.
        boolean readerInstalled = !request.query("supported_media", "").isEmpty();
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(header("Books for class " + studentClass));
        for (String subject : new String[] {"Maths", "Science"}) {
            items.add(book("book-" + studentClass + "-" + subject.toLowerCase(),
                "NCERT " + subject + " class " + studentClass, false));
        }
        if (readerInstalled) {
            items.add(book("reader-" + studentClass, "Easy read NCERT class " + studentClass, false));
        }
        items.add(header("Previous year papers"));
        Map<String, Object> paper = item("exam");
        paper.put("id", "paper-" + studentClass);
        paper.put("title", "Board papers class " + studentClass);
        paper.put("parent_title", "Previous year papers");
        paper.put("view_type", "LISTX2");
        paper.put("is_last", "1");
        paper.put("resource_type", "pdf");
        paper.put("resource_path", "http://" + request.header("host") + "/pdf/board-" + studentClass + ".pdf");
        paper.put("image_url", "http://" + request.header("host") + "/papers/board-" + studentClass + ".png");
        items.add(paper);
        return items;
    }

    private static Map<String, Object> header(String title) {
        Map<String, Object> header = item("header");
        header.put("title", title);
        return header;
    }

    private static Map<String, Object> book(String id, String title, boolean locked) {
        Map<String, Object> book = item("book");
        book.put("id", id);
        book.put("title", title);
        book.put("is_locked", locked);
        book.put("is_last", "0");
        book.put("view_type", "BOOK");
        book.put("image_url", "");
        book.put("sharing_message", "Read " + title + " in the library");
        return book;
    }

    private static Map<String, Object> item(String type) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        return item;
    }
}
