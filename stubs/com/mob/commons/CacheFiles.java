// Stand-in for the com.mob SDK's com.mob.commons.CacheFiles, which Maven Central does not serve.
// Written from its caller (DeviceStatsTask).
package com.mob.commons;

/**
 * Names of the SDK's cache files.
 */
public class CacheFiles {
    /** Stats samples waiting to be uploaded. */
    public static final String DEVICE_STATS = "device_stats";
}
