/*
 * Supplies getDeviceMemUsage by running the "gdvmua" command. The cast in invoke accepts any
 * HashMap without checking keys or values, while a missing or non-HashMap result reaches the
 * caller as null.
 */
package com.mob.tools.dataprovider;

import java.util.HashMap;

class GetDeviceMemUsageCall extends ProxyDataProvider.ProxyCall<HashMap> {
    final ProxyDataProvider provider;

    GetDeviceMemUsageCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    HashMap call(Object[] args) {
        return invoke(args);
    }

    HashMap invoke(Object[] args) {
        final String cmd = "gdvmua";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
