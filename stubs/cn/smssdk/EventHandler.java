// Stand-in for the SMS SDK's cn.smssdk.EventHandler, which Maven Central does not serve. Written from
// the app's caller (LoginAty's register and find-password links).
package cn.smssdk;

/**
 * Callback of a phone-number page; subclasses override afterEvent.
 */
public class EventHandler {

    /**
     * Called when the page is done. result -1 means a phone number was given; data is then a
     * HashMap holding it under "phone".
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
