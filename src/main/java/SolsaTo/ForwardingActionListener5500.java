package SolsaTo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener5500 implements ActionListener {

    private MainFrame owner;

    ForwardingActionListener5500(MainFrame owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        MainFrame.access$5500(owner, event);
    }
}
