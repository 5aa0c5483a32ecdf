package Util;

public class utGen {

    // "1.500.000" or "2.500,50": '.' between thousands, ',' before decimals
    public double cambNumero(String numero) {
        // Digits without separators parse unchanged: "1500000" gives 1500000.
        return Double.parseDouble(numero.replace(".", "").replace(",", "."));
    }
}
