/*
 * Forwards a press of the main window's Report button to MainFrame.reportButtonActionPerformed,
 * passing the window it was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportListener implements ActionListener {

    private MainFrame owner;

    ReportListener(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.reportButtonActionPerformed(owner, event);
    }
}
