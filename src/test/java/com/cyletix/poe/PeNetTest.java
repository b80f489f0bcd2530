package com.cyletix.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyletix.poe.utils.netutils.PeNet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** PeNet's branches: code 0 reaches the callback, another code shows msg, no server shows a message. */
@RunWith(RobolectricTestRunner.class)
public class PeNetTest {

    private Driver d;
    private JSONObject reply;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    /**
     * Posts to the given path on the Driver's server. The callback only stores the reply, so reply
     * stays null whenever PeNet does not call back.
     */
    private void send(String path, HashMap<String, String> params) {
        App.get().getNet().post(App.get(), PeNet.getUrl(path), params, result -> reply = result);
    }

    @Test
    public void codeZeroCallsBack() {
        HashMap<String, String> params = new HashMap<>();
        params.put("poeId", "1");
        App.get().getNet().request(App.get(), PeNet.getUrl("poetry/"), params, result -> reply = result);
        // The reply arrives on a later turn, so the test waits for it instead of reading it right
        // after the request.
        d.waitFor(() -> reply != null);
        assertEquals("静夜思", reply.optJSONObject("data").optString("poeTitle"));
    }

    @Test
    public void otherCodeShowsMsgAndSkipsTheCallback() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userPhone", "13800000000");
        params.put("userPwd", "wrong");
        send("user/login", params);
        d.waitFor(() -> ShadowToast.getLatestToast() != null);
        // A toast alone is not enough. The callback must also not have run for a non-zero code.
        assertNull(reply);
        assertEquals(false, ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void noServerShowsAMessage() {
        // Stopping the server first makes the connection fail. tearDown calls stop again, so a
        // second stop must do no harm.
        d.stop();
        send("poetry/hot", new HashMap<>());
        d.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(reply);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }
}
