// Stand-in for ZoomPreviewPicture's com.previewlibrary.enitity.ThumbViewInfo, which Maven Central
// does not serve. Written from the app's callers (the comment adapters' picture previews).
package com.previewlibrary.enitity;

/**
 * One picture to preview, by its url.
 */
public class ThumbViewInfo {
    private final String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
