/*
 * Holds the program's settings and run state as public static fields: flags, counters, limits,
 * collected lists and string options. Static initializers and field assignments run once, in
 * textual order, when the class first loads. String defaults come from StringDecoder.decode at
 * that time. The fields carry no synchronization, so code sharing them across threads must
 * coordinate its own access.
 */
package SolsaTo;

import java.util.ArrayList;
import java.util.List;

public final class AppState {

    public static boolean searching = false;
    /**
     * With no initializer, this starts as false, like the flags that set it explicitly.
     */
    public static boolean verbose;
    public static int emailCount = 0;

    public static int threadCount = 1;
    public static int timeoutSeconds = 30;

    /**
     * These are raw Lists, so no element type is enforced and readers must cast what they take
     * out.
     */
    public static List foundEmails = new ArrayList();
    public static List visitedUrls = new ArrayList();

    // Lists built here are discarded and never stored.
    static {
        new ArrayList();
    }

    /**
     * This list is created only after the static block above it has run, following declaration
     * order.
     */
    public static List pendingUrls = new ArrayList();

    // Values built here are discarded and never stored.
    static {
        new ArrayList();
        String[] unusedValues = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
    }

    public static String currentUrl = "";
    public static int pageCount = 0;
    public static int errorCount = 0;

    /**
     * This decode call runs after the earlier static blocks' decode calls, since initialization
     * follows source order.
     */
    public static String outputPath = StringDecoder.decode("");
    public static String inputPath = StringDecoder.decode("");
    public static String logPath = StringDecoder.decode("");
    public static boolean useProxy = false;
    public static boolean saveResults = false;
    public static boolean debugMode = false;
    public static boolean followLinks = false;
    public static boolean removeDuplicates = false;
    public static boolean sameDomainOnly = false;
    public static boolean stripQueries = false;
    public static boolean autoSave = false;
    public static boolean showProgress = true;
    public static String separator = StringDecoder.decode("");
    public static String exportFormat = StringDecoder.decode("");
    public static String filterPattern = StringDecoder.decode("");
    public static String startUrl = StringDecoder.decode("");

    /**
     * Starts at 200; nothing in this class checks it against pageCount.
     */
    public static int maxPages = 200;
    public static String lastSavedFile = "";
    public static String reportTitle = "";

    /**
     * Starts false; this class never sets it or reads it.
     */
    public static boolean stopRequested = false;

    public static List blacklist = new ArrayList();

    public static boolean useCookies = false;

    public static boolean sslVerify = false;

    public static boolean autoRetry = true;

    public static String proxyUser = "";
    public static String proxyPassword = "";

    public static String domainFilter = "";
    public static String outputDirectory = "";
    public static String cookieString = "";

    // Values built here are discarded and never stored.
    static {
        String[] unusedReferers = {StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
    }

    public static String referer = StringDecoder.decode("");
    public static String acceptHeader = StringDecoder.decode("");
}
