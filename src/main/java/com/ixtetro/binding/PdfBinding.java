/*
 * Declares the views and two bound values for a PDF row. A subclass passes the views to the
 * constructor and implements setDocument and setDocumentState for the PdfFile and
 * PdfActionListener.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.ui.mypdf.PdfActionListener;
import com.ixtetro.ui.mypdf.PdfFile;

public abstract class PdfBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView secondaryImageView;
    public final TextView titleView;
    /**
     * Despite their names, mainView and secondaryView hold the bound PdfFile and
     * PdfActionListener, not views.
     */
    protected PdfFile mainView;
    protected PdfActionListener secondaryView;

    protected PdfBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView secondaryImageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.titleView = titleView;
    }

    public abstract void setDocument(PdfFile mainView);

    public abstract void setDocumentState(PdfActionListener secondaryView);

}
