/*
 * Abstract RecyclerView holder that adds a public title and an extras map, both null until
 * assigned, plus an overridable bindPayload hook.
 */
package com.ixtetro.widgetmanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class WidgetViewHolder extends RecyclerView.ViewHolder {
    public String title = null;
    public HashMap<String, Object> extras = null;

    public WidgetViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The body is empty here, so a subclass that does not override it ignores the data.
     */
    public void bindPayload(Object data) {

    }
}
