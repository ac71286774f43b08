package SolsaTo;

import javax.swing.JPanel;

final class LayoutPanel extends JPanel {
}
