/*
 * Supplies getStringAr by running the "gbfspy" command through callCommand. When the command is
 * missing, returns nothing or returns a non-String, getStringAr ends up returning null.
 */
package com.mob.tools.dataprovider;

class GetStringArCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringArCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gbfspy";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
