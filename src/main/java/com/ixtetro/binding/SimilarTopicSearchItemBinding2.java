/*
 * Binds a SimilarTopicSearchViewItem to a card that holds a button, an icon, a description view
 * and a text view. setItem sets bit 1 and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, reads five item properties and
 * applies them: the button's text and background color, the icon image with a fallback drawable,
 * the search text and the description.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.similarVideo.model.SimilarTopicSearchViewItem;
import com.facebook.R;

public class SimilarTopicSearchItemBinding2 extends SimilarTopicSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 5 to 7 hold views without expressions; the icon id is taken from an imported
        // library R class, while the other two come from the app's own R.
        viewIdMap.put(com.ixtetro.R.id.buttonLayout, 5);
        viewIdMap.put(com.ixtetro.R.id.space, 6);
        viewIdMap.put(R.id.icon, 7);
    }

    private final TextView descriptionView;
    private long dirtyFlags;
    public SimilarTopicSearchItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private SimilarTopicSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.ImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[6]);

        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.icon.setTag(null);
        // The view in slot 3 is not taken by the superclass constructor, so it is held in a
        // private field here.
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 112 is accepted, and the value must be a SimilarTopicSearchViewItem or
        // the cast throws ClassCastException.
        if (112 == variableId) {
            setItem((SimilarTopicSearchViewItem) variable);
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
    public void setItem(SimilarTopicSearchViewItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock so that sets made during the pass
        // are kept for the next one.
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String itemSearchText = null;
        java.lang.String itemDescription = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemButtonText = null;
        com.ixtetro.similarVideo.model.SimilarTopicSearchViewItem item = mItem;
        java.lang.String itemButtonBgColor = null;

        if ((dirtys & 3L) != 0) {


            // With a null item all five strings stay null, and every adapter call below still runs
            // with those nulls.
            if (item != null) {
                // read item.searchText
                itemSearchText = item.getSearchText();
                // read item.description
                itemDescription = item.getDescription();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.buttonText
                itemButtonText = item.getButtonText();
                // read item.buttonBgColor
                itemButtonBgColor = item.getButtonBgColor();
            }
        }
        // batch finished
        if ((dirtys & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemButtonText);
            // The background color is passed on as the item's string value, and parsing it is left
            // to the adapter.
            com.ixtetro.BindingAdapters.setBackgroundColor(this.button, itemButtonBgColor);
            // The fallback drawable is resolved from the icon's own context on every pass and
            // passed together with the url.
            com.ixtetro.BindingAdapters.loadImage(this.icon, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.ixtetro.R.drawable.ic_book_open));
            // The names cross here: descriptionView receives the item's searchText, while textView
            // on the next line receives the item's description.
            com.ixtetro.BindingAdapters.bindSearchText(this.descriptionView, itemSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
