/*
 * Tests the shop as the menu opens it, with balances set beforehand. It covers buying boxes,
 * buying and wearing characters, mallets and backgrounds with either kind of ticket, the rewarded
 * video, and the way back to the menu. Results are checked through the shop's own query methods
 * and the base class's skin helper. The last skin test starts a round to see the worn skins.
 */
package jeva.com.jevastudio.hitme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TiendaActivityTest extends PruebaConBaseDeDatos {

    /**
     * Kept so the music test can pause and resume the shop.
     */
    private ActivityController<TiendaActivity> controlTienda;

    /** La tienda como la abre el boton Tienda del menu, con los saldos dados. */
    private TiendaActivity abrirTienda(int comunes, int dorados) {
        // Balances are written before the shop opens so its counters show them.
        menu.cambiarValorBD("ticketComunes", comunes);
        menu.cambiarValorBD("ticketDorados", dorados);
        tocar(menu, R.id.btnTienda);
        controlTienda = Robolectric.buildActivity(TiendaActivity.class, siguiente(menu)).setup();
        TiendaActivity tienda = controlTienda.get();
        // Drains work posted during setup before the test looks at the screen.
        esperarLooper();
        return tienda;
    }

    private String texto(TiendaActivity tienda, int id) {
        return ((TextView) tienda.findViewById(id)).getText().toString();
    }

    @Test
    public void laTiendaMuestraLosSaldosYCasaVuelveAlMenu() {
        TiendaActivity tienda = abrirTienda(120, 3);
        assertEquals("120", texto(tienda, R.id.contador_ticket));
        assertEquals("3", texto(tienda, R.id.contador_ticketdora));
        laMusicaVuelveTrasUnaPausa(controlTienda, "musicaTienda");

        // Back does not close the shop; the home button starts MainActivity and finishes the shop.
        tienda.onBackPressed();
        assertFalse(tienda.isFinishing());

        tocar(tienda, R.id.casa);
        assertEquals(MainActivity.class.getName(), siguiente(tienda).getComponent().getClassName());
        assertTrue(tienda.isFinishing());
    }

    @Test
    public void unaCajaCobraSuPrecioYGuardaElPremio() {
        // A box costs 100: with 50 tickets the no-tickets notice shows, no result window opens and
        // the balance stays at 50.
        TiendaActivity tienda = abrirTienda(50, 0);
        tocar(tienda, R.id.botoncomprarcaja);
        assertTrue(visible(tienda, R.id.notienestickets));
        assertFalse(visible(tienda, R.id.fondonegrotienda));
        assertEquals(50, tienda.consultarValorBD(0));

        tienda = abrirTienda(100000, 0);
        int comunes = 100000, dorados = 0;
        // Boxes are bought until one gives a golden ticket; each costs 100 and otherwise pays the
        // common amount shown as +N, so a +40 box moves 100000 to 99940.
        while (dorados == 0) {
            tocar(tienda, R.id.botoncomprarcaja);
            assertTrue(visible(tienda, R.id.fondonegrotienda));
            if (visible(tienda, R.id.ticketdoragana)) {
                dorados++;
                comunes -= 100;
            } else {
                comunes += Integer.parseInt(texto(tienda, R.id.ticketsgana).substring(1)) - 100;
            }
            assertEquals(comunes, tienda.consultarValorBD(0));
            assertEquals(dorados, tienda.consultarValorBD(1));
            // Returning hides the result and shows the buy button again, ready for the next box.
            tocar(tienda, R.id.botonVolverTienda);
            assertFalse(visible(tienda, R.id.fondonegrotienda));
            assertFalse(visible(tienda, R.id.ticketsgana));
            assertTrue(visible(tienda, R.id.botoncomprarcaja));
        }
        // After the loop, which stops at the first golden ticket, logro7, logro8 and logro9 each
        // read 1.
        assertEquals(1, tienda.consultarValorBDLogros(6));
        assertEquals(1, tienda.consultarValorBDLogros(7));
        assertEquals(1, tienda.consultarValorBDLogros(8));
    }

    @Test
    public void comprarPersonajesMazosYFondosConCadaTicket() {
        TiendaActivity tienda = abrirTienda(250, 7);

        tocar(tienda, R.id.botoncomprarpersonajes);
        assertTrue(visible(tienda, R.id.pertienda9));
        assertFalse(visible(tienda, R.id.golpemartillo9));
        // The worn item reads Puesto, an item for sale shows its common and golden prices, and
        // item 9 shows only its golden price.
        assertEquals("Puesto", texto(tienda, R.id.cantticket1));
        assertEquals("200 o 1", texto(tienda, R.id.cantticket2));
        assertEquals("5", texto(tienda, R.id.cantticket9));
        // el 9 solo se vende por tickets dorados
        tocar(tienda, R.id.pertienda9);
        assertFalse(visible(tienda, R.id.botonconfirmarconticket));
        assertTrue(visible(tienda, R.id.botonconfirmarconticketdorado));
        tocar(tienda, R.id.botonconfirmarvolver);
        assertFalse(visible(tienda, R.id.ventanaconfirmartienda));

        // Buying character 2 with common tickets: 250 - 200 leaves 50, skin2 becomes owned (1) and
        // logro14 goes from 1 to 2.
        tocar(tienda, R.id.pertienda2);
        tocar(tienda, R.id.botonconfirmarconticket);
        assertEquals(50, tienda.consultarValorBD(0));
        assertEquals(1, tienda.consultarValorBDSkins(2, "1"));
        assertEquals(2, tienda.consultarValorBDLogros(13));
        assertTrue(visible(tienda, R.id.masunotienda));
        tocar(tienda, R.id.botonVolverTienda);
        assertFalse(visible(tienda, R.id.pertienda2));

        tocar(tienda, R.id.botoncomprarmazos);
        tocar(tienda, R.id.golpemartillo3);
        tocar(tienda, R.id.botonconfirmarconticket);
        // With 50 common tickets mallet 3 cannot be bought: nothing is charged and skin3 stays 0.
        assertTrue(visible(tienda, R.id.notienestickets));
        assertEquals(50, tienda.consultarValorBD(0));
        assertEquals(0, tienda.consultarValorBDSkins(3, "2"));
        // otro articulo con la ventana abierta muestra solo sus precios: el 9 sin la fila comun
        tocar(tienda, R.id.golpemartillo9);
        assertFalse(visible(tienda, R.id.confirmarconticket));
        assertFalse(visible(tienda, R.id.botonconfirmarconticket));
        assertEquals("5", texto(tienda, R.id.confirmarconticketdorado));
        // uno nuestro se pone y no deja la ventana abierta
        tocar(tienda, R.id.golpemartillo1);
        assertFalse(visible(tienda, R.id.ventanaconfirmartienda));
        assertFalse(visible(tienda, R.id.botonconfirmarconticketdorado));
        tocar(tienda, R.id.golpemartillo3);
        tocar(tienda, R.id.botonconfirmarconticketdorado);
        // Paying with golden tickets instead: 7 - 1 = 6, shown on the counter, and logro15 rises
        // to 2.
        assertEquals(6, tienda.consultarValorBD(1));
        assertEquals("6", texto(tienda, R.id.contador_ticketdora));
        assertEquals(1, tienda.consultarValorBDSkins(3, "2"));
        assertEquals(2, tienda.consultarValorBDLogros(14));
        tocar(tienda, R.id.botonVolverTienda);

        tocar(tienda, R.id.botoncomprarfondos);
        tocar(tienda, R.id.fondocomp9);
        tocar(tienda, R.id.botonconfirmarconticketdorado);
        // Background 9 costs 5 golden tickets: 6 - 5 = 1.
        assertEquals(1, tienda.consultarValorBD(1));
        assertEquals(1, tienda.consultarValorBDSkins(9, "3"));
        assertEquals(2, tienda.consultarValorBDLogros(15));
        // logro14 does not change when items in other rows are bought.
        assertEquals(2, tienda.consultarValorBDLogros(13));
        tocar(tienda, R.id.botonVolverTienda);

        // logro14 a logro16 no pasan de 9
        tienda.cambiarValorBDLogros("logro14", 9);
        // With logro14 at 9, another purchase still charges the last golden ticket, but the
        // counter stays at 9.
        tocar(tienda, R.id.botoncomprarpersonajes);
        tocar(tienda, R.id.pertienda3);
        tocar(tienda, R.id.botonconfirmarconticketdorado);
        assertEquals(9, tienda.consultarValorBDLogros(13));
        assertEquals(0, tienda.consultarValorBD(1));
    }

    @Test
    public void unArticuloNuestroSePoneYElJuegoLoMuestra() {
        TiendaActivity tienda = abrirTienda(0, 0);
        // Marks skin4 of characters and skin6 of backgrounds as owned without buying them.
        tienda.cambiarValorBDSkins("skin4", 1, "1");
        tienda.cambiarValorBDSkins("skin6", 1, "3");

        tocar(tienda, R.id.botoncomprarpersonajes);
        assertEquals("Tuyo", texto(tienda, R.id.cantticket4));
        // Tapping an owned item wears it without a window: puesta becomes 4, skin1 falls back to 1
        // (Tuyo) and skin4 becomes 2 (Puesto).
        tocar(tienda, R.id.pertienda4);
        assertFalse(visible(tienda, R.id.ventanaconfirmartienda));
        assertEquals(4, skin(1, 0));
        assertEquals(1, skin(1, 1));
        assertEquals(2, skin(1, 4));
        assertEquals("Puesto", texto(tienda, R.id.cantticket4));
        assertEquals("Tuyo", texto(tienda, R.id.cantticket1));
        // Home inside a category returns to the shop's category buttons instead of leaving the
        // shop.
        tocar(tienda, R.id.casa);
        assertTrue(visible(tienda, R.id.botoncomprarfondos));
        assertFalse(tienda.isFinishing());

        tocar(tienda, R.id.botoncomprarfondos);
        tocar(tienda, R.id.fondocomp6);
        assertEquals(6, skin(3, 0));

        // A round started without the difficulty extra defaults to 1 and shows the newly worn
        // character and background.
        JugarActivity juego = Robolectric.buildActivity(JugarActivity.class).setup().get();
        assertEquals(R.drawable.personaje4, imagen(juego, R.id.personajejuego));
        assertEquals(R.drawable.fondo6, imagen(juego, R.id.fondojuego));
    }

    @Test
    public void elVideoVistoEnteroDaUnTicketDorado() {
        TiendaActivity tienda = abrirTienda(0, 2);
        assertEquals("Ver video", texto(tienda, R.id.letrapublicidad));
        // Watching the whole video adds a golden ticket (2 to 3), raises logro12 and logro13 to 1
        // and shows the reward.
        tocar(tienda, R.id.botonpublicidad);
        esperarLooper();
        assertEquals(3, tienda.consultarValorBD(1));
        assertEquals("3", texto(tienda, R.id.contador_ticketdora));
        assertEquals(1, tienda.consultarValorBDLogros(11));
        assertEquals(1, tienda.consultarValorBDLogros(12));
        assertTrue(visible(tienda, R.id.ticketFinaltienda));
        tocar(tienda, R.id.botonVolverTienda);
        assertTrue(visible(tienda, R.id.botonpublicidad));

        // cerrado antes del final: nada
        tienda.onRewardedVideoStarted();
        // Closing the video after it starts, without reaching the reward, changes nothing.
        tienda.onRewardedVideoAdClosed();
        assertEquals(3, tienda.consultarValorBD(1));
        assertEquals(1, tienda.consultarValorBDLogros(11));

        // A load failure changes the button label.
        tienda.onRewardedVideoAdFailedToLoad(3);
        assertEquals("No disponible", texto(tienda, R.id.letrapublicidad));
    }
}
