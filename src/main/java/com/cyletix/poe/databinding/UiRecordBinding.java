/*
 * Holds typed references to the views of the ui_record layout, built in the same way as the other
 * bindings here. inflate creates the view tree and delegates to bind, which resolves the nine
 * required ids, uses the root as mainView, and constructs the object only when every lookup
 * succeeds. These are the same ids that UiPoeteamDetailDetailBinding binds, so both layouts must
 * declare all of them.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class UiRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as mainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageBack;

  /**
   * Filled from the root view rather than a lookup, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView poemRecordCancelBtn;

  @NonNull
  public final TextView poemRecordDurationText;

  @NonNull
  public final TextView poemRecordFinishBtn;

  @NonNull
  public final ImageButton poemRecordStartBtn;

  @NonNull
  public final ImageButton poemRecordStateBtn;

  @NonNull
  public final ImageView recordReady2;

  @NonNull
  public final ImageView recordReady3;

  @NonNull
  public final ViewFlipper recordViewflipper;

  /**
   * Private: bind is the only place in this class that constructs an instance, and it does so only
   * after all its null checks pass.
   */
  private UiRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imageBack,
      @NonNull RelativeLayout mainView, @NonNull TextView poemRecordCancelBtn,
      @NonNull TextView poemRecordDurationText, @NonNull TextView poemRecordFinishBtn,
      @NonNull ImageButton poemRecordStartBtn, @NonNull ImageButton poemRecordStateBtn,
      @NonNull ImageView recordReady2, @NonNull ImageView recordReady3,
      @NonNull ViewFlipper recordViewflipper) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.mainView = mainView;
    this.poemRecordCancelBtn = poemRecordCancelBtn;
    this.poemRecordDurationText = poemRecordDurationText;
    this.poemRecordFinishBtn = poemRecordFinishBtn;
    this.poemRecordStartBtn = poemRecordStartBtn;
    this.poemRecordStateBtn = poemRecordStateBtn;
    this.recordReady2 = recordReady2;
    this.recordReady3 = recordReady3;
    this.recordViewflipper = recordViewflipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment happens by hand below, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if ui_record lacks any required id.
    return bind(root);
  }

  @NonNull
  public static UiRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order of these lookups sets which id appears in the error. With poem_record_cancel_btn
      // and record_ready_3 both missing, only poem_record_cancel_btn is named.
      id = R.id.image_back;
      // findChildViewById searches beneath rootView. Its generic result is cast on assignment, so
      // a wrongly typed view throws ClassCastException.
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Cast after the first lookup. If image_back is missing, the missing-view error is raised
      // before any wrong root type is noticed.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.poem_record_cancel_btn;
      TextView poemRecordCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (poemRecordCancelBtn == null) {
        break missingId;
      }

      id = R.id.poem_record_duration_text;
      TextView poemRecordDurationText = ViewBindings.findChildViewById(rootView, id);
      if (poemRecordDurationText == null) {
        break missingId;
      }

      id = R.id.poem_record_finish_btn;
      TextView poemRecordFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (poemRecordFinishBtn == null) {
        break missingId;
      }

      id = R.id.poem_record_start_btn;
      ImageButton poemRecordStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (poemRecordStartBtn == null) {
        break missingId;
      }

      id = R.id.poem_record_state_btn;
      ImageButton poemRecordStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (poemRecordStateBtn == null) {
        break missingId;
      }

      id = R.id.record_ready_2;
      ImageView recordReady2 = ViewBindings.findChildViewById(rootView, id);
      if (recordReady2 == null) {
        break missingId;
      }

      id = R.id.record_ready_3;
      ImageView recordReady3 = ViewBindings.findChildViewById(rootView, id);
      if (recordReady3 == null) {
        break missingId;
      }

      id = R.id.record_viewflipper;
      ViewFlipper recordViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (recordViewflipper == null) {
        break missingId;
      }

      // Every local here is non-null, because each null case left the block through break.
      return new UiRecordBinding((RelativeLayout) rootView, imageBack, mainView, poemRecordCancelBtn,
          poemRecordDurationText, poemRecordFinishBtn, poemRecordStartBtn, poemRecordStateBtn,
          recordReady2, recordReady3, recordViewflipper);
    }
    // The label's break lands here with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concat on the resource name. getResourceName throws its own
    // exception if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
