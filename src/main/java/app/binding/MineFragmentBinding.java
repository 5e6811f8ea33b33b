/*
 * Binds the mine_fragment layout: four image views, seven LinearLayoutCompat rows, one
 * ShapeRecyclerView, two shaped background views and three text views under a ConstraintLayout
 * root. inflate hands the inflated tree to bind, which checks all seventeen children in a fixed
 * order and stops at the first absent one. Only when every lookup succeeds is the holder built, so
 * each public field is non-null for the holder's lifetime. getRoot returns the top
 * ConstraintLayout to be displayed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;

import net.garrovex.yjmeta.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMineAvatar;

  @NonNull
  public final AppCompatImageView ivMineBg;

  @NonNull
  public final AppCompatImageView ivMineMessage;

  @NonNull
  public final ShapeImageView ivMineMessagePoint;

  @NonNull
  public final LinearLayoutCompat llMineClearCache;

  @NonNull
  public final LinearLayoutCompat llMineCollect;

  @NonNull
  public final LinearLayoutCompat llMineEditData;

  @NonNull
  public final LinearLayoutCompat llMineExchangeMall;

  @NonNull
  public final LinearLayoutCompat llMinePlatform;

  @NonNull
  public final LinearLayoutCompat llMineSetting;

  @NonNull
  public final LinearLayoutCompat llMineShareApp;

  /**
   * The only list view in this holder; no adapter or layout manager is set here, so it shows
   * nothing until the caller configures it.
   */
  @NonNull
  public final ShapeRecyclerView rvMineMenu;

  @NonNull
  public final ShapeLinearLayout tempItemMidBg;

  @NonNull
  public final ShapeImageView tempItemTopBg;

  @NonNull
  public final AppCompatTextView tvMineMedal;

  @NonNull
  public final AppCompatTextView tvMineName;

  @NonNull
  public final AppCompatTextView tvMinePoint;

  /**
   * Private so every instance comes from bind, after all seventeen lookups have passed; the
   * argument order matches bind's lookup order.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMineAvatar, @NonNull AppCompatImageView ivMineBg,
      @NonNull AppCompatImageView ivMineMessage, @NonNull ShapeImageView ivMineMessagePoint,
      @NonNull LinearLayoutCompat llMineClearCache, @NonNull LinearLayoutCompat llMineCollect,
      @NonNull LinearLayoutCompat llMineEditData, @NonNull LinearLayoutCompat llMineExchangeMall,
      @NonNull LinearLayoutCompat llMinePlatform, @NonNull LinearLayoutCompat llMineSetting,
      @NonNull LinearLayoutCompat llMineShareApp, @NonNull ShapeRecyclerView rvMineMenu,
      @NonNull ShapeLinearLayout tempItemMidBg, @NonNull ShapeImageView tempItemTopBg,
      @NonNull AppCompatTextView tvMineMedal, @NonNull AppCompatTextView tvMineName,
      @NonNull AppCompatTextView tvMinePoint) {
    this.rootView = rootView;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineBg = ivMineBg;
    this.ivMineMessage = ivMineMessage;
    this.ivMineMessagePoint = ivMineMessagePoint;
    this.llMineClearCache = llMineClearCache;
    this.llMineCollect = llMineCollect;
    this.llMineEditData = llMineEditData;
    this.llMineExchangeMall = llMineExchangeMall;
    this.llMinePlatform = llMinePlatform;
    this.llMineSetting = llMineSetting;
    this.llMineShareApp = llMineShareApp;
    this.rvMineMenu = rvMineMenu;
    this.tempItemMidBg = tempItemMidBg;
    this.tempItemTopBg = tempItemTopBg;
    this.tvMineMedal = tvMineMedal;
    this.tvMineName = tvMineName;
    this.tvMinePoint = tvMinePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit it; attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still naming the view that was missing, without nested ifs or a flag.
    missingId: {
      // Each lookup is cast to an exact widget class; a view with the right ID but another class
      // throws ClassCastException here rather than being reported missing.
      id = R.id.iv_mine_avatar;
      AppCompatImageView ivMineAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      AppCompatImageView ivMineBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_message;
      AppCompatImageView ivMineMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMineMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_message_point;
      ShapeImageView ivMineMessagePoint = (ShapeImageView) rootView.findViewById(id);
      if (ivMineMessagePoint == null) {
        break missingId;
      }

      id = R.id.ll_mine_clear_cache;
      LinearLayoutCompat llMineClearCache = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineClearCache == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayoutCompat llMineCollect = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_edit_data;
      LinearLayoutCompat llMineEditData = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineEditData == null) {
        break missingId;
      }

      id = R.id.ll_mine_exchange_mall;
      LinearLayoutCompat llMineExchangeMall = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineExchangeMall == null) {
        break missingId;
      }

      id = R.id.ll_mine_platform;
      LinearLayoutCompat llMinePlatform = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMinePlatform == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayoutCompat llMineSetting = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_app;
      LinearLayoutCompat llMineShareApp = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMineShareApp == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this list may sit at any depth under the root,
      // not only as a direct child.
      id = R.id.rv_mine_menu;
      ShapeRecyclerView rvMineMenu = (ShapeRecyclerView) rootView.findViewById(id);
      if (rvMineMenu == null) {
        break missingId;
      }

      id = R.id.temp_item_mid_bg;
      ShapeLinearLayout tempItemMidBg = (ShapeLinearLayout) rootView.findViewById(id);
      if (tempItemMidBg == null) {
        break missingId;
      }

      id = R.id.temp_item_top_bg;
      ShapeImageView tempItemTopBg = (ShapeImageView) rootView.findViewById(id);
      if (tempItemTopBg == null) {
        break missingId;
      }

      id = R.id.tv_mine_medal;
      AppCompatTextView tvMineMedal = (AppCompatTextView) rootView.findViewById(id);
      if (tvMineMedal == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      AppCompatTextView tvMineName = (AppCompatTextView) rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_point;
      AppCompatTextView tvMinePoint = (AppCompatTextView) rootView.findViewById(id);
      if (tvMinePoint == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MineFragmentBinding((ConstraintLayout) rootView, ivMineAvatar, ivMineBg,
          ivMineMessage, ivMineMessagePoint, llMineClearCache, llMineCollect, llMineEditData,
          llMineExchangeMall, llMinePlatform, llMineSetting, llMineShareApp, rvMineMenu,
          tempItemMidBg, tempItemTopBg, tvMineMedal, tvMineName, tvMinePoint);
    }
    // If the first fourteen lookups pass and tv_mine_medal is absent, id equals
    // R.id.tv_mine_medal, so the message names tv_mine_medal even if tv_mine_name and
    // tv_mine_point are missing too; those show up only once it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
