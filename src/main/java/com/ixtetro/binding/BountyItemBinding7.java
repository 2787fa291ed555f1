/*
 * Binds a BountyDataEntity onto a bounty card. setData stores the entity, marks it dirty and
 * requests a rebind, and executeBindings then reads the entity's fields once and pushes them into
 * the inherited views. One dirtyFlags word, guarded by synchronized(this), is shared by
 * invalidateAll, setData, executeBindings and hasPendingBindings: bit 0x1 means the data changed
 * and bit 0x2 means everything must be redrawn. The public constructor maps the layout's views
 * into a 14-slot array and hands it to the private constructor. That constructor passes the views
 * to the superclass and ends with invalidateAll, so the first pass binds.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.bounty.model.BountyDataEntity;

public class BountyItemBinding7 extends BountyCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // Each entry gives a view ID a fixed slot in the array that mapBindings returns. Slots 8 to
      // 13 match the casts in the private constructor; for example, bountyButton at 13 becomes the
      // Button argument.
      viewIdMap.put(R.id.bountyChallenge, 8);
      viewIdMap.put(R.id.imageViewQuestionTag, 9);
      viewIdMap.put(R.id.imageViewTag, 10);
      viewIdMap.put(R.id.imageViewQuestionTagText, 11);
      viewIdMap.put(R.id.imageViewBookmark, 12);
      viewIdMap.put(R.id.bountyButton, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the word to 0x2.
   */
  private long dirtyFlags = -1L;

  public BountyItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 is the array size, slots 0 to 13, because the highest index registered in viewIdMap is
      // 13.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // The flags are assigned, not OR-ed, so any earlier data bit is replaced. 0x2 still
              // falls inside the 0x3 mask that executeBindings tests, so every bound view is
              // refreshed.
              dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public void setData(@Nullable BountyDataEntity data) {
      // The field is written before the flag is raised, so a pass triggered by the flag sees the
      // new entity. Null is allowed; executeBindings then skips all getter calls.
      this.mData = data;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Observers are notified with property id 13, the same id that setVariable accepts.
      notifyPropertyChanged(13);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 13 is handled. Any other id leaves the binding untouched and returns
      // false, so the caller knows it was not applied. An object of another type fails the cast
      // with ClassCastException.
      if (13 == variableId) {
          setData((BountyDataEntity) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlagsLocal = 0;
      synchronized(this) {
          // The flags are copied and cleared under the lock. A setData that arrives during this
          // pass sets a fresh bit and schedules another pass instead of being lost.
          dirtyFlagsLocal = dirtyFlags;
          dirtyFlags = 0;
      }
      java.lang.String androidStringRsStringBountyAmount = null;
      java.lang.String androidStringRsStringStudentClassStringClassDataStudentClass = null;
      boolean dataDescriptionIsEmpty = false;
      com.ixtetro.domain.bounty.model.BountyDataEntity data = this.mData;
      java.lang.String dataBountyQuestionImage = null;
      java.lang.String dataBountyAmount = null;
      java.lang.String dataStudentName = null;
      java.lang.String dataDescription = null;
      java.lang.String dataStudentImage = null;
      java.lang.String dataCreatedAt = null;
      java.lang.String dataStudentClass = null;
      int dataDescriptionViewVisibility = 0;

      // Runs when the data changed (0x1) or everything was invalidated (0x2). With neither bit
      // set, nothing is read or written.
      if ((dirtyFlagsLocal & 0x3L) != 0) {

                  // With a null entity every string stays null, so the emptiness check below never
                  // runs and dataDescriptionIsEmpty stays false.
                  if (data != null) {
                      // read data.studentImage
                      dataStudentImage = data.getStudentImage();
                      // read data.bountyAmount
                      dataBountyAmount = data.getBountyAmount();
                      // read data.studentName
                      dataStudentName = data.getStudentName();
                      // read data.description
                      dataDescription = data.getDescription();
                      // read data.createdAt
                      dataCreatedAt = data.getCreatedAt();
                      // read data.studentClass
                      dataStudentClass = data.getStudentClass();
                      // read data.bountyQuestionImage
                      dataBountyQuestionImage = data.getBountyQuestionImage();
                  }

                  // read (String) "Rs" + data.bountyAmount
                  androidStringRsStringBountyAmount = "Rs" + dataBountyAmount;
                  // read (data.studentClass) + (" Class.")
                  androidStringRsStringStudentClassStringClassDataStudentClass = (dataStudentClass) + (" Class.");

                  // read data.description.empty
                  if (dataDescription != null) {
                      // A null description counts as not empty; only a zero-length string is
                      // treated as empty.
                      dataDescriptionIsEmpty = dataDescription.isEmpty();
                  }
          if((dirtyFlagsLocal & 0x3L) != 0) {
                  if(dataDescriptionIsEmpty) {
                          dirtyFlagsLocal |= 0x8L;
                  }
                  else {
                          dirtyFlagsLocal |= 0x4L;
                  }
          }

                  // read data.description.empty ? View.GONE : View.VISIBLE
                  dataDescriptionViewVisibility = ((dataDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlagsLocal & 0x3L) != 0) {
          // The question image is loaded with a null third argument, while the profile image gets
          // ic_person_grey, resolved through AppCompatResources against the view's context.
          com.ixtetro.BindingAdapters.loadImage(this.imageView, dataBountyQuestionImage, null);
          com.ixtetro.BindingAdapters.loadImage(this.profileImage, dataStudentImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_person_grey));
          // Views receive the fields in this pairing: titleText gets the Rs amount, amountText the
          // createdAt value passed through DateTimeUtils.getTimeAgo, dateText the class text,
          // statusText the description, and descriptionText the student name. For amount "500" and
          // class "10", titleText shows Rs500 and dateText shows "10 Class.".
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidStringRsStringBountyAmount);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, com.ixtetro.utils.DateTimeUtils.INSTANCE.getTimeAgo(this.amountText.getContext(), dataCreatedAt));
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidStringRsStringStudentClassStringClassDataStudentClass);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataDescription);
          // Visibility is set in the same pass as the text. An empty description hides statusText
          // with GONE; any other value, including null, leaves it VISIBLE.
          this.statusText.setVisibility(dataDescriptionViewVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dataStudentName);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // True while any bit is set, including the initial -1 and the 0x2 from invalidateAll,
          // until executeBindings clears the word.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  private BountyItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 passed here means no observable local fields are registered, which matches
      // onFieldChange always returning false.
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
      // Tags are cleared only on the card and on the views this class writes to. The button, tags
      // and bookmark views were matched by ID through viewIdMap.
      this.cardView.setTag(null);
      this.imageView.setTag(null);
      this.profileImage.setTag(null);
      this.titleText.setTag(null);
      this.amountText.setTag(null);
      this.dateText.setTag(null);
      this.statusText.setTag(null);
      this.descriptionText.setTag(null);
      setRootTag(root);
      // Construction ends with invalidateAll, so the first executeBindings pass sees 0x2 and binds
      // all views even if setData is never called.
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
