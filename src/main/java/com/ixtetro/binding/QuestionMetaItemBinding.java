/*
 * Shows a question resource card from a QuestionMetaDataModel. bind, or setVariable with id 138,
 * stores the model and sets dirty bit 1. executeBindings reads the model's resource type, question
 * ID, views and meta text, then picks an icon, sets texts and shows or hides views. Nineteen views
 * are located at construction and passed to the superclass, six of them through layout tags.
 * invalidateAll uses bit 4, and the update runs under mask 5, which covers both bits.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class QuestionMetaItemBinding extends QuestionMetaDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the IDs for slots 6 to 18. Slots 0 to 5 are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvVideo, 6);
        sViewsWithIds.put(R.id.ivBackground, 7);
        // This ID is taken from another library's R class rather than the app's.
        sViewsWithIds.put(com.razorpay.R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.ivSettings, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.subtitlesTextView, 13);
        sViewsWithIds.put(R.id.qualityTextView, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.tvAttempt, 16);
        sViewsWithIds.put(R.id.timerTextView, 17);
        sViewsWithIds.put(R.id.textViewContainer, 18);
    }

    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public QuestionMetaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private QuestionMetaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which differs from slot
        // order. Changing the layout's slots or that signature requires updating this list at the
        // same time.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.ixtetro.widgets.mathview.MathViewSimilar) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[13]
                , (android.view.View) bindings[18]);
        this.imageView3.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is this binding's full-rebind flag. Bit 1 marks a new item, so mask 5 covers
            // both.
            mDirtyFlags = 4;
        }
        requestRebind();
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

    @Override
    public void bind(com.ixtetro.resourcelisting.model.QuestionMetaDataModel item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending bit 4.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 138 binds; any other id returns false.
        if (138 == variableId) {
            bind((com.ixtetro.resourcelisting.model.QuestionMetaDataModel) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so rebind requests made during the
            // update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strResourceType = null;
        java.lang.String strQuestionId = null;
        android.graphics.drawable.Drawable drawableVideoGraphic = null;
        com.ixtetro.resourcelisting.model.QuestionMetaDataModel item = this.item;
        java.lang.String strViews = null;
        boolean booleanViewsNotNull = false;
        java.lang.String strQuestionMeta = null;
        boolean booleanMetaNotNull = false;
        int fuelJavaLangStringVideoResourceTypeEquals0Fuel8 = 0;
        int fuelBooleanViewsNotNull0Fuel8 = 0;
        int fuelBooleanMetaNotNull0Fuel8 = 0;
        java.lang.String strVideo = "video";
        boolean equalsJavaLangStringResourceType = false;

        if ((dirtyFlags & 5) != 0) {


            // With a null item all four strings stay null. The card then shows the text-solutions
            // icon and hides the title, the view count and textView3.
            if (item != null) {
                // read item.resourceType
                strResourceType = item.getResourceType();
                // read item.questionId
                strQuestionId = item.getQuestionId();
                // read item.views
                strViews = item.getViews();
                // read item.questionMeta
                strQuestionMeta = item.getQuestionMeta();
            }


            // read item.resourceType.equals("video")
            equalsJavaLangStringResourceType = (strResourceType) != null ? (strResourceType).equals(strVideo) : false;
            // The "video" test uses a case-sensitive equals and is false for a null type, so
            // "Video" or a missing type counts as non-video.
            if((dirtyFlags & 5) != 0) {
                if(equalsJavaLangStringResourceType) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                }
                else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                }
            }


                // read views != null
                booleanViewsNotNull = (strViews) != null;


                // read questionMeta != null
                booleanMetaNotNull = (strQuestionMeta) != null;
            // Only null counts as absent, so an empty views or meta string still leaves its view
            // visible.
            if((dirtyFlags & 5) != 0) {
                if(booleanViewsNotNull) {
                        dirtyFlags |= 64;
                }
                else {
                        dirtyFlags |= 32;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(booleanMetaNotNull) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }


            // read item.resourceType.equals("video") ? 0 : 8
            fuelJavaLangStringVideoResourceTypeEquals0Fuel8 = equalsJavaLangStringResourceType ? 0 : 8;
            // read item.resourceType.equals("video") ? @drawable/ic_match_question_play_button : @drawable/ic_text_solutions
            drawableVideoGraphic = equalsJavaLangStringResourceType ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_match_question_play_button) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_text_solutions);
            // read views != null ? 0 : 8
            fuelBooleanViewsNotNull0Fuel8 = booleanViewsNotNull ? 0 : 8;
            // read questionMeta != null ? 0 : 8
            fuelBooleanMetaNotNull0Fuel8 = booleanMetaNotNull ? 0 : 8;
        }
        // The values 0 and 8 are View.VISIBLE and View.GONE. For example, type "video", views
        // "120" and null meta give the play-button icon, a visible textView2 showing "120", a
        // hidden titleView and a visible textView3.
        if ((dirtyFlags & 5) != 0) {

            // The icon goes through the app's setIcon adapter, using the drawable chosen from the
            // resource type.
            com.ixtetro.BindingAdapters.setIcon(this.imageView3, drawableVideoGraphic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strQuestionMeta);
            this.titleView.setVisibility(fuelBooleanMetaNotNull0Fuel8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, strViews);
            this.textView2.setVisibility(fuelBooleanViewsNotNull0Fuel8);
            this.textView3.setVisibility(fuelJavaLangStringVideoResourceTypeEquals0Fuel8);
            // textView5 always shows the question ID and has no visibility rule; a null ID leaves
            // it empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, strQuestionId);
        }
    }
}
