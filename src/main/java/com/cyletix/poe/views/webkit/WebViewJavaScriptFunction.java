/*
 * Callback contract for reacting to a script call that is identified by a string tag.
 */
package com.cyletix.poe.views.webkit;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
