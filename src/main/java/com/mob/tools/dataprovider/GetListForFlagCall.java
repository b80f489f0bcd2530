/*
 * Supplies getListForFlag by running the "gia" command. The boolean given to the constructor
 * becomes the single element of args and reaches the handler boxed as a Boolean.
 */
package com.mob.tools.dataprovider;

import java.util.ArrayList;

class GetListForFlagCall extends ProxyDataProvider.ProxyCall<ArrayList> {
    final ProxyDataProvider provider;

    GetListForFlagCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    ArrayList call(Object[] args) {
        return invoke(args);
    }

    ArrayList invoke(Object[] args) {
        final String cmd = "gia";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
