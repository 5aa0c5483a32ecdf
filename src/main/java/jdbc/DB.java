/*
 * Keeps one static JDBC connection to a local PostgreSQL database and the result set of the last
 * query, shared by all its callers. Call conecta before executeSQLQuery, and read resultset before
 * desconecta closes the connection.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DB {

    static final String URL = "jdbc:postgresql://localhost:5432/cobranzas";
    static final String USUARIO = "cobranzas";
    static final String CLAVE = "cobranzas";
    public static Connection conexion;
    public static ResultSet resultset;

    public static void conecta() throws SQLException {
        conexion = DriverManager.getConnection(URL, USUARIO, CLAVE);
    }

    public static void executeSQLQuery(String sql) throws SQLException {
        // Each call replaces resultset; the earlier one is not closed here.
        resultset = conexion.createStatement().executeQuery(sql);
    }

    public static void desconecta() throws SQLException {
        conexion.close();
    }
}
