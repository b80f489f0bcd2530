// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView, which Maven
// Central does not serve. Written from the app's caller (UserInfoAty's sex picker) and the
// pickerview_custom_options layout, whose WheelViews are options1, options2 and options3.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of one list of options, shown in a dialog on the given layout. The first WheelView
 * of the layout shows the options; the other wheels are hidden.
 */
public class OptionsPickerView {
    private final OnOptionsSelectListener selectListener;
    private final Dialog dialog;
    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, boolean isDialog,
                             boolean outSideCancelable) {
        this.selectListener = selectListener;
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        findWheels(contentView);
        customListener.customLayout(contentView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        if (!isDialog) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** collects the layout's WheelViews in layout order */
    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    /**
     * The options of the first wheel; items that are IPickerViewData show their picker text.
     */
    public void setPicker(List optionsItems) {
        wheels.get(0).setItems(optionsItems);
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(View.GONE);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Hands the first wheel's current index to the select listener (one list: the others are 0;
     * no view was tapped, so v is null).
     */
    public void returnData() {
        // A null select listener throws here in this stub. The library's picker checks the
        // listener for null first and then sends nothing.
        selectListener.onOptionsSelect(wheels.get(0).getCurrentItem(), 0, 0, null);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
