package com.mob.tools.dataprovider;

class GetStringPairCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringPairCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is the enclosing instance.
        // The field keeps it, because invoke cannot name that instance.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "getStringPair";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (ki, kj) from getStringPair, in that order. A result that is not a String fails
        // the cast here, and getStringPair then returns null.
        return cast(result);
    }
}
