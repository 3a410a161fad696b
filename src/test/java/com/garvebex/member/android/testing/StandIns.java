package com.garvebex.member.android.testing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.amazonaws.mobile.client.AWSMobileClient;

import com.garvebex.member.standin.MemberStandInServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a test runs the app against: the stand-in servers (one per test run, on 127.0.0.1, the app's four
 * {@code member.*.url} settings pointed at it) and the sign-in accounts file, and a wait that runs the main
 * looper while the app's background work goes on.
 */
public final class StandIns {
    public static final String EMAIL = "ann@example.com";
    public static final String PASSWORD = "Secret-1";
    private static MemberStandInServer server;

    private StandIns() {
    }

    /** Call before the app's graph makes its REST clients (in a test's {@code @Before}). */
    public static synchronized MemberStandInServer server() {
        if (server != null) {
            // Another Robolectric sandbox (another graphics mode) may have pointed the settings at its own server.
            server.applyUrls();
        } else {
            // Retrofit hands its answers to the main thread only on Android, which it tells by this name.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                server = new MemberStandInServer().start().applyUrls();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** One member in the sign-in service, with the given status, signed in or not; and WorkManager, as the device starts it. */
    public static void account(String status, boolean signedIn) {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "auth-accounts-" + System.nanoTime() + ".json");
        String json = "{\"users\":[{\"username\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\",\"status\":\""
                + status + "\",\"attributes\":{\"email\":\"" + EMAIL + "\",\"phone_number\":\"+61400000000\","
                + "\"phone_number_verified\":\"true\"}}]" + (signedIn ? ",\"session\":{\"username\":\"" + EMAIL + "\"}" : "")
                + "}";
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("member.auth.accounts", file.getPath());
        // WorkManager starts from the manifest's androidx.startup provider, which Robolectric does not run; its
        // scheduler runs work only in the app's main process, whose name Robolectric leaves unset.
        ShadowApplication.setProcessName(context.getPackageName());
        Configuration config = new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // Each test is a fresh device: the one sign-in client of this JVM reads this test's accounts file and answers
        // this test's App only (the last listener, added by App.onCreate; the others are earlier tests' apps).
        try {
            AWSMobileClient client = AWSMobileClient.getInstance();
            Field accounts = AWSMobileClient.class.getDeclaredField("accounts");
            accounts.setAccessible(true);
            accounts.set(client, file);
            Field field = AWSMobileClient.class.getDeclaredField("listeners");
            field.setAccessible(true);
            List<?> listeners = (List<?>) field.get(client);
            while (listeners.size() > 1) {
                listeners.remove(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member API as the signed-in member (what a test sets up or reads on the server side); null body: none. */
    public static JsonObject api(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("member.api.url") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            assertEquals(path, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper through 2 s of its time and 1 s of the server's, for a test that checks that nothing more happens. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    /** The next activity of the given class that the app starts (what it started before that is passed over). */
    public static <T extends Activity> Activity started(Class<T> type) {
        return startedController(type).get();
    }

    /** As started, with the screen's controller, for a test that recreates it. */
    public static <T extends Activity> ActivityController<T> startedController(Class<T> type) {
        ShadowApplication app = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
        waitFor(() -> {
            android.content.Intent next;
            while ((next = app.peekNextStartedActivity()) != null
                    && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName()))) {
                app.getNextStartedActivity();
            }
            return next != null;
        });
        return Robolectric.buildActivity(type, app.getNextStartedActivity()).setup();
    }
}
