/*
 * Exposes the views of the item_user_audio row, a layout with portrait, nickname, text, image,
 * play and share controls, as typed final fields. Callers either inflate a new tree, optionally
 * attaching it to a parent, or call bind on a tree they already have. Both paths end in bind,
 * which checks the children in a fixed order and builds the object only when every one is present.
 * The root doubles as mainView, and getRoot returns the same LinearLayout.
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
 * Binds the fourteen child views of item_user_audio; bind checks every one of them and throws on
 * the first it cannot find, so none of the fields is ever null.
 */
public final class ItemUserAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComPic;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * The root LinearLayout under a second name; bind assigns it by casting the root, so it never
   * triggers a missing-view error.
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

  @NonNull
  public final ImageView shareBtn;

  /**
   * Declared as plain View, so bind accepts any widget type carrying this id.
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

  private ItemUserAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComPic,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so this method alone decides whether to add the view. Passing
    // parent still lets the inflater derive layout params from it, and a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAudioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // After a break, id holds the last value assigned, which is the id of the first lookup that
    // returned null. Views checked before it were found, and later ones are not looked up at all.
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

      // This cast is where a non-LinearLayout root fails, with ClassCastException. That happens
      // after the ivComPic and ivPortrait lookups have already succeeded.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.record_article_content_layout;
      // The generic lookup adapts its return type to the variable, so a view with this id that is
      // not a RelativeLayout throws ClassCastException on assignment rather than being reported as
      // missing.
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
      // Unlike the other lookups, this variable is typed View, so no cast can fail; only a null
      // result stops the bind.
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

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the two ImageViews and the five TextViews, so a swap would still compile and
      // quietly bind the wrong widget.
      return new ItemUserAudioBinding((LinearLayout) rootView, ivComPic, ivPortrait, mainView,
          nicknameLayout, recordArticleContentLayout, recordPlayBtn, recordPlayLayout, shareBtn,
          spaceVew, tvComContent, tvCommentCount, tvLikeCount, tvNickName, tvPubTime,
          userInfoLayout);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
