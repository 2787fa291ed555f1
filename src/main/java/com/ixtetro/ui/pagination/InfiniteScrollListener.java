/*
 * Requests further pages for a RecyclerView while it scrolls. onScrolled compares the last visible
 * position from the stored layout manager with the item count, or checks whether the view can
 * scroll at all. It then calls the subclass's loadPage with the next page number. Once raised,
 * loading blocks further requests until setLoading(false), and setLastPage(true) blocks them for
 * good.
 */
package com.ixtetro.ui.pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtetro.utils.ColorUtils;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    private boolean loading = false;
    private boolean lastPage = false;
    private int page = 0;
    private RecyclerView.LayoutManager layoutManager;
    private int lastVisiblePosition;


    public InfiniteScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getPage() {
        return page;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public abstract void loadPage(int page);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        // Uses the manager given to the constructor, not view.getLayoutManager(); when that
        // manager is null, scrolling never loads.
        if (layoutManager == null) return;

        // A dy of zero or below covers upward scrolls and callbacks without vertical movement.
        // Here only a list that cannot scroll triggers a load.
        if (dy <= 0) {
            if (!loading && !lastPage) {
                if (!ColorUtils.ConfigReader.canScroll(view)) {
                    // The pre-increment means that from the initial page 0 the first request is
                    // for page 1. A setLoading(false) made inside loadPage itself is overwritten
                    // by the next line.
                    loadPage(++page);
                    loading = true;
                }
            }
        } else {
            int childCount = view.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Sized by the layout to its span count; the highest position across spans is used.
                int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                lastVisiblePosition = lastVisibleItemPositions[0];
                for (int position : lastVisibleItemPositions) {
                    lastVisiblePosition = Math.max(lastVisiblePosition, position);
                }
            }
            // Load the next page when close to the end of the list or when the list cannot scroll
            if (!loading && !lastPage) {
                // Example: 50 items and 10 attached children give 40. A last visible position of
                // 36 tests 40 <= 39 and waits, while 37 loads. With 5 items all attached, the left
                // side is 0, so even -1, reported when no item is fully visible, loads.
                if (((totalItemCount - childCount) <= (lastVisiblePosition + 3)) ||
                        (!ColorUtils.ConfigReader.canScroll(view))) {
                    loadPage(++page);
                    loading = true;
                }
            }
        }
    }
}
