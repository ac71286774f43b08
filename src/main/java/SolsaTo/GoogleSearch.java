package SolsaTo;

import com.gargoylesoftware.htmlunit.BrowserVersion;
import com.gargoylesoftware.htmlunit.NicelyResynchronizingAjaxController;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlAnchor;
import com.gargoylesoftware.htmlunit.html.HtmlButton;
import com.gargoylesoftware.htmlunit.html.HtmlInput;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import java.util.List;

public class GoogleSearch {

    public static void main(String[] args) {
        WebClient webClient = null;
        WebClient webClient2 = null;
        try {
            BrowserVersion currentVersion = BrowserVersion.FIREFOX_3_6;
            String nickname = StringDecoder.decode(""); //$NON-NLS-1$
            BrowserVersion latest = new BrowserVersion(currentVersion.getApplicationName(),
                    currentVersion.getApplicationVersion(),
                    nickname,
                    currentVersion.getBrowserVersionNumeric());

            webClient = new WebClient(latest);
            webClient.setJavaScriptEnabled(true);
            webClient.setThrowExceptionOnScriptError(false);
            webClient.setThrowExceptionOnFailingStatusCode(false);
            webClient.setRedirectEnabled(true);
            webClient.setAjaxController(new NicelyResynchronizingAjaxController());

            HtmlPage page1 = webClient.getPage(StringDecoder.decode("")); //$NON-NLS-1$
            HtmlInput input = page1.getElementByName(StringDecoder.decode("")); //$NON-NLS-1$
            input.setValueAttribute(StringDecoder.decode("")); //$NON-NLS-1$

            HtmlButton button = page1.getElementByName(StringDecoder.decode("")); //$NON-NLS-1$
            HtmlPage page2 = button.click();
            webClient.waitForBackgroundJavaScript(10000);
            page2.getUrl();
            List<HtmlAnchor> list = page2.getAnchors();
            for (HtmlAnchor elem : list) {
                String text = elem.toString();
                System.out.println(text);

                boolean containsRequired = text.toLowerCase().contains(StringDecoder.decode("")); //$NON-NLS-1$
                boolean lacksExcluded = !text.toLowerCase().contains(StringDecoder.decode("")); //$NON-NLS-1$
                if (containsRequired && lacksExcluded) {
                    elem.mouseDown();
                    elem.mouseUp();

                    String goodUrl = elem.getHrefAttribute();
                    webClient2 = new WebClient();
                    webClient2.setJavaScriptEnabled(true);
                    webClient2.setThrowExceptionOnScriptError(false);
                    webClient2.setThrowExceptionOnFailingStatusCode(false);
                    webClient2.setRedirectEnabled(true);
                    HtmlPage page3 = webClient2.getPage(StringDecoder.decode("") + goodUrl); //$NON-NLS-1$
                    page3.getUrl();
                    break;
                }
            }

            System.out.println(page2.asXml());

        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(GoogleSearch.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);

        } finally {
            if (webClient != null) webClient.closeAllWindows();
            if (webClient2 != null) webClient2.closeAllWindows();
        }
    }
}
