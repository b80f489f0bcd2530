/*
 * Supplies getRawObject by running the "crtavthd" command directly in call, with no separate
 * invoke. Because T is Object, cast accepts any value.
 */
package com.mob.tools.dataprovider;

class GetRawObjectCall extends ProxyDataProvider.ProxyCall<Object> {
    final ProxyDataProvider provider;

    GetRawObjectCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Object call(Object[] args) {
        final String cmd = "crtavthd";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
