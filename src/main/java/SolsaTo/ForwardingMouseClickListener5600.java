package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ForwardingMouseClickListener5600 extends MouseAdapter {

    private MainFrame owner;

    ForwardingMouseClickListener5600(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.access$5600(owner, event);
    }
}
