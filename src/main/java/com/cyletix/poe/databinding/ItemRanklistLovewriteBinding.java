/*
 * Maps an item_ranklist_lovewrite row into typed fields. These cover the author block (portrait,
 * nickname, follow button), the article title and content, the recording playback area, the share
 * control, and the like and comment counters. inflate builds the view tree and passes it to bind,
 * which performs the lookups and hands every resolved view to the private constructor, so a
 * returned binding never has an unset field. mainView is taken from the root rather than searched,
 * and getRoot returns that same object. Callers that already hold an inflated row can skip inflate
 * and call bind on it directly.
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

/**
 * Binding for R.layout.item_ranklist_lovewrite. Construction succeeds only when all fourteen child
 * ids resolve; any gap throws NullPointerException naming that id.
 */
public final class ItemRanklistLovewriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView ivTag;

  /**
   * Same LinearLayout as rootView; both references point at the row root.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final ImageButton recordPlayBtn;

  @NonNull
  public final FrameLayout recordPlayLayout;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this id.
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
  public final TextView tvPoeTitle;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemRanklistLovewriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFollow, @NonNull ImageView ivPortrait, @NonNull TextView ivTag,
      @NonNull LinearLayout mainView, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull ImageButton recordPlayBtn, @NonNull FrameLayout recordPlayLayout,
      @NonNull ImageView shareBtn, @NonNull View spaceVew, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvPoeTitle,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivPortrait = ivPortrait;
    this.ivTag = ivTag;
    this.mainView = mainView;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.recordPlayBtn = recordPlayBtn;
    this.recordPlayLayout = recordPlayLayout;
    this.shareBtn = shareBtn;
    this.spaceVew = spaceVew;
    this.tvComContent = tvComContent;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvPoeTitle = tvPoeTitle;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanklistLovewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since the attach step
   * calls addView on it. Passing parent to the inflater while keeping its own attach flag false
   * means layout params come from the parent, yet the returned view is the row root, which is what
   * bind must receive.
   */
  @NonNull
  public static ItemRanklistLovewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranklist_lovewrite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistLovewriteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup so that, when the block is left early, it names exactly
    // the view whose search returned null. Views checked later in the sequence are not examined at
    // all.
    missingId: {
      id = R.id.btnFollow;
      ImageButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivTag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup is needed for mainView, so it can never be the id reported as missing. A
      // non-LinearLayout root instead throws ClassCastException here, after the first three
      // lookups have already succeeded.
      LinearLayout mainView = (LinearLayout) rootView;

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

      id = R.id.tvPoeTitle;
      TextView tvPoeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeTitle == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ItemRanklistLovewriteBinding((LinearLayout) rootView, btnFollow, ivPortrait, ivTag,
          mainView, recordArticleContentLayout, recordPlayBtn, recordPlayLayout, shareBtn, spaceVew,
          tvComContent, tvCommentCount, tvLikeCount, tvNickName, tvPoeTitle, userInfoLayout);
    }
    // Example: if tvNickName is missing, getResourceName yields the full package:id/tvNickName
    // name and the exception message ends with it. That points a maintainer straight to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
