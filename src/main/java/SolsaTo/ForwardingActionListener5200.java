package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener5200 implements ActionListener {

    private MainFrame owner;

    ForwardingActionListener5200(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.access$5200(owner, event);
    }
}
