/*
 * Holds the views of a profile edit form and the UserProfileDataPref being edited. There are six
 * text fields (name, email, phone, age, city, state), each with its own TextInputLayout, plus
 * eight guidelines and six icons. Subclasses pass the views in through the constructor and
 * implement setUserProfile. getUserProfile returns mUserProfile, which is null unless a subclass
 * stores a profile.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.updateProfile.model.UserProfileDataPref;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserProfileEditBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps pointing at the view
   * supplied at creation.
   */
  public final EditText ageEditText;

  public final TextInputLayout ageLayout;

  public final EditText cityEditText;

  public final TextInputLayout cityLayout;

  public final EditText emailEditText;

  public final TextInputLayout emailLayout;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final ImageView icon6;

  public final EditText nameEditText;

  public final TextInputLayout nameLayout;

  public final EditText phoneEditText;

  public final TextInputLayout phoneLayout;

  public final EditText stateEditText;

  public final TextInputLayout stateLayout;

  /**
   * Protected so subclasses can assign it; this class only reads it, in getUserProfile.
   */
  protected UserProfileDataPref mUserProfile;

  /**
   * The parameters run as the name, email and phone pairs, then guidelines 1 to 8 and icons 1 to
   * 6, then the age, city and state pairs. This differs from the field order. Callers must follow
   * this order exactly, since swapping two views of the same type, such as two EditTexts or two
   * guidelines, still compiles and binds the wrong view.
   */
  protected UserProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEditText, TextInputLayout nameLayout, EditText emailEditText,
      TextInputLayout emailLayout, EditText phoneEditText, TextInputLayout phoneLayout,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
      ImageView icon6, EditText ageEditText, TextInputLayout ageLayout, EditText cityEditText,
      TextInputLayout cityLayout, EditText stateEditText, TextInputLayout stateLayout) {
    // The views are assigned only after the superclass constructor returns, so they are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.ageEditText = ageEditText;
    this.ageLayout = ageLayout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.stateEditText = stateEditText;
    this.stateLayout = stateLayout;
  }

  public abstract void setUserProfile(UserProfileDataPref userProfile);

  public UserProfileDataPref getUserProfile() {
    return mUserProfile;
  }
}
