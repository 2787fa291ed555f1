/*
 * Immutable holder: every field is final, set once by the constructor and read only through
 * getters, with no setters. Gson matches each field to the JSON key in its @SerializedName
 * annotation, so the Java names can differ from the keys, and a key that is absent leaves its
 * field null. Which fields carry values depends on the banner's page, so callers should null-check
 * any getter before use.
 */
package com.ixtetro.data.remote.models;

import com.google.gson.annotations.SerializedName;

/**
 * What a banner opens: the page and the playlist, test, chapter, course, link or faculty it names.
 */
public class BannerActionData {
    @SerializedName("page")
    private final String page;

    @SerializedName("qid")
    private final String qid;

    /**
     * The key is "playlist_id", while the field and its getter spell it playListId.
     */
    @SerializedName("playlist_id")
    private final String playListId;

    @SerializedName("playlist_title")
    private final String playlistTitle;

    /**
     * A boxed Integer flag and not a boolean: it may be null, and unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("is_last")
    private final Integer isLast;

    @SerializedName("type")
    private final String type;

    /**
     * Read from the "class" key, a word Java reserves, so the field is named studentClass.
     */
    @SerializedName("class")
    private final String studentClass;

    @SerializedName("course")
    private final String course;

    @SerializedName("chapter")
    private final String chapter;

    @SerializedName("url")
    private final String externalUrl;

    @SerializedName("contest_id")
    private final String contestId;

    @SerializedName("pdf_package")
    private final String pdfPackage;

    @SerializedName("level_one")
    private final String levelOne;

    @SerializedName("tag_key")
    private final String tagKey;

    @SerializedName("tag_value")
    private final String tagValue;

    @SerializedName("pdf_url")
    private final String pdfUrl;

    @SerializedName("chapter_id")
    private final String chapterId;

    @SerializedName("exercise_name")
    private final String exerciseName;

    @SerializedName("id")
    private final String id;

    /**
     * Gson reads the JSON number into a Double, so an id sent as 12 comes back as 12.0; take
     * intValue() or longValue() before turning it into text.
     */
    @SerializedName("faculty_id")
    private final Double facultyId;

    /**
     * Same Double handling as facultyId.
     */
    @SerializedName("ecm_id")
    private final Double ecmId;

    @SerializedName("subject")
    private final String subject;

    /**
     * Takes all 22 fields in declaration order. Many neighbouring parameters are Strings, so
     * swapping two arguments still compiles and silently mixes their values.
     */
    public BannerActionData(String page, String qid, String playListId, String playlistTitle, Integer isLast, String type, String studentClass, String course, String chapter, String externalUrl, String contestId, String pdfPackage, String levelOne, String tagKey, String tagValue, String pdfUrl, String chapterId, String exerciseName, String id, Double facultyId, Double ecmId, String subject) {
        this.page = page;
        this.qid = qid;
        this.playListId = playListId;
        this.playlistTitle = playlistTitle;
        this.isLast = isLast;
        this.type = type;
        this.studentClass = studentClass;
        this.course = course;
        this.chapter = chapter;
        this.externalUrl = externalUrl;
        this.contestId = contestId;
        this.pdfPackage = pdfPackage;
        this.levelOne = levelOne;
        this.tagKey = tagKey;
        this.tagValue = tagValue;
        this.pdfUrl = pdfUrl;
        this.chapterId = chapterId;
        this.exerciseName = exerciseName;
        this.id = id;
        this.facultyId = facultyId;
        this.ecmId = ecmId;
        this.subject = subject;
    }

    public String getPage() {
        return page;
    }

    public String getQid() {
        return qid;
    }

    public String getPlayListId() {
        return playListId;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    /**
     * Returns the boxed Integer and not a boolean, despite the "is" prefix.
     */
    public Integer isLast() {
        return isLast;
    }

    public String getType() {
        return type;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getCourse() {
        return course;
    }

    public String getChapter() {
        return chapter;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getContestId() {
        return contestId;
    }

    public String getPdfPackage() {
        return pdfPackage;
    }

    public String getLevelOne() {
        return levelOne;
    }

    public String getTagKey() {
        return tagKey;
    }

    public String getTagValue() {
        return tagValue;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    /**
     * The banner's own "id" value, separate from qid, chapterId and contestId.
     */
    public String getId() {
        return id;
    }

    public Double getFacultyId() {
        return facultyId;
    }

    public Double getEcmId() {
        return ecmId;
    }

    public String getSubject() {
        return subject;
    }
}
