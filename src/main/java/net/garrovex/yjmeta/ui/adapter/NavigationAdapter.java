/*
 * Backs a bottom navigation bar in a RecyclerView, where each Item row shows an icon and title in
 * the selected or normal state plus an optional dot. A tap goes through onItemClicked, which skips
 * the current tab and lets the OnNavigationListener veto the change. Otherwise it calls
 * setSelectedPosition, which moves the selection, clears the chosen tab's dot and rebinds every
 * row. An Item's own selected flag drives only the dot; the current tab is held in
 * selectedPosition.
 */
package net.garrovex.yjmeta.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.titlebar.AppAdapter;

import net.garrovex.yjmeta.R;

/** The home screen's bottom navigation; a dot marks an item flagged with {@link Item#setSelected(boolean)}. */
public final class NavigationAdapter extends AppAdapter<NavigationAdapter.Item> {

    /** Tab chosen; return true to select it. */
    public interface OnNavigationListener {
        boolean onNavigationItemSelected(int position);
    }

    /**
     * Starts at 0, so the first tab shows as selected before any tap.
     */
    private int selectedPosition = 0;

    @Nullable
    private OnNavigationListener listener;

    public NavigationAdapter(@NonNull Context context) {
        super(context);
    }

    public void addItem(@NonNull Item item) {
        addData(item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * When an item exists at the position, its dot flag is cleared, so opening a tab hides its
     * dot. Every row is then rebound so the highlight moves.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        Item item = getItem(position);
        if (item != null) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(@Nullable OnNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager set beforehand is kept. Otherwise the grid gets one column per item
        // present at attach time, with at least one: 4 items added before attaching give a single
        // row of 4 columns.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getItemCount())));
        }
    }

    @NonNull
    @Override
    public AppAdapter<Item>.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private void onItemClicked(int position) {
        // A tap on the current tab does nothing. A negative position, as RecyclerView reports for
        // a holder without an adapter position, is ignored.
        if (position == selectedPosition || position < 0) {
            return;
        }
        // With no listener every tap selects the tab; a listener that returns false leaves the
        // selection unchanged.
        if (listener == null || listener.onNavigationItemSelected(position)) {
            setSelectedPosition(position);
        }
    }

    public final class ViewHolder extends AppAdapter<Item>.AppViewHolder {

        private final ImageView iconView;
        private final TextView titleView;
        private final View dotView;

        public ViewHolder() {
            super(R.layout.home_navigation_item);
            iconView = getItemView().findViewById(R.id.iv_home_navigation_icon);
            titleView = getItemView().findViewById(R.id.tv_home_navigation_title);
            dotView = getItemView().findViewById(R.id.v_home_navigation_dot);
            getItemView().setOnClickListener(view -> onItemClicked(getViewHolderPosition()));
        }

        @Override
        public void onBindView(int position) {
            Item item = getItem(position);
            if (item == null) {
                return;
            }
            // The selected state is set on both the icon and the title, so state-dependent
            // drawables and text colours follow the current tab.
            boolean selected = position == selectedPosition;
            iconView.setImageDrawable(item.getDrawable());
            iconView.setSelected(selected);
            titleView.setText(item.getText());
            titleView.setSelected(selected);
            dotView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    /** One tab: its text, its selector drawable and the new-content dot flag. */
    public static final class Item {

        @NonNull
        private final String text;
        @Nullable
        private final Drawable drawable;
        private boolean selected;

        public Item(@NonNull String text, @Nullable Drawable drawable) {
            this.text = text;
            this.drawable = drawable;
        }

        @NonNull
        public String getText() {
            return text;
        }

        @Nullable
        public Drawable getDrawable() {
            return drawable;
        }

        /** True while the dot shows. */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
