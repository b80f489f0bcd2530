package com.mob.tools.dataprovider;

class IsVisibleCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsVisibleCall(ProxyDataProvider provider, Object... args) {
        // The outer instance bound by provider.super cannot be named here, so invoke keeps
        // provider in its own field.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "isVisible";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A missing key gives null and a non-Boolean result fails the cast; either way isVisible
        // returns false.
        return cast(result);
    }
}
