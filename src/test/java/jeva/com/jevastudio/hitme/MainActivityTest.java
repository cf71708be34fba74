/*
 * Tests the menu screen that the base class starts fresh for each test. It covers the seeded
 * database values, the cloud animation and its Timer, the play, settings and achievements panels,
 * claiming achievement rewards, and the screens the menu opens. Values are read back through the
 * menu's own consultarValorBD and consultarValorBDLogros, so a test sees what the screen wrote.
 */
package jeva.com.jevastudio.hitme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Debug;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class MainActivityTest extends PruebaConBaseDeDatos {

    private String texto(int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return ((ColorDrawable) menu.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void primerArranqueSiembraLasTablasYElSegundoGuardaElProgreso() {
        // First-start values: no tickets, sound and music on (1), logro1 to logro13 at 0, and
        // logro14 to logro16 at 1.
        assertTrue(visible(menu, R.id.btnJugar));
        assertEquals(0, menu.consultarValorBD(0));
        assertEquals(0, menu.consultarValorBD(1));
        assertEquals(1, menu.consultarValorBD(2));
        assertEquals(1, menu.consultarValorBD(3));
        assertEquals(0, menu.consultarValorBDLogros(0));
        assertEquals(0, menu.consultarValorBDLogros(12));
        assertEquals(1, menu.consultarValorBDLogros(13));
        assertEquals(1, menu.consultarValorBDLogros(15));
        for (int fila = 1; fila <= 3; fila++) {
            assertEquals(1, skin(fila, 0));
            // Each skin row starts with puesta 1 and skin1 at 2, the value the worn skin holds;
            // skin9 starts unowned at 0.
            assertEquals(2, skin(fila, 1));
            assertEquals(0, skin(fila, 9));
        }

        menu.cambiarValorBD("ticketComunes", 70);
        menu.cambiarValorBDLogros("logro14", 4);
        // A second menu instance reads the values already stored, so starting again keeps existing
        // progress.
        MainActivity otra = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(70, otra.consultarValorBD(0));
        assertEquals(4, otra.consultarValorBDLogros(13));
    }

    @Test
    public void lasNubesAvanzanConElTimerYVuelvenPorLaIzquierda() throws Exception {
        ImageView nube = menu.findViewById(R.id.nube1);
        float antes = nube.getX();
        // The clouds move right on the menu's real-time Timer.
        esperarTimer(() -> nube.getX() > antes);

        nube.setX(100000);
        // A cloud past the right edge is sent to the left: x 100000 becomes -100000.
        menu.changePos();
        assertEquals(-100000f, nube.getX(), 0f);

        // el menu se cierra al abrir la tienda y su Timer se para con el
        tocar(menu, R.id.btnTienda);
        Debug.startMethodTracing("nubes"); // el host exige una traza abierta a stopMethodTracing
        // Destroying the menu stops its Timer; after the looper is drained, 200 ms of real time
        // leave the cloud where it was.
        controlMenu.pause().stop().destroy();
        esperarLooper();
        float parada = nube.getX();
        Thread.sleep(200);
        esperarLooper();
        assertEquals(parada, nube.getX(), 0f);
    }

    @Test
    public void jugarMuestraLasDificultadesYCasaOAtrasVuelvenAlMenu() {
        // Jugar swaps the main buttons for the difficulty buttons and multiplier labels and
        // changes the background.
        tocar(menu, R.id.btnJugar);
        assertTrue(visible(menu, R.id.btnFacil));
        assertTrue(visible(menu, R.id.por5));
        assertFalse(visible(menu, R.id.btnJugar));
        assertEquals(R.drawable.cartelyfondo, imagen(menu, R.id.fondoMenu));

        tocar(menu, R.id.casa);
        assertTrue(visible(menu, R.id.btnJugar));
        assertFalse(visible(menu, R.id.btnFacil));
        assertEquals(R.drawable.cartelyfondo2, imagen(menu, R.id.fondoMenu));

        tocar(menu, R.id.btnJugar);
        // Back inside the difficulty panel returns to the main buttons without closing the menu.
        menu.onBackPressed();
        assertTrue(visible(menu, R.id.btnJugar));
        assertFalse(visible(menu, R.id.casa));
        assertEquals(R.drawable.cartelyfondo2, imagen(menu, R.id.fondoMenu));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void configuracionGuardaSonidoYMusicaYCambiaElIcono() {
        tocar(menu, R.id.btnConfig);
        assertTrue(visible(menu, R.id.sonidosi));
        assertFalse(visible(menu, R.id.sonidono));
        assertTrue(visible(menu, R.id.musicasi));
        // With music on, the menu holds a MediaPlayer in musicaMenu; turning music off stores 0 in
        // column 3 and clears that field.
        assertNotNull(ReflectionHelpers.getField(menu, "musicaMenu"));

        tocar(menu, R.id.musicasi);
        assertEquals(0, menu.consultarValorBD(3));
        assertTrue(visible(menu, R.id.musicano));
        assertFalse(visible(menu, R.id.musicasi));
        assertNull(ReflectionHelpers.getField(menu, "musicaMenu"));

        tocar(menu, R.id.musicano);
        assertEquals(1, menu.consultarValorBD(3));
        assertTrue(visible(menu, R.id.musicasi));
        assertFalse(visible(menu, R.id.musicano));
        // The looper is drained so posted work runs before playback is checked.
        esperarLooper();
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(menu, "musicaMenu")).isPlaying());
        // A player paused by hand must play again after the menu passes through pause and resume.
        laMusicaVuelveTrasUnaPausa(controlMenu, "musicaMenu");

        // Sound toggles column 2 the same way: each tap flips 1 and 0 and swaps the two icons.
        tocar(menu, R.id.sonidosi);
        assertEquals(0, menu.consultarValorBD(2));
        assertTrue(visible(menu, R.id.sonidono));
        assertFalse(visible(menu, R.id.sonidosi));
        tocar(menu, R.id.sonidono);
        assertEquals(1, menu.consultarValorBD(2));
        assertTrue(visible(menu, R.id.sonidosi));

        // Closing settings hides the window and its icons.
        tocar(menu, R.id.botonvolverconfiguracion);
        assertTrue(visible(menu, R.id.btnConfig));
        assertFalse(visible(menu, R.id.sonidosi));
        assertFalse(visible(menu, R.id.ventana));

        // Con la musica apagada, la ventana se abre con el icono apagado.
        tocar(menu, R.id.btnConfig);
        // The window reads the stored music value when it opens, so a 0 shows the off icon.
        tocar(menu, R.id.musicasi);
        tocar(menu, R.id.botonvolverconfiguracion);
        tocar(menu, R.id.btnConfig);
        assertTrue(visible(menu, R.id.musicano));
        assertFalse(visible(menu, R.id.musicasi));
    }

    @Test
    public void logrosMuestraCadaContadorConSuColor() {
        // Brown marks a counter still in progress or already claimed; the light colour marks one
        // that can be claimed.
        int progreso = Color.rgb(113, 70, 0), reclamable = Color.rgb(212, 175, 120);
        menu.cambiarValorBDLogros("logro1", 50);
        menu.cambiarValorBDLogros("logro2", 101);
        menu.cambiarValorBDLogros("logro3", 20);
        menu.cambiarValorBD("ticketComunes", 12000);

        // cada lectura cierra su base de datos: abrir los logros no deja archivos abiertos
        int archivos = new File("/proc/self/fd").list().length;
        // Counting /proc/self/fd entries before and after shows that opening the achievements
        // leaves no extra files open.
        tocar(menu, R.id.btnLogros);
        assertTrue(new File("/proc/self/fd").list().length <= archivos);
        assertTrue(visible(menu, R.id.contenedorLogros));
        assertTrue(visible(menu, R.id.reclamar16));
        assertEquals("50", texto(R.id.cantidadconseguidalogro1));
        assertEquals(reclamable, color(R.id.reclamar1));
        // A stored 101 is shown as 100 in the progress colour, because one past the target means
        // already claimed.
        assertEquals("100", texto(R.id.cantidadconseguidalogro2));
        assertEquals(progreso, color(R.id.reclamar2));
        assertEquals("20", texto(R.id.cantidadconseguidalogro3));
        assertEquals(progreso, color(R.id.reclamar3));
        // logro14 stored as 1 shows 1 of 9.
        assertEquals("1", texto(R.id.cantidadconseguidalogro14));
        assertEquals("9", texto(R.id.cantidadparalogro14));
        // logro10 y logro11 siguen el saldo de tickets comunes
        assertEquals("10000", texto(R.id.cantidadconseguidalogro10));
        // With 12000 common tickets, logro10 is shown and stored as 10000 and can be claimed;
        // logro11 shows the 12000 balance, but its stored value stays 0.
        assertEquals(reclamable, color(R.id.reclamar10));
        assertEquals(10000, menu.consultarValorBDLogros(9));
        assertEquals("12000", texto(R.id.cantidadconseguidalogro11));
        assertEquals(progreso, color(R.id.reclamar11));
        assertEquals(0, menu.consultarValorBDLogros(10));

        tocar(menu, R.id.casa);
        assertFalse(visible(menu, R.id.contenedorLogros));
        assertTrue(visible(menu, R.id.btnLogros));
    }

    @Test
    public void reclamarPagaUnaSolaVezYSoloAlLlegarAlObjetivo() {
        menu.cambiarValorBDLogros("logro1", 50);
        menu.cambiarValorBDLogros("logro2", 99);
        menu.cambiarValorBDLogros("logro13", 200);
        tocar(menu, R.id.btnLogros);

        // Claiming logro1 at 50 pays 50 common tickets and stores 51, so the second tap pays
        // nothing.
        tocar(menu, R.id.reclamar1);
        assertEquals(50, menu.consultarValorBD(0));
        assertEquals(51, menu.consultarValorBDLogros(0));
        assertEquals(Color.rgb(113, 70, 0), color(R.id.reclamar1));
        tocar(menu, R.id.reclamar1);
        assertEquals(50, menu.consultarValorBD(0));

        // logro2 at 99 is below its target: no payment and no change.
        tocar(menu, R.id.reclamar2);
        assertEquals(50, menu.consultarValorBD(0));
        assertEquals(99, menu.consultarValorBDLogros(1));

        // logro13 at 200 pays 10 golden tickets and stores 201, leaving common tickets alone.
        tocar(menu, R.id.reclamar13);
        assertEquals(10, menu.consultarValorBD(1));
        assertEquals(201, menu.consultarValorBDLogros(12));
        assertEquals(50, menu.consultarValorBD(0));
    }

    @Test
    public void tiendaYDificultadesAbrenSuPantallaYCierranElMenu() {
        // Tienda starts TiendaActivity and finishes the menu.
        tocar(menu, R.id.btnTienda);
        assertEquals(TiendaActivity.class.getName(), siguiente(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());

        int[] botones = {R.id.btnFacil, R.id.btnNormal, R.id.btnDificil};
        for (int dificultad = 1; dificultad <= 3; dificultad++) {
            MainActivity otro = Robolectric.buildActivity(MainActivity.class).setup().get();
            tocar(otro, R.id.btnJugar);
            // Each button sends its difficulty, 1 to 3, as the dificultad extra and finishes the
            // menu.
            tocar(otro, botones[dificultad - 1]);
            Intent juego = siguiente(otro);
            assertEquals(JugarActivity.class.getName(), juego.getComponent().getClassName());
            assertEquals(dificultad, juego.getIntExtra("dificultad", 0));
            assertTrue(otro.isFinishing());
        }
    }

    @Test
    public void atrasEnElMenuCierraLaApp() {
        // On the main panel, back finishes the menu.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
