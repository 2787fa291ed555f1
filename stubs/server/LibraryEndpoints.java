package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the library tab: the library home for a class. Books that open in a reading
 * source are listed only when the app says (supported_media) that the source is installed.
 */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v7/library/getAll", LibraryEndpoints::libraryHome);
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
