package com.mob.tools.dataprovider;

class GetStringForFlagCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringForFlagCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "getStringForFlag";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from getStringForFlag. A result that is not a String fails the cast here,
        // and getStringForFlag then returns null.
        return cast(result);
    }
}
