package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener5300 implements ActionListener {

    private MainFrame owner;

    ForwardingActionListener5300(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.access$5300(owner, event);
    }
}
