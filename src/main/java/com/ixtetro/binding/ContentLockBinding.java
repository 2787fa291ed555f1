/*
 * Shows or hides a lock panel and a message from a ContentLock value. setContentLock stores the
 * lock, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the instance lock and, if either bit is set, writes both
 * visibilities and the message text. The views come from a three-slot mapBindings array: slot 0 is
 * the root LinearLayout, slot 1 a TextView and slot 2 the lock ImageView.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.common.contentlock.ContentLock;

@SuppressWarnings("unchecked")
public class ContentLockBinding extends ContentLockBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the lock image id to index 2 of the three-slot array that mapBindings returns.
    sViewsWithIds.put(R.id.ivContentLock, 2);
  }
  // views
  private final LinearLayout contentLayout;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports work even before the
   * constructor's invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ContentLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full refresh. It overwrites any pending bits rather than ORing them in,
      // and the 0x3 mask in executeBindings treats bits 1 and 2 alike, so nothing is lost.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setContentLock(@Nullable ContentLock contentLock) {
    this.mContentLock = contentLock;
    // Bit 0x1 marks the content lock as changed; OR keeps any pending full-refresh bit.
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // Notifies listeners with id 29, the same id that setVariable accepts for this variable.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 29 is accepted. Any other id leaves the binding unchanged and returns false.
      if (29 == variableId) {
          setContentLock((ContentLock) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during this pass sets
    // fresh bits and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentLock contentLock = mContentLock;
    java.lang.Boolean itemIsLocked = null;
    String itemSubjectName = null;
    boolean viewIsLocked = false;
    int contentLayoutVISIBLEViewGONE = 0;
    boolean showLockMessage = false;
    int lockMessageVISIBLEViewGONE = 0;

    // Worked case: right after construction the flags are 2, and 2 & 0x3 is non-zero, so the views
    // are written even while contentLock is still null.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null lock both reads stay null. safeUnbox turns the null Boolean into false and the
      // subject test yields false, so both views end up GONE and the message text is set from
      // null.
      if (contentLock != null) {
        // read contentLock.isLocked()
        itemIsLocked = contentLock.isLocked();
        // read contentLock.getSubjectName()
        itemSubjectName = contentLock.getSubjectName();
      }


      // read safeUnbox(contentLock.isLocked())
      viewIsLocked = safeUnbox(itemIsLocked);
      // read (contentLock.getSubjectName()) != (null)
      showLockMessage = (itemSubjectName) != (null);
    if((dirtyFlags & 0x3L) != 0) {
        if(viewIsLocked) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(showLockMessage) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }
        // read safeUnbox(contentLock.isLocked()) ? VISIBLE : GONE
        contentLayoutVISIBLEViewGONE = viewIsLocked ? 0 : 8;
        // read ((contentLock.getSubjectName()) != (null)) ? VISIBLE : GONE
        lockMessageVISIBLEViewGONE = showLockMessage ? 0 : 8;
    }
    // 0 is View.VISIBLE and 8 is View.GONE. The root panel shows only while locked, the message
    // shows only when a subject name exists, and the text is written even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {

      this.contentLayout.setVisibility(contentLayoutVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.lockMessage, itemSubjectName);
      this.lockMessage.setVisibility(lockMessageVISIBLEViewGONE);
    }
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

  /**
   * The ImageView in slot 2 and the TextView in slot 1 go to the parent constructor, and the root
   * layout in slot 0 is kept here. Tags are cleared, the root is tagged with this binding, and
   * invalidateAll queues the first pass.
   */
  private ContentLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.lockMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  } 
}
