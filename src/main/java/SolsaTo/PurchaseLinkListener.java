/*
 * Forwards a click on the main window's Purchase label to MainFrame.purchaseLinkMouseClicked,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PurchaseLinkListener extends MouseAdapter {

    private MainFrame owner;

    PurchaseLinkListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.purchaseLinkMouseClicked(owner, event);
    }
}
