/*
 * Runs one timed round of tapping a character that jumps around the screen. onCreate reads the
 * difficulty extra and the worn skins from bd_skins. It then starts a java.util.Timer whose ticks
 * are posted through handler, so avanzarPartida runs on the main thread to move the character and
 * count down. onClick counts hits and shows the mallet. Either the hit count or the clock calls
 * terminarPartida, which sets terminada so later ticks do nothing and cancels the timer. On a win
 * only, it writes tickets and achievement counters through the helper methods, each of which opens
 * and closes its own database.
 */
package jeva.com.jevastudio.hitme;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Partida. El personaje puesto salta a un lugar al azar de la pantalla, mas seguido cuanto mas
 * dificil, y cada toque sobre el es un golpe con el mazo puesto. Llegar a los golpes pedidos antes
 * de que se acabe el tiempo gana tickets comunes (por x1, x3 o x5) y suma a los dos logros de esa
 * dificultad; si se acaba el tiempo no se guarda nada.
 */
public class JugarActivity extends AppCompatActivity implements View.OnClickListener {

    //VALORES DE LA PARTIDA, la posicion de cada arreglo es la dificultad (1, 2 o 3)
    private int tiempoPartida=30;
    private int golpesParaGanar=15;
    private int premioPartida=10;
    /**
     * Index 0 is padding so the difficulty 1 to 3 indexes directly; a win pays premioPartida times
     * this, so 10, 30 or 50 tickets.
     */
    private int[] multiplicador={0,1,3,5};
    /**
     * Milliseconds between jumps per difficulty; each is a multiple of intervaloTimer, so the
     * modulo test in avanzarPartida lands exactly on a tick.
     */
    private int[] intervaloSalto={0,1000,700,400};
    /**
     * Tick length in ms; it divides 1000 and every intervaloSalto entry, which the modulo checks
     * in avanzarPartida rely on.
     */
    private int intervaloTimer=100;

    //IMAGENES, la posicion de cada arreglo es el numero de skin puesta
    private int[] personajes={0,R.drawable.personaje1,R.drawable.personaje2,R.drawable.personaje3,R.drawable.personaje4,R.drawable.personaje5,R.drawable.personaje6,R.drawable.personaje7,R.drawable.personaje8,R.drawable.personaje9};
    /**
     * Drawable per skin number; entry 0 is padding so the puesta value read from bd_skins, 1 to 9,
     * indexes these arrays directly.
     */
    private int[] mazos={0,R.drawable.mazo1,R.drawable.mazo2,R.drawable.mazo3,R.drawable.mazo4,R.drawable.mazo5,R.drawable.mazo6,R.drawable.mazo7,R.drawable.mazo8,R.drawable.mazo9};
    private int[] fondos={0,R.drawable.fondo1,R.drawable.fondo2,R.drawable.fondo3,R.drawable.fondo4,R.drawable.fondo5,R.drawable.fondo6,R.drawable.fondo7,R.drawable.fondo8,R.drawable.fondo9};
    private ImageView fondoJuego, martillo;
    private ImageButton personaje;

    //TEXTOS
    private TextView tiempo, golpes, resultado;

    //BOTONES
    private Button botonVolverMenu;

    /**
     * Both counters start at 0 for each activity instance; msJugados grows by intervaloTimer each
     * tick and drives both the jumps and the countdown.
     */
    private int dificultad, golpesDados, msJugados;
    private int screenWidth, screenHeight;
    /**
     * Set by terminarPartida; ticks already posted to handler before timer.cancel can still run,
     * and this flag makes them return at once.
     */
    private boolean terminada;

    //SQLite
    private ConexionSQLiteHelper conn, connLogros, connSkins;
    /**
     * Every read and write of bd_usuarios and bd_logros targets the row with this id.
     */
    private String campoId="1";

