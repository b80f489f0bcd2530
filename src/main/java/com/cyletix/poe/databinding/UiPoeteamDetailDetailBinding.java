/*
 * Wraps the views of the ui_poeteam_detail_detail layout in one object, so callers get typed
 * references instead of making repeated id lookups. A caller either calls inflate, which builds
 * the layout and passes its root to bind, or calls bind on a root inflated elsewhere. bind looks
 * up nine child views by id and uses the root itself as mainView. It then either returns a fully
 * populated instance or throws, so an existing binding never holds a missing view.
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

public final class UiPoeteamDetailDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object that bind also stores in mainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageBack;

  /**
   * Not looked up by id. bind assigns the root view here, so mainView and getRoot return the same
   * RelativeLayout.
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
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already passed its null check.
   */
  private UiPoeteamDetailDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageBack, @NonNull RelativeLayout mainView,
      @NonNull TextView poemRecordCancelBtn, @NonNull TextView poemRecordDurationText,
      @NonNull TextView poemRecordFinishBtn, @NonNull ImageButton poemRecordStartBtn,
      @NonNull ImageButton poemRecordStateBtn, @NonNull ImageView recordReady2,
      @NonNull ImageView recordReady3, @NonNull ViewFlipper recordViewflipper) {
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
  public static UiPoeteamDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's own layout params are not resolved against any container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPoeteamDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. A given parent still
    // supplies the layout params. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ui_poeteam_detail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any root handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static UiPoeteamDetailDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one id is ever
      // reported. If both image_back and record_viewflipper are absent, the message names
      // image_back.
      id = R.id.image_back;
      // The result is cast to ImageButton on assignment, so a view with this id but of another
      // type throws ClassCastException instead of reaching the break.
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // This cast comes after the image_back check. A root that is not a RelativeLayout therefore
      // throws ClassCastException only when image_back exists, and otherwise the missing-view
      // error wins.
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

      // Reached only when all nine lookups have succeeded. The root is cast again for the private
      // rootView field.
      return new UiPoeteamDetailDetailBinding((RelativeLayout) rootView, imageBack, mainView,
          poemRecordCancelBtn, poemRecordDurationText, poemRecordFinishBtn, poemRecordStartBtn,
          poemRecordStateBtn, recordReady2, recordReady3, recordViewflipper);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so bind declares no exception and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
