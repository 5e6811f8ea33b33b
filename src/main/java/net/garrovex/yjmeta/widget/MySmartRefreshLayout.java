package net.garrovex.yjmeta.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MySmartRefreshLayout extends SmartRefreshLayout {
   /**
    * This is the only constructor, so creating the layout in code needs null for attrs.
    */
   public MySmartRefreshLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   // Completes the current load-more, flagging whether no more data remains.
   public final void noMoreData(boolean noMore) {
      finishLoadMore(0, true, noMore);
   }

   // Ends whichever of refresh or load-more is currently in progress.
   public final void refreshComplete() {
      // States other than Refreshing and Loading match no case, so calling this while idle changes
      // nothing.
      switch (getState()) {
         case Refreshing:
            finishRefresh();
            break;
         case Loading /*12*/:
            finishLoadMore();
            break;
      }

   }
}
