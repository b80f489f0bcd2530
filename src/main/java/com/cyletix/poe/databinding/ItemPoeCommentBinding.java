/*
 * Caches the views of the item_poe_comment layout in final fields so callers reach them directly.
 * Either inflate overload builds the tree from R.layout.item_poe_comment and passes its root to
 * bind. bind looks up each required id under the root in a fixed order, takes the root itself as
 * mainView, and only then calls the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first absent id, so every binding it returns has all fields
 * non-null. Its views match ItemPoeCommentDetailBinding except that replayBtn is absent and
 * shareBtn, tvCommentCount and tvLikeCount are added.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemPoeCommentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind passes the same view here and to mainView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComPic;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final ImageButton recordPlayBtn;

  @NonNull
  public final FrameLayout recordPlayLayout;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView shareBtn;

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

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null.
   */
  private ItemPoeCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComPic,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout mainView,
      @NonNull LinearLayout nicknameLayout, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull ImageButton recordPlayBtn, @NonNull FrameLayout recordPlayLayout,
      @NonNull ImageView shareBtn, @NonNull View spaceVew, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvPubTime,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivComPic = ivComPic;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.recordPlayBtn = recordPlayBtn;
    this.recordPlayLayout = recordPlayLayout;
    this.shareBtn = shareBtn;
    this.spaceVew = spaceVew;
    this.tvComContent = tvComContent;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvPubTime = tvPubTime;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with a LinearLayout return type, which Java allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root, not parent. When a parent
    // is given, it only supplies layout params for the root, and attaching is done by addView
    // instead.
    View root = inflater.inflate(R.layout.item_poe_comment, parent, false);
    // parent must be non-null when attachToParent is true. The inflate(inflater) overload passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoeCommentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can name it if that
    // lookup fails.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Order matters for the message: ivComPic is tried first and userInfoLayout last,
    // so with both missing the exception names ivComPic.
    missingId: {
      id = R.id.ivComPic;
      ImageView ivComPic = ViewBindings.findChildViewById(rootView, id);
      if (ivComPic == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // A ClassCastException here means the root, not a child, has the wrong type; it can only
      // fire after the two image lookups succeed.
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

      id = R.id.record_play_btn;
      ImageButton recordPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordPlayBtn == null) {
        break missingId;
      }

      id = R.id.record_play_layout;
      FrameLayout recordPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordPlayLayout == null) {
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

      // Reached only after all lookups passed. The argument order must match the constructor's
      // parameter order, since several parameters share a type and a swap would still compile.
      return new ItemPoeCommentBinding((LinearLayout) rootView, ivComPic, ivPortrait, mainView,
          nicknameLayout, recordArticleContentLayout, recordPlayBtn, recordPlayLayout, shareBtn,
          spaceVew, tvComContent, tvCommentCount, tvLikeCount, tvNickName, tvPubTime, userInfoLayout
          );
    }
    // The message carries the full resource name, such as "com.cyletix.poe:id/shareBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
