/*
 * Caches the views of the item_umsg_zan row layout for direct access. inflate creates the tree
 * from the layout resource and hands it to bind. bind looks up eight children by id, aborts at the
 * first one absent and otherwise passes them with the root to the private constructor. The root
 * LinearLayout is kept both as rootView, returned by getRoot, and as the public mainView. No other
 * state is held, and nothing changes after construction.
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

public final class ItemUmsgZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Refers to the root view itself, not to a separate child.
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
  public final TextView tvSrc;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemUmsgZanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout mainView, @NonNull LinearLayout nicknameLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvPubTime,
      @NonNull TextView tvSrc, @NonNull TextView tvView, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvPubTime = tvPubTime;
    this.tvSrc = tvSrc;
    this.tvView = tvView;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUmsgZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUmsgZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays false here and is done by
    // addView below, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_umsg_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUmsgZanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The label block gives a single exit for every failed lookup. The checks run in a fixed
    // order, so if both tvSrc and tvView are absent, the message reports tvSrc because it is
    // checked first.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout root; a root of another type throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The generic result is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException.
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

      id = R.id.tvSrc;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      return new ItemUmsgZanBinding((LinearLayout) rootView, ivPortrait, mainView, nicknameLayout,
          tvContent, tvNickName, tvPubTime, tvSrc, tvView, userInfoLayout);
    }
    // The error text uses the id's resource name, not its integer value, which makes the failing
    // layout entry readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
