/*
 * Turns a GamePointsDataModel into text on a points screen: total and daily points, the current
 * and next level names, and the point counts for each level go into six text views. A setter or
 * invalidateAll marks bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and, when either bit is set, reads the model and writes the
 * views. View lookup happens once, in the constructor, through mapBindings and viewIdMap.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.model.GamePointsDataModel;

public class GamePointsBinding3 extends AppBarContentBinding {
  /**
   * There are no included layouts, so mapBindings only resolves tagged views and the ids listed in
   * viewIdMap.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 7 to 14 of the 15-element array from mapBindings. Slots 0 to 6 are not
   * listed here and are found through the layout's binding tags.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131364416, 7);
    viewIdMap.put(R.id.pointsEarnedImage, 8);
    viewIdMap.put(R.id.pointsbadge, 9);
    viewIdMap.put(R.id.textView17, 10);
    viewIdMap.put(R.id.textView19, 11);
    viewIdMap.put(R.id.divider5, 12);
    viewIdMap.put(2131362041, 13);
    viewIdMap.put(2131364456, 14);
  }

  // views
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1L;

  /**
   * Resolves all 15 view slots from root once, then hands the array to the private constructor.
   */
  public GamePointsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, viewIdMap));
  }

  /**
   * Passes 0 as the observed-field count because nothing in this binding is observed. It gives the
   * mapped views to AppBarContentBinding and then clears the tags on the views it writes.
   */
  private GamePointsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags that mapBindings used to find these views. setRootTag then marks the root,
    // so the binding can later be found from its root view.
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pointsText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending, so the first executeBindings fills the views even if no
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 alone is enough here because executeBindings tests with mask 0x3: 0x2 & 0x3 = 2,
        // which is nonzero.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any set bit counts as pending. Only executeBindings clears the bits.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 48 is accepted; any other id returns false so the caller knows this
      // binding does not hold it. The cast throws ClassCastException if the object is not a
      // GamePointsDataModel.
      if (48 == variableId) {
          setGamePointsData((GamePointsDataModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so no change notification can mark it dirty.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setGamePointsData(GamePointsDataModel Item) {
      // The model is stored before bit 0x1 is set under the lock, so a pass that sees the bit
      // reads the new model. notifyPropertyChanged(48) informs this binding's own listeners, and
      // requestRebind schedules executeBindings instead of running it at once.
      this.gamePointsData = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step. A setter call that arrives during
    // binding therefore sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String itemNextLvl = null;
        java.lang.String stringValueOfItemPoints = null;
        java.lang.String stringValueOfItemDailyPoint = null;
        java.lang.String stringValueOfItemCurrentLvl = null;
        java.lang.String currentLvlPointsText = null;
        java.lang.String nextLvlPointsText = null;
        com.ixtetro.gamification.gamepoints.model.GamePointsDataModel item = this.gamePointsData;

        // Runs on either bit: 0x1 after setGamePointsData, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                int itemCurrentLvlPoints = 0;
                int itemPoints = 0;
                int itemDailyPoint = 0;
                java.lang.String itemCurrentLvl = null;
                int itemNextLvlPoints = 0;

                // A null model leaves every count at 0, so for example the daily points text reads
                // "0".
                if (item != null) {
                    itemCurrentLvlPoints = item.getCurrentLvlPoints();
                    itemNextLvl = item.getNextLvl();
                    itemPoints = item.getPoints();
                    itemDailyPoint = item.getDailyPoint();
                    itemCurrentLvl = item.getCurrentLvl();
                    itemNextLvlPoints = item.getNextLvlPoints();
                }

                // String.valueOf turns each count into text before it reaches a view or the format
                // string; a count of 150 becomes "150".
                java.lang.String stringValueOfItemCurrentLvlPoints = java.lang.String.valueOf(itemCurrentLvlPoints);
                itemNextLvl = java.lang.String.valueOf(itemNextLvl);
                stringValueOfItemPoints = java.lang.String.valueOf(itemPoints);
                stringValueOfItemDailyPoint = java.lang.String.valueOf(itemDailyPoint);
                stringValueOfItemCurrentLvl = java.lang.String.valueOf(itemCurrentLvl);
                java.lang.String stringValueOfItemNextLvlPoints = java.lang.String.valueOf(itemNextLvlPoints);

                // the same format string is filled with the current and the next level points
                currentLvlPointsText = this.subtitleText.getResources().getString(R.string.gamePointsData, stringValueOfItemCurrentLvlPoints);
                nextLvlPointsText = this.titleText.getResources().getString(R.string.gamePointsData, stringValueOfItemNextLvlPoints);
        }
    // Checked again with the same mask, so a pass with no dirty bits leaves the views untouched
    // and never writes the unset locals.
    if ((dirtyFlags & 0x3L) != 0) {
        // closeButton and actionButton get the next and current level names. titleText and
        // subtitleText get the formatted next and current level points, pointsText the daily
        // points and rankText the total points.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, itemNextLvl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nextLvlPointsText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stringValueOfItemCurrentLvl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, currentLvlPointsText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, stringValueOfItemDailyPoint);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringValueOfItemPoints);
    }
  }
}
