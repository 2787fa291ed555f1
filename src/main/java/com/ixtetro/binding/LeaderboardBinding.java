/*
 * Binds a leaderboard item to a layout that shows the first three entries of a leaderboard list
 * and a separate top-leader card, and turns taps on four views into profile navigation. The item
 * exposes two LiveData sources; executeBindings registers them as observed fields 0 and 1, so a
 * new value in either one reaches onFieldChange, sets bit 0x1 or 0x2 and schedules another pass.
 * Bit 0x4 marks a new item and 0x8 a full invalidation. The list slots (mask 0xd) and the
 * top-leader card (mask 0xe) are computed and applied separately, so a change in one source
 * rewrites only its own views. Four ClickListeners with source ids 1 to 4 call onClick, which
 * reads the item's LiveData at tap time.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixtetro.R;
import com.ixtetro.gamification.leaderboard.model.GameLeader;

import java.util.List;

public class LeaderboardBinding extends LeaderboardItemBinding implements com.ixtetro.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are mapped by id into slots 22 to 28 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 22);
        sViewsWithIds.put(R.id.pointsBadge, 23);
        sViewsWithIds.put(R.id.pointsBadge1, 24);
        sViewsWithIds.put(R.id.pointsBadge2, 25);
        sViewsWithIds.put(R.id.rewardEndedTextView, 26);
        sViewsWithIds.put(R.id.bgDaysRemaining, 27);
        sViewsWithIds.put(R.id.pointsBadge4, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback passes its own source id to onClick, which uses it to choose the entry to
     * open.
     */
    private final android.view.View.OnClickListener mCallback1;

    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask checked in executeBindings includes 0x8, so after this the next pass
                // recomputes both halves, registers both LiveData sources and attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public LeaderboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // mapBindings fills 29 slots, indexes 0 to 28, which must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields; it must match ids 0 and 1 used by
        // updateLiveDataRegistration and handled by onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[26]
        );
        // The views' tags were needed only to place them in the bindings array, so they are reset
        // to null.
        this.container.setTag(null);
        this.cardView.setTag(null);
        this.topDividerView.setTag(null);
        this.bottomDividerView.setTag(null);
        this.firstAvatarView.setTag(null);
        this.secondAvatarView.setTag(null);
        this.thirdAvatarView.setTag(null);
        this.fourthAvatarView.setTag(null);
        this.firstNameView.setTag(null);
        this.secondNameView.setTag(null);
        this.thirdNameView.setTag(null);
        // The root layout and view 11 are held here instead of being passed up to the parent;
        // executeBindings needs view 11 to attach a listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.firstScoreView.setTag(null);
        this.secondScoreView.setTag(null);
        this.thirdScoreView.setTag(null);
        this.rankView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.timerView.setTag(null);
        this.noteView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixtetro.generated.callback.ClickListener(this, 3);
        mCallback2 = new com.ixtetro.generated.callback.ClickListener(this, 2);
        mCallback4 = new com.ixtetro.generated.callback.ClickListener(this, 4);
        mCallback1 = new com.ixtetro.generated.callback.ClickListener(this, 1);
        // Sets bit 0x8 so the first pass builds everything even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by LiveData changes since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 142 is accepted; any other id leaves the item untouched and returns false.
        if (142 == variableId) {
            setItem((com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the leaderboard
        // list and 1 for the top leader.
        switch (localFieldId) {
            case 0 :
                return onChangeLeaderboard((androidx.lifecycle.LiveData<java.util.List<com.ixtetro.gamification.leaderboard.model.GameLeader>>) object, fieldId);
            case 1 :
                return onChangeTopLeader((androidx.lifecycle.LiveData<com.ixtetro.gamification.leaderboard.model.GameLeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaderboard(androidx.lifecycle.LiveData<java.util.List<com.ixtetro.gamification.leaderboard.model.GameLeader>> Leaderboard, int fieldId) {
        // A LiveData reports every new value with field id 0; returning true makes the base class
        // request a rebind, and any other id returns false and causes none.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                        // Bit 0x1 lies only inside the 0xd mask, so only the three list slots are
                        // recomputed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopLeader(androidx.lifecycle.LiveData<com.ixtetro.gamification.leaderboard.model.GameLeader> TopLeader, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized (this) {
                        // Bit 0x2 lies only inside the 0xe mask, so only the top-leader card is
                        // recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem Item) {
        this.item = Item;
        synchronized (this) {
                // Bit 0x4 lies inside both 0xd and 0xe, so a new item causes both LiveData sources
                // to be read again and registered against the new item.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem item = this.item;
        // item.leaderboard
        LiveData<List<GameLeader>> itemLeaderboard = null;
        // item.leaderboard.value
        List<GameLeader> itemLeaderboardValue = null;


        // Each case reads the list again at tap time instead of using values cached by
        // executeBindings, so a tap acts on the latest LiveData value even before the next pass.
        // getFromList returns null for an index past the end; for example, with a two-entry list,
        // source 3 asks for index 2, gets null and does nothing.
        switch(_sourceId) {
            case 1: {
                if (item != null) {
                    // read item.leaderboard
                    itemLeaderboard = item.getLeaderboard();
                    if (itemLeaderboard != null) {
                        // read item.leaderboard.value
                        itemLeaderboardValue = itemLeaderboard.getValue();
                        if (itemLeaderboardValue != null) {
                            // read item.leaderboard.value[1]
                            GameLeader itemLeaderboardValue1 = ViewDataBinding.getFromList(itemLeaderboardValue, 1);
                            if (itemLeaderboardValue1 != null) {
                                // The viewer's own entry opens the own-profile screen; any other
                                // entry opens a profile by that entry's userId.
                                if (itemLeaderboardValue1.isOwn()) {
                                    item.openOwnProfile();
                                }
                                else {
                                    GameLeader itemLeaderboardValue1Safe = ViewDataBinding.getFromList(itemLeaderboardValue, 1);
                                    if (itemLeaderboardValue1Safe != null) {
                                        item.openProfile(itemLeaderboardValue1Safe.getUserId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                if (item != null) {
                    // read item.leaderboard
                    itemLeaderboard = item.getLeaderboard();
                    if (itemLeaderboard != null) {
                        // read item.leaderboard.value
                        itemLeaderboardValue = itemLeaderboard.getValue();
                        if (itemLeaderboardValue != null) {
                            // read item.leaderboard.value[0]
                            GameLeader itemLeaderboardValue0 = ViewDataBinding.getFromList(itemLeaderboardValue, 0);
                            if (itemLeaderboardValue0 != null) {
                                if (itemLeaderboardValue0.isOwn()) {
                                    item.openOwnProfile();
                                }
                                else {
                                    GameLeader itemLeaderboardValue0Safe = ViewDataBinding.getFromList(itemLeaderboardValue, 0);
                                    if (itemLeaderboardValue0Safe != null) {
                                        item.openProfile(itemLeaderboardValue0Safe.getUserId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                if (item != null) {
                    // read item.leaderboard
                    itemLeaderboard = item.getLeaderboard();
                    if (itemLeaderboard != null) {
                        // read item.leaderboard.value
                        itemLeaderboardValue = itemLeaderboard.getValue();
                        if (itemLeaderboardValue != null) {
                            // read item.leaderboard.value[2]
                            GameLeader itemLeaderboardValue2 = ViewDataBinding.getFromList(itemLeaderboardValue, 2);
                            if (itemLeaderboardValue2 != null) {
                                if (itemLeaderboardValue2.isOwn()) {
                                    item.openOwnProfile();
                                }
                                else {
                                    GameLeader itemLeaderboardValue2Safe = ViewDataBinding.getFromList(itemLeaderboardValue, 2);
                                    if (itemLeaderboardValue2Safe != null) {
                                        item.openProfile(itemLeaderboardValue2Safe.getUserId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                if (item != null) {
                    // Needs only a non-null item and reads no LiveData, so it works even before
                    // either source has a value.
                    item.openOwnProfile();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a LiveData change that arrives
            // during this pass sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.gamification.leaderboard.ui.LeaderboardViewItem item = this.item;
        // top leader card
        int itemTopLeaderVisibility = 0;
        java.lang.String itemTopLeaderRankString = null;
        java.lang.String itemTopLeaderPoints = null;
        java.lang.String itemTopLeaderUserName = null;
        java.lang.String itemTopLeaderProfileImage = null;
        // leaderboard[0]
        int val_firstLeaderVisibility = 0;
        java.lang.String val_firstLeaderRankString = null;
        java.lang.String val_firstLeaderProfileImage = null;
        java.lang.String val_firstLeaderUserName = null;
        java.lang.String val_firstLeaderPoints = null;
        // leaderboard[1]
        int val_secondLeaderVisibility = 0;
        java.lang.String val_secondLeaderRankString = null;
        java.lang.String val_secondLeaderProfileImage = null;
        java.lang.String val_secondLeaderUserName = null;
        java.lang.String val_secondLeaderPoints = null;
        // leaderboard[2]
        int val_thirdLeaderVisibility = 0;
        java.lang.String val_thirdLeaderRankString = null;
        java.lang.String val_thirdLeaderProfileImage = null;
        java.lang.String val_thirdLeaderUserName = null;
        java.lang.String val_thirdLeaderPoints = null;

        // 0xf covers all four bits; the inner masks decide which half is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the list bit 0x1 plus the item bit 0x4 plus the invalidate bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                // item != null ? item.getLeaderboard() : null
                LiveData<List<GameLeader>> itemLeaderboard = item != null ? item.getLeaderboard() : null;
                // Registering field 0 again moves the observer to the current item's list, so a
                // replaced item's old list no longer triggers passes; a null source just removes
                // the observer.
                updateLiveDataRegistration(0, itemLeaderboard);
                // item.getLeaderboard().getValue()
                List<GameLeader> itemLeaderboardValue = itemLeaderboard != null ? itemLeaderboard.getValue() : null;
                GameLeader val_thirdLeader = null;
                GameLeader val_secondLeader = null;
                GameLeader val_firstLeader = null;
                // getFromList checks bounds, so a short list leaves the missing slots null; for
                // example, a one-entry list fills only the first leader and hides the other two
                // slots.
                if (itemLeaderboardValue != null) {
                    val_thirdLeader = ViewDataBinding.getFromList(itemLeaderboardValue, 2);
                    val_secondLeader = ViewDataBinding.getFromList(itemLeaderboardValue, 1);
                    val_firstLeader = ViewDataBinding.getFromList(itemLeaderboardValue, 0);
                }
                // Rank defaults to 0, so a missing leader's rank text becomes "0" while its views
                // are hidden.
                int val_thirdLeaderRank = 0;
                if (val_thirdLeader != null) {
                    val_thirdLeaderRank = val_thirdLeader.getRank();
                    val_thirdLeaderProfileImage = val_thirdLeader.getProfileImage();
                    val_thirdLeaderUserName = val_thirdLeader.getUserName();
                    val_thirdLeaderPoints = val_thirdLeader.getPoints();
                }
                boolean valThirdLeaderJavaLangObjectNull = val_thirdLeader == null;
                boolean valSecondLeaderJavaLangObjectNull = val_secondLeader == null;
                boolean valFirstLeaderJavaLangObjectNull = val_firstLeader == null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (valThirdLeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (valSecondLeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (valFirstLeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                int val_secondLeaderRank = 0;
                if (val_secondLeader != null) {
                    val_secondLeaderRank = val_secondLeader.getRank();
                    val_secondLeaderProfileImage = val_secondLeader.getProfileImage();
                    val_secondLeaderPoints = val_secondLeader.getPoints();
                    val_secondLeaderUserName = val_secondLeader.getUserName();
                }
                int val_firstLeaderRank = 0;
                if (val_firstLeader != null) {
                    val_firstLeaderUserName = val_firstLeader.getUserName();
                    val_firstLeaderRank = val_firstLeader.getRank();
                    val_firstLeaderProfileImage = val_firstLeader.getProfileImage();
                    val_firstLeaderPoints = val_firstLeader.getPoints();
                }
                // Turns the int rank into display text; for example, rank 3 becomes "3".
                val_thirdLeaderRankString = java.lang.String.valueOf(val_thirdLeaderRank);
                // missing leaders are hidden but keep their place
                val_thirdLeaderVisibility = valThirdLeaderJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
                val_secondLeaderVisibility = valSecondLeaderJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
                val_firstLeaderVisibility = valFirstLeaderJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
                val_secondLeaderRankString = java.lang.String.valueOf(val_secondLeaderRank);
                val_firstLeaderRankString = java.lang.String.valueOf(val_firstLeaderRank);
            }
            // 0xe is the top-leader bit 0x2 plus the item bit 0x4 plus the invalidate bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                // item != null ? item.getTopLeader() : null
                LiveData<GameLeader> itemTopLeader = item != null ? item.getTopLeader() : null;
                // Field 1 tracks the top leader, so its changes arrive in onChangeTopLeader.
                updateLiveDataRegistration(1, itemTopLeader);
                // item.getTopLeader().getValue()
                GameLeader itemTopLeaderValue = itemTopLeader != null ? itemTopLeader.getValue() : null;
                int itemTopLeaderRank = 0;
                if (itemTopLeaderValue != null) {
                    itemTopLeaderPoints = itemTopLeaderValue.getPoints();
                    itemTopLeaderRank = itemTopLeaderValue.getRank();
                    itemTopLeaderUserName = itemTopLeaderValue.getUserName();
                    itemTopLeaderProfileImage = itemTopLeaderValue.getProfileImage();
                }
                boolean itemTopLeaderJavaLangObjectNull = itemTopLeaderValue == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemTopLeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // When there is no top leader, the text is "0", but the card is removed below.
                itemTopLeaderRankString = java.lang.String.valueOf(itemTopLeaderRank);
                // Unlike the list slots, a missing top leader uses GONE, so the card takes up no
                // space.
                if (itemTopLeaderJavaLangObjectNull) {
                    itemTopLeaderVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback objects never change, so they are attached only on a full invalidation.
            this.container.setOnClickListener(mCallback4);
            // topDividerView gets source 1, bottomDividerView source 2 and view 11 source 3, which
            // decides which list index each tap opens.
            this.topDividerView.setOnClickListener(mCallback1);
            this.bottomDividerView.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.cardView.setVisibility(itemTopLeaderVisibility);
            // The top-leader avatar passes null as the third argument, while the list avatars
            // below pass the ic_person_grey drawable.
            com.ixtetro.BindingAdapters.loadImage(this.fourthAvatarView, itemTopLeaderProfileImage, null);
            this.footerView.setText(itemTopLeaderRankString);
            this.timerView.setText(itemTopLeaderUserName);
            this.noteView.setText(itemTopLeaderPoints);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each view is shown or hidden with the visibility computed for the entry whose data
            // it displays.
            this.firstAvatarView.setVisibility(val_firstLeaderVisibility);
            com.ixtetro.BindingAdapters.loadImage(this.firstAvatarView, val_firstLeaderProfileImage, AppCompatResources.getDrawable(this.firstAvatarView.getContext(), R.drawable.ic_person_grey));
            this.secondAvatarView.setVisibility(val_secondLeaderVisibility);
            com.ixtetro.BindingAdapters.loadImage(this.secondAvatarView, val_secondLeaderProfileImage, AppCompatResources.getDrawable(this.secondAvatarView.getContext(), R.drawable.ic_person_grey));
            this.thirdAvatarView.setVisibility(val_thirdLeaderVisibility);
            com.ixtetro.BindingAdapters.loadImage(this.thirdAvatarView, val_thirdLeaderProfileImage, AppCompatResources.getDrawable(this.thirdAvatarView.getContext(), R.drawable.ic_person_grey));
            this.firstNameView.setVisibility(val_firstLeaderVisibility);
            // The name views receive rank strings; user names go to the score views, and points go
            // to rankView, titleView and subtitleView.
            this.firstNameView.setText(val_firstLeaderRankString);
            this.secondNameView.setVisibility(val_secondLeaderVisibility);
            this.secondNameView.setText(val_secondLeaderRankString);
            this.thirdNameView.setVisibility(val_thirdLeaderVisibility);
            this.thirdNameView.setText(val_thirdLeaderRankString);
            this.firstScoreView.setVisibility(val_firstLeaderVisibility);
            this.firstScoreView.setText(val_firstLeaderUserName);
            this.secondScoreView.setVisibility(val_thirdLeaderVisibility);
            this.secondScoreView.setText(val_thirdLeaderUserName);
            this.thirdScoreView.setVisibility(val_secondLeaderVisibility);
            this.thirdScoreView.setText(val_secondLeaderUserName);
            this.rankView.setVisibility(val_secondLeaderVisibility);
            this.rankView.setText(val_secondLeaderPoints);
            this.titleView.setVisibility(val_firstLeaderVisibility);
            this.titleView.setText(val_firstLeaderPoints);
            this.subtitleView.setVisibility(val_thirdLeaderVisibility);
            this.subtitleView.setText(val_thirdLeaderPoints);
        }
    }
}
