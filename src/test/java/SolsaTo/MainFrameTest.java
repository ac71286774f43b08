/*
 * Drives a real MainFrame through its buttons against a local HttpServer that serves two pages. It
 * checks the search, pause and resume, save, report and the refused activation. The AppState
 * fields are static and outlive each test, so setUp resets them first, and tearDown disposes every
 * window so that no dialog leaks into the next test. Presses go through the event thread. Waits
 * poll AppState.searching or the shown windows for up to 200 rounds of 50 ms. Two latches can hold
 * the first page open, which lets a test press Pause while that page is being read.
 */
package SolsaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MainFrameTest {

    private HttpServer server;
    private String site;
    private MainFrame frame;
    /**
     * Counted down when the server gets a request for first.html, so a test knows the fetch has
     * begun.
     */
    private CountDownLatch firstPageAsked = new CountDownLatch(1);
    /**
     * A count of 0 answers at once. The handler reads this field on each request, so the pause
     * test can swap in a count of 1 before Start and hold the page.
     */
    private CountDownLatch firstPageReleased = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        AppState.pendingUrls.clear();
        AppState.visitedUrls.clear();
        AppState.foundEmails.clear();
        AppState.pageCount = AppState.emailCount = AppState.errorCount = 0;
        // sslVerify and domainFilter are reset as well, so the activation checks start from false
        // and empty.
        AppState.searching = AppState.stopRequested = AppState.sslVerify = false;
        AppState.domainFilter = AppState.lastSavedFile = "";

        // Port 0 lets the system pick a free port, which is read back when site is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/first.html", exchange -> {
            firstPageAsked.countDown();
            try {
                firstPageReleased.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Two addresses and two links; /missing.html has no context, so the server answers 404
            // and that fetch counts as one error.
            respond(exchange, "<p>a@example.com, b@example.com</p><a href=\"second.html\">next</a> <a href='/missing.html'>gone</a>");
        });
        server.createContext("/second.html", exchange -> respond(exchange, "c@example.com a@example.com"));
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The frame is built on the event thread, as Swing components should be.
        EventQueue.invokeAndWait(() -> frame = new MainFrame());
    }

    @After
    public void tearDown() throws Exception {
        EventQueue.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        server.stop(0);
    }

    private static void respond(HttpExchange exchange, String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Enables the button, as an activated licence does, and presses it on the event thread.
    private static void press(JButton button) {
        // invokeLater rather than invokeAndWait, because a modal dialog opened by the click would
        // keep the caller blocked until it closes.
        EventQueue.invokeLater(() -> {
            button.setEnabled(true);
            button.doClick();
        });
    }

    private void start() throws Exception {
        EventQueue.invokeAndWait(() -> frame.addressField.setText(site + "first.html"));
        press(MainFrame.startButton);
    }

    private void startAndWait() throws Exception {
        start();
        awaitSearchEnd();
    }

    private static void awaitSearchEnd() throws Exception {
        // Flushes the queued Start click so that searching is already true before polling begins.
        EventQueue.invokeAndWait(() -> { });
        // Up to 200 waits of 50 ms, about ten seconds.
        for (int i = 0; i < 200 && AppState.searching; i++) {
            Thread.sleep(50);
        }
        assertFalse("the search ended", AppState.searching);
        // Flushes the frame's last queued run so that the list model holds every address.
        EventQueue.invokeAndWait(() -> { });
    }

    // The first component of a shown window that is wanted.
    private static Component waitFor(Predicate<Component> wanted) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                // Only showing windows count, so disposed dialogs from earlier steps are ignored.
                Component found = window.isShowing() ? find(window, wanted) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing wanted is shown");
    }

    private static Component find(Component component, Predicate<Component> wanted) {
        // Depth-first, testing each component before its children, so the outermost match wins.
        if (wanted.test(component)) {
            return component;
        }
        for (Component child : component instanceof Container ? ((Container) component).getComponents() : new Component[0]) {
            Component found = find(child, wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ActivationDialog openActivation(String name, String key) throws Exception {
        // Clicked later on the event thread so this thread can go on to find the dialog while it
        // is shown.
        EventQueue.invokeLater(() -> MainFrame.activateButton.doClick());
        ActivationDialog dialog = (ActivationDialog) waitFor(c -> c instanceof ActivationDialog);
        // The submit button is recognised by its SubmitListener rather than by its text.
        JButton submit = (JButton) waitFor(c -> c instanceof JButton && Arrays.stream(((JButton) c).getActionListeners())
                .anyMatch(l -> l instanceof SubmitListener));
        EventQueue.invokeAndWait(() -> {
            dialog.nameField.setText(name);
            dialog.keyField.setText(key);
        });
        // Also submitted later, which leaves the caller to check the outcome.
        EventQueue.invokeLater(submit::doClick);
        return dialog;
    }

    @Test
    public void activationWithNameAndKeyIsRefusedAndStaysLocked() throws Exception {
        ActivationDialog dialog = openActivation("alice", "KEY-1234");
        // Flushes the submit click before the checks.
        EventQueue.invokeAndWait(() -> { });
        // After a name and key are submitted, domainFilter holds this machine's host name while
        // Start stays disabled and the dialog stays open.
        assertEquals(MachineId.get(), AppState.domainFilter);
        assertFalse(AppState.sslVerify);
        assertFalse(MainFrame.startButton.isEnabled());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void activationWithoutNameShowsMessageAndAsksNothing() throws Exception {
        openActivation("", "KEY-1234");
        // With an empty name a JOptionPane must appear and domainFilter must stay empty.
        waitFor(c -> c instanceof JOptionPane);
        assertEquals("", AppState.domainFilter);
        assertFalse(MainFrame.startButton.isEnabled());
    }

    @Test
    public void startCollectsAddressesFromPageAndLinkedPages() throws Exception {
        startAndWait();
        // first.html gives a and b, second.html adds c and repeats a, and missing.html fails,
        // giving 3 addresses, 2 pages and 1 error.
        assertEquals(Arrays.asList("a@example.com", "b@example.com", "c@example.com"), Arrays.asList(frame.emailListModel.toArray()));
        assertEquals(3, AppState.emailCount);
        assertEquals(2, AppState.pageCount);
        assertEquals(1, AppState.errorCount);
        assertTrue(AppState.pendingUrls.isEmpty());
    }

    @Test
    public void pauseStopsAfterCurrentPageAndStartResumes() throws Exception {
        // Holds first.html until it is released, so that Pause lands while that page is being
        // read.
        firstPageReleased = new CountDownLatch(1);
        start();
        firstPageAsked.await();
        press(MainFrame.pauseButton);
        // Pause is flushed before the release, so the thread sees stopRequested once first.html is
        // done and stops with both links pending.
        EventQueue.invokeAndWait(() -> { });
        firstPageReleased.countDown();
        awaitSearchEnd();
        assertEquals(1, AppState.pageCount);
        // Both links stay queued in the order they appear on the page.
        assertEquals(Arrays.asList(site + "second.html", site + "missing.html"), AppState.pendingUrls);

        // On resume first.html is already visited and is not queued again; second.html is read and
        // missing.html fails, giving 2 pages.
        startAndWait();
        assertEquals(2, AppState.pageCount);
        assertEquals(3, frame.emailListModel.size());
        assertTrue(AppState.pendingUrls.isEmpty());
    }

    @Test
    public void saveWritesAddressesOneALineAndCancelWritesNothing() throws Exception {
        AppState.foundEmails.addAll(Arrays.asList("a@example.com", "b@example.com"));
        File file = File.createTempFile("emails", ".txt");
        // Deleting the fresh temp file lets exists() prove that the cancelled save wrote nothing.
        file.delete();

        press(MainFrame.saveButton);
        JFileChooser cancelled = (JFileChooser) waitFor(c -> c instanceof JFileChooser);
        // cancelSelection closes the chooser with a cancel result.
        EventQueue.invokeAndWait(cancelled::cancelSelection);
        EventQueue.invokeAndWait(() -> { });
        assertFalse(file.exists());
        assertEquals("", AppState.lastSavedFile);

        press(MainFrame.saveButton);
        // Excludes the first chooser so a stale one is not reused.
        JFileChooser chooser = (JFileChooser) waitFor(c -> c instanceof JFileChooser && c != cancelled);
        EventQueue.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // Flushes the save handler before the file is read.
        EventQueue.invokeAndWait(() -> { });
        assertEquals(file.getPath(), AppState.lastSavedFile);
        assertEquals(Arrays.asList("a@example.com", "b@example.com"), Files.readAllLines(file.toPath()));
        file.delete();
    }

    @Test
    public void reportShowsTheCounts() throws Exception {
        // Counts are set directly and no search runs, so the report must say the search is not
        // running.
        AppState.pageCount = 2;
        AppState.emailCount = 3;
        AppState.errorCount = 1;
        AppState.pendingUrls.add(site + "second.html");
        press(MainFrame.reportButton);
        String message = (String) ((JOptionPane) waitFor(c -> c instanceof JOptionPane)).getMessage();
        for (String line : new String[] {"Pages read: 2", "E-mails found: 3", "Errors: 1", "Addresses pending: 1", "Search running: no"}) {
            assertTrue(message, message.contains(line));
        }
    }
}
