/*
 * Launches the stubserver.StubServer main class in a child JVM that shares the test classpath and
 * keystore properties, waits for its ready line, then keeps echoing its output on a daemon thread.
 * It also drives the main looper until a condition holds. A system property marks the server as
 * running, so another copy of this class loaded in the same JVM skips the launch.
 */
package com.brivonix.sass;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend (stubs/server) once per test JVM, in a process of its own. */
public final class TestServer {
    /**
     * Set only in this class loader's copy; other copies see the system property instead.
     */
    private static Process process;

    private TestServer() {
    }

    /** Runs the main looper until the condition holds: the app's network answers arrive on it. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is twenty seconds; on timeout the method returns false instead of throwing,
        // so the caller decides whether to fail.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Idling runs the queued main-looper tasks, and the sleep gives background threads
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return true;
    }

    public static synchronized void start() throws Exception {
        // A test class in another sandbox (its own graphics mode) loads this class anew; the JVM's one server serves it too.
        if (process != null || System.getProperty("stub.server.running") != null) {
            return;
        }
        // Uses the same java binary as the running JVM.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "-Dstub.keystore=" + System.getProperty("stub.keystore"),
                "-Dstub.storepass=" + System.getProperty("stub.storepass"),
                "stubserver.StubServer").redirectErrorStream(true).start();
        // Ends the child when the test JVM exits so it does not outlive the run.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Output before the ready line is copied to stdout. The loop ends on that line or at end
        // of stream.
        while ((line = out.readLine()) != null && !line.startsWith("StubServer ready")) {
            System.out.println(line);
        }
        // A null line means the stream closed before the ready line.
        if (line == null) {
            throw new IllegalStateException("the stand-in server did not start");
        }
        System.setProperty("stub.server.running", "true");
        // Keeps reading the merged output so the child does not block on a full pipe.
        Thread drain = new Thread(() -> {
            try {
                for (String l; (l = out.readLine()) != null; ) {
                    System.out.println("[server] " + l);
                }
            } catch (Exception ignored) {
                // the server has stopped
            }
        });
        // As a daemon, the reader never keeps the JVM alive.
        drain.setDaemon(true);
        drain.start();
    }
}
