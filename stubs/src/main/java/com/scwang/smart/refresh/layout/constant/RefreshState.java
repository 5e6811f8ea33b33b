// Stand-in for com.scwang.smart.refresh.layout.constant.RefreshState (SmartRefreshLayout; the served
// builds need the pre-AndroidX support library): the states of a SmartRefreshLayout.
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
