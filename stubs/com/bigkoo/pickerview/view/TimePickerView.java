// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView, which Maven Central
// does not serve. UserInfoAty only declares a field of this type and never builds one.
package com.bigkoo.pickerview.view;

/**
 * Type only: the app holds a null field of it.
 */
public class TimePickerView {
}
