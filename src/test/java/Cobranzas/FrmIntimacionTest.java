/*
 * Drives the intimation dialog end to end. It seeds a city, a client, a credit and a user, starts
 * the dialog through main with credit 9001 and a user code, reads private controls by reflection
 * and clicks them on the event thread. Each report is checked by finding the viewer window and
 * confirming the modal dialog does not block it. The test then pulls the filled JasperPrint out of
 * the viewer and searches the text of every page. After each test all windows are disposed, so
 * later lookups find only new windows.
 */
package Cobranzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jdbc.DB;

import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class FrmIntimacionTest {

    private FrmIntimacion dialog;

    @BeforeClass
    public static void sembrar() throws Exception {
        DB.conecta();
        // Deleting first lets a rerun insert the same keys without duplicates; the rows stay after
        // the tests. The string holds several semicolon-separated statements sent in one execute.
        DB.conexion.createStatement().execute("DELETE FROM ventacre WHERE venc_nro = 9001; DELETE FROM clientes WHERE cli_cedula = '9.001.001';"
                + " DELETE FROM ciudades WHERE ciu_nro = 9001; DELETE FROM usuarios WHERE usu_codigo = 53;"
                + " INSERT INTO ciudades VALUES (9001, 'ENCARNACION');"
                + " INSERT INTO clientes VALUES ('9.001.001', 'ROSA', 'VERA', 'AVDA. IRRAZABAL 120', 9001);"
                + " INSERT INTO ventacre VALUES (9001, '9.001.001'); INSERT INTO usuarios VALUES (53, 'LAURA MARTINEZ');");
        DB.desconecta();
    }

    @After
    public void cerrar() {
        // Disposes the viewers and message boxes too, so ventana in the next test cannot match a
        // leftover window.
        Arrays.stream(Window.getWindows()).forEach(Window::dispose);
    }

    // The dialog as the program starts it, for credit 9001 and the user
    private void abrir(int usuario) throws Exception {
        FrmIntimacion.main(new String[]{"9001", String.valueOf(usuario)});
        // Polls instead of reading the window once, so the dialog has time to appear.
        dialog = (FrmIntimacion) ventana(w -> w instanceof FrmIntimacion);
    }

    private <T> T campo(String nombre) throws Exception {
        return leer(FrmIntimacion.class, dialog, nombre);
    }

    private static Window ventana(Predicate<Window> cual) throws Exception {
        // Only showing windows count, so disposed ones are skipped; the first match wins.
        return esperar(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && cual.test(w)).findFirst().orElse(null));
    }

    private static <T> T esperar(Callable<T> cosa) throws Exception {
        // Up to 200 tries at 100 ms, about 20 seconds, before failing.
        for (int i = 0; i < 200; i++) {
            T t = cosa.call();
            if (t != null) {
                return t;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no llega");
    }

    private static <T> T leer(Class<?> clase, Object objeto, String nombre) throws Exception {
        Field f = clase.getDeclaredField(nombre);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller.
        return (T) f.get(objeto);
    }

    // The report in the open viewer, which must take input over the modal dialog; then closes it as a user would
    private static JasperPrint visor() throws Exception {
        JasperViewer visor = (JasperViewer) ventana(w -> w instanceof JasperViewer);
        // isModalBlocked is a non-public Window method; false means the viewer still takes input
        // while the modal dialog is open.
        Method bloqueada = Window.class.getDeclaredMethod("isModalBlocked");
        bloqueada.setAccessible(true);
        assertFalse((Boolean) bloqueada.invoke(visor));
        // Goes from the window's viewer field to that viewer's viewerContext, which holds the
        // filled print.
        JasperPrint print = ((JRViewerController) leer(JRViewer.class, leer(JasperViewer.class, visor, "viewer"), "viewerContext")).getJasperPrint();
        // Sends WINDOW_CLOSING on the event thread, as a click on the close box would.
        EventQueue.invokeAndWait(() -> visor.dispatchEvent(new WindowEvent(visor, WindowEvent.WINDOW_CLOSING)));
        return print;
    }

    private static String texto(JasperPrint print) {
        // Joins the full text of every text element on every page, so an assertion can match text
        // on any page.
        return print.getPages().stream().flatMap(p -> p.getElements().stream())
                .filter(e -> e instanceof JRPrintText).map(e -> ((JRPrintText) e).getFullText()).collect(Collectors.joining("\n"));
    }

    @Test
    public void elSectorSaleDelUsuario() throws Exception {
        abrir(51);
        assertEquals("MEDIACION", FrmIntimacion.JSector.getSelectedItem());
        // The sector combo stays disabled, so the user cannot override the sector chosen from the
        // user code.
        assertFalse(FrmIntimacion.JSector.isEnabled());
        // Disposes the first dialog so the second abrir finds the new one.
        cerrar();
        abrir(7);
        assertEquals("COBRANZA", FrmIntimacion.JSector.getSelectedItem());
        assertFalse(FrmIntimacion.JSector.isEnabled());
    }

    @Test
    public void aceptarImprimeLaIntimacion() throws Exception {
        abrir(53);
        JComboBox<String> hora = campo("jhora");
        JButton aceptar = campo("btnaceptar");
        // invokeLater keeps this thread from waiting on the click, whose handling can open a modal
        // message box, as the unknown-user test shows.
        EventQueue.invokeLater(() -> {
            // Index 1 of the hour combo must print 48 HORAS.
            hora.setSelectedIndex(1);
            aceptar.doClick();
        });
        String texto = texto(visor());
        assertTrue(texto, texto.contains("ROSA VERA") && texto.contains("9.001.001") && texto.contains("AVDA. IRRAZABAL 120")
                && texto.contains("ENCARNACION") && texto.contains("48 HORAS") && texto.contains("LAURA MARTINEZ") && texto.contains("MEDIACION"));
        // The dialog stays open after printing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aceptarConUsuarioInexistenteAvisaEImprime() throws Exception {
        // 9999 has no user row.
        abrir(9999);
        JButton aceptar = campo("btnaceptar");
        EventQueue.invokeLater(aceptar::doClick);
        // The warning is the window owned by the dialog; the option pane is its first content
        // component.
        Window aviso = ventana(w -> w.getOwner() == dialog);
        JOptionPane panel = (JOptionPane) ((javax.swing.JDialog) aviso).getContentPane().getComponent(0);
        assertEquals("Usuario no encontrado!!!", panel.getMessage());
        // After the warning is dismissed the notice is printed, with 72 HORAS and COBRANZAS when
        // no hour is picked and no user is found.
        EventQueue.invokeAndWait(aviso::dispose);
        String texto = texto(visor());
        assertTrue(texto, texto.contains("ROSA VERA") && texto.contains("72 HORAS") && texto.contains("COBRANZAS"));
    }

    @Test
    public void procesarImprimeElEscritoDeJuicio() throws Exception {
        abrir(7);
        JTextField monto = campo("txtMonto");
        JSpinner pagares = campo("txtPagare");
        JButton procesar = campo("jButton1");
        EventQueue.invokeLater(() -> {
            // The amount uses dots between thousands, which is the format cambNumero parses.
            monto.setText("1.500.000");
            // The count 3 appears zero-padded as 03 in the text.
            pagares.setValue(3);
            procesar.doClick();
        });
        JasperPrint print = visor();
        String texto = texto(print);
        assertTrue(texto, texto.contains("ROSA VERA") && texto.contains("9.001.001") && texto.contains("ENCARNACION, AVDA. IRRAZABAL 120")
                && texto.contains("GS. 1.500.000 (GUARANIES UN MILLON QUINIENTOS MIL )") && texto.contains("03 pagares")
                && texto.contains("MARIA GONZALEZ LOPEZ") && texto.contains("ANA BENITEZ RAMIREZ"));
        // The trial document must take more than one page.
        assertTrue(print.getPages().size() > 1);
    }

    @Test
    public void cancelarCierraElDialogo() throws Exception {
        abrir(7);
        JButton cancelar = campo("btnsalir");
        // invokeAndWait is enough here because cancelling opens nothing; a disposed dialog is no
        // longer displayable.
        EventQueue.invokeAndWait(cancelar::doClick);
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void habilitarPrendeYApagaElJuicio() throws Exception {
        abrir(7);
        JTabbedPane pestanas = campo("jTabbedPane1");
        // habilitar(false) disables tab 1 and habilitar(true) enables it again.
        EventQueue.invokeAndWait(() -> dialog.habilitar(false));
        assertFalse(pestanas.isEnabledAt(1));
        EventQueue.invokeAndWait(() -> dialog.habilitar(true));
        assertTrue(pestanas.isEnabledAt(1));
    }
}
