package com.mob.tools.dataprovider;

class GetStringByNameCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringByNameCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is the enclosing instance.
        // The field keeps it for invoke.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "getStringByName";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from getStringByName. A result that is not a String fails the cast here, and
        // getStringByName then returns null.
        return cast(result);
    }
}
