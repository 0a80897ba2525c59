/*
 * Runs a JDK HttpServer on a free local port that answers fixed JSON bodies, and points
 * S_ExitActivity's serverHelper at it over a mobile connection. A good list is expected to fill
 * AppConfig.exitApps, appear as rows, be saved as exit_json and set acLink. A body without data,
 * or a path the server doesn't have, must leave all of that as it was. Results arrive off the test
 * thread, so await polls while running the main looper.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ExitActivity;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Networks;

@RunWith(RobolectricTestRunner.class)
public class ServerHelperTest {
    /**
     * The saved exit_json is compared against this exact text, so the body must be stored
     * unchanged.
     */
    static final String LIST = "{\"status\":true,\"ac_link\":\"https://ac\",\"data\":[{\"name\":\"Maps\",\"package\":\"p.maps\"}]}";
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        // AppConfig keeps these lists in static fields; the tests' await conditions wait for them
        // to become non-empty, so each test starts with empty ones.
        AppConfig.splashApps = new ArrayList<>();
        AppConfig.exitApps = new ArrayList<>();
        // Port 0 asks the system for a free port, which url() reads back; a backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        serve("/apps", LIST);
        serve("/bad", "{\"status\":true,\"ac_link\":\"https://other\"}");
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(String path, String body) {
        // Each registered path answers 200 with the fixed body and its exact length; an
        // unregistered path such as /missing gets the server's 404.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls up to 400 times at 25 ms each, about ten seconds, running the main looper each round
     * so that results posted there are delivered; the final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fetchSavesAndShowsTheListAndAFailureChangesNothing() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Networks.mobile(c);
        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // With true the result fills exitApps, which is what the first await watches; the false
        // call below fills splashApps instead.
        exit.serverHelper.activateServerIfConnected(exit, url("/apps"), true);
        await(() -> !AppConfig.exitApps.isEmpty());
        assertEquals("Maps", ((TextView) exit.appsContainer.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, exit.emptyView.getVisibility());
        assertEquals(LIST, AppConfig.getSavedJson(c, "exit_json"));
        assertEquals("https://ac", AppConfig.acLink);

        // Fetches run one at a time in order: once the last one lands, the failed ones are over.
        exit.serverHelper.activateServerIfConnected(exit, url("/bad"), true);
        exit.serverHelper.activateServerIfConnected(exit, url("/missing"), true);
        exit.serverHelper.activateServerIfConnected(exit, url("/apps"), false);
        await(() -> !AppConfig.splashApps.isEmpty());
        assertEquals(LIST, AppConfig.getSavedJson(c, "exit_json"));
        assertEquals("https://ac", AppConfig.acLink);
        // Still one app, so the last call, made with false, did not add to exitApps, and neither
        // failed fetch removed anything.
        assertEquals(1, AppConfig.exitApps.size());
        assertEquals(1, exit.appsContainer.getChildCount());
    }
}
