/*
 * Binds a LoadingState to a main screen layout, showing a progress bar while the state's loading
 * LiveData holds true and hiding it otherwise. setItem and invalidateAll mark bits in dirtyFlags
 * and request a rebind. executeBindings reads the item, registers its loading LiveData in observed
 * slot 0 and sets the bar's visibility. When that LiveData changes, onFieldChange routes to
 * onLoadingChanged, which marks the binding dirty so the bar is updated on the next pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.feed.viewholder.LoadingState;

public class MainNavigationBinding extends MainActivityBinding2 {
  /**
   * There are no included layouts; the 14 view slots are filled from binding tags and viewIdMap.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 2 to 13. Slot 0, the root, and slot 1, the progress bar, are found by their
   * binding tags.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131365496, 2);
    viewIdMap.put(2131362320, 3);
    viewIdMap.put(2131365331, 4);
    viewIdMap.put(2131362801, 5);
    viewIdMap.put(2131362372, 6);
    viewIdMap.put(2131365033, 7);
    viewIdMap.put(2131366332, 8);
    viewIdMap.put(2131362000, 9);
    viewIdMap.put(2131362130, 10);
    viewIdMap.put(R.id.imageViewNoItem, 11);
    viewIdMap.put(R.id.textViewNoData, 12);
    viewIdMap.put(2131363200, 13);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The only view this class updates itself; the other mapped views are handed to
   * MainActivityBinding2.
   */
  private final android.widget.ProgressBar progressBar;

  // dirty flag
  private long dirtyFlags = -1L;

  public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIdMap));
  }

  private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the observed-field count, because slot 0 holds the loading LiveData.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[9]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    // Runs a full first bind, so the progress bar gets a visibility even before setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is the rebind-all bit; 0x1 marks a loading change and 0x2 a new item.
        // executeBindings reacts to any of the three through mask 0x7.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 141 is accepted; other ids return false.
      if (141 == variableId) {
          setItem((LoadingState) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; no other slot is observed.
        case 0: {
            return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        default:
            return false;
    }
  }

  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
      switch (fieldId) {
          // LiveData changes arrive with fieldId 0. Returning true after marking 0x1 makes
          // ViewDataBinding request a rebind.
          case 0: {
              synchronized (this) {
                  dirtyFlags |= 0x1L;
              }
              return true;
          }
          default:
              return false;
      }
  }
  @Override
  public void setItem(LoadingState Item) {
      // The new item is stored before 0x2 is set, so the next executeBindings reads it and
      // registers its loading LiveData. notifyPropertyChanged(141) informs this binding's own
      // listeners.
      this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags together means a change arriving during binding sets a new
        // bit and leads to another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLoading = null;
        com.ixtetro.feed.viewholder.LoadingState item = this.item;
        java.lang.Boolean boolean_ = null;
        int itemLoadingViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.loading
                    itemLoading = item.getLoading();
                }
                // Registering in slot 0 replaces the LiveData of any previous item, and a null
                // item registers null, so an old item's loading changes stop reaching this
                // binding. Changes are only observed once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, itemLoading);


                if (itemLoading != null) {
                    // read item.loading.value
                    boolean_ = itemLoading.getValue();
                }


                // read safeUnbox(item.loading.value)
                boolean itemLoadingValueBoolean_ = androidx.databinding.ViewDataBinding.safeUnbox(boolean_);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemLoadingValueBoolean_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(item.loading.value) ? View.VISIBLE : View.GONE
                itemLoadingViewVISIBLEViewGONE = ((itemLoadingValueBoolean_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // The bar is touched only when one of the three bits was set.
    if ((dirtyFlags & 0x7L) != 0) {
        // A null item, null LiveData or null value unboxes to false and gives GONE. A loading
        // value of true gives VISIBLE.
        this.progressBar.setVisibility(itemLoadingViewVISIBLEViewGONE);
    }
  }
}
