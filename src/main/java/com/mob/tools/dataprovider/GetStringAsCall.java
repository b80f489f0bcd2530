/*
 * Supplies getStringAs by running the "gbplfo" command. call simply forwards to invoke, whose cast
 * rejects any non-String value, and resolveValue catches that and returns null.
 */
package com.mob.tools.dataprovider;

class GetStringAsCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAsCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gbplfo";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
