/*
 * Forwards a press of the main window's Save button to MainFrame.saveButtonActionPerformed,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener {

    private MainFrame owner;

    SaveListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.saveButtonActionPerformed(owner, event);
    }
}
