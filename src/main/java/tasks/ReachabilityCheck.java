/*
 * Network probe that reports through a one-element array owned by the caller. result[0] is only
 * ever set to the outcome and never cleared here, so the caller must start it at false.
 */
package tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Kind 15 asks url over HTTP and sets result[0] when it answers with a success code. Any failure
 * leaves it false.
 */
public final class ReachabilityCheck implements Runnable {
    public final String url;
    public final int kind;
    public final boolean[] result;

    public ReachabilityCheck(String url, int kind, boolean[] result) {
        this.url = url;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.kind != 15) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            // The caller waits 3000 ms for the answer.
            connection.setConnectTimeout(1500);
            connection.setReadTimeout(1500);
            int code = connection.getResponseCode();
            connection.disconnect();
            // Any 2xx code counts as success. A 404 from a live server gives false, and any
            // IOException, including timeouts and refused connections, leaves the old value.
            this.result[0] = code >= 200 && code < 300;
        } catch (IOException e) {
        }
    }
}
