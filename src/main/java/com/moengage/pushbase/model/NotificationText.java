/*
 * Immutable set of title, message and summary strings, fixed in the constructor with no null
 * checks, so any of them may be null.
 */
package com.moengage.pushbase.model;

/**
 * The classes serve as model classes supported internally in library.
 */

public class NotificationText {
    public final String title;
    public final String message;
    public final String summary;

    public NotificationText(String title, String message, String summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }

    @Override
    public String toString() {
        // A null field prints as "null" inside quotes.
        return "{\n" +
                "\"title\": \"" + title + "\" ,\n" +
                " \"message\": \"" + message + "\" ,\n" +
                " \"summary\": \"" + summary + "\" ,\n" +
                "}";
    }
}
