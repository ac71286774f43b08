/*
 * Forwards a button press to ExpiredDilalog.linkButtonActionPerformed, passing the ExpiredDilalog
 * this listener was built with.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LinkOpenListener implements ActionListener {

    private ExpiredDilalog owner;

    LinkOpenListener(ExpiredDilalog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        ExpiredDilalog.linkButtonActionPerformed(owner, event);
    }
}
