package SolsaTo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ForwardingMouseClickListener5800 extends MouseAdapter {

    private MainFrame owner;

    ForwardingMouseClickListener5800(MainFrame owner) {
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent event) {
        MainFrame.access$5800(owner, event);
    }
}
