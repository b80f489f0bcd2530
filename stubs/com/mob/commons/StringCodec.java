// Stand-in for the com.mob SDK's com.mob.commons.StringCodec, which Maven Central does not serve.
// The SDK hides its strings behind decode; this stand-in decodes nothing.
package com.mob.commons;

/**
 * Hands hidden strings back as they are written.
 */
public class StringCodec {

    /**
     * Returns s unchanged: no decoding is done.
     */
    public static String decode(String s) {
        return s;
    }
}
