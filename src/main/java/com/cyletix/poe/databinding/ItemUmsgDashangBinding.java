/*
 * Holds direct references to the views of the item_umsg_dashang layout, so callers can fill in a
 * row without repeated id lookups. Both inflate methods build the view tree and hand it to bind.
 * bind finds each required child by id and calls the private constructor only after all of them
 * are found. The root LinearLayout is stored twice, as rootView for getRoot and as mainView.
 * Instances keep no other state, and their fields never change after construction.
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

public final class ItemUmsgDashangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemUmsgDashangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout mainView, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvPubTime, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.tvCommentCount = tvCommentCount;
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
  public static ItemUmsgDashangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUmsgDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is added by hand below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_umsg_dashang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUmsgDashangBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it holds the first absent id in check
    // order. ivPortrait is checked first, then nickname_layout and the rest.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root itself serves as mainView, so bind needs a LinearLayout root. Any other type
      // fails this cast with ClassCastException before the remaining lookups run.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      return new ItemUmsgDashangBinding((LinearLayout) rootView, ivPortrait, mainView,
          nicknameLayout, tvCommentCount, tvContent, tvNickName, tvPubTime, userInfoLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
