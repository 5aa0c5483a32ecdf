/*
 * Shows a two-tab dialog for one credit account and one user code, both stored by the static datos
 * method before the dialog is used. On the first tab, ACEPTAR looks up the user, picks a logo from
 * the user code and a report path from the sector, and passes the credit, hour window, user name
 * and logo to Util.ReporteJudicial. On the second tab, PROCESAR reads the debtor's name, ID,
 * address and city for the credit from the database. It merges them with the typed amount,
 * currency, note count and witness fields into one HTML text, which goes to
 * ReporteJudicial.juicioImprimir. The static credit and usu values are state shared by every step,
 * so datos must run before either button is pressed.
 */
package Cobranzas;

import Controler.DAOUsuario;

import Model.UsuarioVO;

import Util.nroLetra;
import Util.utGen;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jdbc.DB;

public class FrmIntimacion extends javax.swing.JDialog {

    /**
     * Credit number set by datos and used in the WHERE clause of buscarDatos and by imprimir;
     * being static, it is shared by every instance of the dialog.
     */
    static int credit;
    /**
     * User code set by datos; it chooses the sector in datos, the user record in cargarusu and the
     * logo in cargarlogo.
     */
    static int usu;
    /**
     * Filled by cargarusu from DAOUsuario.buscaUsuaxcod; it stays null until ACEPTAR is first
     * pressed.
     */
    private UsuarioVO usuario;
    /**
     * Used only to run the typed amount through cambNumero before nroLetra turns it into the text
     * shown in parentheses.
     */
    private utGen ut = new utGen();
    /**
     * Image path chosen by cargarlogo; it is null until cargarusu has run, and imprimir passes it
     * to the report.
     */
    String logo;

