/*
 * Binds a PDF feed entry on the home page. The title and description are rendered as HTML, with
 * each one's visibility tied to its text; an optional image is loaded into the right icon; and the
 * entry's content lock is forwarded to an included content-lock layout. The dirty bits are 0x1 for
 * a change reported by the included binding, 0x2 for a new item and 0x4 for a full invalidation.
 * executeBindings recomputes this layout's own views only for 0x2 or 0x4, but always finishes by
 * running the included binding's pending work. Invalidation and pending-work checks are passed on
 * to the included binding as well.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.common.contentlock.ContentLock;
import com.ixtetro.home.model.PdfFeedViewItem;

public class ItemPdfFeedHomepageBinding extends PdfFeedViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in total: the include in slot 5 sits inside the layout in slot 1, and three views
    // found by id take slots 6 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"view_content_lock"},
      new int[] {5},
      new int[] {R.layout.view_content_lock});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvPdf, 6);
    sViewsWithIds.put(R.id.barrier1, 7);
    sViewsWithIds.put(R.id.imageView46, 8);
  }

  private long mDirtyFlags = -1L;
  public ItemPdfFeedHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPdfFeedHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the included binding, which
    // onFieldChange checks.
    super(bindingComponent, root, 1
        , (Barrier) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ContentLockBinding) bindings[5]
        , (CardView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.contentLayout.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.contentSection);
    this.ivRightIcon.setTag(null);
    this.pdfContainer.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the child too means a full refresh also redraws the content-lock section, not
    // just this layout's own views.
    contentSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, so callers that check this
    // binding also account for the child.
    if (contentSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PdfFeedViewItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 marks a new item; bit 0x1 is reserved for changes reported by the child.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (85 == variableId) {
          setItem((PdfFeedViewItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentSection((ContentLockBinding2) object, fieldId);
    }
    return false;
  }
  /**
   * Any field id other than 0 from the child is ignored. Field 0 raises bit 0x1, which falls
   * outside the 0x6 mask, so this layout's own views are not recomputed.
   */
  private boolean onChangeContentSection(ContentLockBinding2 ContentSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle = null;
    int itemImgUrlNullViewVISIBLEViewGONE = 0;
    String itemImgUrl = null;
    ContentLock itemContentLock = null;
    PdfFeedViewItem item = this.mItem;
    String itemDescription = null;
    boolean itemImgUrlNotNull = false;

    // 0x6 covers a new item (0x2) and a full invalidation (0x4); a change from the child alone
    // (0x1) skips straight to executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null item every value stays null, so the right icon is GONE and the content lock
        // is set to null.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.description
          itemDescription = item.getDescription();
          // read item.contentLock
          itemContentLock = item.getContentLock();
          // read item.imgUrl
          itemImgUrl = item.getImgUrl();
        }

        // read item.imgUrl != null
        itemImgUrlNotNull = (itemImgUrl) != (null);
        if((dirtyFlags & 0x6L) != 0) {
          if(itemImgUrlNotNull) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        // read item.imgUrl != null ? View.VISIBLE : View.GONE
        itemImgUrlNullViewVISIBLEViewGONE = ((itemImgUrlNotNull) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.contentSection.setContentLock(itemContentLock);
      // Only a null URL hides the icon; an empty string still counts as present and leaves the
      // icon VISIBLE.
      this.ivRightIcon.setVisibility(itemImgUrlNullViewVISIBLEViewGONE);
      BindingAdapters.loadImage(this.ivRightIcon, itemImgUrl, null);
      // Each text is set as HTML, and then its visibility is derived from the same string by
      // setTextVisibility.
      BindingAdapters.setHtmlText(this.tvSubtitle, itemDescription);
      BindingAdapters.setTextVisibility(this.tvSubtitle, itemDescription);
      BindingAdapters.setHtmlText(this.tvTitle, itemTitle);
      BindingAdapters.setTextVisibility(this.tvTitle, itemTitle);
    }
    // Runs outside the 0x6 check, so the included binding's own pending changes are applied on
    // every pass.
    executeBindingsOn(contentSection);
  }
}
