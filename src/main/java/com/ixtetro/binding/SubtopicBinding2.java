/*
 * Binds a Subtopic, its list position and an analytics dispatcher to a section layout. The layout
 * has a view-all label with the microconcept count, a title-cased subtopic name, and a recycler
 * container that ChapterBindingAdapter.bindMicroConcepts fills. Each setter sets its own bit
 * (analytics 1, position 2, subtopic 4), and invalidateAll sets bit 8. executeBindings splits the
 * work by mask: the two texts are recomputed only for bit 4 or 8, while the container is rebound
 * for any bit, so a change to position or analytics alone leaves the texts untouched.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class SubtopicBinding2 extends SubtopicBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The header and the index view have no expressions and only fill slots 4 and 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerLayout, 4);
        viewIdMap.put(R.id.txtIndex, 5);
    }

    private final LinearLayout containerLayout;
    private long dirtyFlags;
    public SubtopicBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private SubtopicBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 2 as titleText, slot 4 as the header, slot 3 as the container,
        // slot 1 as textOne and slot 5 as the index view, in that order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.RelativeLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]);

        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        // The root linear layout is not passed to the superclass, so this class keeps it.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.container.setTag(null);
        this.textOne.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means a full rebind, and it is the only bit that no setter uses.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three ids are accepted, and each value must match its setter's cast (for example an
        // Integer for id 25) or a ClassCastException is thrown; any other id returns false.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (39 == variableId) {
            setAnalytics((com.ralrelor.analytics.AnalyticsDispatcher) variable);
        }
        else if (122 == variableId) {
            setSubtopic((com.ixtetro.data.remote.models.Subtopic) variable);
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
    public void setPosition(java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setAnalytics(com.ralrelor.analytics.AnalyticsDispatcher analytics) {
        this.mAnalytics = analytics;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSubtopic(com.ixtetro.data.remote.models.Subtopic subtopic) {
        this.mSubtopic = subtopic;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        com.ralrelor.analytics.AnalyticsDispatcher analytics = mAnalytics;
        java.lang.Integer position = mPosition;
        com.ixtetro.data.remote.models.Subtopic subtopic = mSubtopic;
        java.lang.String subtopicSubtopic = null;
        int PositionInt0 = 0;
        int subtopicMicroconceptsListSize = 0;
        java.lang.String androidStringTxtViewallSubtopicMicr = null;
        java.lang.String titleTextTextStringBuilde0 = null;
        java.lang.String jValuesubtopicSubtopic = null;
        java.lang.String kValuesubtopicSubtopic = null;
        java.lang.String subtopicSubtopicToTitleCase = null;
        java.util.List<?> subtopicMicroconcepts = null;

        // Mask 0xf is any of the four bits, and it unboxes the position (a null position gives 0)
        // and reads the list on every pass that has work.
        if ((dirtys & 0xfL) != 0) {


            // read ViewDataBinding.safeUnbox(position)
            PositionInt0 = ViewDataBinding.safeUnbox(position);


            // read subtopic.microconcepts
            if (subtopic != null) {
                subtopicMicroconcepts = subtopic.getMicroconcepts();
            }

            // Mask 0xc limits the text work to a subtopic change or a full rebind.
            if ((dirtys & 0xcL) != 0) {
                // read subtopic.microconcepts.size()
                if (subtopicMicroconcepts != null) {
                    // A null list leaves the count at 0.
                    subtopicMicroconceptsListSize = subtopicMicroconcepts.size();
                }

                // read mTitleText.getResources().getString(R.string.viewall) + "(" + subtopic.microconcepts.size() + ")"
                androidStringTxtViewallSubtopicMicr = this.titleText.getResources().getString(R.string.viewall);
                // Example: a list of 3 microconcepts gives the viewall string followed by "(3)".
                titleTextTextStringBuilde0 = androidStringTxtViewallSubtopicMicr + "(" + subtopicMicroconceptsListSize + ")";

                // read subtopic.subtopic
                if (subtopic != null) {
                    // A null subtopic leaves subtopicSubtopic null, so the split below is skipped.
                    subtopicSubtopic = subtopic.getSubtopic();
                }

                // read subtopic.subtopic.substring(0, 1) and subtopic.subtopic.substring(1, subtopic.subtopic.length())
                if (subtopicSubtopic != null) {
                    // An empty subtopic string gives two empty parts.
                    kValuesubtopicSubtopic = subtopicSubtopic.substring(0, Math.min(1, subtopicSubtopic.length()));
                    // Example: "nUMBER theory" splits into "n" and "UMBER theory", which the next
                    // step turns into "Number theory"; both case changes use the default locale.
                    jValuesubtopicSubtopic = subtopicSubtopic.substring(Math.min(1, subtopicSubtopic.length()), subtopicSubtopic.length());
                }

                // first letter upper case, the rest lower case
                subtopicSubtopicToTitleCase = (kValuesubtopicSubtopic != null ? kValuesubtopicSubtopic.toUpperCase() : null)
                        + (jValuesubtopicSubtopic != null ? jValuesubtopicSubtopic.toLowerCase() : null);
            }
        }
        // batch finished
        if ((dirtys & 0xcL) != 0) {

            // The texts are set only under 0xc, matching the block where they were built; outside
            // that block they would still be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextTextStringBuilde0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, subtopicSubtopicToTitleCase);
        }
        if ((dirtys & 0xfL) != 0) {

            // The container gets the list, the unboxed position and the analytics dispatcher for
            // any set bit, and a null subtopic passes a null list.
            com.ixtetro.ui.chapter.ChapterBindingAdapter.bindMicroConcepts(this.container, subtopicMicroconcepts, PositionInt0, analytics);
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
