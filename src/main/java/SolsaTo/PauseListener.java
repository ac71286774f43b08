/*
 * Forwards a press of the main window's Pause button to MainFrame.pauseButtonActionPerformed,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PauseListener implements ActionListener {

    private MainFrame owner;

    PauseListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.pauseButtonActionPerformed(owner, event);
    }
}
