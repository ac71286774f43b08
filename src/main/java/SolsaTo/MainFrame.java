/*
 * Builds the collector window and holds the button handlers that drive a SearchThread through the
 * shared static AppState fields. Start copies the typed address into AppState and starts a thread
 * when none is alive. Pause only sets the flag that thread polls. Save and Report read the shared
 * list and counts. After each page the thread queues this frame as a Runnable on the event thread,
 * and run copies the new addresses into the list model. Both sides lock AppState.class around the
 * shared lists.
 */
package SolsaTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

// The main window. Run on the event thread, it shows the found e-mail addresses and the counts.
public class MainFrame extends JFrame implements Runnable {

    /**
     * Static so code outside the frame can reach the buttons; building another MainFrame replaces
     * them with that window's buttons.
     */
    static JButton startButton;
    static JButton pauseButton;
    static JButton saveButton;
    static JButton reportButton;
    static JButton activateButton;

    /**
     * Package-private so that tests can type an address and read the list; only run adds to the
     * model.
     */
    JTextField addressField = new JTextField(40);
    DefaultListModel emailListModel = new DefaultListModel();
    /**
     * Filled with the current counts at once, so the status line is right before any search runs.
     */
    private JLabel statusLabel = new JLabel(counts(", "));
    /**
     * Null until the first Start; kept so that a Start while the thread is alive does not launch a
     * second one.
     */
    private SearchThread searchThread;

