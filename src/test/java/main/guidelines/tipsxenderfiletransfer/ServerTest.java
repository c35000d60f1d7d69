/*
 * Runs an HTTP server on local port 80 for each test, which the more-apps screen, the adapter and
 * the push registration reach. Every request is recorded; paths ending in .png get the bytes of
 * stubs/logos/teal.png and every other path gets the current answer, so a test sets answer before
 * starting a screen and then uses await until the main looper has delivered the response.
 */
package main.guidelines.tipsxenderfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Serves the app's host (127.0.0.1 through stubs/hosts) with {@link #answer}. */
public class ServerTest extends AppTest {
    HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it.
     */
    volatile String answer = "";
    /** Each request the server got: its path, "?", and its decoded body. */
    final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Two apps in the shape the more-apps screen reads: a frontlink array of objects with logo and
     * link_path.
     */
    static final String APPS = "{\"frontlink\": ["
            + "{\"logo\": \"http://moreapps.example/more-apps/a.png\", \"link_path\": \"market://details?id=a\"},"
            + "{\"logo\": \"http://moreapps.example/more-apps/b.png\", \"link_path\": \"market://details?id=b\"}]}";

    @Before
    public void serve() throws Exception {
        // Binding throws if the port is taken; stopServer frees it after every test so the next
        // one can bind again.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read before answering so posted form fields can be checked.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(path + "?" + URLDecoder.decode(body, StandardCharsets.UTF_8));
            byte[] out = path.endsWith(".png") ? Files.readAllBytes(Path.of("stubs/logos/teal.png"))
                    : answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static RecyclerView grid(MoreApps screen) {
        return screen.findViewById(R.id.recycler_more);
    }

    static Drawable logo(MoreApps screen) {
        // Child 1 is the second row, whose logo comes from the second entry.
        return ((ImageView) grid(screen).getChildAt(1).findViewById(R.id.iv_logo)).getDrawable();
    }

    String posted(String path, String containing) {
        // Matches by path prefix and substring; the first match wins, and null means no such
        // request arrived.
        return requests.stream().filter(r -> r.startsWith("/more-apps/" + path + "?") && r.contains(containing))
                .findFirst().orElse(null);
    }

    @Test
    public void moreAppsShowsTheCategorysAppsAndOpensThem() throws Exception {
        answer = APPS;
        MoreApps screen = ScreensTest.start(MoreApps.class);
        // Waits both for the two rows and for the second row's logo, which needs a further
        // download.
        await(() -> grid(screen).getChildCount() == 2 && logo(screen) != null);
        // The width check shows the served bytes were decoded into the view.
        assertEquals(96, ((BitmapDrawable) logo(screen)).getBitmap().getWidth());
        // An empty filter gives the first json.php request, whose body must hold only the
        // category.
        assertEquals("/more-apps/json.php?categoryName=" + CC.TAG_VALUE_CATEGORY, posted("json.php", ""));
        grid(screen).getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=b", opened.getDataString());
    }

    @Test
    public void malformedAnswerLeavesGridEmpty() throws Exception {
        answer = "{\"frontlink\": [{\"logo\": \"x\"}]}";
        MoreApps screen = ScreensTest.start(MoreApps.class);
        await(() -> CC.fetchMoreApps);
        // An entry without link_path must leave the grid with no adapter.
        assertNull(grid(screen).getAdapter());
    }

    @Test
    public void moreAppsButtons() {
        goOffline();
        MoreApps screen = ScreensTest.start(MoreApps.class);
        screen.onBackPressed();
        // A back press does not leave this screen; only its two buttons do.
        assertFalse(screen.isFinishing());
        ScreensTest.click(screen, R.id.iv_no);
        assertEquals(MainActivity.class, ScreensTest.next(screen));
        assertTrue(screen.isFinishing());
        MoreApps other = ScreensTest.start(MoreApps.class);
        ScreensTest.click(other, R.id.iv_yes);
        assertTrue(other.isFinishing());
    }

    @Test
    public void offlineMoreAppsShowsTheFetchedList() throws Exception {
        answer = APPS;
        MoreApps first = ScreensTest.start(MoreApps.class);
        await(() -> grid(first).getChildCount() == 2);
        // After the first fetch the list stays available, so a screen started offline still shows
        // both rows.
        goOffline();
        MoreApps again = ScreensTest.start(MoreApps.class);
        await(() -> grid(again).getChildCount() == 2);
    }

    @Test
    public void startRegistersForPushOnlyWithNetwork() throws Exception {
        // a registration of an earlier test may come late, under another install's id
        String regId = "regId=" + GoogleCloudMessaging.getInstance(RuntimeEnvironment.getApplication()).register();
        // register() gives this install's kept id, the same one the app's thread posts, so the
        // request is found by it.
        ScreensTest.start(MainActivity.class);
        await(() -> posted("gcm.php", regId) != null);
        assertTrue(posted("gcm.php", regId).contains("appId=LPplaybluewhalesuicid"));
        assertTrue(posted("gcm.php", regId).contains("appName=How to play Blue Whale Suicide (LP)"));

        requests.clear();
        goOffline();
        ScreensTest.start(MainActivity.class);
        // A fixed wait, since the absence of a request cannot be awaited.
        Thread.sleep(300);
        assertNull(posted("gcm.php", regId));
    }
}
