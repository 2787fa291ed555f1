/*
 * Binds a ChapterViewItem's title and subtitle onto a chapter row. setItem stores the item, raises
 * bit 0x1 and requests a rebind, and executeBindings reads both strings and writes them into the
 * inherited subtitleView and timeView. The class also owns the root ConstraintLayout, which the
 * superclass constructor does not receive. Dirty state is one long word guarded by
 * synchronized(this). The constructor's invalidateAll sets 0x2, so the first pass binds even
 * without an item.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.librarylisting.model.ChapterViewItem;

public class ChapterItemBinding3 extends ChapterItemBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
      // These four views are matched by ID into slots 3 to 6. The constructor casts them to
      // ImageView, FrameLayout, TextView and TextView.
      viewIdMap.put(R.id.concept_videos_trending, 3);
      viewIdMap.put(R.id.btnDownloadPdf, 4);
      viewIdMap.put(R.id.concept_total_videos, 5);
      viewIdMap.put(R.id.textViewVideo, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ChapterItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots, 0 to 6; slot 0 is the root layout kept in rootLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Overwrites any pending bits with 0x2. Because 0x2 lies inside the 0x3 mask, every
              // text is redrawn.
              dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public void setItem(@Nullable ChapterViewItem item) {
      this.item = item;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Id 19 is the same id that setVariable matches.
      notifyPropertyChanged(19);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Other ids return false and leave item as it was; an object of the wrong type throws
      // ClassCastException.
      if (19 == variableId) {
          setItem((ChapterViewItem) variable);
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
          // The flags are copied and cleared under the lock, so changes made during this pass
          // schedule another pass.
          dirtyFlagsLocal = dirtyFlags;
          dirtyFlags = 0;
      }
          com.ixtetro.librarylisting.model.ChapterViewItem item = this.item;
          java.lang.String itemTitle = null;
          java.lang.String itemSubTitle = null;

          if ((dirtyFlagsLocal & 0x3L) != 0) {

                  // With a null item both strings stay null, and both views get null text.
                  if (item != null) {
                      // read item.subTitle
                      itemSubTitle = item.getSubTitle();
                      // read item.title
                      itemTitle = item.getTitle();
                  }
      }
      if ((dirtyFlagsLocal & 0x3L) != 0) {
          // subtitleView takes the item's title, and timeView takes its subtitle.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemSubTitle);
          // timeView receives the subtitle twice: first through TextViewBindingAdapter.setText,
          // then through BindingAdapters.bindText, which runs after it on the same view.
          com.ixtetro.BindingAdapters.bindText(this.timeView, itemSubTitle);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  private ChapterItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
      this.subtitleView.setTag(null);
      // The root is assigned here because the superclass constructor takes no root-layout
      // argument. It must be assigned before the setTag call below, which dereferences it.
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.timeView.setTag(null);
      setRootTag(root);
      // Forces a first full bind with bit 0x2.
      invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
