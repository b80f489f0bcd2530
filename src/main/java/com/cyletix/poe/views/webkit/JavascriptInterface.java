/*
 * Keeps the Context given at construction for a script bridge object that exposes openImage, which
 * receives an image string.
 */
package com.cyletix.poe.views.webkit;

import android.content.Context;

public class JavascriptInterface {
    private Context context;

    public JavascriptInterface(Context context) {
        this.context = context;
    }

    public void openImage(String img) {
    }

}
