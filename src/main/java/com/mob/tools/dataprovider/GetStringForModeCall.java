package com.mob.tools.dataprovider;

class GetStringForModeCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringForModeCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "getStringForMode";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is desireDefaultMode from getStringForMode. A result that is not a String fails
        // the cast here, and getStringForMode then returns null.
        return cast(result);
    }
}
