package com.mob.tools.dataprovider;

class RegisterReceiverWithFilterCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    RegisterReceiverWithFilterCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider must be passed as the
        // enclosing instance of the super constructor call here.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "registerReceiverWithFilter";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (receiver, intentFilter) from registerReceiverWithFilter, in that order. Run for
        // its side effect only. A non-null result fails this Void cast; resolveValue logs that and
        // registerReceiverWithFilter returns as usual.
        return cast(result);
    }
}
