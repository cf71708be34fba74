/*
 * Holds one row of the logros table in memory: an id plus sixteen integer values, logro1 to
 * logro16, in the same order as the columns of CREAR_TABLA_LOGROS in Utilidades. The constructor
 * takes every value at once, in column order. Each field also has a plain getter and setter. The
 * class has no database access of its own, so values read from or written to the table pass
 * through it only as plain ints.
 */
package jeva.com.jevastudio.hitme.tablas;

public class Logros {

    /**
     * Matches the id_logros column, not CAMPO_ID, which belongs to the usuario table.
     */
    private int idLogros;
    /**
     * No range check is made here or in any setter; whatever int is passed in is kept as is.
     */
    private int logro1;
    private int logro2;
    private int logro3;
    private int logro4;
    private int logro5;
    private int logro6;
    private int logro7;
    private int logro8;
    private int logro9;
    private int logro10;
    private int logro11;
    private int logro12;
    private int logro13;
    private int logro14;
    private int logro15;
    private int logro16;

    /**
     * Parameter order follows the table's column order, so a cursor read by index lines up with
     * it: index 0 is id_logros, index 1 is logro1, and so on up to index 16 for logro16.
     */
    public Logros(int idLogros, int logro1, int logro2, int logro3, int logro4, int logro5, int logro6, int logro7, int logro8, int logro9, int logro10, int logro11, int logro12, int logro13, int logro14, int logro15, int logro16) {
        this.idLogros = idLogros;
        this.logro1 = logro1;
        this.logro2 = logro2;
        this.logro3 = logro3;
        this.logro4 = logro4;
        this.logro5 = logro5;
        this.logro6 = logro6;
        this.logro7 = logro7;
        this.logro8 = logro8;
        this.logro9 = logro9;
        this.logro10 = logro10;
        this.logro11 = logro11;
        this.logro12 = logro12;
        this.logro13 = logro13;
        this.logro14 = logro14;
        this.logro15 = logro15;
        this.logro16 = logro16;
    }

    public int getIdLogros() {
        return idLogros;
    }

    /**
     * Changes only this in-memory copy; no stored row is touched until the values are written
     * back.
     */
    public void setIdLogros(int idLogros) {
        this.idLogros = idLogros;
    }

    public int getLogro1() {
        return logro1;
    }

    public void setLogro1(int logro1) {
        this.logro1 = logro1;
    }

    public int getLogro2() {
        return logro2;
    }

    public void setLogro2(int logro2) {
        this.logro2 = logro2;
    }

    public int getLogro3() {
        return logro3;
    }

    public void setLogro3(int logro3) {
        this.logro3 = logro3;
    }

    public int getLogro4() {
        return logro4;
    }

    public void setLogro4(int logro4) {
        this.logro4 = logro4;
    }

    public int getLogro5() {
        return logro5;
    }

    public void setLogro5(int logro5) {
        this.logro5 = logro5;
    }

    public int getLogro6() {
        return logro6;
    }

    public void setLogro6(int logro6) {
        this.logro6 = logro6;
    }

    public int getLogro7() {
        return logro7;
    }

    public void setLogro7(int logro7) {
        this.logro7 = logro7;
    }

    public int getLogro8() {
        return logro8;
    }

    public void setLogro8(int logro8) {
        this.logro8 = logro8;
    }

    public int getLogro9() {
        return logro9;
    }

    public void setLogro9(int logro9) {
        this.logro9 = logro9;
    }

    public int getLogro10() {
        return logro10;
    }

    public void setLogro10(int logro10) {
        this.logro10 = logro10;
    }

    public int getLogro11() {
        return logro11;
    }

    public void setLogro11(int logro11) {
        this.logro11 = logro11;
    }

    public int getLogro12() {
        return logro12;
    }

    public void setLogro12(int logro12) {
        this.logro12 = logro12;
    }

    public int getLogro13() {
        return logro13;
    }

    public void setLogro13(int logro13) {
        this.logro13 = logro13;
    }

    public int getLogro14() {
        return logro14;
    }

    public void setLogro14(int logro14) {
        this.logro14 = logro14;
    }

    public int getLogro15() {
        return logro15;
    }

    public void setLogro15(int logro15) {
        this.logro15 = logro15;
    }

    /**
     * logro16 is the last column of the logros table, at cursor index 16 when all columns are
     * selected in table order.
     */
    public int getLogro16() {
        return logro16;
    }

    public void setLogro16(int logro16) {
        this.logro16 = logro16;
    }

}
