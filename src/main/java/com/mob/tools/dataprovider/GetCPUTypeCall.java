/*
 * Supplies getCPUType by running the provider's "gctp" command. call simply forwards to invoke,
 * where a non-String result throws ClassCastException, and resolveValue turns that into null.
 */
package com.mob.tools.dataprovider;

class GetCPUTypeCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetCPUTypeCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gctp";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