    //Temporizador
    private Handler handler = new Handler();
    /**
     * The Timer runs on its own thread; its task only posts to handler, which was created with the
     * activity on the main thread, so views are touched only on the main thread.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jugar);

        // The full-screen flag is only set when the SDK is above Jelly Bean.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //1 facil, 2 normal, 3 dificil
        dificultad=getIntent().getIntExtra("dificultad",1);

        fondoJuego=(ImageView) findViewById(R.id.fondojuego);
        personaje=(ImageButton) findViewById(R.id.personajejuego);
        martillo=(ImageView) findViewById(R.id.martillojuego);
        tiempo=(TextView) findViewById(R.id.tiempojuego);
        golpes=(TextView) findViewById(R.id.golpesjuego);
        resultado=(TextView) findViewById(R.id.resultadojuego);
        botonVolverMenu=(Button) findViewById(R.id.botonvolvermenu);

        //Las skins puestas: fila 1 personajes, 2 mazos, 3 fondos
        personaje.setImageResource(personajes[consultarValorBDSkins(0,"1")]);
        martillo.setImageResource(mazos[consultarValorBDSkins(0,"2")]);
        fondoJuego.setImageResource(fondos[consultarValorBDSkins(0,"3")]);

        tiempo.setText(String.valueOf(tiempoPartida));
        // Shows 0/15 at the start of the round.
        golpes.setText(golpesDados+"/"+golpesParaGanar);

        personaje.setOnClickListener(this);
        botonVolverMenu.setOnClickListener(this);

        // getSize fills size with the display width and height in pixels; these bound the random
        // jump positions.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // First tick after intervaloTimer ms, then every intervaloTimer ms, until timer.cancel in
        // terminarPartida or onDestroy.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        avanzarPartida();
                    }
                });
            }
        }, intervaloTimer, intervaloTimer);
    }

    /**
     * Corre en cada vuelta del temporizador: el personaje salta cada intervaloSalto ms y la cuenta
     * atras baja cada segundo hasta perder.
     */
    public void avanzarPartida(){
        // Ticks that were already queued when the round ended must not move the character or
        // change the countdown.
        if(terminada) return;
        msJugados=msJugados+intervaloTimer;
        // Example at difficulty 3 (400 ms): the ticks at 400, 800 and 1200 ms trigger a jump;
        // hiding the mallet here means a hit shows it only until the next jump.
        if(msJugados%intervaloSalto[dificultad]==0){
            martillo.setVisibility(View.INVISIBLE);
            // Random x from 0 up to the screen width minus the button width, floored, so the whole
            // button stays inside the screen; y works the same way with the height.
            personaje.setX((float) Math.floor(Math.random() * (screenWidth-personaje.getWidth())));
            personaje.setY((float) Math.floor(Math.random() * (screenHeight-personaje.getHeight())));
        }
        // Once per second the label shows the remaining seconds: at 1000 ms it shows 29, and at
        // 30000 ms it shows 0 and the round is lost.
        if(msJugados%1000==0){
            tiempo.setText(String.valueOf(tiempoPartida-msJugados/1000));
            if(msJugados>=tiempoPartida*1000) terminarPartida(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personajejuego:
                //Cada toque es un golpe, se ve el mazo sobre el personaje
                golpesDados++;
                golpes.setText(golpesDados+"/"+golpesParaGanar);
                // The mallet is placed at the character's top-left corner and stays visible until
                // the next jump hides it.
                martillo.setX(personaje.getX());
                martillo.setY(personaje.getY());
                martillo.setVisibility(View.VISIBLE);
                if(golpesDados>=golpesParaGanar) terminarPartida(true);
                break;
            case R.id.botonvolvermenu:
                volverAlMenu();
                break;
        }
    }

    /**
     * Ganar suma premioPartida por el multiplicador de la dificultad a los tickets comunes y uno a
     * cada logro de la dificultad (1: logro1 y logro2, 2: logro3 y logro4, 3: logro5 y logro6),
     * que se quedan en 50 y 100 como los contadores de la tienda.
     */
    private void terminarPartida(boolean gano){
        // Set before anything else, so ticks posted behind this call are ignored.
        terminada=true;
        // Cancelling stops further ticks; a cancelled java.util.Timer cannot be scheduled again,
        // so a new round needs a new activity.
        timer.cancel();
        personaje.setVisibility(View.INVISIBLE);
        martillo.setVisibility(View.INVISIBLE);
        if(gano){
            // Example: difficulty 2 gives 10 * 3 = 30 tickets, added to the current ticketComunes
            // balance read from column 0.
            int premio=premioPartida*multiplicador[dificultad];
            cambiarValorBD("ticketComunes",consultarValorBD(0)+premio);
            // Difficulty 1, 2 and 3 map to posicion 0, 2 and 4, the zero-based indexes of logro1,
            // logro3 and logro5; posicion+1 is the paired counter.
            int posicion=(dificultad-1)*2;
            // Each counter is read, tested and written back in separate calls; a value at or above
            // the limit, such as a stored 101, is left unchanged.
            if(consultarValorBDLogros(posicion)<50) cambiarValorBDLogros("logro"+(posicion+1),consultarValorBDLogros(posicion)+1);
            if(consultarValorBDLogros(posicion+1)<100) cambiarValorBDLogros("logro"+(posicion+2),consultarValorBDLogros(posicion+1)+1);
            // The string resource takes the prize as its format argument.
            resultado.setText(getString(R.string.ganaste,premio));
        }else{
            resultado.setText(R.string.perdiste);
        }
        resultado.setVisibility(View.VISIBLE);
        botonVolverMenu.setVisibility(View.VISIBLE);
    }

    /**
     * El menu se cerro al empezar la partida, asi que se vuelve a abrir.
     */
    private void volverAlMenu(){
        startActivity(new Intent(this, MainActivity.class));
        // overridePendingTransition applies the fade to the start that was just requested, so it
        // must follow startActivity.
        overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
        // This round is finished so the menu is the screen left running.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the return button, even mid-round, and nothing is saved then.
        volverAlMenu();
    }

    /**
     * posicion: 0 ticketComunes, 1 ticketDorados, 2 sonido, 3 musica.
     */
    public int consultarValorBD(int posicion){
        // A new helper is built on every call; the database is closed in finally, whether the read
        // succeeds or not.
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);
        SQLiteDatabase db = conn.getReadableDatabase();
        String[] parametros={campoId};
        // The id is bound as a parameter, and posicion indexes this select list.
        try (Cursor cursor = db.rawQuery("SELECT ticketComunes,ticketDorados,sonido,musica FROM usuario WHERE id=? ", parametros)) {
            // If no row matches, getInt fails on the empty cursor and the catch returns 0, so a
            // missing row reads as 0.
            cursor.moveToFirst();
            return cursor.getInt(posicion);
        } catch (Exception e){
            return 0;
        } finally {
            db.close();
        }
    }

