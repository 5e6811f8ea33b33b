// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (served builds need pre-AndroidX): pull to refresh/load more.
package com.scwang.smart.refresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    // How far the content must be pulled to trigger, also the height of the header and footer
    private final int triggerDistance;
    @Nullable
    private View contentView;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    @Nullable
    private OnRefreshListener refreshListener;
    @Nullable
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && canLoadMore() && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = newHintView(context);
        footerView = newHintView(context);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, Gravity.TOP));
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, Gravity.BOTTOM));
    }

    private static TextView newHintView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setVisibility(INVISIBLE);
        return view;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && child != headerView && child != footerView) {
            contentView = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(scrollListener);
            }
        }
    }

    private boolean canLoadMore() {
        return state == RefreshState.None && enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private boolean canRefresh() {
        return state == RefreshState.None;
    }

    // Shifts the content: down to show the header, up to show the footer.
    private void moveContent(float offset) {
        if (contentView != null) contentView.setTranslationY(offset);
        headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (contentView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && canRefresh() && !contentView.canScrollVertically(-1)) return true;
                return dy < -touchSlop && canLoadMore() && !contentView.canScrollVertically(1);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = (event.getY() - downY) / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (offset > 0 && (canRefresh() || isPullingDown())) {
                    offset = Math.min(offset, triggerDistance * 2f);
                    state = offset >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
                    headerView.setText(offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新");
                    moveContent(offset);
                } else if (offset < 0 && (canLoadMore() || isPullingUp())) {
                    offset = Math.max(offset, -triggerDistance * 2f);
                    state = -offset >= triggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad;
                    footerView.setText("上拉加载更多");
                    moveContent(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    state = RefreshState.None;
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    state = RefreshState.None;
                    startLoadMore();
                } else if (isPullingDown() || isPullingUp()) {
                    state = RefreshState.None;
                    moveContent(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isPullingDown() {
        return state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh;
    }

    private boolean isPullingUp() {
        return state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad;
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        noMoreData = false;
        headerView.setText("正在刷新…");
        moveContent(triggerDistance);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        footerView.setText("正在加载…");
        moveContent(-triggerDistance);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    // Starts a refresh at once, as if the user had pulled; false when one cannot start now.
    public boolean autoRefresh() {
        if (!canRefresh()) return false;
        startRefresh();
        return true;
    }

    public boolean autoLoadMore() {
        if (!canLoadMore()) return false;
        startLoadMore();
        return true;
    }

    public RefreshLayout finishRefresh() {
        // This stub finishes at once; the library's no-argument finishRefresh waits briefly so the
        // header stays visible for a short minimum time, then animates it closed.
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
            moveContent(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, noMoreData);
    }

    // Ends a load-more after delayed milliseconds and records whether more data remains.
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        // success is ignored in this stub; the library uses it to show a success or failure state
        // on the footer before closing it.
        Runnable finish = () -> {
            if (state == RefreshState.Loading) {
                state = RefreshState.None;
                moveContent(0);
            }
            this.noMoreData = noMoreData;
        };
        if (delayed > 0) postDelayed(finish, delayed);
        else finish.run();
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }
}
