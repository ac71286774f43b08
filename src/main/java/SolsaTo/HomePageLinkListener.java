/*
 * Forwards a click on the main window's Home page label to MainFrame.homePageLinkMouseClicked,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HomePageLinkListener extends MouseAdapter {

    private MainFrame owner;

    HomePageLinkListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.homePageLinkMouseClicked(owner, event);
    }
}
