package com.mob.tools.dataprovider;

class GetStringAOCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAOCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "getStringAO";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A result that is not a String fails the cast here, and getStringAO then returns null.
        return cast(result);
    }
}
