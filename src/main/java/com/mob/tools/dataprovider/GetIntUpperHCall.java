package com.mob.tools.dataprovider;

class GetIntUpperHCall extends ProxyDataProvider.ProxyCall<Integer> {
    /**
     * This is the same object as the enclosing instance, kept as a field so invoke can hand it to
     * the static callCommand.
     */
    final ProxyDataProvider provider;

    GetIntUpperHCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Integer call(Object[] args) {
        return invoke(args);
    }

    Integer invoke(Object[] args) {
        final String cmd = "getIntUpperH";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Only an Integer passes. A Long or other number fails the cast, so getIntUpperH returns
        // -1.
        return cast(result);
    }
}
