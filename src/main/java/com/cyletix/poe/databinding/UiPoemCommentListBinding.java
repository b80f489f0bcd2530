/*
 * Binds the views of the ui_poem_comment_list layout. inflate builds the tree, and bind looks up
 * ten children by id, among them an EditText, a RecyclerView and a SmartRefreshLayout, then passes
 * them with the root to the private constructor. The root must be a LinearLayout and is reached
 * only through getRoot, as this binding has no mainView field. Lookups run in a fixed order, and
 * the first view not found ends bind with a NullPointerException carrying its resource name.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view resource layout/ui_poem_comment_list.
 */
public final class UiPoemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivImageSelect;

  @NonNull
  public final ImageView ivRecorder;

  @NonNull
  public final RelativeLayout poemArticleAddBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all ten lookups succeeded, so each field holds a found view.
   */
  private UiPoemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivImageSelect,
      @NonNull ImageView ivRecorder, @NonNull RelativeLayout poemArticleAddBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvBack, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ivImageSelect = ivImageSelect;
    this.ivRecorder = ivRecorder;
    this.poemArticleAddBtn = poemArticleAddBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPoemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPoemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root detached, so bind receives the root itself; attaching is done
    // by hand next.
    View root = inflater.inflate(R.layout.ui_poem_comment_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPoemCommentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its id. After a break, id names the first missing view: with the
    // first three present but poem_article_add_btn absent, the message carries
    // R.id.poem_article_add_btn.
    missingId: {
      id = R.id.etCommentContent;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.ivImageSelect;
      ImageView ivImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelect == null) {
        break missingId;
      }

      id = R.id.ivRecorder;
      ImageView ivRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorder == null) {
        break missingId;
      }

      id = R.id.poem_article_add_btn;
      // Declared as a RelativeLayout, so the element with this id must be a RelativeLayout. Any
      // other class fails with ClassCastException at this assignment instead of a missing-view
      // error.
      RelativeLayout poemArticleAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (poemArticleAddBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from an external library. The view with this id must be that
      // class for the generic lookup's cast to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. Missing children are reported before a
      // root of the wrong type is.
      return new UiPoemCommentListBinding((LinearLayout) rootView, etCommentContent, ivImageSelect,
          ivRecorder, poemArticleAddBtn, recyclerView, refreshLayout, topLayout, tvBack, tvPublish,
          tvTitle);
    }
    // Only reached by a break, so id holds the failing id and getResourceName yields its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
