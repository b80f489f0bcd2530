/*
 * Gives typed access to the ui_system_ys_setting layout: a LinearLayout root, also held as
 * mainView, plus a ScrollView, a tvBack TextView, two RelativeLayout rows and two SwitchButtons.
 * inflate creates the tree detached, attaches it if asked, and hands the root to bind, the only
 * caller of the private constructor. bind casts the root, then finds the six children by ID in
 * field order, throwing for the first one that is absent.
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

public final class UiSystemYsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout quanquanBtn;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final SwitchButton ysButton;

  @NonNull
  public final RelativeLayout zhuxiaoBtn;

  @NonNull
  public final SwitchButton zhuxiaoButton;

  /**
   * Reached only from bind, so every argument has already been null-checked.
   */
  private UiSystemYsSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout quanquanBtn, @NonNull ScrollView scrollView1,
      @NonNull TextView tvBack, @NonNull SwitchButton ysButton, @NonNull RelativeLayout zhuxiaoBtn,
      @NonNull SwitchButton zhuxiaoButton) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.quanquanBtn = quanquanBtn;
    this.scrollView1 = scrollView1;
    this.tvBack = tvBack;
    this.ysButton = ysButton;
    this.zhuxiaoBtn = zhuxiaoBtn;
    this.zhuxiaoButton = zhuxiaoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSystemYsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSystemYsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root that bind needs. The
    // manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_system_ys_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSystemYsSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException ahead
      // of any missing-ID check.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.quanquanBtn;
      RelativeLayout quanquanBtn = ViewBindings.findChildViewById(rootView, id);
      if (quanquanBtn == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // With both ys_button and zhuxiao_button missing, the block breaks here, so the exception
      // names ys_button.
      id = R.id.ys_button;
      SwitchButton ysButton = ViewBindings.findChildViewById(rootView, id);
      if (ysButton == null) {
        break missingId;
      }

      id = R.id.zhuxiaoBtn;
      RelativeLayout zhuxiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoBtn == null) {
        break missingId;
      }

      id = R.id.zhuxiao_button;
      SwitchButton zhuxiaoButton = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoButton == null) {
        break missingId;
      }

      return new UiSystemYsSettingBinding((LinearLayout) rootView, mainView, quanquanBtn,
          scrollView1, tvBack, ysButton, zhuxiaoBtn, zhuxiaoButton);
    }
    // id is the value set just before the null lookup. getResourceName renders it as a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
