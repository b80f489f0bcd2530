/*
 * Holds direct references to the views of the item_note layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.item_note and hand
 * its root to bind. bind looks up each required child id in a fixed order, casts the root to
 * LinearLayout, and passes everything to the private constructor. A missing id stops binding with
 * a NullPointerException naming the first id not found. On success every field is non-null and
 * fixed for the life of the object.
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

public final class ItemNoteBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; it is the same object
   * as mainView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComPic;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Not looked up by id: bind stores the root itself here, so mainView and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout recordArticleContentLayout;

  @NonNull
  public final ImageButton recordPlayBtn;

  @NonNull
  public final FrameLayout recordPlayLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View spaceVew;

  @NonNull
  public final TextView tvComContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComPic,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout recordArticleContentLayout, @NonNull ImageButton recordPlayBtn,
      @NonNull FrameLayout recordPlayLayout, @NonNull View spaceVew, @NonNull TextView tvComContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvTypeTip, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivComPic = ivComPic;
    this.ivPortrait = ivPortrait;
    this.mainView = mainView;
    this.recordArticleContentLayout = recordArticleContentLayout;
    this.recordPlayBtn = recordPlayBtn;
    this.recordPlayLayout = recordPlayLayout;
    this.spaceVew = spaceVew;
    this.tvComContent = tvComContent;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvTypeTip = tvTypeTip;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the item will live in a ViewGroup.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the layout's
    // attributes. attachToRoot is always false so the inflater never attaches; attaching is done
    // below, which means bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails it still holds that id, which the code
    // after the block turns into the error message.
    int id;
    // Each break missingId leaves this block and skips the return, so the method ends in the
    // exception below. The lookups run in a fixed order, so the first one that finds nothing
    // decides which id is reported; if both tvName and tvTypeTip were absent, tvName is tried
    // first and is the one named.
    missingId: {
      id = R.id.ivComPic;
      // findChildViewById returns null when no view below the root has this id. Its generic result
      // is cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead.
      ImageView ivComPic = ViewBindings.findChildViewById(rootView, id);
      if (ivComPic == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root itself serves as mainView, with no lookup. This cast throws ClassCastException if
      // the root is not a LinearLayout, before the later lookups run.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTypeTip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field.
      return new ItemNoteBinding((LinearLayout) rootView, ivComPic, ivPortrait, mainView,
          recordArticleContentLayout, recordPlayBtn, recordPlayLayout, spaceVew, tvComContent,
          tvCommentCount, tvName, tvNickName, tvTypeTip, tvViewCount);
    }
    // Gives a full resource name, for example "com.cyletix.poe:id/tvName", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by a null return, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
