/*
 * Forwards a button press to ActivationDialog.supportButtonActionPerformed, passing the
 * ActivationDialog this listener was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SupportListener implements ActionListener {

    private ActivationDialog owner;

    SupportListener(ActivationDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        ActivationDialog.supportButtonActionPerformed(owner, event);
    }
}
