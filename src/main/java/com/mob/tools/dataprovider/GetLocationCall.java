package com.mob.tools.dataprovider;

import android.location.Location;

class GetLocationCall extends ProxyDataProvider.ProxyCall<Location> {
    /**
     * This is the same object as the enclosing instance set by provider.super. It is kept as a
     * field so invoke can hand it to the static callCommand.
     */
    final ProxyDataProvider provider;

    GetLocationCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Location call(Object[] args) {
        return invoke(args);
    }

    Location invoke(Object[] args) {
        final String cmd = "getLocation";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args are (where, locationFixedTime, autoRefreshLocation) from getLocation, in that order.
        // A result that is not a Location fails the cast here, and getLocation then returns null.
        return cast(result);
    }
}
