/*
 * Binds the item_sj_content layout, whose root is a LinearLayout that also serves as mainView, to
 * a holder of public final references to its image, layout, text and plain View children. The
 * no-parent inflate delegates to the three-argument one. That overload inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind resolves the children one id at a
 * time and stops at the first absent one, so the order of the lookups decides which id the error
 * reports.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * Binding for item_sj_content; twelve child views plus the root, all required.
 */
public final class ItemSjContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComPic;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Typed only as View, so the layout may use any view class for this id, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View spaceVew;

  @NonNull
  public final TextView tvComContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemSjContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComPic,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout mainView,
      @NonNull LinearLayout nicknameLayout, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull ImageView shareBtn, @NonNull View spaceVew, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvNickName,
      @NonNull TextView tvPubTime, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivComPic = ivComPic;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.shareBtn = shareBtn;
    this.spaceVew = spaceVew;
    this.tvComContent = tvComContent;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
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
  public static ItemSjContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters for the root without adding it
    // to that parent; the addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sj_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjContentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A missing view jumps past the constructor call to the throw after this block. Since every
    // lookup first stores its id, the message names the first failed one, for example
    // nickname_layout when both it and tvPubTime are absent.
    missingId: {
      id = R.id.ivComPic;
      // findChildViewById is generic in its return type, so each assignment carries an unchecked
      // cast; a view of the wrong class under a correct id fails with ClassCastException, not the
      // missing-view message.
      ImageView ivComPic = ViewBindings.findChildViewById(rootView, id);
      if (ivComPic == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // mainView is the root itself, cast without a lookup, so id still holds the portrait id; a
      // root that is not a LinearLayout fails here with ClassCastException before the later
      // lookups run.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.record_article_content_layout;
      RelativeLayout recordArticleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleContentLayout == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.spaceVew;
      View spaceVew = ViewBindings.findChildViewById(rootView, id);
      if (spaceVew == null) {
        break missingId;
      }

      id = R.id.tvComContent;
      TextView tvComContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComContent == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      // The root is passed both as rootView and as mainView, so both fields hold the same object.
      return new ItemSjContentBinding((LinearLayout) rootView, ivComPic, ivPortrait, mainView,
          nicknameLayout, recordArticleContentLayout, shareBtn, spaceVew, tvComContent,
          tvCommentCount, tvLikeCount, tvNickName, tvPubTime, userInfoLayout);
    }
    // getResourceName yields the package-qualified form, package:id/name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
