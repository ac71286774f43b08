package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener5100 implements ActionListener {

    private MainFrame owner;

    ForwardingActionListener5100(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.access$5100(owner, event);
    }
}
