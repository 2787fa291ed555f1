/*
 * Holds one similar-video row as Gson fills it from JSON. Each field is read from the key in its
 * SerializedName and exposed through a plain getter; there are no setters.
 */
package com.ixtetro.data.similarVideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * API model of a similar video row: the question it answers, its thumbnail, counts, lock and, for
 * paid videos, whether the student has the plan and which plan sells it.
 */
public class ApiSimilarVideoList {

    /**
     * The JSON key question_id is stored as questionIdSimilar, and the getter keeps that name.
     */
    @SerializedName("question_id")
    private String questionIdSimilar;

    @SerializedName("ocr_text")
    private String ocrTextSimilar;

    @SerializedName("thumbnail_image")
    private String thumbnailImageSimilar;

    @SerializedName("duration")
    private String durationSimilar;

    @SerializedName("resource_type")
    private String resourceType;

    @SerializedName("subject")
    private String subjectName;

    /**
     * Views arrive as text, not as a number.
     */
    @SerializedName("views")
    private String views;

    /**
     * This field is a primitive, so a row without is_vip reads as false, while the String fields
     * stay null when their key is absent.
     */
    @SerializedName("is_vip")
    private boolean vip;

    /**
     * assortmentId and variantId are read as strings; SimilarVideoRepositoryImpl copies both into
     * the entity unchanged.
     */
    @SerializedName("assortment_id")
    private String assortmentId;

    @SerializedName("variant_id")
    private String variantId;

    public String getQuestionIdSimilar() {
        return questionIdSimilar;
    }

    public String getOcrTextSimilar() {
        return ocrTextSimilar;
    }

    public String getThumbnailImageSimilar() {
        return thumbnailImageSimilar;
    }

    public String getDurationSimilar() {
        return durationSimilar;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getViews() {
        return views;
    }

    public boolean isVip() {
        return vip;
    }

    public String getAssortmentId() {
        return assortmentId;
    }

    public String getVariantId() {
        return variantId;
    }
}
