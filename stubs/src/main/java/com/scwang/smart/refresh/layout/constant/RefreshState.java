// Stand-in for com.scwang.smart.refresh.layout.constant.RefreshState (SmartRefreshLayout; served builds need pre-AndroidX).
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
