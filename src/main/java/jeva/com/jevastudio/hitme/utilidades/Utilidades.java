/*
 * Holds the names and SQL used by the app's local database: table names, column names, and the
 * CREATE TABLE statements built from them by string concatenation. ConexionSQLiteHelper runs the
 * three CREATE strings in onCreate and drops the tables by their TABLA_ names in onUpgrade.
 * Renaming a constant therefore changes the schema only for databases created or upgraded
 * afterwards.
 */
package jeva.com.jevastudio.hitme.utilidades;

public class Utilidades {

    //Nombre de las tablas
    public static final String TABLA_USUARIO ="usuario";
    /**
     * Table names are joined unquoted into CREATE and DROP TABLE statements, so they must stay
     * valid SQL identifiers.
     */
    public static final String TABLA_SKINS ="skins";
    public static final String TABLA_LOGROS ="logros";

    //Nombre de los campos de las tablas y el indice para la consulta
    public static final String CAMPO_ID="id";
    public static final String CAMPO_SONIDO="sonido";
    public static final String CAMPO_MUSICA="musica";
    /**
     * Declared after sonido and musica, but CREAR_TABLA_USUARIO puts the ticket columns first. The
     * usuario column order is id, ticketComunes, ticketDorados, sonido, musica, at indexes 0 to 4.
     */
    public static final String CAMPO_TICKETCOMUNES="ticketComunes";
    public static final String CAMPO_TICKETDORADOS="ticketDorados";
    /**
     * In CREAR_TABLA_SKINS this column comes before id_skin: puesta is index 0, id_skin is index
     * 1, and skin1 to skin9 are indexes 2 to 10.
     */
    public static final String CAMPO_PUESTA ="puesta";
    public static final String CAMPO_ID_SKINS ="id_skin";
    public static final String CAMPO_SKIN1="skin1";
    public static final String CAMPO_SKIN2="skin2";
    public static final String CAMPO_SKIN3="skin3";
    public static final String CAMPO_SKIN4="skin4";
    public static final String CAMPO_SKIN5="skin5";
    public static final String CAMPO_SKIN6="skin6";
    public static final String CAMPO_SKIN7="skin7";
    public static final String CAMPO_SKIN8="skin8";
    public static final String CAMPO_SKIN9="skin9";
    /**
     * id_logros is column 0 of the logros table, followed by logro1 to logro16 at indexes 1 to 16,
     * seventeen columns in all.
     */
    public static final String CAMPO_ID_LOGROS ="id_logros";
    public static final String CAMPO_LOGRO1="logro1";
    public static final String CAMPO_LOGRO2="logro2";
    public static final String CAMPO_LOGRO3="logro3";
    public static final String CAMPO_LOGRO4="logro4";
    public static final String CAMPO_LOGRO5="logro5";
    public static final String CAMPO_LOGRO6="logro6";
    public static final String CAMPO_LOGRO7="logro7";
    public static final String CAMPO_LOGRO8="logro8";
    public static final String CAMPO_LOGRO9="logro9";
    public static final String CAMPO_LOGRO10="logro10";
    public static final String CAMPO_LOGRO11="logro11";
    public static final String CAMPO_LOGRO12="logro12";
    public static final String CAMPO_LOGRO13="logro13";
    public static final String CAMPO_LOGRO14="logro14";
    public static final String CAMPO_LOGRO15="logro15";
    /**
     * Every column in the three tables is declared INTEGER, with no PRIMARY KEY, UNIQUE or NOT
     * NULL. SQLite therefore accepts duplicate or null id values in any of them.
     */
    public static final String CAMPO_LOGRO16="logro16";

    //Crear usuario
    public static final String CREAR_TABLA_USUARIO="CREATE TABLE "+
            TABLA_USUARIO + " ("+CAMPO_ID+" INTEGER, " +CAMPO_TICKETCOMUNES +" INTEGER, "
            +CAMPO_TICKETDORADOS + " INTEGER, "+CAMPO_SONIDO +" INTEGER, "+ CAMPO_MUSICA +" INTEGER)";

    //Crear Skins
    public static final String CREAR_TABLA_SKINS="CREATE TABLE "+
            TABLA_SKINS + " ("+CAMPO_PUESTA+" INTEGER, " +CAMPO_ID_SKINS +" INTEGER, "
            +CAMPO_SKIN1 + " INTEGER, "+CAMPO_SKIN2 +" INTEGER, "+ CAMPO_SKIN3 +" INTEGER, "
            +CAMPO_SKIN4+ " INTEGER, "+CAMPO_SKIN5 + " INTEGER, " +CAMPO_SKIN6 + " INTEGER, "
            +CAMPO_SKIN7 + " INTEGER, " + CAMPO_SKIN8 + " INTEGER, "+CAMPO_SKIN9 + " INTEGER)";

    //Crear Logros
    public static final String CREAR_TABLA_LOGROS="CREATE TABLE "+
            TABLA_LOGROS + " ("+CAMPO_ID_LOGROS+" INTEGER, " +CAMPO_LOGRO1 +" INTEGER, "+CAMPO_LOGRO2 +" INTEGER, "+ CAMPO_LOGRO3 +" INTEGER, "+CAMPO_LOGRO4 +" INTEGER, "+CAMPO_LOGRO5 +" INTEGER, "
            +CAMPO_LOGRO6+ " INTEGER, "+CAMPO_LOGRO7 + " INTEGER, " +CAMPO_LOGRO8 + " INTEGER, "
            +CAMPO_LOGRO9 + " INTEGER, " + CAMPO_LOGRO10 + " INTEGER, "+CAMPO_LOGRO11 + " INTEGER, "+ CAMPO_LOGRO12 + " INTEGER, "+ CAMPO_LOGRO13 + " INTEGER, "+ CAMPO_LOGRO14 + " INTEGER, "+ CAMPO_LOGRO15 + " INTEGER, "+ CAMPO_LOGRO16 + " INTEGER)";

}
