/*
 * Gives typed, final references to the views of the item_poe_comment_detail layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child id in order, uses
 * the root as mainView, and constructs the binding only if every lookup found a view. The first
 * absent id becomes the subject of a NullPointerException, so a returned binding never holds a
 * null field. Its views match ItemPoeCommentBinding except that replayBtn is added and shareBtn,
 * tvCommentCount and tvLikeCount are absent.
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

public final class ItemPoeCommentDetailBinding implements ViewBinding {
  /**
   * The same LinearLayout as mainView; kept private and returned by getRoot.
   */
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
  public final ImageButton recordPlayBtn;

  @NonNull
  public final FrameLayout recordPlayLayout;

  /**
   * Found by R.id.replayBtn and typed ImageView, so that view must be an ImageView for bind to
   * succeed.
   */
  @NonNull
  public final ImageView replayBtn;

  @NonNull
  public final View spaceVew;

  @NonNull
  public final TextView tvComContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Called only from bind, with every view already found. Several parameters share a type, so the
   * compiler does not check that the arguments come in the right order.
   */
  private ItemPoeCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComPic,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout mainView,
      @NonNull LinearLayout nicknameLayout, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull ImageButton recordPlayBtn, @NonNull FrameLayout recordPlayLayout,
      @NonNull ImageView replayBtn, @NonNull View spaceVew, @NonNull TextView tvComContent,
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
    this.replayBtn = replayBtn;
    this.spaceVew = spaceVew;
    this.tvComContent = tvComContent;
    this.tvNickName = tvNickName;
    this.tvPubTime = tvPubTime;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets layout params only from what LayoutInflater does with a null
   * root, and nothing is attached.
   */
  @NonNull
  public static ItemPoeCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoeCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the layout root that bind needs; had it
    // attached, it would return parent instead. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_poe_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoeCommentDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Each break skips the return and reaches the throw after the block. Lookups go ivComPic,
    // ivPortrait, nickname_layout and on to userInfoLayout, so if replayBtn and tvPubTime are both
    // absent the message names replayBtn.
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

      // Throws ClassCastException if the root is not a LinearLayout; the remaining lookups are
      // then not reached.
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

      id = R.id.replayBtn;
      ImageView replayBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayBtn == null) {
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

      // The root is cast a second time for rootView; it is the same object already stored as
      // mainView.
      return new ItemPoeCommentDetailBinding((LinearLayout) rootView, ivComPic, ivPortrait,
          mainView, nicknameLayout, recordArticleContentLayout, recordPlayBtn, recordPlayLayout,
          replayBtn, spaceVew, tvComContent, tvNickName, tvPubTime, userInfoLayout);
    }
    // Resolves the failing id to a name such as "com.cyletix.poe:id/replayBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
