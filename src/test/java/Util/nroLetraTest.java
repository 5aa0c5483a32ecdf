/*
 * Checks the spelling of amounts, including dotted and comma-decimal strings parsed by cambNumero.
 */
package Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class nroLetraTest {

    @Test
    public void montoEnLetras() {
        nroLetra n = new nroLetra();
        utGen ut = new utGen();
        assertEquals("UN MILLON QUINIENTOS MIL", n.convertirLetras(ut.cambNumero("1.500.000")));
        // Dotted and plain input must give the same words.
        assertEquals("UN MILLON QUINIENTOS MIL", n.convertirLetras(ut.cambNumero("1500000")));
        assertEquals("DOS MIL QUINIENTOS CON 50/100", n.convertirLetras(ut.cambNumero("2.500,50")));
        // 100 and 116 check that CIEN is used alone but CIENTO before more digits.
        assertEquals("CIEN", n.convertirLetras(100));
        assertEquals("CIENTO DIECISEIS", n.convertirLetras(116));
        assertEquals("SETECIENTOS VEINTIUNO", n.convertirLetras(721));
        assertEquals("MIL NOVECIENTOS CUARENTA Y CINCO", n.convertirLetras(1945));
        // 21000 checks the shortened UNO before MIL.
        assertEquals("VEINTIUN MIL", n.convertirLetras(21000));
        assertEquals("DOS MILLONES TREINTA Y UN MIL", n.convertirLetras(2031000));
        // 0.05 rounds to 5 cents with a whole part of zero.
        assertEquals("CERO CON 05/100", n.convertirLetras(0.05));
    }
}
