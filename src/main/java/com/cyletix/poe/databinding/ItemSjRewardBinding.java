/*
 * Binds the item_sj_reward layout: a LinearLayout root, also exposed as mainView, that holds a
 * portrait image, two nested layouts and three text views. Inflation and binding follow one path,
 * from inflate to bind. bind checks each required child in declaration order and returns a holder
 * of final references. If a child is absent, it throws a NullPointerException that names the first
 * id not found.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemSjRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Same object as the root, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemSjRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout mainView, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvPubTime,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvPubTime = tvPubTime;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView puts the single attachment step
    // under the attachToParent flag; with a null parent and a false flag, the root comes back
    // detached.
    View root = inflater.inflate(R.layout.item_sj_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjRewardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivPortrait, nickname_layout, tvContent, tvNickName, tvPubTime,
    // userInfoLayout. The first null breaks out to the throw, with id still holding that view's
    // id.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of the
      // missing-view error, and id keeps the portrait id.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      return new ItemSjRewardBinding((LinearLayout) rootView, ivPortrait, mainView, nicknameLayout,
          tvContent, tvNickName, tvPubTime, userInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