    /**
     * Sets one column of the user row to valor; if the row does not exist, the update changes
     * nothing.
     */
    public void cambiarValorBD(String nombre_columna, int valor){
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);
        SQLiteDatabase db = conn.getWritableDatabase();
        String[] parametro = {campoId};
        ContentValues values = new ContentValues();
        values.put(nombre_columna, valor);
        db.update("usuario", values, "id=?", parametro);
        db.close();
    }

    /**
     * posicion 0 a 15 es logro1 a logro16.
     */
    public int consultarValorBDLogros (int posicion){
        connLogros = new ConexionSQLiteHelper(getApplicationContext(),"bd_logros", null, 1);
        SQLiteDatabase db = connLogros.getReadableDatabase();
        String[] parametros={campoId};
        // posicion indexes this select list of sixteen columns, so 0 is logro1.
        try(Cursor cursor = db.rawQuery("SELECT logro1,logro2,logro3,logro4,logro5,logro6,logro7,logro8,logro9,logro10,logro11,logro12,logro13,logro14,logro15,logro16 FROM logros WHERE id_logros=? ",parametros)){
            cursor.moveToFirst();
            return cursor.getInt(posicion);
        }catch(Exception e){
            return 0;
        }finally{
            db.close();
        }
    }

    public void cambiarValorBDLogros (String nombre_columna, int valor){
        connLogros = new ConexionSQLiteHelper(getApplicationContext(),"bd_logros", null, 1);
        SQLiteDatabase db = connLogros.getWritableDatabase();
        String[] parametro = {campoId};
        ContentValues values= new ContentValues();
        values.put(nombre_columna,valor);
        // Writes only the named column; callers such as terminarPartida do the read, add and write
        // themselves.
        db.update("logros",values,"id_logros=?",parametro);
        db.close();
    }

    /**
     * posicion 0 es puesta y 1 a 9 son skin1 a skin9 de la fila id_skin.
     */
    public int consultarValorBDSkins(int posicion, String id_skin){
        // Unlike the other readers, the row comes from id_skin (1, 2 and 3 as used in onCreate),
        // not from campoId.
        connSkins = new ConexionSQLiteHelper(getApplicationContext(), "bd_skins", null, 1);
        SQLiteDatabase db = connSkins.getReadableDatabase();
        String[] parametros = {id_skin};
        try (Cursor cursor = db.rawQuery("SELECT puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9 FROM skins WHERE id_skin=? ", parametros)) {
            cursor.moveToFirst();
            // A missing row reads as 0, as in the other readers.
            return cursor.getInt(posicion);
        } catch (Exception e) {
            return 0;
        } finally {
            db.close();
        }
    }

    @Override
    public void onDestroy() {
        //El temporizador se para al terminar la partida o al irse de la pantalla
        timer.cancel();
        super.onDestroy();
    }
}
