// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener, which Maven
// Central does not serve. Written from the app's caller (UserInfoAty's sex picker).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Lets the caller wire up the picker's own layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
