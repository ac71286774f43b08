/*
 * Forwards a click on the main window's Activate button to
 * MainFrame.activateButtonActionPerformed, passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActivateListener implements ActionListener {

    private MainFrame owner;

    ActivateListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.activateButtonActionPerformed(owner, event);
    }
}
