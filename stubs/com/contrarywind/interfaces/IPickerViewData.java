// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData, which Maven
// Central does not serve. Written from the app's caller (UserInfoAty.PickerBean).
package com.contrarywind.interfaces;

/**
 * An option whose wheel text is getPickerViewText().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
