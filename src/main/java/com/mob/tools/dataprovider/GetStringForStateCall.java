package com.mob.tools.dataprovider;

class GetStringForStateCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringForStateCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "getStringForState";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from getStringForState. A result that is not a String fails the cast here,
        // and getStringForState then returns null.
        return cast(result);
    }
}
