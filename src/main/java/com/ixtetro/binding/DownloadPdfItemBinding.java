/*
 * Binds one row of a downloaded-PDF list. The public constructor maps nine views out of the root
 * and passes them to the ItemDownloadPdfBinding superclass, then creates two ClickListener
 * callbacks. setItem and setPdfActionListener store their values and mark dirty bits.
 * executeBindings only attaches the two click listeners, and only after invalidateAll has set bit
 * 0x4. A click reaches onClick with its callback id and reads the current item and listener at
 * that moment, so later setter calls take effect without a rebind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.DownloadDataList;
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.ui.mypdf.PdfActionListener;

public class DownloadPdfItemBinding extends ItemDownloadPdfBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * Holds only the views with no binding expressions, keyed by id, with their slot in the array
     * built by mapBindings. Slots 0, 1 and 2 are not listed here; those views have their tags
     * cleared in the constructor.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.overlayView, 3);
        viewIdMap.put(R.id.cbSelectItem, 4);
        viewIdMap.put(R.id.textView_downloadpdf_item, 5);
        viewIdMap.put(R.id.imageView_downloadpdf_item_more, 6);
        viewIdMap.put(R.id.view8, 7);
        viewIdMap.put(R.id.guideline, 8);
    }

    private final View.OnClickListener moreClickListener;

    private final View.OnClickListener itemClickListener;

    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1;

    public DownloadPdfItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeIds, viewIdMap));
    }

    private DownloadPdfItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (Guideline) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (View) bindings[7]
        );
        // Clears the tags on the three views reached by tag rather than by viewIdMap, so the views
        // no longer carry those tag values.
        this.actionImageView.setTag(null);
        this.pdfImageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback ids 2 and 1 select the branch taken in onClick.
        moreClickListener = new ClickListener(this, 2);
        itemClickListener = new ClickListener(this, 1);
        // Runs last, after both listeners exist, so the first executeBindings has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending item or listener bits are replaced by
            // bit 0x4, the only bit executeBindings tests.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 and 111 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without touching state.
        if (19 == variableId) {
            setItem((DownloadDataList) variable);
        }
        else if (111 == variableId) {
            setPdfActionListener((PdfActionListener) variable);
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
    public void setItem(@Nullable DownloadDataList Item) {
        this.mItem = Item;
        synchronized (this) {
            // executeBindings never tests bit 1, but setting it keeps hasPendingBindings true
            // until the next binding pass clears it.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPdfActionListener(@Nullable PdfActionListener PdfActionListener) {
        this.mPdfActionListener = PdfActionListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during the pass records
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only after invalidateAll. Item or listener changes alone leave
        // the views untouched, since both values are read in onClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionImageView.setOnClickListener(moreClickListener);
            this.pdfImageView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
        switch(viewId) {
            case 1: {
                PdfActionListener pdfActionListener = this.mPdfActionListener;
                boolean pdfActionListenerJavaLangObjectNull = false;
                boolean pdfActionListenerJavaLangObjectNullItemJavaLangObjectNull = false;
                DownloadDataList Item = this.mItem;

                // Id 1 needs both values. With a listener but a null item, nothing is opened.
                pdfActionListenerJavaLangObjectNull = (pdfActionListener != null);
                pdfActionListenerJavaLangObjectNullItemJavaLangObjectNull = (pdfActionListenerJavaLangObjectNull) && (Item != null);
                if (pdfActionListenerJavaLangObjectNullItemJavaLangObjectNull) {
                    pdfActionListener.openFile(Item.getDownloadPath());
                }
                break;
            }
            case 2: {
                PdfActionListener pdfActionListener = this.mPdfActionListener;
                boolean pdfActionListenerJavaLangObjectNull = false;
                DownloadDataList Item = this.mItem;

                pdfActionListenerJavaLangObjectNull = (pdfActionListener != null);
                // Id 2 checks only the listener, so onResult can receive a null item.
                if (pdfActionListenerJavaLangObjectNull) {
                    pdfActionListener.onResult(Item);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
