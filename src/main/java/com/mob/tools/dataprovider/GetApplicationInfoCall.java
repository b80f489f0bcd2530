package com.mob.tools.dataprovider;

import android.content.pm.ApplicationInfo;

class GetApplicationInfoCall extends ProxyDataProvider.ProxyCall<ApplicationInfo> {
    final ProxyDataProvider provider;

    GetApplicationInfoCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    /**
     * The ProxyCall hook only forwards to invoke, so both entry points send the same
     * "getApplicationInfo" command with the same args.
     */
    @Override
    ApplicationInfo call(Object[] args) {
        return invoke(args);
    }

    ApplicationInfo invoke(Object[] args) {
        final String cmd = "getApplicationInfo";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A result that is not an ApplicationInfo fails the cast here, and getApplicationInfo then
        // returns null.
        return cast(result);
    }
}
