package com.mob.tools.dataprovider;

class IsSetCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsSetCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        // callCommand receives this exact name, so it must stay in step with whatever answers the
        // command; the key is passed unchanged.
        final String cmd = "isSet";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is key from isSet. A missing key gives null and a non-Boolean result fails the
        // cast; either way isSet returns false.
        return cast(result);
    }
}
