/*
 * Supplies getStringAg by running the "gdtlnktpfs" command. A String result comes back unchanged,
 * while a missing command, an empty result or a non-String value leaves getStringAg returning
 * null.
 */
package com.mob.tools.dataprovider;

class GetStringAgCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAgCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gdtlnktpfs";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
