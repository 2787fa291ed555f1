package com.moengage.pushbase.picker;

/**
 * Receives the outcome of an item picker, either the id of the chosen item or a cancellation.
 */
public interface ItemDialogListener {
    /**
     * @param itemId selected item id
     */
    void onItemSelected(long itemId);

    /**
     * Call back to track user interaction
     */
    void onDialogCancelled();
}
