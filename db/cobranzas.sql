-- Tablas que leen FrmIntimacion, DAOUsuario y los reportes de intimación
CREATE TABLE ciudades (
    ciu_nro integer PRIMARY KEY,
    ciu_nombre varchar(60)
);

CREATE TABLE clientes (
    cli_cedula varchar(15) PRIMARY KEY,
    cli_nombre varchar(60),
    cli_apelli varchar(60),
    cli_direc varchar(100),
    cli_ciudad integer REFERENCES ciudades (ciu_nro)
);

CREATE TABLE ventacre (
    venc_nro integer PRIMARY KEY,
    venc_cliente varchar(15) REFERENCES clientes (cli_cedula)
);

CREATE TABLE usuarios (
    usu_codigo integer PRIMARY KEY,
    usu_nombapelli varchar(80)
);
