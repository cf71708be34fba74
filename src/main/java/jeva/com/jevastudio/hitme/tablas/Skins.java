/*
 * Holds one row of the skins table in memory: a puesta value, an id and nine integer values, skin1
 * to skin9. Each field has a plain getter and setter. The class has no database access of its own.
 */
package jeva.com.jevastudio.hitme.tablas;

public class Skins {

    private int idSkin;
    private int puesta;
    private int skin1;
    private int skin2;
    private int skin3;
    private int skin4;
    private int skin5;
    private int skin6;
    private int skin7;
    private int skin8;
    private int skin9;

    /**
     * The constructor takes idSkin before puesta, but CREAR_TABLA_SKINS lists puesta first. When
     * filling it from a cursor by index, pass index 1 (id_skin) first, then index 0 (puesta), then
     * indexes 2 to 10 for skin1 to skin9.
     */
    public Skins(int idSkin, int puesta, int skin1, int skin2, int skin3, int skin4, int skin5, int skin6, int skin7, int skin8, int skin9) {
        this.idSkin = idSkin;
        this.puesta = puesta;
        this.skin1 = skin1;
        this.skin2 = skin2;
        this.skin3 = skin3;
        this.skin4 = skin4;
        this.skin5 = skin5;
        this.skin6 = skin6;
        this.skin7 = skin7;
        this.skin8 = skin8;
        this.skin9 = skin9;
    }

    public int getIdSkin() {
        return idSkin;
    }

    public void setIdSkin(int idSkin) {
        this.idSkin = idSkin;
    }

    /**
     * Stored in the puesta column, which is column 0 of the skins table.
     */
    public int getPuesta() {
        return puesta;
    }

    public void setPuesta(int puesta) {
        this.puesta = puesta;
    }

    public int getSkin1() {
        return skin1;
    }

    public void setSkin1(int skin1) {
        this.skin1 = skin1;
    }

    public int getSkin2() {
        return skin2;
    }

    public void setSkin2(int skin2) {
        this.skin2 = skin2;
    }

    public int getSkin3() {
        return skin3;
    }

    public void setSkin3(int skin3) {
        this.skin3 = skin3;
    }

    public int getSkin4() {
        return skin4;
    }

    public void setSkin4(int skin4) {
        this.skin4 = skin4;
    }

    public int getSkin5() {
        return skin5;
    }

    public void setSkin5(int skin5) {
        this.skin5 = skin5;
    }

    public int getSkin6() {
        return skin6;
    }

    public void setSkin6(int skin6) {
        this.skin6 = skin6;
    }

    public int getSkin7() {
        return skin7;
    }

    public void setSkin7(int skin7) {
        this.skin7 = skin7;
    }

    public int getSkin8() {
        return skin8;
    }

    public void setSkin8(int skin8) {
        this.skin8 = skin8;
    }

    public int getSkin9() {
        return skin9;
    }

    /**
     * skin9 is the last column of the skins table, at cursor index 10 in table order.
     */
    public void setSkin9(int skin9) {
        this.skin9 = skin9;
    }
}
