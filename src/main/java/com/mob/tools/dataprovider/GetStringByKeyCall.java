package com.mob.tools.dataprovider;

class GetStringByKeyCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringByKeyCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "getStringByKey";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from getStringByKey. A result that is not a String fails the cast here, and
        // getStringByKey then returns null.
        return cast(result);
    }
}
