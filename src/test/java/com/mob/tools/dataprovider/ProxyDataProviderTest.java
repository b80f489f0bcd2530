package com.mob.tools.dataprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * ProxyDataProvider answers each getter from the command stored under the getter's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyDataProviderTest {

    /** A command that takes its getter's argument. */
    public static boolean startsWithK(String key) {
        // Public and static so that getMethod finds it and it can be invoked without an instance.
        return key.startsWith("k");
    }

    @Test
    public void answersFromCommandsElsePrimitiveDefault() throws Exception {
        HashMap<String, Object> commands = new HashMap<String, Object>();
        // A Callable command gives its value; a Method command is invoked with the getter's
        // arguments.
        commands.put("getScreenWidth", (Callable<Object>) () -> 1080);
        commands.put("isSet", getClass().getMethod("startsWithK", String.class));
        commands.put("getSdkVersion", (Callable<Object>) () -> {
            throw new IllegalStateException("no sdk");
        });
        ProxyDataProvider provider = new ProxyDataProvider(commands);

        assertEquals(1080, provider.getScreenWidth());
        assertTrue(provider.isSet("key"));
        assertFalse(provider.isSet("other"));
        // The command throws: the int default.
        assertEquals(-1, provider.getSdkVersion());
        // No command under the key: the primitive defaults.
        assertFalse(provider.isEnabled());
        // The int default is -1, while the long default below is 0.
        assertEquals(-1, provider.getScreenHeight());
        assertEquals(0L, provider.getLongValue());
    }
}
