/*
 * Gives typed, checked access to the views of the ui_system_push_setting layout: a LinearLayout
 * root, exposed again as mainView, and eight required descendants, three of them SwitchButtons.
 * Both inflate overloads build the view tree detached, attach it if asked, and hand the root to
 * bind, which is the one path that constructs an instance. bind finds the descendants by ID in a
 * fixed order. It either returns a binding whose fields are all non-null or throws, naming the
 * first ID it could not find. The binding keeps no state beyond these final references.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.suke.widget.SwitchButton;

public final class UiSystemPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root itself here, so mainView and getRoot() return the
   * same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout quanquanBtn;

  @NonNull
  public final SwitchButton quanquanButton;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final RelativeLayout selectBackgroud;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final SwitchButton voiceBtn;

  @NonNull
  public final RelativeLayout voiceSetting;

  private UiSystemPushSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout quanquanBtn, @NonNull SwitchButton quanquanButton,
      @NonNull ScrollView scrollView1, @NonNull RelativeLayout selectBackgroud,
      @NonNull SwitchButton switchButton, @NonNull TextView tvBack, @NonNull SwitchButton voiceBtn,
      @NonNull RelativeLayout voiceSetting) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.quanquanBtn = quanquanBtn;
    this.quanquanButton = quanquanButton;
    this.scrollView1 = scrollView1;
    this.selectBackgroud = selectBackgroud;
    this.switchButton = switchButton;
    this.tvBack = tvBack;
    this.voiceBtn = voiceBtn;
    this.voiceSetting = voiceSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSystemPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSystemPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. With attach on it would
    // return the parent, and bind needs the layout's own root. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.ui_system_push_setting, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSystemPushSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.quanquanBtn;
      RelativeLayout quanquanBtn = ViewBindings.findChildViewById(rootView, id);
      if (quanquanBtn == null) {
        break missingId;
      }

      id = R.id.quanquan_button;
      SwitchButton quanquanButton = ViewBindings.findChildViewById(rootView, id);
      if (quanquanButton == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.selectBackgroud;
      RelativeLayout selectBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroud == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      SwitchButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voiceSetting;
      RelativeLayout voiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (voiceSetting == null) {
        break missingId;
      }

      return new UiSystemPushSettingBinding((LinearLayout) rootView, mainView, quanquanBtn,
          quanquanButton, scrollView1, selectBackgroud, switchButton, tvBack, voiceBtn,
          voiceSetting);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, for example one ending in :id/voiceBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
