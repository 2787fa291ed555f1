package com.moengage.pushbase.picker;

/**
 * Receives the outcome of a time picker, either a selected hour and minute or a cancellation.
 */
public interface TimeDialogListener {
    /**
     * @param hour   selected hour
     * @param minute selected minute
     */
    void onTimeSelected(int hour, int minute);

    /**
     * Callback to track user interaction
     */
    void onTimeDialogCancelled();
}
