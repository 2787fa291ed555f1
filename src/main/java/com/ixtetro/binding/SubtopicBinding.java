/*
 * Carries three bindable values for a subtopic row: the Subtopic, its Integer position and an
 * AnalyticsDispatcher. Beside them it holds references to a title, two text views, a
 * RelativeLayout and a RecyclerView. Each value has an abstract setter for a subclass to implement
 * and a getter that returns the protected field as stored.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelor.analytics.AnalyticsDispatcher;
import com.ixtetro.data.remote.models.Subtopic;

public abstract class SubtopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @Bindable
  protected Subtopic mSubtopic;

  /**
   * A boxed Integer, so the position reads as null until a value is set, and callers that unbox it
   * must handle that.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Nullable like the other two values; getAnalytics returns whatever was last stored, or null.
   */
  @Bindable
  protected AnalyticsDispatcher mAnalytics;

  /**
   * Three TextView parameters sit in this list, so their order decides which becomes titleText,
   * textOne and textTwo.
   */
  protected SubtopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout container, RecyclerView recyclerView, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setSubtopic(@Nullable Subtopic subtopic);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setAnalytics(@Nullable AnalyticsDispatcher analytics);

  public Subtopic getSubtopic() {
    return mSubtopic;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public AnalyticsDispatcher getAnalytics() {
    return mAnalytics;
  }
}
