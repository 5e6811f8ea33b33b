// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout; served builds need pre-AndroidX).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
