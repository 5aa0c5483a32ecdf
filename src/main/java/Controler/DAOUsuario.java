/*
 * Looks up one user by code on the shared DB connection and copies the code and full-name columns
 * into a UsuarioVO.
 */
package Controler;

import Model.UsuarioVO;

import jdbc.DB;

public class DAOUsuario {

    public static UsuarioVO buscaUsuaxcod(int codigo) {
        UsuarioVO usuario = new UsuarioVO();
        try {
            DB.conecta();
            DB.executeSQLQuery("SELECT usu_codigo, usu_nombapelli FROM usuarios WHERE usu_codigo = " + codigo);
            // With no matching row, the caller still gets a fresh object, with code 0 and a null
            // name; errors are printed and that object is returned.
            if (DB.resultset.next()) {
                usuario.setCodigo(DB.resultset.getInt("usu_codigo"));
                usuario.setNombapelli(DB.resultset.getString("usu_nombapelli"));
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return usuario;
    }
}
