/*
 * Wraps the note_detail_headview layout in one holder of typed view references. The inflate
 * methods build the view tree and pass its root to bind, which looks up fifteen required child
 * views by ID and hands them with the root to the private constructor. bind either returns an
 * instance with every field set or throws with the name of the first ID it could not find, so a
 * partly filled binding never exists. Callers fill the header through the public fields and place
 * getRoot() on screen. The fields are final and assigned once, so an instance shares no changing
 * state.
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

public final class NoteDetailHeadviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleHeadCommentCount;

  @NonNull
  public final TextView articleHeadContent;

  @NonNull
  public final TextView articleHeadHotText;

  @NonNull
  public final RelativeLayout articleHeadHotView;

  @NonNull
  public final TextView articleHeadNickname;

  @NonNull
  public final TextView articleHeadOrderText;

  @NonNull
  public final RelativeLayout articleHeadOrderView;

  @NonNull
  public final ImageView articleHeadPortrait;

  @NonNull
  public final ImageView articleHeadPortraitHat;

  @NonNull
  public final FrameLayout articleHeadPortraitLayout;

  @NonNull
  public final TextView articleHeadTime;

  @NonNull
  public final TextView articleHeadViewCount;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View articleOrderBottomLine;

  @NonNull
  public final LinearLayout articleOrderLayout;

  @NonNull
  public final ImageButton bbsTopicDetailFollowBtn;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing.
   */
  private NoteDetailHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleHeadCommentCount, @NonNull TextView articleHeadContent,
      @NonNull TextView articleHeadHotText, @NonNull RelativeLayout articleHeadHotView,
      @NonNull TextView articleHeadNickname, @NonNull TextView articleHeadOrderText,
      @NonNull RelativeLayout articleHeadOrderView, @NonNull ImageView articleHeadPortrait,
      @NonNull ImageView articleHeadPortraitHat, @NonNull FrameLayout articleHeadPortraitLayout,
      @NonNull TextView articleHeadTime, @NonNull TextView articleHeadViewCount,
      @NonNull View articleOrderBottomLine, @NonNull LinearLayout articleOrderLayout,
      @NonNull ImageButton bbsTopicDetailFollowBtn) {
    this.rootView = rootView;
    this.articleHeadCommentCount = articleHeadCommentCount;
    this.articleHeadContent = articleHeadContent;
    this.articleHeadHotText = articleHeadHotText;
    this.articleHeadHotView = articleHeadHotView;
    this.articleHeadNickname = articleHeadNickname;
    this.articleHeadOrderText = articleHeadOrderText;
    this.articleHeadOrderView = articleHeadOrderView;
    this.articleHeadPortrait = articleHeadPortrait;
    this.articleHeadPortraitHat = articleHeadPortraitHat;
    this.articleHeadPortraitLayout = articleHeadPortraitLayout;
    this.articleHeadTime = articleHeadTime;
    this.articleHeadViewCount = articleHeadViewCount;
    this.articleOrderBottomLine = articleOrderBottomLine;
    this.articleOrderLayout = articleOrderLayout;
    this.bbsTopicDetailFollowBtn = bbsTopicDetailFollowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not added to
   * any view.
   */
  @NonNull
  public static NoteDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies the root's
    // layout params, but LayoutInflater then returns the layout's own root instead of the parent,
    // and that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.note_detail_headview, parent, false);
    // Attachment is done by hand after inflating, so passing true requires a non-null parent for
    // addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailHeadviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it holding the ID that failed; for example,
    // if article_head_hot_text is absent, the comment-count and content lookups succeed and id
    // names hot_text in the exception.
    int id;
    // A labelled block used as a forward jump: each break lands on the throw after the block, and
    // the success path returns from inside it, so the throw runs only when a lookup fails.
    missingId: {
      id = R.id.article_head_comment_count;
      // findChildViewById returns null when no view with this ID is found; lookups run in field
      // order, and the first miss skips all the later ones.
      TextView articleHeadCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadCommentCount == null) {
        break missingId;
      }

      id = R.id.article_head_content;
      TextView articleHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadContent == null) {
        break missingId;
      }

      id = R.id.article_head_hot_text;
      TextView articleHeadHotText = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadHotText == null) {
        break missingId;
      }

      id = R.id.article_head_hot_view;
      RelativeLayout articleHeadHotView = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadHotView == null) {
        break missingId;
      }

      id = R.id.article_head_nickname;
      TextView articleHeadNickname = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadNickname == null) {
        break missingId;
      }

      id = R.id.article_head_order_text;
      TextView articleHeadOrderText = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadOrderText == null) {
        break missingId;
      }

      id = R.id.article_head_order_view;
      RelativeLayout articleHeadOrderView = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadOrderView == null) {
        break missingId;
      }

      id = R.id.article_head_portrait;
      ImageView articleHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadPortrait == null) {
        break missingId;
      }

      id = R.id.article_head_portrait_hat;
      ImageView articleHeadPortraitHat = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadPortraitHat == null) {
        break missingId;
      }

      id = R.id.article_head_portrait_layout;
      FrameLayout articleHeadPortraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadPortraitLayout == null) {
        break missingId;
      }

      id = R.id.article_head_time;
      TextView articleHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadTime == null) {
        break missingId;
      }

      id = R.id.article_head_view_count;
      TextView articleHeadViewCount = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadViewCount == null) {
        break missingId;
      }

      id = R.id.article_order_bottom_line;
      View articleOrderBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (articleOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.article_order_layout;
      LinearLayout articleOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleOrderLayout == null) {
        break missingId;
      }

      id = R.id.bbs_topic_detail_follow_btn;
      ImageButton bbsTopicDetailFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbsTopicDetailFollowBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new NoteDetailHeadviewBinding((LinearLayout) rootView, articleHeadCommentCount,
          articleHeadContent, articleHeadHotText, articleHeadHotView, articleHeadNickname,
          articleHeadOrderText, articleHeadOrderView, articleHeadPortrait, articleHeadPortraitHat,
          articleHeadPortraitLayout, articleHeadTime, articleHeadViewCount, articleOrderBottomLine,
          articleOrderLayout, bbsTopicDetailFollowBtn);
    }
    // Converts the numeric ID into its package:type/name resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
