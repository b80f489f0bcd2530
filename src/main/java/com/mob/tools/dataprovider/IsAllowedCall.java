package com.mob.tools.dataprovider;

class IsAllowedCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsAllowedCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        // The outer instance bound by provider.super cannot be named here, so invoke keeps
        // provider in its own field.
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "isAllowed";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A missing key gives null and a non-Boolean result fails the cast; either way isAllowed
        // returns false.
        return cast(result);
    }
}
