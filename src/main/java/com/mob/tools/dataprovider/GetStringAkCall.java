/*
 * Supplies getStringAk by running the "gtmne" command with the saved arguments. The cast in invoke
 * lets only a String through; any other value, or none, becomes null for the caller.
 */
package com.mob.tools.dataprovider;

class GetStringAkCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAkCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gtmne";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
