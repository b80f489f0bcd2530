/*
 * Supplies getStringAu by running the "giads" command with the saved arguments. Only a String
 * result survives the cast in invoke; otherwise getStringAu returns null rather than throwing.
 */
package com.mob.tools.dataprovider;

class GetStringAuCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAuCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "giads";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
