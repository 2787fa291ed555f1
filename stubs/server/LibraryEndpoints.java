package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the library tab: the library home for a class (books that open in a reading
 * source are listed only when the app says (supported_media) that the source is installed), and a
 * book's listing: its chapters and its formula pdf, in one page.
 */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v7/library/getAll", LibraryEndpoints::libraryHome);
        server.on("GET", "/v7/library/getplaylist", LibraryEndpoints::playlist);
    }

    /** The chapters a book of the library home lists, by subject. */
    private static final Map<String, String[]> CHAPTERS = Map.of(
        "maths", new String[] {"Real Numbers", "Polynomials", "Quadratic Equations"},
        "science", new String[] {"Chemical Reactions", "Life Processes"});

    /**
     * A book's listing ("book-CLASS-SUBJECT"): its chapters, each opening the chapter's questions,
     * then the book's formula pdf. Later pages are empty; a playlist of no known book is not found.
     */
    static Object playlist(ApiServer.Request request) {
        String playlistId = request.query("playlist_id", "");
        String[] parts = playlistId.split("-");
        String[] chapters = parts.length == 3 && parts[0].equals("book") ? CHAPTERS.get(parts[2]) : null;
        if (chapters == null) {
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
            chapter.put("is_last", "1");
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
        return book;
    }

    private static Map<String, Object> item(String type) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        return item;
    }
}