    /**
     * Builds the components and then centers the dialog on screen; the size comes from setBounds
     * at the end of initComponents.
     */
    public FrmIntimacion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setLocationRelativeTo(null);
    }

    /**
     * Builder-generated layout: tab 0 holds the sector and hour choices with ACEPTAR and CANCELAR,
     * tab 1 holds the amount, currency, note count and two witness rows with PROCESAR. Also
     * creates txtNomapell, which is never placed on a panel and only carries the user's name from
     * cargarusu to imprimir.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        txtNomapell = new javax.swing.JTextField();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jhora = new javax.swing.JComboBox<>();
        btnaceptar = new javax.swing.JButton();
        btnsalir = new javax.swing.JButton();
        JSector = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        txtMonto = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        txtPagare = new javax.swing.JSpinner();
        jLabel3 = new javax.swing.JLabel();
        txtCi1 = new javax.swing.JTextField();
        txtNombre1 = new javax.swing.JTextField();
        txtNacionalidad1 = new javax.swing.JTextField();
        txtEstadoCivil1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        txtCi2 = new javax.swing.JTextField();
        txtNombre2 = new javax.swing.JTextField();
        txtNacionalidad2 = new javax.swing.JTextField();
        txtEstadoCivil2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("INTIMACION JUDICIAL");

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jhora.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // The order of these four options must match the index-to-hours mapping in imprimir: index
        // 0 gives 72 and index 3 gives 12.
        jhora.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"72 HORAS", "48 HORAS", "24 HORAS", "12 HORAS"}));
        jPanel1.add(jhora, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 70, 238, -1));

        btnaceptar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnaceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_ingresar.png"))); // NOI18N
        btnaceptar.setText("ACEPTAR");
        btnaceptar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnaceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnaceptarActionPerformed(evt);
            }
        });
        jPanel1.add(btnaceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 113, -1));

        btnsalir.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnsalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_anular.png"))); // NOI18N
        btnsalir.setText("CANCELAR");
        btnsalir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnsalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnsalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnsalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 130, -1, -1));

        JSector.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Index 0 selects the first report path in btnaceptarActionPerformed and index 1 the
        // second; datos sets this index from the user code.
        JSector.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"COBRANZA", "MEDIACION"}));
        jPanel1.add(JSector, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, 238, -1));

        // Added first, so it is tab index 0.
        jTabbedPane1.addTab("INTIMACION JUCIDIAL", jPanel1);

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("PROCESAR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 200, 150, -1));

        jLabel1.setText("PAGARES:");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 70, 80, 20));
        jPanel2.add(txtMonto, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 140, -1));

        // Both items must keep the " - " separator, because jButton1ActionPerformed splits on it
        // and reads both halves. For example, "GUARANIES - GS." gives moneda[0] "GUARANIES" and
        // moneda[1] "GS.".
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES - GS.", "DOLARES AMERICANOS - USD."}));
        jPanel2.add(cmbMoneda, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, -1, -1));

        jLabel2.setText("MONTO:");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 34, 80, -1));
        jPanel2.add(txtPagare, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 70, 140, -1));

        jLabel3.setText("Testigo 1:");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, 20));

        // Witness fields start pre-filled and can be edited; their text goes into the document
        // exactly as typed.
        txtCi1.setText("1.111.111");
        jPanel2.add(txtCi1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 120, 140, -1));

        txtNombre1.setText("MARIA GONZALEZ LOPEZ");
        jPanel2.add(txtNombre1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 120, 330, -1));

        txtNacionalidad1.setText("paraguaya");
        jPanel2.add(txtNacionalidad1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 120, 100, -1));

        txtEstadoCivil1.setText("soltera");
        jPanel2.add(txtEstadoCivil1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 120, 70, -1));

        jLabel4.setText("Testigo 2:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, -1, 20));

        txtCi2.setText("2.222.222");
        jPanel2.add(txtCi2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 150, 140, -1));

        txtNombre2.setText("ANA BENITEZ RAMIREZ");
        jPanel2.add(txtNombre2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 150, 330, -1));

        txtNacionalidad2.setText("paraguaya");
        jPanel2.add(txtNacionalidad2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 150, 100, -1));

        txtEstadoCivil2.setText("soltera");
        jPanel2.add(txtEstadoCivil2, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 150, 70, -1));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 1, 12)); // NOI18N
        jLabel5.setText("NACIONALIDAD       E. CIVIL             C.I.");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 100, 320, -1));

        // Added second, so it is tab index 1, the tab that habilitar enables or disables.
        jTabbedPane1.addTab("   JUICIO   ", jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 758, Short.MAX_VALUE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 269, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(79, Short.MAX_VALUE))
        );

        setBounds(0, 0, 786, 362);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * cargarusu must run before imprimir, because it fills txtNomapell and logo, which imprimir
     * reads. If the user is not found, a message is shown but the report is still produced, with
     * whatever txtNomapell and logo hold by then.
     */
    private void btnaceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnaceptarActionPerformed
        if (JSector.getSelectedIndex() == 0) {
            cargarusu();
            imprimir("/reportes/intimacionJudicial.jasper");
        } else {
            cargarusu();
            imprimir("/reportes/intimacionJudicial2.jasper");
        }
    }//GEN-LAST:event_btnaceptarActionPerformed

    /**
     * Turns the selected hour option into a number and hands it to the report together with the
     * report path. If nothing is selected (index -1), hora stays 0.
     */
    private void imprimir(String report) {
        int hora = 0;
        if (jhora.getSelectedIndex() == 0) {
            hora = 72;
        }
        if (jhora.getSelectedIndex() == 1) {
            hora = 48;
        }
        if (jhora.getSelectedIndex() == 2) {
            hora = 24;
        }
        if (jhora.getSelectedIndex() == 3) {
            hora = 12;
        }

        new Util.ReporteJudicial().documentoIntimacionJudicial(credit, hora, report, txtNomapell.getText(), logo);
    }

    /**
     * Looks up the user by the static code. A user counts as found only when the record is
     * non-null and its code is positive. cargarlogo runs in both cases, so logo is always set
     * before imprimir.
     */
    private void cargarusu() {
        usuario = DAOUsuario.buscaUsuaxcod(usu);
        if (usuario != null && usuario.getCodigo() > 0) {
            txtNomapell.setText(usuario.getNombapelli().trim());
        } else {
            JOptionPane.showMessageDialog(this, "Usuario no encontrado!!!");
        }
        cargarlogo();
    }

    /**
     * Only closes this dialog. When it was opened through main, closing with the window button
     * instead triggers System.exit.
     */
    private void btnsalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnsalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnsalirActionPerformed

    /**
     * Builds the whole court filing as one HTML string, paragraph by paragraph. Each block ends
     * with puntoaparte, an empty paragraph used as spacing, and sangria indents with three
     * non-breaking spaces. Accented letters are written as Unicode escapes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String parametro = "";
        String puntoaparte = "<p>&nbsp;</p>\n";
        String sangria = "&nbsp;&nbsp;&nbsp;";
        String[] moneda = cmbMoneda.getSelectedItem().toString().split(" - ");
        nroLetra n = new nroLetra();
        // Pads single-digit counts with a leading zero: a spinner value of 3 gives "03", while 12
        // stays "12". The spinner's default model holds integers, so toString parses back cleanly.
        String pagares = Integer.parseInt(txtPagare.getValue().toString()) < 10 ? "0" + txtPagare.getValue().toString() : txtPagare.getValue().toString();
        String monto = txtMonto.getText();
        // The typed text is passed through utGen.cambNumero and then nroLetra.convertirLetras. The
        // result is placed in parentheses after the currency name wherever the amount appears.
        String montoletra = n.convertirLetras(ut.cambNumero(txtMonto.getText()));

        // Indexes follow buscarDatos: 1 is the full name, 2 the ID number, 3 the address and 4 the
        // city. If no row matched the credit, these are null and are concatenated as the text
        // "null".
        Object[] datos = buscarDatos();

        parametro = parametro + "<p> <b>OBJETO:</b><span>&nbsp;<b>PROMOVER ACCION PREPARATORIA DE JUICIO EJECUTIVO.-</b></p>\n" + puntoaparte;
        parametro = parametro + "<p><b>SE\u00d1OR(A) JUEZ:</b></p>\n" + puntoaparte;
        parametro = parametro + "<p><b>" + sangria + "ABOGADO JUAN PEREZ GOMEZ, </b>en nombre, representaci\u00f3n y propietario de la firma<b> COMERCIAL MODELO, con RUC 1.234.567-8,</b> conforme a la Constancia de RUC que agrego, constituyendo domicilio real y procesal sobre la Avda. Principal y Calle Ejemplo de Ciudad del Este, a V.S y respetuosamente digo: -----------------------------------------------</p>\n" + puntoaparte;

        // The city (datos[4]) comes before the address (datos[3]) in this sentence.
        parametro = parametro + "<b>Que</b>, por medio del presente escrito, vengo a promover <b>ACCION PREPARATORIA DE JUICIO EJECUTIVO</b>, en contra del Se\u00f1or(a) " + datos[1] + ", con cedula de identidad N\u00b0 " + datos[2] + ", domiciliado en la ciudad de  " + datos[4] + ", " + datos[3] + "\u201d.-------------------------" + puntoaparte;

        parametro = parametro + sangria + "Que soy acreedor del Sr. <b>" + datos[1] + ",</b> por la suma de <b>" + moneda[1] + " " + monto + " (" + moneda[0] + " " + montoletra + " ),</b> m\u00e1s sus intereses y accesorios legales,  conforme lo acredito con el pagar\u00e9 autenticado que adjunto a esta presentaci\u00f3n.----------" + puntoaparte;

        parametro = parametro + sangria + "Que, por la cuota convenidas, el deudor dej\u00f3 de pagar, " + pagares + " documento <b>(pagare)</b> totalmente vencido que adjunto a esta presentaci\u00f3n.----------------------" + puntoaparte;

        parametro = parametro + sangria + "Que, los documentos que sirven de base a la presente ejecuci\u00f3n son <b>" + pagares + " pagares</b> de valor de <b>" + moneda[1] + " " + monto + " (" + moneda[0] + " " + montoletra + ")</b>.--------------" + puntoaparte;

        // Both witness rows are read directly from the text fields, in the order name,
        // nationality, marital status and ID number.
        parametro = parametro + sangria + "<b>Que</b>, a los efecto de avalar la autenticidad de las firmas, estampadas al pie de los t\u00edtulos obligacionales presentadas, ofrezco la informaci\u00f3n sumaria de los testigos: <b>" + txtNombre1.getText() + "</b>, " + txtNacionalidad1.getText() + ", " + txtEstadoCivil1.getText() + ", mayor de edad, con C.I. <b>N\u00b0 " + txtCi1.getText() + "</b>, domiciliada en esta Ciudad, y de <b>" + txtNombre2.getText() + "</b>, " + txtNacionalidad2.getText() + ", " + txtEstadoCivil2.getText() + ", mayor de edad, con C.I. <b>N\u00b0 " + txtCi2.getText() + "</b>,  domiciliados en esta Ciudad, quienes comparecen ante el Actuario, a los efectos de evitar ratificaciones posteriores, quienes declaran bajo fe de juramento cuanto sigue: 1)-  Que, sus nombres  son como se hallan  expresados m\u00e1s arriba, ser ciertos en los datos personales consignados; 2)- Que conocen a las partes en el presente juicio y que le fueron explicados  y que no se encuentran comprendido con ninguno de ellos  dentro de las generales de la ley; 3)-  Que las firma  insertada en el documento presentado corresponde al demandado <b>" + datos[1] + ", con cedula de identidad N\u00b0 " + datos[2] + "</b>, 4)- Que lo declarado les consta personalmente en la forma en que lo tienen relacionado,  por haber visto firmar  al demandado en id\u00e9ntica forma en que lo hizo al pie del documento presentado en autos y en diversas ocasiones.  Los citados testigos suscriben la presentaci\u00f3n ante el Actuario. Atento a que los documentos sean aparejado por si solo ejecuci\u00f3n, solicito que a los efectos de preparar la acci\u00f3n ejecutiva, se cite al demandado en los t\u00e9rminos del 444 del C.P.C., a que comparezca personalmente a reconocer las firmas que se le atribuye, bajo apercibimiento de tenerse reconocidas si no compareciere.----------------------" + puntoaparte;

        parametro = parametro + "<b>DERECHOS:</b>" + puntoaparte;

        parametro = parametro + "Fundo la presente acci\u00f3n en las disposiciones del Art. 443, 444 Y 707 INC. A del C.P.C. y dem\u00e1s concordantes del mismo cuerpo legal.-------------------------------" + puntoaparte;

        parametro = parametro + "<b>PETITORIO:</b>" + puntoaparte;
        parametro = parametro + sangria + "<b>RECONOCER:</b> mi personer\u00eda en el car\u00e1cter invocado y, por constituido mi domicilio en el lugar se\u00f1alado d\u00e1ndoseme intervenci\u00f3n legal correspondiente.-------------------------------------" + puntoaparte;

        parametro = parametro + sangria + "<b>ORDENAR:</b> el desglose y devoluci\u00f3n de los documentos originales presentados, previa autenticaci\u00f3n de sus fotocopias por el Actuario.----- .-------------------------------------" + puntoaparte;

        parametro = parametro + sangria + "<b>TENER</b> por iniciada la presente <b>ACCION DE PREPARATORIA DE JUICIO EJECUTIVO Y EMBARGO PREVENTIVO</b>, que promueve la firma <b>COMERCIAL MODELO</b> en contra de la Se\u00f1or(a) " + datos[1] + ", con cedula de identidad N\u00b0 " + datos[2] + ", por la suma de <b>" + moneda[1] + " " + monto + " (" + moneda[0] + " " + montoletra + ")</b>,  m\u00e1s sus intereses y accesorios legales.---------------" + puntoaparte;

        parametro = parametro + sangria + "<b>LIBRAR:</b> mandamiento de intimaci\u00f3n de pago y embargo preventivo sobre los bienes suficientes del deudor hasta cubrir la suma reclamada, debiendo librarse el correspondiente Mandamiento de embargo, comisionando a un OFICIAL DE JUSTICIA.---------------" + puntoaparte;

        parametro = parametro + sangria + "<b>CITAR:</b> a la demandada en los t\u00e9rminos del 444 del C.P.C., a que comparezca personalmente a reconocer las firmas que se le atribuye, bajo apercibimiento de tenerse reconocidas si no compareciere.---------------" + puntoaparte;

        parametro = parametro + sangria + "<b>INTIMAR:</b> a la demandada para que constituya domicilio procesal en el radio urbano de \u00e9sta ciudad, bajo apercibimiento de lo dispuesto en el art\u00edculo 48 del C.P.C.-------------------------------------------" + puntoaparte;

        parametro = parametro + sangria + "Proveer de conformidad a lo solicitado, y; <b>SER\u00c1 JUSTICIA</b>" + puntoaparte + puntoaparte + puntoaparte;

        parametro = parametro + "TESTIGO 1____________________________" + puntoaparte;

        parametro = parametro + "TESTIGO 2____________________________" + puntoaparte;

        // The finished HTML is the only argument; the debtor data has already been merged into it.
        new Util.ReporteJudicial().juicioImprimir(parametro);

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Static so a caller can set the credit and user before or after showing the dialog. It
     * touches the static JSector, so a dialog must already have been constructed or JSector is
     * still null. The combo is disabled in both branches, so the sector is fixed by the user code
     * and cannot be changed by hand.
     */
    public static void datos(int credito, int usuario) {
        credit = credito;
        usu = usuario;

        // These user codes work in the mediation sector; everyone else in collections
        if (usu != 51 && usu != 53 && usu != 55 && usu != 40 && usu != 25) {
            // Index 0 is COBRANZA, which makes ACEPTAR use the first report path.
            JSector.setSelectedIndex(0);
            JSector.setEnabled(false);
        } else {
            // Index 1 is MEDIACION, which makes ACEPTAR use the second report path.
            JSector.setSelectedIndex(1);
            JSector.setEnabled(false);
        }
    }

    /**
     * Standalone entry point that expects two numeric arguments, the credit number and the user
     * code. Integer.parseInt throws if either one is missing or not numeric. If the Nimbus look
     * and feel cannot be set, the error is logged and the default look stays.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmIntimacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmIntimacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmIntimacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmIntimacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FrmIntimacion dialog = new FrmIntimacion(new javax.swing.JFrame(), true);
                // Called after the constructor so JSector already exists when datos selects and
                // disables it.
                datos(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Ends the JVM when the window is closed, since the dialog is the
                        // program's only window in this mode.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * Public and static so the static datos method can reach it. Each new dialog reassigns it in
     * initComponents, so it always points to the combo of the most recently built dialog.
     */
    public static JComboBox<String> JSector;
    private JButton btnaceptar;
    private JButton btnsalir;
    private JComboBox<String> cmbMoneda;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTabbedPane jTabbedPane1;
    private JComboBox<String> jhora;
    private JTextField txtCi1;
    private JTextField txtCi2;
    private JTextField txtEstadoCivil1;
    private JTextField txtEstadoCivil2;
    private JTextField txtMonto;
    private JTextField txtNacionalidad1;
    private JTextField txtNacionalidad2;
    /**
     * Hidden holder for the user's trimmed name; imprimir passes its text to the report.
     */
    private JTextField txtNomapell;
    private JTextField txtNombre1;
    private JTextField txtNombre2;
    /**
     * Holds the number of notes; jButton1ActionPerformed parses its value as an int.
     */
    private JSpinner txtPagare;

    /**
     * Enables or disables the second tab, where the filing is built. Index 1 relies on the tab
     * order set in initComponents.
     */
    public void habilitar(boolean b) {
        jTabbedPane1.setEnabledAt(1, b);
    }

    /**
     * User codes 53, 55 and 51 each get their own image, and every other code gets the general
     * judicial icon. The path is a classpath resource string handed to the report.
     */
    private void cargarlogo() {
        if (usu == 53) {
            logo = "/graficos/judiciales1.png";
        } else if (usu == 55) {
            logo = "/graficos/judiciales2.png";
        } else if (usu == 51) {
            logo = "/graficos/judiciales3.png";
        } else {
            logo = "/graficos/iconoJudicial.png";
        }
    }

    /**
     * Reads the first row that joins the credit to its client, by ID number, and the client to its
     * city. It returns a five-slot array: credit, "first last" name, ID number, address and city,
     * each trimmed in SQL. On no match or on an exception, the slots not yet filled stay null and
     * the exception is only printed.
     */
    private Object[] buscarDatos() {

        final Object datRow[] = new Object[5];
        try {
            DB.conecta();
            final String sql = "SELECT \n"
                    + "  ventacre.venc_nro as credito, "
                    + "   trim(clientes.cli_nombre) || ' ' ||   "
                    + " trim(clientes.cli_apelli) as nombre,   "
                    + " trim(clientes.cli_cedula) as cedula,   "
                    + " trim(clientes.cli_direc) as direccion,   "
                    + " trim(ciudades.ciu_nombre) as ciudad "
                    + " FROM ventacre "
                    + "inner join clientes on ventacre.venc_cliente = clientes.cli_cedula "
                    + " inner join ciudades on clientes.cli_ciudad = ciudades.ciu_nro "
                    + " WHERE venc_nro =" + credit;

            // The result is read from the shared DB.resultset, so it must be consumed before
            // another query runs on DB.
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                datRow[0] = DB.resultset.getInt("credito");
                datRow[1] = DB.resultset.getString("nombre");
                datRow[2] = DB.resultset.getString("cedula");
                datRow[3] = DB.resultset.getString("direccion");
                datRow[4] = DB.resultset.getString("ciudad");
            }
            // Runs only when no exception was thrown earlier in the try block.
            DB.desconecta();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return datRow;
    }
}
