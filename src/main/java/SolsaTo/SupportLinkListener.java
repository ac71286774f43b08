/*
 * Forwards a click on the main window's Support label to MainFrame.supportLinkMouseClicked,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SupportLinkListener extends MouseAdapter {

    private MainFrame owner;

    SupportLinkListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.supportLinkMouseClicked(owner, event);
    }
}
