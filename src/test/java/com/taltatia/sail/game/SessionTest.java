/*
 * Exercises the HTTP layer through the app's model singletons against the test server: token
 * refresh and retry, a refused refresh, calls sent without common parameters, the redirect
 * interceptor, game calls and failure callbacks. into() builds a BaseCallback that appends either
 * the reply or "failed: " plus the message to a list. await() runs a call with such a list and
 * waits until the first entry arrives, then returns that entry. failedRequest() is the text a
 * failed request leaves, and other test classes compare against it too. Assertions read
 * server.requests, where index 0 is the path, index 1 the Authorization value, and index 2 a
 * header checked for the app's agent suffix.
 */
package com.taltatia.sail.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.network.RxHttpManager;
import com.taltatia.sail.game.requested.AdvertRequest;
import com.taltatia.sail.game.response.game.SailPublicResponse;
import com.taltatia.sail.game.response.game.SetUpResponse;
import com.taltatia.sail.game.response.login.CurrentUserResponse;
import com.taltatia.sail.game.server.GameServer;
import com.taltatia.sail.game.server.Host;
import com.taltatia.sail.game.ui.adUtil.AdvertModel;
import com.taltatia.sail.game.ui.sailModel.AchievementModel;
import com.taltatia.sail.game.ui.sailModel.FlopModel;
import com.taltatia.sail.game.ui.sailModel.SailModel;
import com.taltatia.sail.game.ui.sailModel.TaskModel;
import com.taltatia.sail.game.ui.splash.LoginModel;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SessionTest extends AppTest {

    /** A callback that keeps what it was called with: the reply, or "failed: message". */
    static <T> BaseCallback<T> into(List<Object> results) {
        return new BaseCallback<T>() {
            @Override
            public void success(T t) {
                results.add(t);
            }

            @Override
            public void failed(String msg) {
                results.add("failed: " + msg);
            }
        };
    }

    /**
     * Only the first recorded result is returned. Anything a callback adds later is ignored.
     */
    static Object await(Consumer<List<Object>> call) {
        List<Object> results = new ArrayList<>();
        call.accept(results);
        Host.waitFor("the reply", () -> !results.isEmpty());
        return results.get(0);
    }

    /** What a callback gets when its request fails. */
    static String failedRequest() {
        // Read from the app's string resource, so the expected text follows whatever
        // request_exception holds.
        return "failed: " + RuntimeEnvironment.getApplication().getString(R.string.request_exception);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() {
        login();
        // The old token is kept so the test can check that a different one is stored after the
        // refresh.
        String before = MMKVUtil.decodeString("ACCESS_TOKEN");
        server.expireAccessTokens();
        Object reply = await(results -> SailModel.getInstance().getSetUp(into(results)));
        assertTrue(reply instanceof SetUpResponse);
        assertNotEquals(before, MMKVUtil.decodeString("ACCESS_TOKEN"));
        // The last three requests are, in order, the original call with the old token, the
        // refresh, and the retry carrying the newly stored token.
        String[] first = server.requests.get(server.requests.size() - 3);
        assertEquals("Bearer " + before, first[1]);
        assertTrue(first[2].endsWith(" google bolo-android-app-v1.2.5"));
        assertEquals("/api/oauth/refresh_token", server.requests.get(server.requests.size() - 2)[0]);
        assertEquals("Bearer " + MMKVUtil.decodeString("ACCESS_TOKEN"), server.requests.get(server.requests.size() - 1)[1]);
    }

    @Test
    public void aRefusedRefreshHandsTheCallerThe401() {
        login();
        // userInfo is cleared so the test can check that a failed getCurrentUser does not fill it.
        CommonUtil.userInfo = null;
        server.expireAccessTokens();
        // A refresh token the server will not accept makes the refresh itself fail.
        MMKVUtil.encode("REFRESH_TOKEN", "not a token");
        Object reply = await(results -> LoginModel.getInstance().getCurrentUser(into(results)));
        assertEquals(failedRequest(), reply);
        // A refused refresh clears the stored access token, and the caller gets the generic
        // failure message.
        assertNull(MMKVUtil.decodeString("ACCESS_TOKEN"));
        assertNull(CommonUtil.userInfo);
    }

    @Test
    public void callsWithoutCommonParametersCarryNoTokenOrAgent() {
        login();
        Object user = await(results -> LoginModel.getInstance().getCurrentUser(into(results)));
        assertTrue(user instanceof CurrentUserResponse);
        // getCurrentUser stores its reply in CommonUtil.userInfo.
        assertEquals(user, CommonUtil.userInfo);
        // The login request, and the request after it, carry an empty Authorization value, and the
        // login has no agent suffix.
        String[] login = server.requests.get(0);
        assertEquals("/api/user/login", login[0]);
        assertEquals("", login[1]);
        assertFalse(login[2].contains("bolo-android-app"));
        assertEquals("", server.requests.get(1)[1]);
        // With the refresh token removed, testLogin must fail. Only the "failed: " prefix of its
        // message is checked.
        MMKVUtil.removeKey("REFRESH_TOKEN");
        Object check = await(results -> LoginModel.getInstance().testLogin(into(results)));
        assertTrue(String.valueOf(check).startsWith("failed: "));
        assertEquals(failedRequest(), await(results -> LoginModel.getInstance().getConfig(into(results))));
        assertEquals(failedRequest(), await(results -> LoginModel.getInstance().getHost(RuntimeEnvironment.getApplication(), "u1", into(results))));
    }

    @Test
    public void aRedirectKeepsTheTokenOnlyForTheSameEndpoint() throws Exception {
        GameServer moved = new GameServer();
        try {
            // The client has only the redirect interceptor, so any header on the redirected
            // request comes from that interceptor.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RxHttpManager.RedirectInterceptor()).build();
            RequestBody body = RequestBody.create("", MediaType.get("text/plain"));
            server.movedTo = moved.baseUrl();
            try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "/api/user/setup")
                    .header("Authorization", "Bearer t1").post(body).build()).execute()) {
                assertEquals(401, response.code());
            }
            assertEquals("/api/user/setup", moved.requests.get(0)[0]);
            // The request moved to another server keeps its path but loses its Authorization
            // header.
            assertEquals("", moved.requests.get(0)[1]);

            server.movedTo = server.baseUrl();
            try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "/api/cash/card")
                    .header("Authorization", "Bearer t2").post(body).build()).execute()) {
                assertEquals(401, response.code());
            }
            // The first server has recorded the setup call, then the card call, then the card call
            // redirected back to the same base URL, which kept "Bearer t2".
            assertEquals(3, server.requests.size());
            assertEquals("Bearer t2", server.requests.get(2)[1]);
        } finally {
            // The second server is stopped even when an assertion above fails.
            moved.stop();
        }
    }

    @Test
    public void signedGameCallsAreAccepted() {
        login();
        Object task = await(results -> TaskModel.getInstance().getTask("task-7", into(results)));
        Object flop = await(results -> FlopModel.getInstance().getFlop("flop-2", into(results)));
        Object achievement = await(results -> AchievementModel.getInstance().getAchievement("ach-1", into(results)));
        for (Object reply : new Object[]{task, flop, achievement}) {
            // Each of the three replies is a SailPublicResponse that reports success.
            assertTrue(((SailPublicResponse) reply).isSuccess());
        }
    }

    @Test
    public void withTheServerDownEachCallReachesItsFailedCallback() {
        login();
        // Every call after this point finds the server stopped, so each callback must record
        // failedRequest().
        server.stop();
        assertEquals(failedRequest(), await(results -> TaskModel.getInstance().getTask("task-7", into(results))));
        assertEquals(failedRequest(), await(results -> FlopModel.getInstance().getFlop("flop-2", into(results))));
        assertEquals(failedRequest(), await(results -> AchievementModel.getInstance().getAchievement("ach-1", into(results))));
        assertEquals(failedRequest(), await(results -> SailModel.getInstance().getSetUp(into(results))));
        assertEquals(failedRequest(), await(results -> SailModel.getInstance().getSetUpStatus("sound", into(results))));
        assertEquals(failedRequest(), await(results -> AdvertModel.getInstance().getAdvert(into(results))));
        assertEquals(failedRequest(), await(results -> AdvertModel.getInstance().advertReport(new AdvertRequest(), into(results))));
    }
}
