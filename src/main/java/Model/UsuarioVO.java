/*
 * Holds a user's code and full name as the user lookup fills them; unset fields stay 0 and null.
 */
package Model;

public class UsuarioVO {

    private int codigo;
    private String nombapelli;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getNombapelli() {
        return nombapelli;
    }

    public void setNombapelli(String nombapelli) {
        this.nombapelli = nombapelli;
    }
}
