/*
 * Supplies getContext by running the "gaplcn" command through callCommand with the saved
 * arguments. A value that is not a Context fails the cast in invoke, and getContext then gets
 * null.
 */
package com.mob.tools.dataprovider;

import android.content.Context;

class GetContextCall extends ProxyDataProvider.ProxyCall<Context> {
    final ProxyDataProvider provider;

    GetContextCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Context call(Object[] args) {
        return invoke(args);
    }

    Context invoke(Object[] args) {
        final String cmd = "gaplcn";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
