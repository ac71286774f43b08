/*
 * run shows a modal activation dialog whose parent is a new frame that is never shown.
 */
package SolsaTo;

// Opens the activation dialog on its own; closing it ends the program.
final class DialogLauncher implements Runnable {

    public final void run() {
        ActivationDialog dialog = new ActivationDialog(new javax.swing.JFrame(), true);
        dialog.setVisible(true);
        // Exit runs only after the modal setVisible returns, which happens once the user closes
        // the dialog.
        System.exit(0);
    }
}
