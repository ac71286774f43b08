package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener5400 implements ActionListener {

    private MainFrame owner;

    ForwardingActionListener5400(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.access$5400(owner, event);
    }
}
