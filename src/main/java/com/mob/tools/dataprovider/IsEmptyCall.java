package com.mob.tools.dataprovider;

class IsEmptyCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsEmptyCall(ProxyDataProvider provider, Object... args) {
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
        final String cmd = "isEmpty";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A missing key gives null and a non-Boolean result fails the cast; either way isEmpty
        // returns false.
        return cast(result);
    }
}
