/*
 * Base for the screen tests. Before each test it installs a media info provider and starts a
 * MainActivity through create, start and resume, which seeds the tables as on first use. The
 * helpers tap views, check visibility and images, read the next started intent, drain the main
 * looper and poll real-time Timers, so subclasses only state what they expect.
 */
package jeva.com.jevastudio.hitme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lo comun a las pruebas: el reproductor del host devuelve null en MediaPlayer.create sin un
 * proveedor de datos, y el menu siembra las tablas al arrancar, como en el primer uso de la app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaConBaseDeDatos {

    /**
     * Kept so tests can drive the menu's lifecycle, such as pause, resume or destroy.
     */
    protected ActivityController<MainActivity> controlMenu;
    protected MainActivity menu;

    @Before
    public void arrancarMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controlMenu = Robolectric.buildActivity(MainActivity.class).setup();
        menu = controlMenu.get();
    }

    /** Una columna de una fila de bd_skins: 0 puesta, 1 a 9 skin1 a skin9. */
    protected int skin(int fila, int columna) {
        // Reads bd_skins directly, without going through any activity; fila is the id_skin row, 1
        // to 3.
        Cursor cursor = new ConexionSQLiteHelper(RuntimeEnvironment.getApplication(), "bd_skins", null, 1)
                .getReadableDatabase().rawQuery("SELECT puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9 FROM skins WHERE id_skin=?",
                        new String[]{String.valueOf(fila)});
        cursor.moveToFirst();
        return cursor.getInt(columna);
    }

    /** La activity que la pantalla arranco con startActivity. */
    protected Intent siguiente(android.app.Activity activity) {
        // Each call takes the next intent from the shadow's queue, so two calls return different
        // intents.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected void tocar(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected boolean visible(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected int imagen(android.app.Activity activity, int id) {
        // Returns the resource id the ImageView's drawable was created from, to compare with
        // R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected void esperarLooper() {
        // Runs every task posted to the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * La musica de la pantalla suena; parada sin soltar el reproductor, que sigue preparado,
     * vuelve a sonar cuando la pantalla pasa por una pausa.
     */
    protected void laMusicaVuelveTrasUnaPausa(ActivityController<?> pantalla, String campo) {
        MediaPlayer musica = ReflectionHelpers.getField(pantalla.get(), campo);
        assertTrue(musica.isPlaying());
        musica.pause();
        pantalla.pause().resume();
        esperarLooper();
        assertTrue(musica.isPlaying());
    }

    /** Los java.util.Timer corren en tiempo real: se espera a que sus posts cumplan la condicion. */
    protected void esperarTimer(BooleanSupplier condicion) throws InterruptedException {
        // At most 100 tries of 50 ms, about 5 seconds, draining the looper after each sleep so the
        // Timer's posts run; the final assert fails if the condition never held.
        for (int intento = 0; intento < 100 && !condicion.getAsBoolean(); intento++) {
            Thread.sleep(50);
            esperarLooper();
        }
        assertTrue(condicion.getAsBoolean());
    }
}
