package com.mob.tools.dataprovider;

import android.content.pm.PackageInfo;

class GetPackageInfoCall extends ProxyDataProvider.ProxyCall<PackageInfo> {
    /**
     * This is the same object as the enclosing instance set by provider.super. It is kept as a
     * field so invoke can pass it explicitly to the static callCommand.
     */
    final ProxyDataProvider provider;

    GetPackageInfoCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    PackageInfo call(Object[] args) {
        return invoke(args);
    }

    PackageInfo invoke(Object[] args) {
        final String cmd = "getPackageInfo";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (browsable, flag, action, bType) from getPackageInfo, in that order. A result
        // that is not a PackageInfo fails the cast here, and getPackageInfo then returns null.
        return cast(result);
    }
}
