package com.mob.tools.dataprovider;

class GetStringAYCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringAYCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        // callCommand matches this exact string. "getStringAy" is a separate command, so the case
        // of each letter matters.
        final String cmd = "getStringAY";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A result that is not a String fails the cast here, and getStringAY then returns null.
        return cast(result);
    }
}
