/*
 * Wraps a notice-board card inflated from item_notice_board_profile_external_title, whose CardView
 * root holds call-to-action, subtitle and title TextViews. inflate creates the tree without
 * attaching it and hands it to bind. bind resolves the three texts by id and throws, naming the
 * first one that is missing.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtetro.R;

public final class NoticeBoardExternalTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private NoticeBoardExternalTitleBinding(@NonNull CardView rootView, @NonNull TextView tvCta,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCta = tvCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBoardExternalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_board_profile_external_title, parent, false);
    // Attaches here only when asked; attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBoardExternalTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_cta, tv_subtitle, tv_title. If tv_cta is absent, id stays
    // R.id.tv_cta and the remaining lookups are skipped.
    missingId: {
      id = R.id.tv_cta;
      TextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a CardView.
      return new NoticeBoardExternalTitleBinding((CardView) rootView, tvCta, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
