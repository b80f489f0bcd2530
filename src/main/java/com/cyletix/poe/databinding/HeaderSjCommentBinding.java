/*
 * Binds the header_sj_comment layout. inflate builds the tree and passes its root to bind, which
 * makes eleven lookups under the root in a fixed order and stores the results, plus the root
 * itself, in final fields. The first lookup that returns null aborts with a NullPointerException
 * naming that view's id, so a returned binding never holds a null field. mainView and getRoot both
 * yield the same root LinearLayout, so code may use either one to reach the top of the layout.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class HeaderSjCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Not looked up: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final Button rewardBtn;

  @NonNull
  public final ImageView shareBtn;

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

  private HeaderSjCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout mainView, @NonNull LinearLayout nicknameLayout,
      @NonNull RelativeLayout recordArticleContentLayout, @NonNull Button rewardBtn,
      @NonNull ImageView shareBtn, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickName, @NonNull TextView tvPubTime,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.nicknameLayout = nicknameLayout;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.rewardBtn = rewardBtn;
    this.shareBtn = shareBtn;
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

  /**
   * Inflates without a parent, so layout parameters from the root's XML attributes are not
   * applied.
   */
  @NonNull
  public static HeaderSjCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root to parent afterwards only when attachToParent is
   * true; that case needs a non-null parent.
   */
  @NonNull
  public static HeaderSjCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_sj_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSjCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failure reports exactly the view that was not
    // found.
    int id;
    // Lookups run in a fixed order, and when several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root doubles as mainView. This cast runs after the ivPortrait lookup, so a root that
      // is not a LinearLayout throws ClassCastException once ivPortrait has been found.
      LinearLayout mainView = (LinearLayout) rootView;

      // The id nickname_layout maps to the field nicknameLayout; record_article_content_layout
      // below follows the same naming.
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

      id = R.id.rewardBtn;
      // The assignment fixes the type, so a view with this id that is not a Button fails with
      // ClassCastException rather than the missing-view error.
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      // The first two arguments are the same root object; one becomes rootView, the other
      // mainView.
      return new HeaderSjCommentBinding((LinearLayout) rootView, ivPortrait, mainView, nicknameLayout,
          recordArticleContentLayout, rewardBtn, shareBtn, tvComContent, tvCommentCount, tvLikeCount,
          tvNickName, tvPubTime, userInfoLayout);
    }
    // Only reached through a break, when id holds the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
