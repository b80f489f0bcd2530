package com.mob.tools.dataprovider;

class DetachViewCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    DetachViewCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so this qualified super call makes
        // provider the enclosing instance that receives args.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "detachView";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is rootView from detachView. Run for its side effect only. A non-null result
        // fails this Void cast; resolveValue logs that and detachView returns as usual.
        return cast(result);
    }
}
