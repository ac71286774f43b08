/*
 * Forwards a button press to ActivationDialog.activateButtonActionPerformed, passing the
 * ActivationDialog this listener was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener implements ActionListener {

    private ActivationDialog owner;

    SubmitListener(ActivationDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        ActivationDialog.activateButtonActionPerformed(owner, event);
    }
}
