package com.mob.tools.dataprovider;

import android.content.pm.ApplicationInfo;

class GetApplicationInfoByPackageCall extends ProxyDataProvider.ProxyCall<ApplicationInfo> {
    /**
     * This is the same object as the enclosing instance. It is kept as a field so invoke can pass
     * it explicitly to the static callCommand.
     */
    final ProxyDataProvider provider;

    GetApplicationInfoByPackageCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    ApplicationInfo call(Object[] args) {
        return invoke(args);
    }

    ApplicationInfo invoke(Object[] args) {
        final String cmd = "getApplicationInfoByPackage";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (packageName, flag) from getApplicationInfoByPackage, in that order. A result
        // that is not an ApplicationInfo fails the cast here, and getApplicationInfoByPackage then
        // returns null.
        return cast(result);
    }
}
