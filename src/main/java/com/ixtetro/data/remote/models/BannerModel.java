/*
 * Immutable banner record with final fields, set by the constructor and read through getters. Gson
 * fills each field from its @SerializedName key and builds the nested "action_data" object as a
 * BannerActionData, whose fields follow the same null rules; absent keys leave fields null.
 */
package com.ixtetro.data.remote.models;

import com.google.gson.annotations.SerializedName;

/**
 * A banner: its images and text, and the screen (actionActivity) and data (actionData) that a tap opens.
 */
public class BannerModel {
    @SerializedName("id")
    private final String id;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Kept apart from image_url under its own key; nothing here chooses between the two.
     */
    @SerializedName("image_url_new")
    private final String imageUrlNew;

    @SerializedName("action_activity")
    private final String actionActivity;

    @SerializedName("action_data")
    private final BannerActionData actionData;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("button_text")
    private final String buttonText;

    /**
     * position and order are boxed Integers and may be null; unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("position")
    private final Integer position;

    @SerializedName("order")
    private final Integer order;

    /**
     * Takes the ten fields in declaration order, with actionData fifth among the String fields.
     */
    public BannerModel(String id, String imageUrl, String imageUrlNew, String actionActivity, BannerActionData actionData, String title, String description, String buttonText, Integer position, Integer order) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageUrlNew = imageUrlNew;
        this.actionActivity = actionActivity;
        this.actionData = actionData;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.position = position;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlNew() {
        return imageUrlNew;
    }

    public String getActionActivity() {
        return actionActivity;
    }

    public BannerActionData getActionData() {
        return actionData;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * Returns the boxed position, which is null when the key was absent.
     */
    public Integer getPosition() {
        return position;
    }
}
