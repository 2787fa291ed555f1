/*
 * Binds a PdfFile and a PdfActionListener to a row with a title text and two clickable images.
 * setDocument and setDocumentState, or setVariable with ids 84 and 111, store the two values in
 * the inherited mainView and secondaryView fields, set bits 0x2 and 0x1, and request a rebind.
 * executeBindings writes the file name to the title when the document changed or everything was
 * invalidated, and it attaches the two click listeners only on a full invalidate. Each click is
 * routed back to onClick with its source id, which reads the current listener and file at click
 * time, so changing the listener needs no rebind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.ui.mypdf.PdfActionListener;
import com.ixtetro.ui.mypdf.PdfFile;

/**
 * Implements ClickListener.ClickHandler so that both image click listeners call back into onClick.
 */
public class PdfItemBinding4 extends PdfBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // No view is found by id; every slot comes from a tagged view.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Both callbacks are created once in the constructor and reused, so rebinding never creates
     * new listener objects.
     */
    @Nullable
    private final View.OnClickListener mCallback30;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Asks for 4 slots: the root at 0, the title at 1 and the two images at 2 and 3.
     */
    public PdfItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PdfItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 and slot 2 fill the first and second ImageView parameters, which are later
        // assigned the callbacks with ids 2 and 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.secondaryImageView.setTag(null);
        // The root is kept here because the superclass has no field for it; its tag is cleared
        // like the others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback31 = new ClickListener(this, 2);
        // The numbers given here are the sourceId values that onClick switches on: 2 for imageView
        // and 1 for secondaryImageView.
        mCallback30 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x4 makes the next pass attach both click listeners and rewrite the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDocumentState(@Nullable PdfActionListener documentState) {
        // Only marks 0x1; executeBindings writes no view for this bit, because the listener is
        // read when a click happens.
        this.secondaryView = documentState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setDocument(@Nullable PdfFile document) {
        // Marks 0x2, which falls inside the 0x6 mask and so refreshes the title text.
        this.mainView = document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 111 sets the listener and id 84 sets the document; any other id returns false, and a
        // wrong-typed value throws on the cast.
        if (111 == variableId) {
            setDocumentState((PdfActionListener) variable);
        }
        else if (84 == variableId) {
            setDocument((PdfFile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The current field values are read on every click, so the latest setter call wins even
        // without a rebind.
        switch(sourceId) {
            case 2: {
                // actionListener
                PdfActionListener actionListener = null;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // pdfFile
                PdfFile pdfFile = null;



                actionListener = this.secondaryView;
                pdfFile = this.mainView;

                // Only the listener is checked here, so with no document set the click still calls
                // onResult(null).
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {

                    actionListener.onResult(pdfFile);
                }
                break;
            }
            case 1: {
                // actionListener
                PdfActionListener actionListener = null;
                // pdfFile
                PdfFile pdfFile = null;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // pdfFile != null
                boolean pdfFileJavaLangObjectNull = false;



                actionListener = this.secondaryView;
                pdfFile = this.mainView;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                pdfFileJavaLangObjectNull = (pdfFile) != (null);
                // Both must be present, so this click does nothing until a document and a listener
                // are both set; getFilePath itself may still return null.
                if (actionListenerJavaLangObjectNull && pdfFileJavaLangObjectNull) {


                    actionListener.openUrl(pdfFile.getFilePath());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String documentFileName = null;
        PdfFile document = this.mainView;

        // Bit 0x2 or 0x4 triggers the read; with a null document the name stays null and the title
        // is cleared.
        if (((dirtyFlags & 0x6L) != 0) && document != null) {


                // read document.fileName
                documentFileName = document.getFileName();
        }
        // Only a full invalidate attaches the listeners, which happens once from the constructor
        // and on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback31);
            this.secondaryImageView.setOnClickListener(mCallback30);
        }
        // Shares the 0x6 condition with the read above, so the title is never written with an
        // unread null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, documentFileName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): documentState
        flag 1 (0x2L): document
        flag 2 (0x4L): null
    flag mapping end*/
}
