/*
 * Binds a QuizDetailsDataModel to a card showing a quiz title, description, duration and attempted
 * or unattempted state, and routes card clicks to an ActionHandler. Each setter stores its
 * variable, sets a dirty bit, notifies the property id and requests a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed.
 * setVariable maps ids 2, 77 and 99 onto the three setters. The click callback created in the
 * constructor calls onClick, which hands dailyQuizListener to clickListener.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.dailyquiz.model.QuizDetailsDataModel;

public class DailyQuizItemBindingImpl extends DailyQuizDetailsBinding implements com.ixtetro.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-bearing views that carry no binding expression to bindings slots 5 to 13; slots 0 to
     * 4 are the root and the views found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ixtetro.R.id.guideline11, 5);
        sViewsWithIds.put(com.ixtetro.R.id.guideline13, 6);
        sViewsWithIds.put(com.ixtetro.R.id.guideline14, 7);
        sViewsWithIds.put(com.ixtetro.R.id.guideline16, 8);
        sViewsWithIds.put(com.ixtetro.R.id.tvTestStatusLable, 9);
        sViewsWithIds.put(com.ixtetro.R.id.tvTestStatusLabel, 10);
        sViewsWithIds.put(com.ixtetro.R.id.view5, 11);
        sViewsWithIds.put(com.ixtetro.R.id.tvTestStatus, 12);
        sViewsWithIds.put(com.ixtetro.R.id.viewTestStatus, 13);
    }

    /**
     * Root card of the item, kept here because the base class receives no reference to it; it
     * carries the click listener.
     */
    @NonNull
    private final CardView cardRoot;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;

    /**
     * Bits: 0x1 quizDetails, 0x2 clickListener, 0x4 dailyQuizListener, 0x8 full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows the
     * flags to 0x8.
     */
    private long dirtyFlags = -1;

    public DailyQuizItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces rather than ORs the flags; 0x8 alone is enough, because executeBindings counts 0x8
     * in both the 0x9 text mask and the click-listener check.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x2 or 0x4, although executeBindings updates no view
     * for those bits; the listeners are read directly in onClick.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * bindings holds the 14 mapped views in slot order; the casts hand them to the base
     * constructor in the order its parameters expect.
     */
    private DailyQuizItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.cardRoot.setTag(null);
        this.quizAction.setTag(null);
        this.quizDescription.setTag(null);
        this.quizTimer.setTag(null);
        this.quizTitle.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed back to onClick as sourceId. It is created
        // before invalidateAll so that the first bind can attach it.
        this.clickListener4 = new com.ixtetro.generated.callback.ClickListener(this, 1);
        // Schedules the first bind, which attaches clickListener4 and fills the four texts.
        invalidateAll();
    }

    /**
     * Sets only 0x2, so the next bind changes no view; onClick reads the new value at click time.
     */
    @Override
    public void setClickListener(@Nullable com.ixtetro.base.ActionHandler Clicklistener) {
        this.clickListener = Clicklistener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDailyQuizListener(@Nullable com.ixtetro.base.PositionEvent DailyQuizListener) {
        this.dailyQuizListener = DailyQuizListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Setting 0x1 makes the next executeBindings recompute all four texts.
     */
    @Override
    public void setQuizDetails(@Nullable QuizDetailsDataModel QuizDetails) {
        this.quizDetails = QuizDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any other id, so the caller knows the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((com.ixtetro.base.ActionHandler) variable);
        }
        else if (77 == variableId) {
            setDailyQuizListener((com.ixtetro.base.PositionEvent) variable);
        }
        else if (99 == variableId) {
            setQuizDetails((QuizDetailsDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass marks the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String quizDetailsDescription = null;
        java.lang.String java_lang_String_String_getString_test_duration_lable__quizDetailsDurationInMin = null;
        java.lang.String quizDetailsTitle = null;
        java.lang.Integer quizDetailsDurationInMin = null;
        java.lang.Integer quizDetailsAttemptCount = null;
        java.lang.String java_lang_String_String_getString_attempted_java_lang_String_String_getString_unattempted = null;
        com.ixtetro.libraryhome.dailyquiz.model.QuizDetailsDataModel quizDetails = this.quizDetails;
        int quizDetailsAttemptCountJavaLangObjectNullQuizDetailsAttemptCount = 0;
        boolean quizDetailsAttemptCountJavaLangObjectNull = false;

        // Runs when quizDetails changed or everything was invalidated. Example: durationInMin 30
        // is passed as the argument to String.format with the string_test_duration_lable resource;
        // a null duration is passed as a null argument.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model all four values stay null, but the code below still runs: the
                // attempt count unboxes to 0 and the action text becomes unattempted.
                if (quizDetails != null) {
                    // read quizDetails.description
                    quizDetailsDescription = quizDetails.getDescription();
                    // read quizDetails.title
                    quizDetailsTitle = quizDetails.getTitle();
                    // read quizDetails.durationInMin
                    quizDetailsDurationInMin = quizDetails.getDurationInMin();
                    // read quizDetails.attemptCount
                    quizDetailsAttemptCount = quizDetails.getAttemptCount();
                }


                // read quizDetails.attemptCount
                quizDetailsAttemptCountJavaLangObjectNullQuizDetailsAttemptCount = ViewDataBinding.safeUnbox(quizDetailsAttemptCount);
                // read String.getString_test_duration_lable
                java_lang_String_String_getString_test_duration_lable__quizDetailsDurationInMin = java.lang.String.format( quizTimer.getResources().getString(com.ixtetro.R.string.string_test_duration_lable), quizDetailsDurationInMin);
                // read (quizDetails.attemptCount) > (0)
                quizDetailsAttemptCountJavaLangObjectNull = (quizDetailsAttemptCountJavaLangObjectNullQuizDetailsAttemptCount) > (0);
            // These bits are added only to the local copy, so they never reach this.dirtyFlags or
            // hasPendingBindings.
            if((dirtyFlags & 0x9L) != 0) {
                if (quizDetailsAttemptCountJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


                // Example: attemptCount 3 unboxes to 3, which is greater than 0, so
                // string_attempted is used; null or 0 gives string_unattempted. Both go through
                // String.format with no arguments.
                if (quizDetailsAttemptCountJavaLangObjectNull) {
                    // read String.getString_attempted
                    java_lang_String_String_getString_attempted_java_lang_String_String_getString_unattempted = java.lang.String.format(  quizAction.getResources().getString(com.ixtetro.R.string.string_attempted));
                } else {
                    // read String.getString_unattempted
                    java_lang_String_String_getString_attempted_java_lang_String_String_getString_unattempted = java.lang.String.format(  quizAction.getResources().getString(com.ixtetro.R.string.string_unattempted));
                }
        }
        // Attaches the card's click listener only when 0x8 is set, as after invalidateAll, so the
        // setters never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardRoot.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizAction, java_lang_String_String_getString_attempted_java_lang_String_String_getString_unattempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizDescription, quizDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizTimer, java_lang_String_String_getString_test_duration_lable__quizDetailsDurationInMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizTitle, quizDetailsTitle);
        }
    }

    /**
     * sourceId is not checked, since only callback id 1 exists. Both listeners are read at click
     * time: a null clickListener makes the click do nothing, while a null dailyQuizListener is
     * still passed to handle.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.ixtetro.base.ActionHandler clickListener = this.clickListener;
        // dailyQuizListener
        com.ixtetro.base.PositionEvent dailyQuizListener = this.dailyQuizListener;

        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.handle(dailyQuizListener);
        }
    }
}
