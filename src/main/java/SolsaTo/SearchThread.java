/*
 * Each pass of run locks AppState.class to take the first pending address and mark it visited. It
 * fetches outside the lock so Pause and the window stay usable. It then locks again to count the
 * page, add new addresses and queue links through queue. After each page, and once at the end, it
 * queues the MainFrame on the event thread to refresh the list and counts. A failed fetch only
 * raises errorCount and moves on.
 */
package SolsaTo;

import java.awt.EventQueue;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The search of the main window: reads the pending pages one after another, collects their
// e-mail addresses and queues their links, until Pause, the end of the pages or maxPages.
final class SearchThread extends Thread {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    /**
     * Captures an href value with or without quotes, up to a quote, whitespace or '>';
     * href='/missing.html' gives /missing.html.
     */
    private static final Pattern LINK = Pattern.compile("href\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    private MainFrame owner;

    SearchThread(MainFrame owner) {
        this.owner = owner;
    }

    public final void run() {
        while (true) {
            String address;
            synchronized (AppState.class) {
                // maxPages limits pages read, not pages tried, because failed fetches never raise
                // pageCount.
                if (AppState.stopRequested || AppState.pendingUrls.isEmpty() || AppState.pageCount >= AppState.maxPages) {
                    break;
                }
                address = (String) AppState.pendingUrls.remove(0);
                // Marked visited before the fetch, so a page that fails is not queued again by a
                // later link.
                AppState.visitedUrls.add(address);
                AppState.currentUrl = address;
            }
            String page;
            try {
                page = PageFetcher.fetch(address);
            } catch (Exception e) {
                AppState.errorCount++;
                // Failed pages are not retried; continue goes back to the stop checks.
                continue;
            }
            synchronized (AppState.class) {
                AppState.pageCount++;
                for (Matcher email = EMAIL.matcher(page); email.find(); ) {
                    if (!AppState.foundEmails.contains(email.group())) {
                        AppState.foundEmails.add(email.group());
                        AppState.emailCount++;
                    }
                }
                for (Matcher link = LINK.matcher(page); link.find(); ) {
                    queue(address, link.group(1));
                }
            }
            // The frame's run touches the Swing list model on the event thread rather than here.
            EventQueue.invokeLater(owner);
        }
        // Cleared after the loop so that Report and pollers see the search as ended; the last
        // invokeLater shows the final counts.
        AppState.searching = false;
        EventQueue.invokeLater(owner);
    }

    // Queues the link, resolved against the page's address, unless it is visited, pending or not http(s).
    private static void queue(String pageAddress, String href) {
        try {
            // Relative links resolve against the page, so second.html found on a page ending
            // /first.html becomes /second.html in the same directory.
            URL url = new URL(new URL(pageAddress), href);
            // Dropping the fragment makes page#top and page the same entry.
            String address = url.toString().split("#")[0];
            if ((url.getProtocol().equals("http") || url.getProtocol().equals("https"))
                    && !AppState.visitedUrls.contains(address) && !AppState.pendingUrls.contains(address)) {
                AppState.pendingUrls.add(address);
            }
        } catch (MalformedURLException e) {
            // An href that cannot be parsed is skipped without counting as an error.
            return;
        }
    }
}
