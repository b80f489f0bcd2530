/*
 * Binds the views of the ui_note_detail layout. inflate builds the tree, and bind resolves
 * topLayout, tvBack and tvTitle by id under a LinearLayout root that also serves as mainView, then
 * builds the binding. A child that cannot be found ends bind with a NullPointerException naming
 * the missing id.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the view resource layout/ui_note_detail.
 */
public final class UiNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as mainView.
   */
  private UiNoteDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only as the source of layout params. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNoteDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // If topLayout is found but tvBack is not, id holds R.id.tvBack when the block is left, and
    // that id is what the message reports.
    missingId: {
      // The cast runs before any lookup here. A root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing.
      LinearLayout mainView = (LinearLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiNoteDetailBinding((LinearLayout) rootView, mainView, topLayout, tvBack,
          tvTitle);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
