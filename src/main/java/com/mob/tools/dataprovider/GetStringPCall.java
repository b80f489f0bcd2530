package com.mob.tools.dataprovider;

class GetStringPCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringPCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is required here as the
        // enclosing instance.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "getStringP";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A result that is not a String fails the cast here, and getStringP then returns null.
        return cast(result);
    }
}
