/*
 * Starts the app under Robolectric the way a launcher would and prints the visible text of the
 * first screen. The launch intent comes from the package manager, and its component names the
 * activity class. That activity is built through create, start and resume, and then its window's
 * view tree is walked depth-first.
 */
package jeva.com.jevastudio.hitme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Arranca la app bajo Robolectric como el lanzador: abre la activity MAIN/LAUNCHER del manifiesto
 * y escribe lo que se ve en pantalla. No es una prueba; corre solo con el comando del README.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrancarApp {

    @Test
    public void arrancar() throws Exception {
        // Without this provider, MediaPlayer.create yields null on the host, so screens that play
        // music could not start.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
        Activity pantalla = Robolectric.buildActivity(clase, lanzador).setup().get();
        System.out.println("Pantalla: " + clase.getSimpleName());
        mostrar(pantalla.getWindow().getDecorView());
    }

    private void mostrar(View vista) {
        // An invisible or gone view hides its whole subtree, so recursion stops here; empty
        // TextViews print nothing.
        if (vista.getVisibility() != View.VISIBLE) return;
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            System.out.println("  " + ((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) mostrar(((ViewGroup) vista).getChildAt(i));
        }
    }
}
