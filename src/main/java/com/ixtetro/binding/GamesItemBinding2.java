/*
 * Concrete ProfileGamesItemBinding that shows one games entry as an avatar image and a title, and
 * a fallback tile when no data is set. setData stores the value, raises dirty bit 1, notifies
 * property 47 and requests a rebind, while invalidateAll raises bit 2. executeBindings copies and
 * clears the flags under the lock and, if either bit is set, picks the games string and the
 * ic_more_games drawable for null data, or the data's title and circle_light_grey otherwise, then
 * writes the text and the image. No id table is used, so mapBindings finds all three slots without
 * one.
 */
package com.ixtetro.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.ui.games.GamesData;

import de.hdodenhof.circleimageview.CircleImageView;

public class GamesItemBinding2 extends ProfileGamesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds bit 1 (data changed) and bit 2 (full rebind); bits 4 to 32 only ever appear in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final AppCompatTextView mTitleView;

    public GamesItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout, avatar and title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is absorbed into the full rebind, which
            // rereads mData anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(GamesData.Data data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps a pending full rebind in place; the lock matches the one executeBindings
            // takes while reading and clearing.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted, the same id that setData notifies; a non-null value of another
        // type under that id makes the cast throw ClassCastException.
        if (47 == variableId) {
            setData((GamesData.Data) variable);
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
            // Copying and clearing under one lock means a setData arriving during binding raises a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GamesData.Data localData = this.mData;
        String dataProfileImage = null;
        boolean dataIsNull = false;
        String titleViewText = null;
        Drawable avatarAndroidDrawableDataavatarGetContextGetDrawableRLDrawableBackgroundAvatarNotNull = null;
        String dataTitle = null;

        // Mask 3 covers both bits; for example, after invalidateAll 2 & 3 is 2, so every view is
        // refreshed even when mData is null.
        long temp = dirtyFlags & 3L;
        if (temp != 0) {

                if (localData != null) {
                    // read data.profileImage
                    dataProfileImage = localData.getImageUrl();
                }
                // read data == null
                dataIsNull = (localData) == (null);

            if (temp != 0) {
                // Null data adds 8 and 32 and non-null data adds 4 and 16; of these, only bit 16
                // is tested later, to decide whether to read the title.
                dirtyFlags |= dataIsNull ? 8L | 32L : 4L | 16L;
            }

                // read data == null ? @drawable/ic_more_games : @drawable/circle_light_grey
            avatarAndroidDrawableDataavatarGetContextGetDrawableRLDrawableBackgroundAvatarNotNull = dataIsNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(),R.drawable.ic_more_games) : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(),R.drawable.circle_light_grey);
        }
        // With null data bit 16 is absent, so dataTitle stays null; for example, setData(null)
        // leaves the flags at 1|8|32 and skips this read.
        if (((dirtyFlags & 16L) != 0) && localData != null) {

                // read data.title
                dataTitle = localData.getTitle();
        }
        // Null data shows the games string resource in place of dataTitle.
        if ((dirtyFlags & 3L) != 0) {

                // read data == null ? @string/games : data.title
                titleViewText = dataIsNull ? mTitleView.getResources().getString(R.string.games) : dataTitle;
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, titleViewText);
            // The third argument is the drawable chosen above, ic_more_games for null data and
            // circle_light_grey otherwise; dataProfileImage is null whenever data is null.
            BindingAdapters.loadImage(this.avatar, dataProfileImage, avatarAndroidDrawableDataavatarGetContextGetDrawableRLDrawableBackgroundAvatarNotNull);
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

    private GamesItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        // The binding tags served only to locate the views, so they are cleared once the
        // references are held.
        this.avatar.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[2];
        this.mTitleView.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
