/*
 * Forwards a button press to ActivationDialog.purchaseButtonActionPerformed, passing the
 * ActivationDialog this listener was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PurchaseListener implements ActionListener {

    private ActivationDialog owner;

    PurchaseListener(ActivationDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        ActivationDialog.purchaseButtonActionPerformed(owner, event);
    }
}
