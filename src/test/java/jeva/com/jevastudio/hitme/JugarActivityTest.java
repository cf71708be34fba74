/*
 * Tests rounds as the menu opens them. Each test taps Jugar and a difficulty button on a fresh
 * MainActivity and builds JugarActivity from the intent it started, so the difficulty extra is the
 * real one. The base class has already seeded the tables through its own menu, whose helper
 * methods check what a round saved.
 */
package jeva.com.jevastudio.hitme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JugarActivityTest extends PruebaConBaseDeDatos {

    /**
     * Index 0 is padding so the difficulty 1 to 3 picks its button.
     */
    private final int[] botones = {0, R.id.btnFacil, R.id.btnNormal, R.id.btnDificil};

    /** La partida como la abre el boton de esa dificultad en el menu. */
    private JugarActivity jugar(int dificultad) {
        MainActivity otro = Robolectric.buildActivity(MainActivity.class).setup().get();
        tocar(otro, R.id.btnJugar);
        tocar(otro, botones[dificultad]);
        // siguiente takes the intent the menu started; passing it to buildActivity lets
        // getIntExtra see the difficulty.
        return Robolectric.buildActivity(JugarActivity.class, siguiente(otro)).setup().get();
    }

    private String texto(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cadaDificultadAbreLaPartidaConLasSkinsPuestas() throws Exception {
        menu.cambiarValorBD("ticketComunes", 0);
        JugarActivity facil = jugar(1);
        assertEquals(R.drawable.personaje1, imagen(facil, R.id.personajejuego));
        assertEquals(R.drawable.fondo1, imagen(facil, R.id.fondojuego));
        assertEquals("30", texto(facil, R.id.tiempojuego));

        // el temporizador hace saltar al personaje y baja la cuenta atras
        View personaje = facil.findViewById(R.id.personajejuego);
        // The Timer runs in real time; on the tick where the label leaves 30 (1000 ms), the easy
        // jump check has already run, since it comes first in avanzarPartida.
        esperarTimer(() -> !texto(facil, R.id.tiempojuego).equals("30"));
        assertTrue(personaje.getX() != 0 || personaje.getY() != 0);

        TiendaActivity tienda = Robolectric.buildActivity(TiendaActivity.class).setup().get();
        // Puesta values 5, 7 and 8 for rows 1, 2 and 3 select personaje5, mazo7 and fondo8 in
        // every later round.
        tienda.cambiarValorBDSkins("puesta", 5, "1");
        tienda.cambiarValorBDSkins("puesta", 7, "2");
        tienda.cambiarValorBDSkins("puesta", 8, "3");
        for (int dificultad = 2; dificultad <= 3; dificultad++) {
            JugarActivity juego = jugar(dificultad);
            assertEquals(R.drawable.personaje5, imagen(juego, R.id.personajejuego));
            assertEquals(R.drawable.fondo8, imagen(juego, R.id.fondojuego));
            // The mallet only becomes visible after a hit, so one click is needed to check its
            // image.
            juego.findViewById(R.id.personajejuego).performClick();
            assertEquals(R.drawable.mazo7, imagen(juego, R.id.martillojuego));
            assertTrue(visible(juego, R.id.martillojuego));
        }
    }

    @Test
    public void ganarGuardaElPremioPorDificultadYSusDosLogros() {
        int[] multiplicador = {0, 1, 3, 5};
        int comunes = 0;
        for (int dificultad = 1; dificultad <= 3; dificultad++) {
            JugarActivity juego = jugar(dificultad);
            // Fourteen hits is one short of winning: nothing is shown or saved yet.
            for (int golpe = 1; golpe < 15; golpe++) juego.findViewById(R.id.personajejuego).performClick();
            assertFalse(visible(juego, R.id.resultadojuego));
            assertEquals("14/15", texto(juego, R.id.golpesjuego));
            juego.findViewById(R.id.personajejuego).performClick();

            // Balances build up across the loop: 10, then 40, then 90.
            comunes += 10 * multiplicador[dificultad];
            assertEquals(comunes, menu.consultarValorBD(0));
            assertEquals("¡Ganaste! +" + 10 * multiplicador[dificultad] + " tickets", texto(juego, R.id.resultadojuego));
            assertTrue(visible(juego, R.id.botonvolvermenu));
            assertFalse(visible(juego, R.id.personajejuego));
            for (int logro = 0; logro < 6; logro++) {
                // After difficulty d the first 2d counters are 1; after difficulty 2, logro1 to
                // logro4 are 1 and logro5 and logro6 are still 0.
                assertEquals(logro < dificultad * 2 ? 1 : 0, menu.consultarValorBDLogros(logro));
            }
        }

        // los contadores se quedan en su objetivo, y el reclamado (objetivo + 1) no cambia
        menu.cambiarValorBDLogros("logro1", 50);
        // logro1 at its limit of 50 and logro2 past its limit at 101 are both left as they are by
        // a win on difficulty 1.
        menu.cambiarValorBDLogros("logro2", 101);
        JugarActivity juego = jugar(1);
        for (int golpe = 0; golpe < 15; golpe++) juego.findViewById(R.id.personajejuego).performClick();
        assertEquals(50, menu.consultarValorBDLogros(0));
        assertEquals(101, menu.consultarValorBDLogros(1));

        // The achievements screen of a new menu shows the counters as stored, including logro3 and
        // logro6 from the earlier wins.
        MainActivity otro = Robolectric.buildActivity(MainActivity.class).setup().get();
        tocar(otro, R.id.btnLogros);
        assertEquals("50", texto(otro, R.id.cantidadconseguidalogro1));
        assertEquals("1", texto(otro, R.id.cantidadconseguidalogro3));
        assertEquals("1", texto(otro, R.id.cantidadconseguidalogro6));
    }

    @Test
    public void perderNoGuardaNadaYVolverLlevaAlMenu() {
        JugarActivity juego = jugar(3);
        juego.findViewById(R.id.personajejuego).performClick();
        // 300 ticks of 100 ms reach 30000 ms, the end of the clock, without waiting for the real
        // Timer; the single hit before that saves nothing.
        for (int vuelta = 0; vuelta < 300; vuelta++) juego.avanzarPartida();
        assertEquals("Se acabó el tiempo", texto(juego, R.id.resultadojuego));
        assertEquals("0", texto(juego, R.id.tiempojuego));
        assertEquals(0, menu.consultarValorBD(0));
        assertEquals(0, menu.consultarValorBDLogros(4));

        tocar(juego, R.id.botonvolvermenu);
        // Both the return button and back start MainActivity and finish the round.
        assertEquals(MainActivity.class.getName(), siguiente(juego).getComponent().getClassName());
        assertTrue(juego.isFinishing());

        juego = jugar(2);
        juego.onBackPressed();
        assertEquals(MainActivity.class.getName(), siguiente(juego).getComponent().getClassName());
        assertTrue(juego.isFinishing());
    }
}
