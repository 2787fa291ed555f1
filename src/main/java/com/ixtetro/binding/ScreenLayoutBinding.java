/*
 * Declares, for one large screen layout, typed final references to its views and to three nested
 * bindings, so code can reach them without lookups. It defines no variables, setters or binding
 * logic. A subclass builds it by passing every view to the protected constructor, which stores
 * each one in its matching field once. The fields include plain views and images, text views,
 * several constraint, frame and coordinator containers, two MathView instances, Material
 * navigation, button and tab widgets, a RecyclerView and a ViewPager.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtetro.widgets.mathview.MathView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ScreenLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * A nested SolutionViewBinding rather than a view, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final SolutionViewBinding headerInclude;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Another nested binding, of type MathContentBinding, reached the same way as headerInclude.
   */
  @NonNull
  public final MathContentBinding footerInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * BottomNavigationView from the Material library; this class attaches no listener or menu to it.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A nested ImageRecyclerBinding. Like the other two included bindings, it is final and set once
   * in the constructor.
   */
  @NonNull
  public final ImageRecyclerBinding contentInclude;

  @NonNull
  public final ImageView backImage;

  /**
   * A MaterialButton reference only; no click handling is declared here.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ConstraintLayout containerPrimary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final View dividerView;

  /**
   * One of two CoordinatorLayout fields; the other is coordinatorMain, and each holds its own
   * view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout frameSecondary;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A MathView from the app's widgets package. The question and solution views are held as two
   * separate instances of the same type.
   */
  @NonNull
  public final MathView mathQuestion;

  @NonNull
  public final MathView mathSolution;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * A ProgressBar reference only; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * tabLayout and the viewPager field are both held here, but this class does not link them to
   * each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View separatorView;

  /**
   * A RecyclerView with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView footerTextOne;

  @NonNull
  public final TextView textQuaternary;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every argument is required, in a fixed order that must match the field list. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but points the fields at the
   * wrong views.
   */
  protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SolutionViewBinding headerInclude, FrameLayout frameContainer,
      MathContentBinding footerInclude, ConstraintLayout rootLayout,
      BottomNavigationView bottomNavigation, ImageRecyclerBinding contentInclude,
      ImageView backImage, MaterialButton actionButton, ImageView imageTop,
      ImageView imageBookmark, ImageView imageShare, ImageView imageClose, ImageView imageSearch,
      ImageView imageNotification, ConstraintLayout containerPrimary, TextView titleText,
      ConstraintLayout layoutSecondary, View dividerView, CoordinatorLayout coordinatorRoot,
      View overlayView, FrameLayout frameSecondary, ImageView imageAvatar, ImageView imageThumbnail,
      ImageView imageIcon, ImageView imageBadge, ImageView imageArrow, ImageView imageCheck,
      ConstraintLayout layoutContent, AppBarLayout appBar, MathView mathQuestion,
      MathView mathSolution, ConstraintLayout layoutFooter, ConstraintLayout layoutHeader,
      ProgressBar progressBar, CoordinatorLayout coordinatorMain, FrameLayout frameFirst,
      FrameLayout frameSecond, TabLayout tabLayout, View separatorView,
      RecyclerView recyclerList, TextView textPrimary, TextView textSecondary,
      ConstraintLayout layoutBody, TextView footerTextOne, TextView textQuaternary,
      TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine,
      TextView textTen, TextView textEleven, ConstraintLayout layoutExtra, ViewPager viewPager) {
    // _localFieldCount is handed to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference as passed. The @NonNull on the fields is not checked
    // here, so a null argument would be stored as null.
    this.cardView = cardView;
    this.headerInclude = headerInclude;
    this.frameContainer = frameContainer;
    this.footerInclude = footerInclude;
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.contentInclude = contentInclude;
    this.backImage = backImage;
    this.actionButton = actionButton;
    this.imageTop = imageTop;
    this.imageBookmark = imageBookmark;
    this.imageShare = imageShare;
    this.imageClose = imageClose;
    this.imageSearch = imageSearch;
    this.imageNotification = imageNotification;
    this.containerPrimary = containerPrimary;
    this.titleText = titleText;
    this.layoutSecondary = layoutSecondary;
    this.dividerView = dividerView;
    this.coordinatorRoot = coordinatorRoot;
    this.overlayView = overlayView;
    this.frameSecondary = frameSecondary;
    this.imageAvatar = imageAvatar;
    this.imageThumbnail = imageThumbnail;
    this.imageIcon = imageIcon;
    this.imageBadge = imageBadge;
    this.imageArrow = imageArrow;
    this.imageCheck = imageCheck;
    this.layoutContent = layoutContent;
    this.appBar = appBar;
    this.mathQuestion = mathQuestion;
    this.mathSolution = mathSolution;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.coordinatorMain = coordinatorMain;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.recyclerList = recyclerList;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.layoutBody = layoutBody;
    this.footerTextOne = footerTextOne;
    this.textQuaternary = textQuaternary;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.layoutExtra = layoutExtra;
    this.viewPager = viewPager;
  }
}
