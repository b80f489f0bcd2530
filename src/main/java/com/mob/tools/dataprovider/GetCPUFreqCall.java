package com.mob.tools.dataprovider;

import java.util.HashMap;

class GetCPUFreqCall extends ProxyDataProvider.ProxyCall<HashMap> {
    final ProxyDataProvider provider;

    GetCPUFreqCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so this qualified super call makes
        // provider the enclosing instance that receives args.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    HashMap call(Object[] args) {
        return invoke(args);
    }

    HashMap invoke(Object[] args) {
        final String cmd = "gcfre";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // A Map that is not a HashMap or a subclass of it fails this cast, so getCPUFreq returns
        // null.
        return cast(result);
    }
}
