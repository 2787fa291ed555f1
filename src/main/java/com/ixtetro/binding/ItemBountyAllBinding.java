/*
 * Binds one bounty entity onto a card: the student's name, class and avatar, the question image,
 * the amount, the comment count, a relative creation time, the description and a footer text.
 * Setting the bounty, either directly or through setVariable, raises bit 0x1 and schedules a
 * rebind, while invalidateAll raises bit 0x2 instead. executeBindings reacts to either bit: it
 * reads every field from the bounty once, derives the display strings and the description's
 * visibility, and pushes them to the views. The dirty-flag field is only read or written inside
 * synchronized(this) blocks.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBountyAllBinding extends BountyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its slot in the array that mapBindings fills; the highest slot
    // is 15, which is why the constructor asks for 16 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362432, 10);
    sViewsWithIds.put(2131364326, 11);
    sViewsWithIds.put(2131365152, 12);
    sViewsWithIds.put(2131362377, 13);
    sViewsWithIds.put(R.id.imageViewBookmark, 14);
    sViewsWithIds.put(R.id.imageViewComment, 15);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemBountyAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemBountyAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each array slot to the view type the parent constructor expects at that position, and
    // the argument order must match the parent's parameter list; slot 0 is the root card.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (ConstraintLayout) bindings[10]
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[15]
        , (CircleImageView) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[9]
        );
    // These views are located through their layout tags; the tags are cleared once the views are
    // held in fields.
    this.cardView.setTag(null);
    this.iconImage.setTag(null);
    this.profileImage.setTag(null);
    this.amountText.setTag(null);
    this.statusText.setTag(null);
    this.timeText.setTag(null);
    this.detailsText.setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the views reflect the current bounty even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; 0x2 alone still falls under the 0x3 mask
      // that executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setBounty(@Nullable BountyDataEntity Bounty) {
    // The field is stored before the flag is raised, so the pass that sees 0x1 reads the new
    // value.
    this.bounty = Bounty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same variable id that setVariable matches, so property observers learn of the
    // change.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Any other id leaves the binding untouched and returns false, telling the caller the
      // variable is not part of this layout.
      if (13 == variableId) {
          setBounty((BountyDataEntity) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter running while the views
    // update raises fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bountyAmount = null;
    String viewSolutionText = null;
    String studentName = null;
    String studentClass = null;
    boolean bountyDescriptionEmpty = false;
    String bountyImageLink = null;
    String studentImageLink = null;
    String commentCount = null;
    String createdAt = null;
    String description = null;
    String bountyAmountText = null;
    int bountyDescriptionEmptyViewGONEViewVISIBLE = 0;
    String studentClassText = null;

    BountyDataEntity bounty = this.bounty;

    // Either a new bounty (0x1) or a full invalidation (0x2) triggers recomputation; with a null
    // bounty every text value stays null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (bounty != null) {
          // read bounty.studentImage
          studentImageLink = bounty.getStudentImage();
          // read bounty.viewSolutionText
          viewSolutionText = bounty.getViewSolutionText();
          // read bounty.bountyAmount
          bountyAmount = bounty.getBountyAmount();
          // read bounty.studentName
          studentName = bounty.getStudentName();
          // read bounty.description
          description = bounty.getDescription();
          // read bounty.createdAt
          createdAt = bounty.getCreatedAt();
          // read bounty.commentCount
          commentCount = bounty.getCommentCount();
          // read bounty.studentClass
          studentClass = bounty.getStudentClass();
          // read bounty.bountyQuestionImage
          bountyImageLink = bounty.getBountyQuestionImage();
        }

        // read ("Rs") + (bountyAmount)
        bountyAmountText = ("Rs") + (bountyAmount);
        // read (studentClass) + (" Class.")
        studentClassText = (studentClass) + (" Class.");

        // read bounty.description.empty
        if (description != null) {
          // A null description keeps this false, so the description view stays visible; only an
          // empty string such as "" gives true and hides the view.
          bountyDescriptionEmpty = description.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(bountyDescriptionEmpty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read bounty.description.empty ? View.GONE : View.VISIBLE
        bountyDescriptionEmptyViewGONEViewVISIBLE = ((bountyDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImage(this.iconImage, bountyImageLink, null);
      // Unlike the question image, which gets null, the avatar receives the grey person drawable
      // as loadImage's third argument.
      BindingAdapters.loadImage(this.profileImage, studentImageLink, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_person_grey));
      TextViewBindingAdapter.setText(this.amountText, bountyAmountText);
      TextViewBindingAdapter.setText(this.statusText, commentCount);
      // The raw createdAt string goes through DateTimeUtils.getTimeAgo, with the view's context,
      // before it is shown.
      TextViewBindingAdapter.setText(this.timeText, com.ixtetro.utils.DateTimeUtils.INSTANCE.getTimeAgo(this.timeText.getContext(), createdAt));
      TextViewBindingAdapter.setText(this.detailsText, studentClassText);
      TextViewBindingAdapter.setText(this.descriptionText, description);
      this.descriptionText.setVisibility(bountyDescriptionEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, studentName);
      TextViewBindingAdapter.setText(this.footerText, viewSolutionText);
    }
  }
}
