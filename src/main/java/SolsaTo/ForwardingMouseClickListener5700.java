package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ForwardingMouseClickListener5700 extends MouseAdapter {

    private MainFrame owner;

    ForwardingMouseClickListener5700(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.access$5700(owner, event);
    }
}
