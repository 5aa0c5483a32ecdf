/*
 * Fills compiled JasperReports templates read from the classpath and shows each result in a viewer
 * window. The intimation notice gets its data from the shared database connection, which is opened
 * before the fill and closed after the viewer is shown. The trial text is filled against an empty
 * data source with only the text parameter. Failures are printed, not thrown.
 */
package Util;

import java.awt.Dialog;
import java.util.HashMap;
import java.util.Map;

import jdbc.DB;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class ReporteJudicial {

    public void documentoIntimacionJudicial(int credito, int hora, String report, String usuario, String logo) {
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("credito", credito);
        parametros.put("hora", hora);
        parametros.put("usuario", usuario);
        // The logo path is resolved to a classpath URL; a path that is not found puts null in the
        // map.
        parametros.put("logo", getClass().getResource(logo));
        try {
            DB.conecta();
            mostrar(JasperFillManager.fillReport(getClass().getResourceAsStream(report), parametros, DB.conexion));
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void juicioImprimir(String texto) {
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("texto", texto);
        try {
            // JREmptyDataSource gives a single empty record, so the template lays out the text
            // parameter once.
            mostrar(JasperFillManager.fillReport(getClass().getResourceAsStream("/reportes/juicio.jasper"), parametros, new JREmptyDataSource()));
        } catch (JRException e) {
            e.printStackTrace();
        }
    }

    // The viewer opens over the modal dialog: keep it out of that modality so it takes input
    private void mostrar(JasperPrint print) {
        // false means closing the viewer does not exit the JVM.
        JasperViewer visor = new JasperViewer(print, false);
        visor.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        visor.setVisible(true);
    }
}
