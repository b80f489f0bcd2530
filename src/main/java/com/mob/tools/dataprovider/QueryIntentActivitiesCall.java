package com.mob.tools.dataprovider;

import java.util.List;

class QueryIntentActivitiesCall extends ProxyDataProvider.ProxyCall<List> {
    final ProxyDataProvider provider;

    QueryIntentActivitiesCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is passed as the enclosing
        // instance of the super constructor call.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    List call(Object[] args) {
        return invoke(args);
    }

    List invoke(Object[] args) {
        final String cmd = "queryIntentActivities";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (intent, flag) from queryIntentActivities, in that order. Only the raw List type
        // is checked here; element types are not verified by this cast.
        return cast(result);
    }
}
