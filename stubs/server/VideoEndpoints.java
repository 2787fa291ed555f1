package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the video page: an answer's video details for a question of the stand-in's
 * answered questions (the ones the match search finds), of the library's exercises or for a live
 * class's replay, its download options, and its stream under /videos: an MP4 file of the video's
 * length whose one video track holds a single sample (the player shows the video's state, not its frames).
 * A video that is not open to the student comes with no stream, and its stream is refused them.
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/answers/video-details", VideoEndpoints::videoDetails);
        server.on("GET", "/videos/{name}", VideoEndpoints::stream);
        server.on("GET", "/api/video-download/options", VideoEndpoints::downloadOptions);
    }

    /** The length of every video, in milliseconds. */
    private static final int LENGTH = 120_000;

    /** An answered question, a library exercise's question or a live class's replay with this id, or null. */
    static String[] answer(String questionId) {
        String[] answer = AskEndpoints.answer(questionId);
        answer = answer != null ? answer : LibraryEndpoints.question(questionId);
        return answer != null ? answer : LiveClassEndpoints.replay(questionId);
    }

    /**
     * The stream of a video that the details name ("ID.mp4"); of no known video, not found. A video that is not
     * open to all is served only at the address signed for a student to whom it is open (the player sends no token).
     */
    static Object stream(ApiServer.Request request) {
        String name = request.path("name");
        String questionId = name.endsWith(".mp4") ? name.substring(0, name.length() - 4) : "";
        if (answer(questionId) == null) {
            throw new ApiServer.ApiError(404, "no video " + name);
        }
        if (plan(questionId) != null) {
            DataSet.Student student = DataSet.studentById(SIGNED.get(request.query("key", "") + "/" + questionId));
            if (student == null || !open(student, questionId)) {
                throw new ApiServer.ApiError(403, "video " + questionId + " is not open to this student");
            }
        }
        return new ApiServer.File("video/mp4", mp4(name));
    }

    /** The student each signed stream address is for, by its key and video ("KEY/ID"). */
    private static final Map<String, String> SIGNED = new ConcurrentHashMap<>();

    /** The stream of a video open to the student (a video not open to all at an address signed for them), or null. */
    static String streamUrl(ApiServer.Request request, DataSet.Student student, String questionId) {
        if (!open(student, questionId)) {
            return null;
        }
        String url = "http://" + request.header("host") + "/videos/" + questionId + ".mp4";
        if (plan(questionId) == null) {
            return url;
        }
        String key = UUID.nameUUIDFromBytes((SECRET + student.id + "/" + questionId).getBytes(StandardCharsets.UTF_8)).toString();
        SIGNED.put(key + "/" + questionId, student.id);
        return url + "?key=" + key;
    }

    /** What the signed addresses' keys are made from, besides the student and the video: new at each start. */
    private static final String SECRET = UUID.randomUUID().toString();

    /** The MP4 file of one video named so: its one sample holds the name. */
    static byte[] mp4(String name) {
        byte[] sample = name.getBytes(StandardCharsets.UTF_8);
        byte[] fileType = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isommp41".getBytes(StandardCharsets.US_ASCII));
        byte[] movie = movie(0, sample.length);
        // The sample follows the movie box, in the media data box.
        movie = movie(fileType.length + movie.length + 8, sample.length);
        return concat(fileType, movie, box("mdat", sample));
    }

    /** The movie box: one video track ('mp4v', 320x240) of one sample at this offset. */
    private static byte[] movie(int sampleOffset, int sampleSize) {
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] movieHeader = concat(ints(0, 0, 0, 1000, LENGTH, 0x10000, 0x01000000, 0, 0), matrix, new byte[24], ints(2));
        byte[] trackHeader = concat(ints(7, 0, 0, 1, 0, LENGTH, 0, 0, 0, 0), matrix, ints(320 << 16, 240 << 16));
        byte[] descriptor = concat(new byte[] {3, 23, 0, 1, 0, 4, 13, 0x20, 0x11}, new byte[11], new byte[] {5, 0, 6, 1, 2});
        byte[] sampleEntry = concat(new byte[6], new byte[] {0, 1}, new byte[16], new byte[] {1, 0x40, 0, (byte) 0xf0},
            ints(0x480000, 0x480000, 0), new byte[] {0, 1}, new byte[32], new byte[] {0, 0x18, -1, -1},
            box("esds", ints(0), descriptor));
        byte[] sampleTable = box("stbl",
            box("stsd", ints(0, 1), box("mp4v", sampleEntry)),
            box("stts", ints(0, 1, 1, LENGTH)),
            box("stsc", ints(0, 1, 1, 1, 1)),
            box("stsz", ints(0, 0, 1, sampleSize)),
            box("stco", ints(0, 1, sampleOffset)));
        byte[] media = box("mdia",
            box("mdhd", ints(0, 0, 0, 1000, LENGTH, 0x55c40000)),
            box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[13]),
            box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), sampleTable));
        return box("moov", box("mvhd", movieHeader), box("trak", box("tkhd", trackHeader), media));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] content = concat(parts);
        return concat(ints(content.length + 8), type.getBytes(StandardCharsets.US_ASCII), content);
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * The plan that opens a video that is not free: a paid course's video's, or the VIP plan for a live class's
     * replay (the plan gives the course); null for a free video.
     */
    static String plan(String questionId) {
        return LiveClassEndpoints.replayed(questionId) != null ? "vip" : PaymentEndpoints.PAID_VIDEOS.get(questionId);
    }

    /**
     * Whether the video is open to the student: free, or paid and its plan bought; a live class's replay, to the
     * students of its class's course, as the class's page is.
     */
    static boolean open(DataSet.Student student, String questionId) {
        LiveClassEndpoints.LiveClass replayed = LiveClassEndpoints.replayed(questionId);
        if (replayed != null) {
            return LiveClassEndpoints.enrolled(student, replayed);
        }
        return !PaymentEndpoints.PAID_VIDEOS.containsKey(questionId) || PaymentEndpoints.paidVideo(student.id, questionId);
    }

    /** The download options of an answer's video (unwrapped, as the app reads them): its one stream; a paid video's only once bought. */
    static Object downloadOptions(ApiServer.Request request) {
        String questionId = request.query("questionId", "");
        if (answer(questionId) == null) {
            throw new ApiServer.ApiError(404, "no video for question " + questionId);
        }
        String url = streamUrl(request, request.student(), questionId);
        if (url == null) {
            throw new ApiServer.ApiError(403, "video " + questionId + " is not bought");
        }
        return new ApiServer.Raw(Map.of("options", List.of(Map.of("url", url))));
    }

    static Object videoDetails(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String questionId = body.has("question_id") ? body.get("question_id").getAsString() : "";
        String[] answer = answer(questionId);
        if (answer == null) {
            throw new ApiServer.ApiError(404, "no answer for question " + questionId);
        }
        // A paid course's video (or a class's replay) is premium; it is the student's (vip) once it is open to them,
        // and only then comes with its stream.
        String plan = plan(answer[0]);
        String stream = streamUrl(request, student, answer[0]);
        boolean premium = plan != null;
        boolean vip = premium && stream != null;
        if (stream != null) {
            WatchHistoryEndpoints.watched(student.id, answer[0]);
        }
        String host = "http://" + request.header("host");
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("answer_id", "a" + answer[0]);
        video.put("expert_id", "e1");
        video.put("question_id", answer[0]);
        video.put("question", answer[1]);
        video.put("doubt", answer[3]);
        video.put("video_name", answer[0] + ".mp4");
        video.put("ocr_text", answer[1]);
        video.put("answer_rating", "0");
        video.put("answer_feedback", "");
        video.put("thumbnail_image", host + "/images/" + answer[0] + ".png");
        video.put("isLiked", false);
        video.put("isDisliked", false);
        video.put("isPlaylistAdded", false);
        video.put("isBookmarked", false);
        video.put("view_id", "v" + answer[0]);
        video.put("title", answer[3] + ": " + answer[1]);
        video.put("weburl", host + "/answers/" + answer[0]);
        video.put("description", answer[1]);
        video.put("type", "answered");
        video.put("id", answer[0]);
        video.put("likes_count", 0);
        video.put("dislikes_count", 0);
        video.put("share_count", 0);
        video.put("comment_count", 0);
        video.put("resource_type", "video");
        video.put("subject", answer[2]);
        video.put("is_premium", premium);
        video.put("is_vip", vip);
        video.put("course_id", premium ? plan : "");
        List<Map<String, Object>> resources = new ArrayList<>();
        if (stream != null) {
            Map<String, Object> resource = new LinkedHashMap<>();
            resource.put("video_name", answer[0] + ".mp4");
            resource.put("resource", stream);
            resource.put("media_type", "BLOB");
            resources.add(resource);
        }
        video.put("video_resources", resources);
        return video;
    }
}
