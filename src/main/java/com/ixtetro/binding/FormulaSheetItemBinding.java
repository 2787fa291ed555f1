/*
 * Abstract binding for a formula sheet item layout, holding final references to ten views, among
 * them a WebView, an ImageView, a ProgressBar, a MaterialCardView, two divider views and three
 * text views, plus one bindable FormulaSheetFormulas.FormulasList variable. The constructor hands
 * the binding component, root and local field count to ViewDataBinding and assigns each view in
 * parameter order. Subclasses implement setFormulas, and getFormulas returns the protected
 * formulas field as last stored, or null before any value is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.FormulaSheetFormulas;
import com.google.android.material.card.MaterialCardView;

public abstract class FormulaSheetItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected FormulaSheetFormulas.FormulasList formulas;
    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * sequence; swapping two of the same type, such as the dividers or the text views, would
     * compile but bind the wrong view.
     */
    protected FormulaSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout frameLayout, @NonNull ImageView image, @NonNull WebView webView, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ProgressBar progressBar, @NonNull MaterialCardView cardView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.image = image;
        this.webView = webView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setFormulas(FormulaSheetFormulas.FormulasList formulas);

    public FormulaSheetFormulas.FormulasList getFormulas() {
        return formulas;
    }
}
