// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener, which
// Maven Central does not serve. Written from the app's caller (UserInfoAty's sex picker).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each wheel when OptionsPickerView.returnData() is called.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
