/*
 * Shows a Swing dialog where the user enters a name and a key, checks them against a fetched
 * server reply, and unlocks controls on the main window according to that reply. The activate
 * button's handler copies both fields into the shared AppState, rejects blank values with a
 * message, fills in a machine identifier when none is set, and then calls checkActivation. The
 * dialog is disposed only when that call returns true. checkActivation matches the lower-cased
 * reply against several markers in a fixed order: it sets the sslVerify and autoRetry flags and
 * enables MainFrame's static buttons, or it starts a background check thread. The purchase and
 * support buttons open fixed addresses in the system browser.
 */
package SolsaTo;

import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class ActivationDialog extends JDialog {

    /**
     * initComponents must run before errorLabel is touched, because it creates that label. The
     * label then stays hidden until a failed check shows it. Passing null to setLocationRelativeTo
     * centres the dialog on the screen rather than over the parent frame.
     */
    public ActivationDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
        errorLabel.setVisible(false);

    }
    
    /**
     * Applies two string replacements to the address, builds a URI from the result and asks the
     * desktop's default browser to open it. Desktop.getDesktop is called before the try block, so
     * any exception it raises goes to the caller.
     */
    static void openUrl(String address) {
     java.awt.Desktop desktop = java.awt.Desktop.getDesktop();
    try {
      java.net.URI uri;
        try {
            // A bad URI or a failed browser launch is logged at SEVERE under MainFrame's logger,
            // and the method returns without telling the user.
            uri = new java.net.URI(address.replaceAll(B.䥛(""), B.䥛("")).replaceAll(B.䥛(""), B.䥛("")));
          desktop.browse( uri);
        } catch (Exception ex) {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
     
      
    } catch (Exception ex) {
        Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
    }
      
  }

   
 
        
     /**
      * Returns whatever AppState.sslVerify holds once the reply has been handled. When proxyUser
      * is blank, no request is made and the earlier value is returned unchanged. Any exception is
      * caught and also falls through to that same return.
      */
     final boolean checkActivation(){
         try{
 
          if (AppState.proxyUser.trim().length() > 0){
             // Falls back to the machine identifier so that the third part of the request is never
             // blank when the request is built.
             if (AppState.domainFilter.trim().length() == 0){ AppState.domainFilter = MachineId.get(); }
          
          // the server's answer decides which features are unlocked
          String response = PageFetcher.fetch(new StringBuilder(B.䥛("")).append(AppState.proxyUser).append(B.䥛("")).append(AppState.proxyPassword).append(B.䥛("")).append(AppState.domainFilter).toString()).toLowerCase().toString();
          
          
            // The reply was lower-cased, so these markers match regardless of case, and the first
            // marker that matches decides the branch. This branch sets both flags to true, enables
            // the four main-window buttons and then shows a popup. Afterwards control falls to the
            // final return, which yields true.
            if  (response.contains(B.䥛("")))
            { 
                AppState.sslVerify = true;
                AppState.autoRetry = true; 
                setStatusIcon();
                MainFrame.startButton.setEnabled(true);
                MainFrame.pauseButton.setEnabled(true);
                MainFrame.saveButton.setEnabled(true);
                MainFrame.reportButton.setEnabled(true);
                try { 
                // The inherited rootPaneCheckingEnabled field is passed as the modal argument, so
                // the popup's modality follows that flag. Any failure opening the popup is
                // ignored, and activation still counts as successful.
                DEMOPouUp popup = new DEMOPouUp(null, rootPaneCheckingEnabled );
                popup.setVisible(true);
                } catch(Exception e){}
            } else {
            // This marker unlocks the same four buttons but leaves autoRetry false, which differs
            // from the branch above. It returns true at once and shows no popup.
            if ((response.contains(B.䥛(""))))
            { 
                AppState.sslVerify = true;
                AppState.autoRetry = false;  
                setStatusIcon();
                MainFrame.startButton.setEnabled(true);
                MainFrame.pauseButton.setEnabled(true);
                MainFrame.saveButton.setEnabled(true);
                MainFrame.reportButton.setEnabled(true);
                return AppState.sslVerify; 
            } 
            // The check is handed to a RemoteCheckThread that holds this dialog. The method does
            // not wait for the thread and returns sslVerify as it stands at that moment.
            if ((response.contains(B.䥛(""))))
            { new RemoteCheckThread(this).start(); }
            else{
               // A fourth marker starts a LocalCheckThread in the same way. Any other reply sets
               // sslVerify to false and reveals the error label, so the activate handler keeps the
               // dialog open.
               if ((response.contains(B.䥛(""))))
               { new LocalCheckThread(this).start(); } else{  AppState.sslVerify = false;  errorLabel.setVisible(true); } 
            }
          
          }
         }
        
         } catch (Exception e){}
       return AppState.sslVerify; }
   
     /**
      * Marks the main window as activated: it loads an image resource relative to this class, then
      * sets that icon and a tooltip on MainFrame's static activate button.
      */
     private void setStatusIcon(){
       MainFrame.activateButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(B.䥛(""))));
        MainFrame.activateButton.setToolTipText(B.䥛(""));}
     
  /**
   * Shows an information dialog when type matches the first marker and an error dialog when it
   * matches the second. Any other type shows nothing. Exceptions from either level are swallowed.
   */
  public final void showMessage() {
    try { String message = B.䥛("");
        String title = B.䥛("");
        String type = B.䥛("");
         
              
        try {
          if (type.equals(B.䥛("")))
                 {  JOptionPane.showMessageDialog(this,
                       message,
                       title,
                       JOptionPane.INFORMATION_MESSAGE);
                   } else
                    if (type.equals(B.䥛("")))
                 {  JOptionPane.showMessageDialog(this,
                      message,
                      title,
                      JOptionPane.ERROR_MESSAGE);
                   }
              } catch (Exception ex)
               { return; }
     
                  } catch(Exception e){}
  } 
    
    
    
    /**
     * Opens an ExpiredDilalog with no owner frame, passing the same inherited flag as the modal
     * argument. Any exception is ignored.
     */
    public final void showExpiredDialog() {
    try {
        ExpiredDilalog  expiredDialog = new ExpiredDilalog(null, rootPaneCheckingEnabled);
        expiredDialog.setVisible(true); } catch(Exception e){ return;}}
    
    
        /**
         * All of these widgets are created in initComponents, so none of them can be used before
         * the constructor has called it.
         */
        private javax.swing.JButton activateButton;
        private javax.swing.JButton supportButton;
        private javax.swing.JButton purchaseButton;
        private javax.swing.JLabel nameLabel;
        private javax.swing.JLabel keyLabel;
        private javax.swing.JLabel headerLabel;
        private javax.swing.JLabel supportLabel;
        private javax.swing.JLabel purchaseLabel;
        private javax.swing.JPanel contentPanel;
        private javax.swing.JLabel errorLabel;
        /**
         * nameField and keyField are package-private, so the static handler methods can read them
         * through the dialog reference they receive.
         */
        JTextField nameField;
        JTextField keyField;
  
    /**
     * Installs the first installed look-and-feel whose name matches, then stops searching. If
     * installing it fails, the failure is logged and the default look-and-feel stays. The dialog
     * itself is created later on the event thread by DialogLauncher.
     */
    public static void main(String args[]) {
          try {
              for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                  if (B.䥛("").equals(info.getName())) {
                      UIManager.setLookAndFeel(info.getClassName());
                      break;
                  }
              }
          } catch (ClassNotFoundException ex) {
              Logger.getLogger(ActivationDialog.class.getName()).log(Level.SEVERE, null, ex);
          } catch (InstantiationException ex) {
              Logger.getLogger(ActivationDialog.class.getName()).log(Level.SEVERE, null, ex);
          } catch (IllegalAccessException ex) {
              Logger.getLogger(ActivationDialog.class.getName()).log(Level.SEVERE, null, ex);
          } catch (javax.swing.UnsupportedLookAndFeelException ex) {
              Logger.getLogger(ActivationDialog.class.getName()).log(Level.SEVERE, null, ex);
          }

        java.awt.EventQueue.invokeLater(new DialogLauncher());}

    /**
     * Runs when SubmitListener fires. The dialog is passed in explicitly because this method is
     * static.
     */
    static void activateButtonActionPerformed(ActivationDialog dialog, ActionEvent evt) {
        try {
            // Both values are trimmed before they are stored, so input made only of whitespace
            // counts as blank. A blank value reaches checkActivation only through the domainFilter
            // fallback, never through these two fields.
            AppState.proxyUser = dialog.nameField.getText().toString().trim();
            AppState.proxyPassword = dialog.keyField.getText().toString().trim();
            // Each blank field gets its own information message and returns early, so the name is
            // validated before the key and checkActivation is never called with an empty name or
            // key.
            if (AppState.proxyUser.trim().length() == 0) {
                JOptionPane.showMessageDialog(dialog,
                        B.䥛(""),
                        B.䥛(""),
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            if (AppState.proxyPassword.trim().length() == 0) {
                JOptionPane.showMessageDialog(dialog,
                        B.䥛(""),
                        B.䥛(""),
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            // Performs the same machine-identifier fallback as checkActivation, so the identifier
            // is already set before that method runs.
            if (AppState.domainFilter.trim().length() == 0) { AppState.domainFilter = MachineId.get(); }
            // The dialog closes only on a true result. When the reply is handed to a background
            // thread and sslVerify is still false, the dialog stays open.
            if (dialog.checkActivation()) {
                dialog.dispose();
            }
        } catch (Exception e) { return; }
    }

    /**
     * Opens the fixed purchase address through openUrl. Failures are only logged.
     */
    static void purchaseButtonActionPerformed(ActivationDialog dialog, ActionEvent evt) {
        openUrl(B.䥛(""));
    }

    /**
     * Opens the fixed support address through openUrl in the same way.
     */
    static void supportButtonActionPerformed(ActivationDialog dialog, ActionEvent evt) {
        openUrl(B.䥛(""));
    }
    
    /**
     * Creates every widget, attaches three listeners that each keep a reference to this dialog,
     * and arranges the widgets with nested GroupLayouts. pack() must come last so that the dialog
     * is sized from the finished layout's preferred sizes.
     */
    private void initComponents() { contentPanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        keyLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        keyField = new javax.swing.JTextField();
        activateButton = new javax.swing.JButton();
        errorLabel = new javax.swing.JLabel();
        headerLabel = new javax.swing.JLabel();
        supportLabel = new javax.swing.JLabel();
        purchaseLabel = new javax.swing.JLabel();
        purchaseButton = new javax.swing.JButton();
        supportButton = new javax.swing.JButton();

        // Closing the window disposes the dialog instead of hiding it, so it has to be constructed
        // again to be shown again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(B.䥛(""));

        contentPanel.setBackground(java.awt.Color.WHITE);
        contentPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        nameLabel.setText(B.䥛(""));

        keyLabel.setText(B.䥛(""));

        activateButton.setBackground(new java.awt.Color(142, 178, 73));
        activateButton.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.BOLD, 12));
        activateButton.setForeground(java.awt.Color.WHITE);
        activateButton.setText(B.䥛(""));
        // SubmitListener receives this dialog so that the static handler can read the two fields
        // and dispose the dialog when activation succeeds.
        activateButton.addActionListener(new SubmitListener(this));

        errorLabel.setForeground(new java.awt.Color(255, 0, 51));
        errorLabel.setText(B.䥛(""));

        headerLabel.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.PLAIN, 12));
        headerLabel.setText(B.䥛(""));

        supportLabel.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.PLAIN, 12));
        supportLabel.setText(B.䥛(""));

        purchaseLabel.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.PLAIN, 12));
        purchaseLabel.setText(B.䥛(""));
        purchaseLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);

        // The purchase button is styled as a text link: its border, fill and focus painting are
        // off, it has no side margin, and it shows a hand cursor. It also sits on the same
        // baseline as purchaseLabel.
        purchaseButton.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.PLAIN, 12));
        purchaseButton.setForeground(new java.awt.Color(51, 0, 255));
        purchaseButton.setText(B.䥛(""));
        purchaseButton.setAlignmentY(java.awt.Component.TOP_ALIGNMENT);
        purchaseButton.setBorderPainted(false);
        purchaseButton.setContentAreaFilled(false);
        purchaseButton.setFocusPainted(false);
        purchaseButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        purchaseButton.setIconTextGap(0);
        purchaseButton.setMargin(new java.awt.Insets(2, 0, 2, 0));
        purchaseButton.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
        purchaseButton.setContentAreaFilled(false);
        purchaseButton.setRolloverEnabled(true);
        purchaseButton.addActionListener(new PurchaseListener(this));

        // The support button gets the same link styling, and it is placed directly after
        // supportLabel with a zero gap between them.
        supportButton.setFont(new java.awt.Font(B.䥛(""), java.awt.Font.PLAIN, 12));
        supportButton.setForeground(new java.awt.Color(51, 0, 255));
        supportButton.setText(B.䥛(""));
        supportButton.setAlignmentY(java.awt.Component.TOP_ALIGNMENT);
        supportButton.setBorderPainted(false);
        supportButton.setContentAreaFilled(false);
        supportButton.setFocusPainted(false);
        supportButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        supportButton.setMargin(new java.awt.Insets(2, 0, 2, 0));
        supportButton.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
        supportButton.setContentAreaFilled(false);
        supportButton.setRolloverEnabled(true);
        supportButton.addActionListener(new SupportListener(this));

        javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // Horizontally, the header stretches across the full width. The name and key rows are
        // indented by 70 pixels, and both text fields are fixed at 254 pixels wide. The activate
        // button (118 wide) and the error label line up under the key field. The purchase row is a
        // separate group with its own container gaps.
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(headerLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(contentPanelLayout.createSequentialGroup()
                                .addGap(70, 70, 70)
                                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(contentPanelLayout.createSequentialGroup()
                                        .addComponent(nameLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, 254, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(contentPanelLayout.createSequentialGroup()
                                        .addComponent(keyLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(activateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 118, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(keyField, javax.swing.GroupLayout.PREFERRED_SIZE, 254, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(errorLabel)))))
                            .addGroup(contentPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(supportLabel)
                                .addGap(0, 0, 0)
                                .addComponent(supportButton)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(purchaseLabel)
                .addGap(0, 0, 0)
                .addComponent(purchaseButton)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, from top to bottom: the header at 18 pixels tall, the purchase row, a
        // 22-pixel gap, the name row, an 18-pixel gap, the key row, another 18-pixel gap, and the
        // activate button at 32 pixels tall. Then come a 30-pixel gap, the error label, a gap of
        // at least 20 pixels that takes up any extra height, and finally the support row.
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(headerLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(purchaseLabel)
                    .addComponent(purchaseButton))
                .addGap(22, 22, 22)
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nameLabel)
                    .addComponent(nameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(keyLabel)
                    .addComponent(keyField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(activateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(errorLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(supportLabel)
                    .addComponent(supportButton))
                .addContainerGap())
        );

        // The outer layout puts contentPanel inside the content pane with the standard container
        // gaps on every side, so the panel grows with the dialog in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the window to the preferred size of the layout built above.
        pack();
    }
    

    
}
