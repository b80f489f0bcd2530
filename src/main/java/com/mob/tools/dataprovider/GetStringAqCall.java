/*
 * Supplies getStringAq by running the "gbsbd" command. invoke returns a String value as is, and a
 * value of any other type throws at the cast, which resolveValue turns into null.
 */
package com.mob.tools.dataprovider;

class GetStringAqCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAqCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gbsbd";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
