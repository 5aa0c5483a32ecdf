/*
 * Spells an amount in uppercase Spanish words and adds cents as a two-digit fraction over 100. The
 * amount is rounded to whole cents. The integer part is split into millions, thousands and a last
 * group of three digits. One routine spells every group up to 999, and a trailing UNO is shortened
 * before MIL or MILLONES.
 */
package Util;

public class nroLetra {

    /**
     * Indexed directly from 0 to 29, since these are single words; index 0 is empty, so a zero
     * group adds nothing.
     */
    private static final String[] UNIDADES = {"", "UNO", "DOS", "TRES", "CUATRO", "CINCO", "SEIS", "SIETE", "OCHO", "NUEVE",
        "DIEZ", "ONCE", "DOCE", "TRECE", "CATORCE", "QUINCE", "DIECISEIS", "DIECISIETE", "DIECIOCHO", "DIECINUEVE",
        "VEINTE", "VEINTIUNO", "VEINTIDOS", "VEINTITRES", "VEINTICUATRO", "VEINTICINCO", "VEINTISEIS", "VEINTISIETE", "VEINTIOCHO", "VEINTINUEVE"};
    /**
     * Only tens 3 to 9 are read, because values below 30 come from UNIDADES.
     */
    private static final String[] DECENAS = {"", "", "", "TREINTA", "CUARENTA", "CINCUENTA", "SESENTA", "SETENTA", "OCHENTA", "NOVENTA"};
    private static final String[] CENTENAS = {"", "CIENTO", "DOSCIENTOS", "TRESCIENTOS", "CUATROCIENTOS", "QUINIENTOS",
        "SEISCIENTOS", "SETECIENTOS", "OCHOCIENTOS", "NOVECIENTOS"};

    public String convertirLetras(double numero) {
        long total = Math.round(numero * 100);
        // A whole part below 1 gives CERO: 0.05 rounds to total 5, which gives CERO CON 05/100.
        String letras = total < 100 ? "CERO" : millones(total / 100);
        return total % 100 == 0 ? letras : letras + " CON " + String.format("%02d", total % 100) + "/100";
    }

    private String millones(long n) {
        long m = n / 1000000;
        String letras = m == 0 ? "" : m == 1 ? "UN MILLON" : apocope(miles(m)) + " MILLONES";
        // trim removes the space left when either part is empty.
        return (letras + " " + miles(n % 1000000)).trim();
    }

    private String miles(long n) {
        long m = n / 1000;
        // For 31000, m is 31, so TREINTA Y UNO becomes TREINTA Y UN MIL.
        String letras = m == 0 ? "" : m == 1 ? "MIL" : apocope(centenas((int) m)) + " MIL";
        return (letras + " " + centenas((int) (n % 1000))).trim();
    }

    private String centenas(int n) {
        // Only exactly 100 is CIEN; 101 to 199 take CIENTO from the table.
        if (n == 100) {
            return "CIEN";
        }
        int d = n % 100;
        // For 945, d is 45, which gives CUARENTA Y CINCO after NOVECIENTOS.
        String decenas = d < 30 ? UNIDADES[d] : DECENAS[d / 10] + (d % 10 > 0 ? " Y " + UNIDADES[d % 10] : "");
        return (CENTENAS[n / 100] + " " + decenas).trim();
    }

    // UNO before MIL or MILLONES: VEINTIUN MIL
    private String apocope(String letras) {
        return letras.endsWith("UNO") ? letras.substring(0, letras.length() - 1) : letras;
    }
}
