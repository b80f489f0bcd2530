package com.mob.tools.dataprovider;

class RegisterReceiverCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    RegisterReceiverCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is passed as the enclosing
        // instance of the super constructor call.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "registerReceiver";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is receiver from registerReceiver. Run for its side effect only. A non-null
        // result fails this Void cast; resolveValue logs that and registerReceiver returns as
        // usual.
        return cast(result);
    }
}
