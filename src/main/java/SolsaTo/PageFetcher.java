/*
 * Opens the address and refuses any connection that is not HTTP, such as file or ftp. It then
 * reads the whole body into memory before decoding it as UTF-8. An error status such as 404 makes
 * getInputStream throw, so SearchThread counts the page as an error.
 */
package SolsaTo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

final class PageFetcher {

    // Reads the page at an http(s) address and returns its text; a failure throws.
    static String fetch(String address) throws IOException {
        URLConnection connection = new URL(address).openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Not an http(s) address: " + address);
        }
        // Seconds become milliseconds, so 10 gives 10000; a value of 0 means URLConnection waits
        // without limit.
        connection.setConnectTimeout(AppState.timeoutSeconds * 1000);
        connection.setReadTimeout(AppState.timeoutSeconds * 1000);
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                page.write(buffer, 0, count);
            }
            return page.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
