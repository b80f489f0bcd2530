/*
 * Binds the item_audio_comment layout to typed references. inflate builds the view tree and hands
 * its root to bind, which makes sixteen lookups under the root in a fixed order and stores each
 * result in a final field next to the root LinearLayout. A null from any lookup ends the labeled
 * block and throws with that view's resource name, so every field of a returned binding is set.
 * Callers either inflate through this class or call bind on a tree they already inflated from the
 * same layout.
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

public final class ItemAudioCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nicknameLayout;

  /**
   * Held as a TextView; the lookup result is assigned to that type, so the view with this id must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView recordArticleCommentCountBtn;

  @NonNull
  public final TextView recordArticleContent;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final TextView recordArticleNickname;

  @NonNull
  public final TextView recordArticlePlayCountText;

  @NonNull
  public final TextView recordArticlePoemName;

  @NonNull
  public final ImageView recordArticlePortrait;

  @NonNull
  public final TextView recordArticlePraiseCountText;

  @NonNull
  public final ImageView recordArticleShareBtn;

  @NonNull
  public final TextView recordArticleTime;

  /**
   * Also held as a TextView, so the same type rule as recordArticleCommentCountBtn applies.
   */
  @NonNull
  public final TextView recordArticleUploadBtn;

  /**
   * The only ImageButton here; a view of another type under record_play_btn fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageButton recordPlayBtn;

  @NonNull
  public final FrameLayout recordPlayLayout;

  /**
   * Typed as plain View, so any view class with the id spaceVew binds without a cast failure.
   */
  @NonNull
  public final View spaceVew;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemAudioCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nicknameLayout, @NonNull TextView recordArticleCommentCountBtn,
      @NonNull TextView recordArticleContent, @NonNull RelativeLayout recordArticleContentLayout,
      @NonNull TextView recordArticleNickname, @NonNull TextView recordArticlePlayCountText,
      @NonNull TextView recordArticlePoemName, @NonNull ImageView recordArticlePortrait,
      @NonNull TextView recordArticlePraiseCountText, @NonNull ImageView recordArticleShareBtn,
      @NonNull TextView recordArticleTime, @NonNull TextView recordArticleUploadBtn,
      @NonNull ImageButton recordPlayBtn, @NonNull FrameLayout recordPlayLayout,
      @NonNull View spaceVew, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.nicknameLayout = nicknameLayout;
    this.recordArticleCommentCountBtn = recordArticleCommentCountBtn;
    this.recordArticleContent = recordArticleContent;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.recordArticleNickname = recordArticleNickname;
    this.recordArticlePlayCountText = recordArticlePlayCountText;
    this.recordArticlePoemName = recordArticlePoemName;
    this.recordArticlePortrait = recordArticlePortrait;
    this.recordArticlePraiseCountText = recordArticlePraiseCountText;
    this.recordArticleShareBtn = recordArticleShareBtn;
    this.recordArticleTime = recordArticleTime;
    this.recordArticleUploadBtn = recordArticleUploadBtn;
    this.recordPlayBtn = recordPlayBtn;
    this.recordPlayLayout = recordPlayLayout;
    this.spaceVew = spaceVew;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes cannot be turned into layout
   * parameters by a container.
   */
  @NonNull
  public static ItemAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the root is attached afterwards with addView only when
   * attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static ItemAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    // Each lookup is tried in this order and the first failure wins; views listed later are not
    // checked once one is missing.
    missingId: {
      // Ids in this layout use underscores, and each one maps to a camel-case field, for example
      // record_article_comment_count_btn to recordArticleCommentCountBtn.
      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.record_article_comment_count_btn;
      TextView recordArticleCommentCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleCommentCountBtn == null) {
        break missingId;
      }

      id = R.id.record_article_content;
      TextView recordArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleContent == null) {
        break missingId;
      }

      id = R.id.record_article_content_layout;
      RelativeLayout recordArticleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleContentLayout == null) {
        break missingId;
      }

      id = R.id.record_article_nickname;
      TextView recordArticleNickname = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleNickname == null) {
        break missingId;
      }

      id = R.id.record_article_play_count_text;
      TextView recordArticlePlayCountText = ViewBindings.findChildViewById(rootView, id);
      if (recordArticlePlayCountText == null) {
        break missingId;
      }

      id = R.id.record_article_poem_name;
      TextView recordArticlePoemName = ViewBindings.findChildViewById(rootView, id);
      if (recordArticlePoemName == null) {
        break missingId;
      }

      id = R.id.record_article_portrait;
      ImageView recordArticlePortrait = ViewBindings.findChildViewById(rootView, id);
      if (recordArticlePortrait == null) {
        break missingId;
      }

      id = R.id.record_article_praise_count_text;
      TextView recordArticlePraiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (recordArticlePraiseCountText == null) {
        break missingId;
      }

      id = R.id.record_article_share_btn;
      ImageView recordArticleShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleShareBtn == null) {
        break missingId;
      }

      id = R.id.record_article_time;
      TextView recordArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleTime == null) {
        break missingId;
      }

      id = R.id.record_article_upload_btn;
      TextView recordArticleUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordArticleUploadBtn == null) {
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

      id = R.id.spaceVew;
      // Assigned to View, so this lookup can fail only by returning null, never by a cast.
      View spaceVew = ViewBindings.findChildViewById(rootView, id);
      if (spaceVew == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups, so a root of
      // another type fails with ClassCastException only when every child was found.
      return new ItemAudioCommentBinding((LinearLayout) rootView, nicknameLayout,
          recordArticleCommentCountBtn, recordArticleContent, recordArticleContentLayout,
          recordArticleNickname, recordArticlePlayCountText, recordArticlePoemName,
          recordArticlePortrait, recordArticlePraiseCountText, recordArticleShareBtn,
          recordArticleTime, recordArticleUploadBtn, recordPlayBtn, recordPlayLayout, spaceVew,
          userInfoLayout);
    }
    // Only reached through a break; the id becomes a package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
