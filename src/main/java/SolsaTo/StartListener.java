/*
 * Forwards a press of the main window's Start button to MainFrame.startButtonActionPerformed,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartListener implements ActionListener {

    private MainFrame owner;

    StartListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.startButtonActionPerformed(owner, event);
    }
}
