/*
 * Binds the video page screen, which has no variables of its own; its binding work is driving
 * three included layout bindings. The static tables tell mapBindings where the includes sit and
 * which view ids fill which of the 55 array slots. The private constructor passes those slots to
 * ScreenLayoutBinding and registers the includes as contained bindings. Changes reported through
 * onFieldChange set one dirtyFlags bit per local field, and executeBindings clears every bit and
 * runs the includes' bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the same three includes.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtetro.R;
import com.ixtetro.widgets.mathview.MathView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class VideoPageBinding extends ScreenLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 record changes of local fields 0 to 3, and 0x10 records a full
     * invalidation.
     */
    private long dirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(55)).setIncludes(0, new String[] { "layout_video_page_playlist_bottom_sheet" }, new int[] { 4 }, new int[] { R.layout.layout_video_page_playlist_bottom_sheet });
        // Together with the line above: the view in slot 0 contains one included layout stored at
        // slot 4, and the view in slot 1 contains two included layouts stored at slots 2 and 3.
        // Each layout name is paired with its layout resource in the same position.
        VideoPageBinding.includes.setIncludes(1, new String[] { "banner_pdf_download_after_video", "banner_pdf_download_after_video_landscape" }, new int[] { 2, 3 }, new int[] { R.layout.banner_pdf_download_after_video, R.layout.banner_pdf_download_after_video_landscape });
        // Maps view ids to slots 5 to 54; with the root, the include parent and the three
        // includes, this fills all 55 slots.
        viewIds = new SparseIntArray();
        VideoPageBinding.viewIds.put(2131362595, 5);
        VideoPageBinding.viewIds.put(2131365510, 6);
        VideoPageBinding.viewIds.put(2131363621, 7);
        VideoPageBinding.viewIds.put(2131366065, 8);
        VideoPageBinding.viewIds.put(2131366255, 9);
        VideoPageBinding.viewIds.put(R.id.divider, 10);
        VideoPageBinding.viewIds.put(2131362065, 11);
        VideoPageBinding.viewIds.put(R.id.iconImageSummary, 12);
        VideoPageBinding.viewIds.put(R.id.textViewCheckTextSolution, 13);
        VideoPageBinding.viewIds.put(R.id.buttonViewImageSummary, 14);
        VideoPageBinding.viewIds.put(2131363622, 15);
        VideoPageBinding.viewIds.put(2131363899, 16);
        VideoPageBinding.viewIds.put(2131363481, 17);
        VideoPageBinding.viewIds.put(2131365282, 18);
        VideoPageBinding.viewIds.put(2131363429, 19);
        VideoPageBinding.viewIds.put(2131362288, 20);
        VideoPageBinding.viewIds.put(2131362184, 21);
        VideoPageBinding.viewIds.put(2131362934, 22);
        VideoPageBinding.viewIds.put(2131363906, 23);
        VideoPageBinding.viewIds.put(2131364110, 24);
        VideoPageBinding.viewIds.put(2131364108, 25);
        VideoPageBinding.viewIds.put(2131362216, 26);
        VideoPageBinding.viewIds.put(2131362229, 27);
        VideoPageBinding.viewIds.put(2131365783, 28);
        VideoPageBinding.viewIds.put(2131362208, 29);
        VideoPageBinding.viewIds.put(2131365684, 30);
        VideoPageBinding.viewIds.put(2131362194, 31);
        VideoPageBinding.viewIds.put(2131365644, 32);
        VideoPageBinding.viewIds.put(2131362267, 33);
        VideoPageBinding.viewIds.put(2131365945, 34);
        VideoPageBinding.viewIds.put(2131362212, 35);
        VideoPageBinding.viewIds.put(R.id.tvDownloadeVideo, 36);
        VideoPageBinding.viewIds.put(2131362175, 37);
        VideoPageBinding.viewIds.put(2131365932, 38);
        VideoPageBinding.viewIds.put(2131365058, 39);
        VideoPageBinding.viewIds.put(2131365033, 40);
        VideoPageBinding.viewIds.put(2131365038, 41);
        VideoPageBinding.viewIds.put(2131366332, 42);
        VideoPageBinding.viewIds.put(2131364904, 43);
        VideoPageBinding.viewIds.put(2131362935, 44);
        VideoPageBinding.viewIds.put(2131364905, 45);
        VideoPageBinding.viewIds.put(2131364248, 46);
        VideoPageBinding.viewIds.put(R.id.tvNextVideo, 47);
        VideoPageBinding.viewIds.put(2131365819, 48);
        VideoPageBinding.viewIds.put(R.id.ivBottomSheetUpArrow, 49);
        VideoPageBinding.viewIds.put(2131364109, 50);
        VideoPageBinding.viewIds.put(com.razorpay.R.id.progressBar, 51);
        VideoPageBinding.viewIds.put(2131361997, 52);
        VideoPageBinding.viewIds.put(2131362984, 53);
        VideoPageBinding.viewIds.put(2131362130, 54);
    }

    public VideoPageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 55, VideoPageBinding.includes, VideoPageBinding.viewIds));
    }

    private VideoPageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 4 is the number of local fields this binding can observe, matching the ids 0 to 3
        // that onFieldChange dispatches. Slots go in the parent's parameter order, and slots 2, 3
        // and 4 arrive already typed as the SolutionViewBinding, MathContentBinding and
        // ImageRecyclerBinding included bindings.
        super(bindingComponent, view, 4, (CardView) array[52], (SolutionViewBinding) array[2], (FrameLayout) array[1], (MathContentBinding) array[3], (ConstraintLayout) array[11], (BottomNavigationView) array[54], (ImageRecyclerBinding) array[4], (ImageView) array[37], (MaterialButton) array[21], (ImageView) array[31], (ImageView) array[29], (ImageView) array[35], (ImageView) array[26], (ImageView) array[27], (ImageView) array[33], (ConstraintLayout) array[20], (TextView) array[14], (ConstraintLayout) array[5], (View) array[10], (CoordinatorLayout) array[22], (View) array[44], (FrameLayout) array[53], (ImageView) array[12], (ImageView) array[19], (ImageView) array[17], (ImageView) array[7], (ImageView) array[15], (ImageView) array[49], (ConstraintLayout) array[16], (AppBarLayout) array[23], (MathView) array[25], (MathView) array[50], (ConstraintLayout) array[24], (ConstraintLayout) array[46], (ProgressBar) array[51], (CoordinatorLayout) array[0], (FrameLayout) array[43], (FrameLayout) array[45], (TabLayout) array[40], (View) array[41], (RecyclerView) array[39], (TextView) array[13], (TextView) array[18], (ConstraintLayout) array[6], (TextView) array[32], (TextView) array[30], (TextView) array[36], (TextView) array[28], (TextView) array[47], (TextView) array[48], (TextView) array[38], (TextView) array[34], (TextView) array[8], (ConstraintLayout) array[9], (ViewPager) array[42]);
        // -1 flags everything during construction; invalidateAll below narrows this to 0x10 and
        // also invalidates the includes.
        this.dirtyFlags = -1L;
        // Registering each include as contained ties its rebind requests to this binding.
        this.setContainedBinding(this.headerInclude);
        this.frameContainer.setTag((Object) null);
        this.setContainedBinding(this.footerInclude);
        this.setContainedBinding(this.contentInclude);
        this.coordinatorMain.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles local field 2, the MathContentBinding. Only change id 0 sets bit 0x4 and returns
     * true; any other id is reported as no change.
     */
    private boolean onChangeBannerPdf(final MathContentBinding mathContentBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the ImageRecyclerBinding, setting bit 0x2 for change id 0 only.
     */
    private boolean onChangeBannerPdfLandscape(final ImageRecyclerBinding imageRecyclerBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the SolutionViewBinding, setting bit 0x1 for change id 0 only.
     */
    private boolean onChangePlaylistBottomSheet(final SolutionViewBinding solutionViewBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, a MutableLiveData of String, setting bit 0x8. That bit makes
     * hasPendingBindings return true until the next executeBindings.
     */
    private boolean onChangeTitle(final androidx.lifecycle.MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Each include is invalidated too, so a full rebind of the page also rebinds the included
        // layouts.
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared with no view updates here, because the page's own views take no
            // data; the remaining work is forwarding to the includes in header, footer, content
            // order.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the includes are then asked in turn
            // outside it, stopping at the first one with pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return this.contentInclude.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The casts rely on each local field id being registered with its matching type; an id
        // above 3 is reported as no change.
        if (n == 0) {
            return this.onChangePlaylistBottomSheet((SolutionViewBinding)o, n2);
        }
        if (n == 1) {
            return this.onChangeBannerPdfLandscape((ImageRecyclerBinding)o, n2);
        }
        if (n == 2) {
            return this.onChangeBannerPdf((MathContentBinding)o, n2);
        }
        if (n != 3) {
            return false;
        }
        return this.onChangeTitle((androidx.lifecycle.MutableLiveData<String>)o, n2);
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets LiveData expressions inside them observe on the
        // same lifecycle as the page.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }
}