    public MainFrame() {
        super("E-mail collector");
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topPanel.add(new JLabel("Address:"));
        topPanel.add(addressField);
        // Start, Pause, Save and Report stay disabled until ActivationDialog.checkActivation enables them.
        startButton = addButton(topPanel, "Start", new StartListener(this), false);
        pauseButton = addButton(topPanel, "Pause", new PauseListener(this), false);
        saveButton = addButton(topPanel, "Save", new SaveListener(this), false);
        reportButton = addButton(topPanel, "Report", new ReportListener(this), false);
        activateButton = addButton(topPanel, "Activate", new ActivateListener(this), true);

        JPanel linkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        addLink(linkPanel, "Purchase", new PurchaseLinkListener(this));
        addLink(linkPanel, "Support", new SupportLinkListener(this));
        addLink(linkPanel, "Home page", new HomePageLinkListener(this));
        JPanel bottomPanel = new JPanel(new GridLayout(2, 1));
        bottomPanel.add(statusLabel);
        bottomPanel.add(linkPanel);

        add(topPanel, BorderLayout.NORTH);
        add(new JScrollPane(new JList(emailListModel)), BorderLayout.CENTER);
        add(bottomPanel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Wires the listener before the button is added, and returns the button so the constructor can
     * store it in a static field.
     */
    private static JButton addButton(JPanel panel, String text, ActionListener listener, boolean enabled) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        button.setEnabled(enabled);
        panel.add(button);
        return button;
    }

    /**
     * Labels fire no action events, so a mouse listener handles the click; the blue text and hand
     * cursor only make the label look like a link.
     */
    private static void addLink(JPanel panel, String text, MouseListener listener) {
        JLabel link = new JLabel(text);
        link.setForeground(new Color(51, 0, 255));
        link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link.addMouseListener(listener);
        panel.add(link);
    }

    /**
     * The separator lets the status line use ", " and Report use "\n"; with counts 2, 3, 1 and ",
     * " it gives "Pages read: 2, E-mails found: 3, Errors: 1".
     */
    static String counts(String separator) {
        return "Pages read: " + AppState.pageCount + separator + "E-mails found: " + AppState.emailCount
                + separator + "Errors: " + AppState.errorCount;
    }

    /**
     * Runs on the event thread after each page and copies only the entries past the model's
     * current size; this works because SearchThread only appends to foundEmails. For example, a
     * model of 2 and a list of 3 copies index 2 alone.
     */
    public void run() {
        synchronized (AppState.class) {
            for (int i = emailListModel.size(); i < AppState.foundEmails.size(); i++) {
                emailListModel.addElement(AppState.foundEmails.get(i));
            }
        }
        statusLabel.setText(counts(", "));
    }

    public static void main(String[] args) {
        // Builds and shows the frame on the calling thread, not through EventQueue.
        new MainFrame().setVisible(true);
    }

    // Start: queues the typed address first and starts the search, or resumes it after Pause.
    static void startButtonActionPerformed(MainFrame frame, ActionEvent event) {
        // The trimmed text becomes startUrl even when it is empty or already known; only the
        // queueing below depends on a check.
        AppState.startUrl = frame.addressField.getText().trim();
        synchronized (AppState.class) {
            // Inserted at the front so that the typed page is read next. It is skipped when
            // already visited or pending, so a resume after Pause does not read it twice.
            if (!AppState.visitedUrls.contains(AppState.startUrl) && !AppState.pendingUrls.contains(AppState.startUrl)) {
                AppState.pendingUrls.add(0, AppState.startUrl);
            }
        }
        // searching turns true here, before any thread starts, so code that polls it never sees
        // false between Start and the first page; clearing the pause flag lets a live thread carry
        // on.
        AppState.stopRequested = false;
        AppState.searching = true;
        // A finished Thread cannot be started again, so a new one is made; the isAlive check keeps
        // one search thread at a time.
        if (frame.searchThread == null || !frame.searchThread.isAlive()) {
            frame.searchThread = new SearchThread(frame);
            frame.searchThread.start();
        }
    }

    // Pause: the search stops after the page it is reading and keeps what is pending.
    static void pauseButtonActionPerformed(MainFrame frame, ActionEvent event) {
        // Start clears this flag again, and visitedUrls and pendingUrls are kept, so the next
        // Start resumes where this left off.
        AppState.stopRequested = true;
    }

    // Save: writes the found e-mail addresses, one a line, to the file picked.
    static void saveButtonActionPerformed(MainFrame frame, ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        // Cancel or a chooser error returns here without writing anything or changing
        // lastSavedFile.
        if (chooser.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        try {
            synchronized (AppState.class) {
                // The lock stops the thread adding entries while the list is written; Files.write
                // with no options creates the file or truncates an existing one.
                Files.write(file.toPath(), AppState.foundEmails, StandardCharsets.UTF_8);
            }
            // Recorded only after a successful write; on IOException the old value stays and the
            // error text is shown.
            AppState.lastSavedFile = file.getPath();
        } catch (IOException e) {
            JOptionPane.showMessageDialog(frame, e.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Report: the counts of the search.
    static void reportButtonActionPerformed(MainFrame frame, ActionEvent event) {
        // Uses "\n" so each figure sits on its own line; 2 pages, 3 e-mails, 1 error, 1 pending
        // and no search give five lines ending "Search running: no".
        JOptionPane.showMessageDialog(frame, counts("\n") + "\nAddresses pending: " + AppState.pendingUrls.size()
                + "\nSearch running: " + (AppState.searching ? "yes" : "no"), "Report", JOptionPane.INFORMATION_MESSAGE);
    }

    static void activateButtonActionPerformed(MainFrame frame, ActionEvent event) {
        // A new ActivationDialog owned by this frame is built on each press.
        new ActivationDialog(frame, true).setVisible(true);
    }

    static void purchaseLinkMouseClicked(MainFrame frame, MouseEvent event) {
        // Passes its address through StringDecoder.decode and then to ActivationDialog.openUrl;
        // the frame and event are unused.
        ActivationDialog.openUrl(StringDecoder.decode(""));
    }

    static void supportLinkMouseClicked(MainFrame frame, MouseEvent event) {
        ActivationDialog.openUrl(StringDecoder.decode(""));
    }

    static void homePageLinkMouseClicked(MainFrame frame, MouseEvent event) {
        ActivationDialog.openUrl(StringDecoder.decode(""));
    }
}
