/*
 * Builds a dialog that holds one padded label; the caller's modal flag decides whether it blocks
 * its parent.
 */
package SolsaTo;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

// Tells the user that the activated licence is a demo licence.
final class DEMOPouUp extends JDialog {

    DEMOPouUp(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Demo licence");
        JLabel messageLabel = new JLabel("This is a demo licence.");
        messageLabel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        getContentPane().add(messageLabel);
        // pack runs before centring so that the final size is used for positioning.
        pack();
        // Passing null centres the dialog on the screen rather than on the parent.
        setLocationRelativeTo(null);
    }
}
