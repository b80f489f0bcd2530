/*
 * Gives typed access to an item_ranklist_wonderful row: the author block with portrait, nickname
 * and follow button, title and content text, recording playback views, the share control, and
 * like, comment and play counters. Both inflate overloads end in bind, the single place views are
 * found. It resolves each id beneath the root in a fixed sequence and either constructs the
 * binding with all of them or throws at the first gap. The root is stored twice, as rootView for
 * getRoot and as mainView, so both refer to one object.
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
 * Binding for R.layout.item_ranklist_wonderful. It matches the lovewrite binding plus tvPlayCount,
 * and needs all fifteen child ids present or it throws naming the first missing one.
 */
public final class ItemRanklistWonderfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView ivTag;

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
   * Declared as View, the widest type, so any widget class with this id satisfies the lookup.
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

  /**
   * Looked up after tvNickName and before tvPoeTitle, so it is reported missing only when the
   * twelve lookups ahead of it succeeded.
   */
  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPoeTitle;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemRanklistWonderfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFollow, @NonNull ImageView ivPortrait, @NonNull TextView ivTag,
      @NonNull LinearLayout mainView, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull ImageButton recordPlayBtn, @NonNull FrameLayout recordPlayLayout,
      @NonNull ImageView shareBtn, @NonNull View spaceVew, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvPlayCount, @NonNull TextView tvPoeTitle,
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
    this.tvPlayCount = tvPlayCount;
    this.tvPoeTitle = tvPoeTitle;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanklistWonderfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. The
   * inflater always gets false for its own attach flag, so it returns the row root. That lets bind
   * search beneath that root instead of beneath the parent.
   */
  @NonNull
  public static ItemRanklistWonderfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranklist_wonderful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistWonderfulBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The label lets every failed check jump straight to the shared error path below, with id
    // still set to the lookup that failed, instead of repeating the throw fifteen times.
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

      // Taken directly from the root, so this cast is where a root of another type fails, with
      // ClassCastException after btnFollow, ivPortrait and ivTag were found.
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

      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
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

      // Argument order must match the private constructor's parameter order. Several neighbours
      // share the TextView type, so swapping two of them would still compile but wire fields to
      // the wrong views.
      return new ItemRanklistWonderfulBinding((LinearLayout) rootView, btnFollow, ivPortrait, ivTag,
          mainView, recordArticleContentLayout, recordPlayBtn, recordPlayLayout, shareBtn, spaceVew,
          tvComContent, tvCommentCount, tvLikeCount, tvNickName, tvPlayCount, tvPoeTitle,
          userInfoLayout);
    }
    // Converts the int id to its package:type/entry name; for a missing tvPlayCount the message
    // ends with the package followed by :id/tvPlayCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
