package com.miveza.mh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorretec.lv.base.http.ApiUrls;
import com.lzy.okgo.OkGo;
import com.miveza.mh.ui.community.fragment.HomePageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import server.StandInServer;

/** Starts a fresh stand-in server for each test and points the app's base URL setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    private HttpServer oddServer;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        ApiUrls.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        if (oddServer != null) oddServer.stop(0);
    }

    /** Points the app at a server that answers every request with this JSON, a reply the stand-in never gives. */
    protected void answerAll(String json) throws IOException {
        oddServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oddServer.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        oddServer.start();
        ApiUrls.setBaseUrl("http://127.0.0.1:" + oddServer.getAddress().getPort());
    }

    /** Starts the app as a phone does (the launcher), and returns the MainActivity it opens. */
    protected MainActivity startApp() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Opens the app and its bottom tab at index, returning that tab's fragment. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F tab(int index) throws InterruptedException {
        MainActivity main = startApp();
        main.binding.tabBar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (F) main.fragments.get(index);
    }

    /** Opens the home tab and the page of its classify tabs that is of the given class. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F homePage(Class<F> page) throws InterruptedException {
        HomePageFragment home = tab(1);
        waitFor(() -> home.binding.viewPager.getAdapter() != null);
        for (int i = 0; ; i++) {
            if (!page.isInstance(home.fragments.get(i))) continue;
            home.binding.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            return (F) home.fragments.get(i);
        }
    }

    /** Taps a shown view and returns the screen it starts, as the user then sees it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A open(View view) throws ClassNotFoundException {
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Shows a fragment in a bare activity, for a page tested on its own. */
    protected <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Waits until no request is on the way and its answer has been handled. */
    protected void settle() throws InterruptedException {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, giving network threads up to 5 s. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
