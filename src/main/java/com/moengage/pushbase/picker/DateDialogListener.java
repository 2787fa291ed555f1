package com.moengage.pushbase.picker;

/**
 * Receives the outcome of a date picker, either a selected date or a cancellation.
 */
public interface DateDialogListener {
    /**
     * @param year  selected year
     * @param month selected month
     * @param day   selected day
     */
    void onDateSelected(int year, int month, int day);

    /**
     * Call back to track user interaction
     */
    void onDateDialogCancelled();
}
