package ru.calbelia.birds_russia.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.net.ServerSocket;

/**
 * The Start command: runs the app under Robolectric from SplashActivity (StartRun), after starting
 * the host's part: a plain static-file server on 127.0.0.1 over stubs/server, which stands in for
 * the notification and demo-sound servers. Steps come from the system property start.steps.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port),
                "--bind", "127.0.0.1", "--directory", new File("stubs/server").getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(new File("target/start-server.log")).start();
        System.setProperty("start.server", "http://127.0.0.1:" + port + "/");
        Result result;
        try {
            Thread.sleep(500);
            result = JUnitCore.runClasses(StartRun.class);
        } finally {
            server.destroy();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTestHeader() + ": " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
