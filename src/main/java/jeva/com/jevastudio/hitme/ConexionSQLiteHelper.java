/*
 * Creates and resets the app's SQLite schema. Android's SQLiteOpenHelper calls onCreate when the
 * database file is new, which runs the three CREATE statements from Utilidades. It calls onUpgrade
 * when the version passed in is higher than the stored one, which drops all three tables and
 * rebuilds them empty.
 */
package jeva.com.jevastudio.hitme;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jeva.com.jevastudio.hitme.utilidades.Utilidades;

public class ConexionSQLiteHelper extends SQLiteOpenHelper{


    /**
     * version must be 1 or more; raising it makes the next open run onUpgrade.
     */
    public ConexionSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creacion de la Base de datos SQLITE
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Utilidades.CREAR_TABLA_USUARIO);
        db.execSQL(Utilidades.CREAR_TABLA_SKINS);
        db.execSQL(Utilidades.CREAR_TABLA_LOGROS);
    }

    /**
     * Para Actualizar la version de la tabla, en caso de cambiar valores de tablas
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+ Utilidades.TABLA_USUARIO);
        db.execSQL("DROP TABLE IF EXISTS "+ Utilidades.TABLA_SKINS);
        db.execSQL("DROP TABLE IF EXISTS "+ Utilidades.TABLA_LOGROS);

        // Rows stored before the upgrade are lost, since the tables come back empty.
        onCreate(db);
    }
}
