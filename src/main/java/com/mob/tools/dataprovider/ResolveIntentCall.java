package com.mob.tools.dataprovider;

import android.content.pm.ResolveInfo;

class ResolveIntentCall extends ProxyDataProvider.ProxyCall<ResolveInfo> {
    final ProxyDataProvider provider;

    ResolveIntentCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is passed as the enclosing
        // instance of the super constructor call.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    ResolveInfo call(Object[] args) {
        return invoke(args);
    }

    ResolveInfo invoke(Object[] args) {
        final String cmd = "resolveIntent";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (intent, flag) from resolveIntent, in that order. A result that is not a
        // ResolveInfo fails the cast here, and resolveIntent then returns null.
        return cast(result);
    }
}
