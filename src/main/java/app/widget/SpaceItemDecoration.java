package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items: half the space on each side and the full space below; the space
 * above is the space too unless {@link #setTopSpace(int)} sets it.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private int topSpace;

    public SpaceItemDecoration(int space) {
        this.space = space;
        this.topSpace = space;
    }

    public void setTopSpace(int topSpace) {
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.top = topSpace;
        outRect.bottom = space;
    }
}
