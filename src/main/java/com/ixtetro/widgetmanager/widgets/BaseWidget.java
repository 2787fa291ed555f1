package com.ixtetro.widgetmanager.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.base.ActionHandler;
import com.ixtetro.base.BaseAction;
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel;
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig;
import com.ixtetro.widgetmanager.ui.WidgetViewHolder;

import javax.inject.Inject;

/**
 * A server-driven widget: a view that inflates its own layout into itself (so its view holder's
 * itemView is the widget), builds its holder when it is created, and binds a widget model to that
 * holder. WidgetViewHolderFactory creates each widget by its type string and reads viewHolder.
 */
public abstract class BaseWidget<VH extends WidgetViewHolder, WM extends WidgetEntityModel<?, ?>> extends FrameLayout {

    @Inject
    AnalyticsPublisher analyticsPublisher;

    private VH widgetViewHolder;

    private ActionHandler<BaseAction> actionPerformer;

    private String trackingViewId;

    public BaseWidget(Context context) {
        super(context);
        setupViewHolder();
    }

    /**
     * Builds the widget's holder (usually around getView()) and hands it to setWidgetViewHolder.
     * Runs from the constructor, before the subclass's own fields are initialised.
     */
    public abstract void setupViewHolder();

    /**
     * Inflates the widget's layout into the widget and returns it; each call inflates again.
     */
    public abstract View getView();

    /**
     * Lays the widget out with the model's margins, given in dp (none when the model has no layout
     * config).
     */
    public VH bindWidget(VH holder, WM model) {
        return layOut(holder, model);
    }

    /** The base bind (bindWidget's own part) under the names the widgets' overrides call it by. */
    public VH bindWidgetData(VH holder, WM model) {
        return layOut(holder, model);
    }

    public VH bindData(VH holder, WM model) {
        return layOut(holder, model);
    }

    public VH bind(VH holder, WM model) {
        return layOut(holder, model);
    }

    public VH bindHolder(VH holder, WM model) {
        return layOut(holder, model);
    }

    public VH bindViewHolder(VH holder, WM model) {
        return layOut(holder, model);
    }

    private VH layOut(VH holder, WM model) {
        WidgetLayoutConfig config = model.getLayoutConfig();
        if (config == null) {
            config = new WidgetLayoutConfig(0, 0, 0, 0);
        }
        setMargins(new WidgetLayoutConfig(toPx(config.getTopMargin()), toPx(config.getBottomMargin()),
                toPx(config.getLeftMargin()), toPx(config.getRightMargin())));
        return holder;
    }

    /**
     * Sets the widget's margins in its list, in pixels.
     */
    public void setMargins(WidgetLayoutConfig config) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(config.getLeftMargin(), config.getTopMargin(), config.getRightMargin(),
                config.getBottomMargin());
        setLayoutParams(params);
    }

    private int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public VH getViewHolder() {
        return widgetViewHolder;
    }

    public VH getWidgetViewHolder() {
        return widgetViewHolder;
    }

    public void setWidgetViewHolder(VH widgetViewHolder) {
        this.widgetViewHolder = widgetViewHolder;
    }

    public ActionHandler<BaseAction> getActionPerformer() {
        return actionPerformer;
    }

    public void setActionPerformer(ActionHandler<BaseAction> actionPerformer) {
        this.actionPerformer = actionPerformer;
    }

    /**
     * Hands an action to the screen's action handler; dropped when none is set.
     */
    public void postAction(BaseAction action) {
        if (actionPerformer != null) {
            actionPerformer.handle(action);
        }
    }

    public String getTrackingViewId() {
        return trackingViewId;
    }

    public void setTrackingViewId(String trackingViewId) {
        this.trackingViewId = trackingViewId;
    }

    /**
     * The holder of widgets that need no holder of their own.
     */
    public static class BaseWidgetViewHolder extends WidgetViewHolder {
        public BaseWidgetViewHolder(View itemView) {
            super(itemView);
        }
    }
}
