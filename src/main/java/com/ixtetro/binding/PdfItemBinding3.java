/*
 * Concrete PdfViewBinding that shows a PDF entry's name and image inside a root CardView.
 * setPdfItem stores the item, raises dirty bit 1, notifies property 83 and requests a rebind,
 * while invalidateAll raises bit 2. executeBindings takes and clears the flags under the lock and,
 * if either bit is set, reads the image link and name from the item and writes them to
 * downloadIcon and nameText. A null item leaves both values null, so the image call receives a
 * null link and the text is set to null.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.libraryhome.liveclasses.model.PdfViewItem;

public class PdfItemBinding3 extends PdfViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 and 4 are found by id; the root at slot 0 and the views at slots 1 and 2 are
     * located by mapBindings without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvPdf, 3);
        sViewsWithIds.put(R.id.pdfDownload, 4);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mRootCard;

    public PdfItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card, two views found by id and two found without the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full rebind rereads mPdfItem, so a pending bit 1 does not need
            // to be kept.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPdfItem(PdfViewItem pdfItem) {
        this.mPdfItem = pdfItem;
        synchronized (this) {
            // Bit 1 means the item changed; the OR keeps bit 2 if a full rebind is still pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only 83, the id notified in setPdfItem; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (83 == variableId) {
            setPdfItem((PdfViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means a set made during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PdfViewItem localPdfItem = this.mPdfItem;
        String pdfItemImageLink = null;
        String pdfItemName = null;

        long temp = dirtyFlags & 3L;
        // Both values stay null for a null item; for example, setPdfItem(null) leaves the flags at
        // 1 and binds null text and a null link.
        if (temp != 0 && localPdfItem != null) {

                // read pdfItem.imageLink
                pdfItemImageLink = localPdfItem.getImageLink();
                // read pdfItem.name
                pdfItemName = localPdfItem.getName();
        }
        if ((dirtyFlags & 3L) != 0) {

            // Passes null as the third argument, so no drawable accompanies the link.
            BindingAdapters.loadImage(this.downloadIcon, pdfItemImageLink, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pdfItemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PdfItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // The cast order must follow PdfViewBinding's constructor parameters: slots 3, 4, 1 and
        // then 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.downloadIcon.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
