package com.mob.tools.dataprovider;

class GetStringForOptionCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetStringForOptionCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "getStringForOption";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is isDefaultOutgoingDevice from getStringForOption. A result that is not a String
        // fails the cast here, and getStringForOption then returns null.
        return cast(result);
    }
}
