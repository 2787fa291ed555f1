/*
 * Binds a profile header to a ViewItemModel and a title string, and hosts twelve included
 * placeholder-card bindings inside linearRoot. The model's LiveData fields are observed in slots 0
 * to 5, and a change in one sets the matching dirty bit; setTitle sets 0x40, setViewItem sets 0x80
 * and invalidateAll sets 0x100. executeBindings takes the flags under the lock, re-reads only the
 * values whose masks meet them, updates the header views, and then runs each child binding. One
 * loading value decides the title's visibility, which string reaches the profile image, and what a
 * click on constraintRoot passes to handleClick.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixtetro.BR;
import com.ixtetro.R;
import com.ixtetro.gamification.studyplan.viewmodel.ViewItemModel;

public class ProfileFragmentBindingImpl extends ProfileTabsBinding implements com.ixtetro.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 27 slots. Twelve layouts are included inside slot 7 (linearRoot)
        // and land in slots 8 to 19: the first comes from item_placeholder_horizontal_card and the
        // other eleven from item_placeholder_horizontal_card_two.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(7, new String[]{"item_placeholder_horizontal_card", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two", "item_placeholder_horizontal_card_two"}, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.item_placeholder_horizontal_card, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two, R.layout.item_placeholder_horizontal_card_two});
        sViewsWithIds = new SparseIntArray();
        // Seven views located by id take slots 20 to 26, the top of the 27-slot array.
        sViewsWithIds.put(2131361922, 20);
        sViewsWithIds.put(2131363801, 21);
        sViewsWithIds.put(2131363799, 22);
        sViewsWithIds.put(2131364508, 23);
        sViewsWithIds.put(2131364449, 24);
        sViewsWithIds.put(2131364450, 25);
        sViewsWithIds.put(2131364890, 26);
    }

    // views
    private final DividerGroupBinding placeholderHeader;
    private final OverlayViewsBinding cardFirst;
    private final OverlayViewsBinding cardSecond;
    private final OverlayViewsBinding cardThird;
    private final OverlayViewsBinding cardFourth;
    private final OverlayViewsBinding cardFifth;
    private final OverlayViewsBinding cardSixth;
    private final OverlayViewsBinding cardSeventh;
    private final OverlayViewsBinding cardEighth;
    private final OverlayViewsBinding cardNinth;
    private final OverlayViewsBinding cardTenth;
    private final OverlayViewsBinding cardEleventh;
    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout linearRoot;
    private final ConstraintLayout constraintRoot;
    /**
     * A single listener, built with source id 1 and this object as handler, that routes clicks on
     * constraintRoot to onClick.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits 0x1 to 0x20 stand for observer slots 0 to 5, 0x40 for the title, 0x80 for the view item
     * and 0x100 for a full invalidate. Bits 0x200 to 0x4000 are added only inside executeBindings
     * to record which branch was taken. The initial -1 is replaced with 0x100 by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves the six LiveData observer slots that onFieldChange and
        // executeBindings use.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[22]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[24]
                , (androidx.viewpager.widget.ViewPager) bindings[25]
                , (android.widget.ProgressBar) bindings[23]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The tags of the tagged views are cleared once mapBindings has used them to find the
        // views.
        this.backButton.setTag(null);
        this.profileImage.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[7];
        this.linearRoot.setTag(null);
        // Each child is registered with setContainedBinding so that this binding manages it. The
        // field names do not follow slot order: cardSeventh takes slot 17 while cardTenth takes
        // slot 15, so match children by slot.
        this.placeholderHeader = (DividerGroupBinding) bindings[8];
        setContainedBinding(this.placeholderHeader);
        this.cardSeventh = (OverlayViewsBinding) bindings[17];
        setContainedBinding(this.cardSeventh);
        this.cardEighth = (OverlayViewsBinding) bindings[18];
        setContainedBinding(this.cardEighth);
        this.cardNinth = (OverlayViewsBinding) bindings[19];
        setContainedBinding(this.cardNinth);
        this.cardFirst = (OverlayViewsBinding) bindings[9];
        setContainedBinding(this.cardFirst);
        this.cardSecond = (OverlayViewsBinding) bindings[10];
        setContainedBinding(this.cardSecond);
        this.cardThird = (OverlayViewsBinding) bindings[11];
        setContainedBinding(this.cardThird);
        this.cardFourth = (OverlayViewsBinding) bindings[12];
        setContainedBinding(this.cardFourth);
        this.cardFifth = (OverlayViewsBinding) bindings[13];
        setContainedBinding(this.cardFifth);
        this.cardSixth = (OverlayViewsBinding) bindings[14];
        setContainedBinding(this.cardSixth);
        this.cardTenth = (OverlayViewsBinding) bindings[15];
        setContainedBinding(this.cardTenth);
        this.cardEleventh = (OverlayViewsBinding) bindings[16];
        setContainedBinding(this.cardEleventh);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as onClick's sourceId; onClick does not branch on it, because
        // this is the only listener.
        this.clickListener = new com.ixtetro.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x100 alone, since every mask below includes that bit and
            // a full pass therefore rebinds everything.
            dirtyFlags = 0x100L;
        }
        // A full invalidate also invalidates every child, so the next pass rebinds the included
        // cards as well.
        placeholderHeader.invalidateAll();
        cardFirst.invalidateAll();
        cardSecond.invalidateAll();
        cardThird.invalidateAll();
        cardFourth.invalidateAll();
        cardFifth.invalidateAll();
        cardSixth.invalidateAll();
        cardTenth.invalidateAll();
        cardEleventh.invalidateAll();
        cardSeventh.invalidateAll();
        cardEighth.invalidateAll();
        cardNinth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here. Children are checked only after this
        // binding's own flags, and the first one found returns true.
        if (placeholderHeader.hasPendingBindings()) {
            return true;
        }
        if (cardFirst.hasPendingBindings()) {
            return true;
        }
        if (cardSecond.hasPendingBindings()) {
            return true;
        }
        if (cardThird.hasPendingBindings()) {
            return true;
        }
        if (cardFourth.hasPendingBindings()) {
            return true;
        }
        if (cardFifth.hasPendingBindings()) {
            return true;
        }
        if (cardSixth.hasPendingBindings()) {
            return true;
        }
        if (cardTenth.hasPendingBindings()) {
            return true;
        }
        if (cardEleventh.hasPendingBindings()) {
            return true;
        }
        if (cardSeventh.hasPendingBindings()) {
            return true;
        }
        if (cardEighth.hasPendingBindings()) {
            return true;
        }
        if (cardNinth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 68 sets the title and 142 the view item, each failing its cast on a value of
        // the wrong type. Any other id returns false.
        if (68 == variableId) {
            setTitle((String) variable);
        }
        else if (142 == variableId) {
            setViewItem((ViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 getName, 1
        // getLoading, 2 getSubtitle, 3 getImage, 4 getBack, 5 getClose. Each handler raises the
        // bit for its slot.
        switch (localFieldId) {
            case 0:
                return onChangeName((LiveData<String>) object, fieldId);
            case 1:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeImage((LiveData<String>) object, fieldId);
            case 4:
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 5:
                return onChangeBadge((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(LiveData<String> viewItemName, int fieldId) {
        // Raises bit 0x1 and returns true only when fieldId equals BR._all. Any other id is
        // ignored, and the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> viewItemLoading, int fieldId) {
        // Bit 0x2 belongs to masks 0x1ca and 0x182, so a loading change refreshes both the profile
        // image source and the title's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData<String> viewItemSubtitle, int fieldId) {
        // Bit 0x4 matches only mask 0x184, which re-reads the subtitle and sets subtitleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage(LiveData<String> viewItemImage, int fieldId) {
        // Bit 0x8 belongs to mask 0x1ca, so an image change re-runs the loading branch, and the
        // image itself is read again only if loading is true.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(LiveData<String> viewItemDescription, int fieldId) {
        // Bit 0x10 belongs to mask 0x190, which re-reads getBack() from slot 4 and reloads
        // backButton.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadge(LiveData<String> viewItemBadge, int fieldId) {
        // Bit 0x20 belongs to mask 0x1a0, which re-reads getClose() from slot 5 and updates
        // closeButton's visibility and image.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all twelve children, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderHeader.setLifecycleOwner(lifecycleOwner);
        cardFirst.setLifecycleOwner(lifecycleOwner);
        cardSecond.setLifecycleOwner(lifecycleOwner);
        cardThird.setLifecycleOwner(lifecycleOwner);
        cardFourth.setLifecycleOwner(lifecycleOwner);
        cardFifth.setLifecycleOwner(lifecycleOwner);
        cardSixth.setLifecycleOwner(lifecycleOwner);
        cardTenth.setLifecycleOwner(lifecycleOwner);
        cardEleventh.setLifecycleOwner(lifecycleOwner);
        cardSeventh.setLifecycleOwner(lifecycleOwner);
        cardEighth.setLifecycleOwner(lifecycleOwner);
        cardNinth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(String Title) {
        // For example, setTitle raises 0x40, which meets only mask 0x1ca. The next pass recomputes
        // the profile image source and leaves name, subtitle, back and close untouched.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewItem(ViewItemModel ViewItem) {
        // A new model raises 0x80, which is in every mask, so the next pass re-reads and
        // re-registers all of the model's LiveData.
        this.mViewItem = ViewItem;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewItem != null
        boolean viewItemJavaLangObjectNull = false;
        // viewItem
        ViewItemModel viewItem = mViewItem;
        // viewItemLoading != null
        boolean viewItemLoadingJavaLangObjectNull = false;
        // viewItem.getLoading()
        LiveData<Boolean> viewItemLoading = null;

        // The click is dropped when no model is set or the model has no loading LiveData. A null
        // loading value unboxes to false before it reaches handleClick.
        viewItemJavaLangObjectNull = (viewItem) != (null);
        if (viewItemJavaLangObjectNull) {
            viewItemLoading = viewItem.getLoading();
            viewItemLoadingJavaLangObjectNull = (viewItemLoading) != (null);
            if (viewItemLoadingJavaLangObjectNull) {
                viewItem.handleClick(safeUnbox(viewItemLoading.getValue()));
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // title
        java.lang.String title = mTitle;
        // viewItem
        ViewItemModel viewItem = mViewItem;
        // viewItem.getName()
        LiveData<java.lang.String> viewItemName = null;
        // viewItem.getName().getValue()
        java.lang.String viewItemNameGetValue = null;
        // viewItem.getLoading()
        LiveData<java.lang.Boolean> viewItemLoading = null;
        // viewItem.getLoading().getValue()
        java.lang.Boolean viewItemLoadingGetValue = null;
        // viewItem.getLoading().getValue(), unboxed
        boolean viewItemLoadingGet = false;
        // viewItemLoadingGet ? View.GONE : View.VISIBLE
        int viewItemLoadingBooleanViewGONEViewVISIBLE = 0;
        // viewItem.getSubtitle()
        LiveData<java.lang.String> viewItemSubtitle = null;
        // viewItem.getSubtitle().getValue()
        java.lang.String viewItemSubtitleGetValue = null;
        // viewItem.getBack()
        LiveData<java.lang.String> viewItemBack = null;
        // viewItem.getBack().getValue()
        java.lang.String viewItemBackGetValue = null;
        // viewItem.getClose()
        LiveData<java.lang.String> viewItemClose = null;
        // viewItem.getClose().getValue()
        java.lang.String viewItemCloseGetValue = null;
        // viewItemClose.getValue().isEmpty()
        boolean viewItemCloseGetValueIsEmpty = false;
        // viewItemClose.getValue().isEmpty() ? View.GONE : View.VISIBLE
        int viewItemCloseGetValueIsEmptyViewGONEViewVISIBLE = 0;
        // viewItem.getImage()
        LiveData<java.lang.String> viewItemImage = null;
        // viewItem.getImage().getValue()
        java.lang.String viewItemImageGetValue = null;
        // viewItemLoadingGet ? viewItemImageGetValue : title
        java.lang.String viewItemLoadingGetBooleanViewItemImageGetValueTitle = null;

        // 0x1ff is the union of the nine request bits 0x1 to 0x100; the branch bits from 0x200
        // upward are only added further down.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is 0x100 | 0x80 | 0x1: a full invalidate, a new model or a change in the
            // name LiveData.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewItem != null) {
                    // read viewItem.getName()
                    viewItemName = viewItem.getName();
                }
                // With no model the name LiveData is null; registering null removes the earlier
                // slot 0 observer, and titleText later receives null.
                updateLiveDataRegistration(0, viewItemName);

                if (viewItemName != null) {
                    // read viewItem.getName().getValue()
                    viewItemNameGetValue = viewItemName.getValue();
                }
            }
            // Mask 0x1ca is 0x100 | 0x80 | 0x40 | 0x8 | 0x2. The profile image source depends on
            // loading, title and image, so any of those forces loading to be read again.
            if ((dirtyFlags & 0x1caL) != 0) {

                if (viewItem != null) {
                    // read viewItem.getLoading()
                    viewItemLoading = viewItem.getLoading();
                }
                // Slot 1 is re-registered on every pass that reads loading, so a model swap moves
                // the observer to the new LiveData.
                updateLiveDataRegistration(1, viewItemLoading);

                if (viewItemLoading != null) {
                    // read viewItemLoading.getValue()
                    viewItemLoadingGetValue = viewItemLoading.getValue();
                }
                // A missing model, LiveData or value unboxes to false here.
                viewItemLoadingGet = safeUnbox(viewItemLoadingGetValue);
                // Records the branch taken: 0x400 when loading is true, 0x200 otherwise. 0x400
                // then gates the image read below.
                if ((dirtyFlags & 0x1caL) != 0) {
                    if (viewItemLoadingGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewItemLoadingGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // Mask 0x182 is 0x100 | 0x80 | 0x2. Loading true hides titleText with GONE, and
                // false shows it.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewItemLoadingGet ? View.GONE : View.VISIBLE
                    viewItemLoadingBooleanViewGONEViewVISIBLE = ((viewItemLoadingGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Mask 0x184 is 0x100 | 0x80 | 0x4; the subtitle value is read from the slot 2
            // LiveData.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewItem != null) {
                    // read viewItem.getSubtitle()
                    viewItemSubtitle = viewItem.getSubtitle();
                }
                updateLiveDataRegistration(2, viewItemSubtitle);

                if (viewItemSubtitle != null) {
                    // read viewItem.getSubtitle().getValue()
                    viewItemSubtitleGetValue = viewItemSubtitle.getValue();
                }
            }
            // Mask 0x190 covers slot 4, which holds getBack(); its value becomes the backButton
            // image.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewItem != null) {
                    // read viewItem.getBack()
                    viewItemBack = viewItem.getBack();
                }
                updateLiveDataRegistration(4, viewItemBack);

                if (viewItemBack != null) {
                    // read viewItem.getBack().getValue()
                    viewItemBackGetValue = viewItemBack.getValue();
                }
            }
            // Mask 0x1a0 covers slot 5, which holds getClose(); its value sets both the image and
            // the visibility of closeButton.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewItem != null) {
                    // read viewItem.getClose()
                    viewItemClose = viewItem.getClose();
                }
                updateLiveDataRegistration(5, viewItemClose);

                if (viewItemClose != null) {
                    // read viewItem.getClose().getValue()
                    viewItemCloseGetValue = viewItemClose.getValue();
                }

                // A null close value leaves isEmpty false, so closeButton stays VISIBLE; only an
                // empty string hides it. For example, "" gives GONE and null gives VISIBLE.
                if (viewItemCloseGetValue != null) {
                    // read viewItemClose.getValue().isEmpty()
                    viewItemCloseGetValueIsEmpty = viewItemCloseGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewItemCloseGetValueIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewItemClose.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewItemCloseGetValueIsEmptyViewGONEViewVISIBLE = ((viewItemCloseGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The image LiveData is read and registered in slot 3 only when loading is true (bit
        // 0x400). On a pass where loading is false, slot 3 keeps its earlier registration and the
        // image value stays null.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewItem != null) {
                // read viewItem.getImage()
                viewItemImage = viewItem.getImage();
            }
            updateLiveDataRegistration(3, viewItemImage);

            if (viewItemImage != null) {
                // read viewItem.getImage().getValue()
                viewItemImageGetValue = viewItemImage.getValue();
            }
        }

        // For example, loading true with image "a.png" and title "T" gives "a.png", and loading
        // false gives "T"; either string goes to profileImage.
        if ((dirtyFlags & 0x1caL) != 0) {
            // read viewItemLoadingGet ? viewItemImageGetValue : title
            viewItemLoadingGetBooleanViewItemImageGetValueTitle = ((viewItemLoadingGet) ? (viewItemImageGetValue) : (title));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The back value is passed with a null third argument, unlike profileImage, which
            // receives a drawable.
            com.ixtetro.BindingAdapters.loadImage(this.backButton, viewItemBackGetValue, null);
        }
        if ((dirtyFlags & 0x1caL) != 0) {
            // The third argument is the ic_person_grey drawable, looked up from the view's context
            // again on every pass that reaches this line.
            com.ixtetro.BindingAdapters.loadImage(this.profileImage, viewItemLoadingGetBooleanViewItemImageGetValueTitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_person_grey));
        }
        // The click listener is attached only on a full-invalidate pass (bit 0x100), which the
        // constructor triggers once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.constraintRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Uses the visibility computed under mask 0x182, so it changes only when loading, the
            // model or a full invalidate does.
            this.titleText.setVisibility(viewItemLoadingBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.titleText.setText(viewItemNameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Visibility is set before the image load, and both use the same close value read in
            // this pass.
            this.closeButton.setVisibility(viewItemCloseGetValueIsEmptyViewGONEViewVISIBLE);
            com.ixtetro.BindingAdapters.loadImage(this.closeButton, viewItemCloseGetValue, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.subtitleText.setText(viewItemSubtitleGetValue);
        }
        // Each child's pending bindings run here, after this binding's own views, in the same
        // field order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(placeholderHeader);
        executeBindingsOn(cardFirst);
        executeBindingsOn(cardSecond);
        executeBindingsOn(cardThird);
        executeBindingsOn(cardFourth);
        executeBindingsOn(cardFifth);
        executeBindingsOn(cardSixth);
        executeBindingsOn(cardTenth);
        executeBindingsOn(cardEleventh);
        executeBindingsOn(cardSeventh);
        executeBindingsOn(cardEighth);
        executeBindingsOn(cardNinth);
    }
}
