package SolsaTo;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExpiredDilalog extends javax.swing.JDialog {
    private JButton linkButton;
    private JPanel contentPanel;
    private JPanel rootPanel;
    private JLabel messageLabel;
    
    public ExpiredDilalog(java.awt.Frame parent, boolean modal){
        super(parent, modal);
        rootPanel = new JPanel();
        contentPanel = new JPanel();
        linkButton = new JButton();
        messageLabel = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        rootPanel.setBackground(Color.WHITE);

        linkButton.setBackground(new Color(255,51,0));
        linkButton.setFont(new Font(StringDecoder.decode(""), Font.BOLD, 12)); // NOI18N
        linkButton.setForeground(Color.WHITE);
        linkButton.setText(StringDecoder.decode(""));
        linkButton.addActionListener(new LinkOpenListener(this));

        messageLabel.setFont(new Font(StringDecoder.decode(""), Font.PLAIN, 11)); // NOI18N
        messageLabel.setText(StringDecoder.decode(""));

        GroupLayout contentLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentLayout);
        contentLayout.setHorizontalGroup(
                contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup()
                .addContainerGap(48, Short.MAX_VALUE)
                .addGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(linkButton, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, 409, GroupLayout.PREFERRED_SIZE))));
        contentLayout.setVerticalGroup(
                contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, contentLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(31, 31, 31)
                .addComponent(linkButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(31, Short.MAX_VALUE)));


        GroupLayout rootPanelLayout = new GroupLayout(rootPanel);
        rootPanel.setLayout(rootPanelLayout);
        rootPanelLayout.setHorizontalGroup(
                rootPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rootPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        rootPanelLayout.setVerticalGroup(
                rootPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(rootPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rootPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rootPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

        pack();
        
        this.setLocationRelativeTo(null);
        linkButton.setFocusPainted(false);

        this.setTitle(StringDecoder.decode(""));
        messageLabel.setText(StringDecoder.decode(""));
    }
    
        public static void main(String[] args) {
        /* Set the look and feel chosen by name */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if (StringDecoder.decode("").equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ExpiredDilalog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ExpiredDilalog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ExpiredDilalog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ExpiredDilalog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new DialogLauncher());
    }

    // Link button handler: opens the decoded address in the system browser.
    static void linkButtonActionPerformed(ExpiredDilalog dialog, ActionEvent event) {
        String address = StringDecoder.decode("");
        Desktop desktop = Desktop.getDesktop();
        try {
            desktop.browse(new URI(address.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))));
        } catch (Exception ex) {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
