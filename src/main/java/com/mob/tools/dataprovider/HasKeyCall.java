package com.mob.tools.dataprovider;

class HasKeyCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    HasKeyCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "hasKey";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is path from hasKey. A missing key gives null and a non-Boolean result fails the
        // cast; either way hasKey returns false.
        return cast(result);
    }
}
