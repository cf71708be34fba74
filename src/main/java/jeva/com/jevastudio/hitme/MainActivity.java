/*
 * Runs the game's main menu as one activity. Its screens are the main buttons, a difficulty panel,
 * a settings window and a scrolling achievements list, all views in one layout that are shown or
 * hidden, so the open screen is worked out from which views are visible. onCreate seeds three
 * SQLite databases with default rows when they are empty, binds the views and starts a 20 ms timer
 * that drifts six clouds through changePos. A single onClick handles every control, reading and
 * writing settings, ticket totals and achievement progress through consultarValorBD,
 * cambiarValorBD and their Logros counterparts, each of which opens and closes its database per
 * call. onResume and onPause build and free the music player and click sound, and onDestroy stops
 * the timer and clears the images.
 */
package jeva.com.jevastudio.hitme;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the click listener of every menu, difficulty, settings, home and claim control,
 * so onClick dispatches purely on the id of the tapped view.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    //FONDO DE PANTALLA
    private ImageView fondoMenu;
    /**
     * These are the clouds' positions, kept apart from the views' own X and Y. changePos advances
     * them and copies them onto the views each tick, starting from the staggered off-screen values
     * set at the end of onCreate.
     */
    private float nube1X, nube1Y, nube2X, nube2Y, nube3X, nube3Y, nube4X, nube4Y, nube5X, nube5Y, nube6X, nube6Y;
    /**
     * The display size in pixels is read once in onCreate. It bounds the random cloud heights and
     * sets the right edge past which a cloud wraps round.
     */
    private int screenWidth, screenHeight;

    //LOGROS
    private ScrollView contenedorLogros;
    /**
     * Each of the sixteen achievement rows is made of the same-numbered view from each of these
     * groups. Row n shows column logron of the logros table, which consultarValorBDLogros reads at
     * index n minus one.
     */
    private TextView textologro1, textologro2, textologro3, textologro4, textologro5, textologro6, textologro7, textologro8, textologro9, textologro10, textologro11, textologro12, textologro13, textologro14, textologro15, textologro16;
    /**
     * These show each achievement's progress count. The btnLogros case fills them and caps the
     * shown number at the goal once the goal is reached or claimed.
     */
    private TextView cantidadconseguidalogro1, cantidadconseguidalogro2, cantidadconseguidalogro3, cantidadconseguidalogro4, cantidadconseguidalogro5, cantidadconseguidalogro6, cantidadconseguidalogro7, cantidadconseguidalogro8, cantidadconseguidalogro9, cantidadconseguidalogro10, cantidadconseguidalogro11, cantidadconseguidalogro12, cantidadconseguidalogro13, cantidadconseguidalogro14, cantidadconseguidalogro15, cantidadconseguidalogro16;
    /**
     * The bar views are only shown and hidden with the rest of the achievements screen; no code
     * here changes their content.
     */
    private TextView barralogro1, barralogro2, barralogro3, barralogro4, barralogro5, barralogro6, barralogro7, barralogro8, barralogro9, barralogro10, barralogro11, barralogro12, barralogro13, barralogro14, barralogro15, barralogro16;
    private TextView cantidadparalogro1, cantidadparalogro2, cantidadparalogro3, cantidadparalogro4, cantidadparalogro5, cantidadparalogro6, cantidadparalogro7, cantidadparalogro8, cantidadparalogro9, cantidadparalogro10, cantidadparalogro11, cantidadparalogro12, cantidadparalogro13, cantidadparalogro14, cantidadparalogro15, cantidadparalogro16;
    /**
     * The ticket number labels and ticket images of each row only switch visibility here. The
     * amounts actually paid are fixed in the reclamar cases of onClick.
     */
    private TextView numeroticketlogro1, numeroticketlogro2, numeroticketlogro3, numeroticketlogro4, numeroticketlogro5, numeroticketlogro6, numeroticketlogro7, numeroticketlogro8, numeroticketlogro9, numeroticketlogro10, numeroticketlogro11, numeroticketlogro12, numeroticketlogro13, numeroticketlogro14, numeroticketlogro15, numeroticketlogro16;
    private ImageView ticketlogro1, ticketlogro2, ticketlogro3, ticketlogro4, ticketlogro5, ticketlogro6, ticketlogro7, ticketlogro8, ticketlogro9, ticketlogro10, ticketlogro11, ticketlogro12, ticketlogro13, ticketlogro14, ticketlogro15, ticketlogro16;
    /**
     * These are the claim buttons. Their background is set light when the stored value equals the
     * goal and can be claimed, and dark otherwise; a tap only pays out in the light state.
     */
    private Button reclamar1, reclamar2, reclamar3, reclamar4, reclamar5, reclamar6, reclamar7, reclamar8, reclamar9, reclamar10, reclamar11, reclamar12, reclamar13, reclamar14, reclamar15, reclamar16;
    /**
     * There are fifteen dividers, one between each pair of the sixteen rows, and they are toggled
     * together with the rest of the achievements screen.
     */
    private Button separador1, separador2, separador3, separador4, separador5, separador6, separador7, separador8, separador9, separador10, separador11, separador12, separador13, separador14, separador15;

    //IMAGENES
    private ImageView titulo, nube1, nube2, nube3, nube4, nube5, nube6;
    /**
     * These ticket images sit beside the three difficulty buttons and are visible only while the
     * difficulty panel is open.
     */
    private ImageView ticketFacil, ticketNormal, ticketDificil;
    /**
     * ventana is the shared backdrop of both the settings and the achievements screens. Each si/no
     * pair works as a toggle, and opening settings shows one image of each pair according to the
     * stored setting.
     */
    private ImageView ventana, sonidosi, sonidono, musicasi, musicano;

    //BOTONES
    private ImageButton casaMenuPrincipal;
    /**
     * Facil, Normal and Dificil start JugarActivity with levels 1, 2 and 3. The four a-buttons
     * form the main menu, and their visibility is how onBackPressed recognises that screen.
     */
    private Button aJugar, aConfig, aTienda, aLogros, Facil, Normal, Dificil;

    //TEXTOS
    private TextView txtJugar, txtConfig, txtTienda, txtLogros, txtFacil, txtNormal, txtDificil, por1, por3, por5, sonido, musica, derechos;

    //BOTON DE VOLVER EN CONFIGURACION DE JUEGO
    private Button botonvolverconfiguracion;

    //SQLite
    private ConexionSQLiteHelper conn;
    /**
     * Every query method below builds a new helper and stores it here, so these fields only hold
     * the latest instance. conn is also reused in onCreate for the skins database.
     */
    private ConexionSQLiteHelper connLogros;

    //Musica y sonido
    private MediaPlayer musicaMenu;
    /**
     * This is the pool for the click sound, plus the sample id returned by load. Both are
     * recreated in onResume and the pool is released in onPause, so every play call first checks
     * the pool for null.
     */
    private SoundPool sonidos;
    private int toqueentabla = 0;

    //Temporizador
    private Handler handler = new Handler();
    /**
     * The timer thread fires every 20 ms. Its task only posts changePos to handler, which is made
     * on the main thread along with the activity, because the cloud views may be moved only from
     * that thread. onDestroy cancels the timer.
     */
    private Timer timer = new Timer();

    //Consultas BD
    private String campoId="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fullscreen flag is applied only above API 16. Earlier versions keep the status bar.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //***** MIRAR LA BASE DE DATOS *****

        //Si no hay valores en la tabla usuario la rellenamos.
        conn = new ConexionSQLiteHelper(this, "bd_usuarios", null, 1);
        // The default usuario row with id 1 is inserted only when the table has no rows at all, so
        // tickets and settings saved earlier survive later starts. A new install gets no tickets,
        // with sound and music both on.
        SQLiteDatabase db = conn.getWritableDatabase();
        if(DatabaseUtils.queryNumEntries(db, "usuario")==0) db.execSQL("INSERT INTO usuario" +" ( id,ticketComunes,ticketDorados,sonido,musica) VALUES (1,0,0,1,1)");
        // Each database is closed straight after its check. Later reads and writes open it again
        // through their own helpers.
        db.close();
        //Si no hay valores en la tabla logros la rellenamos.
        connLogros = new ConexionSQLiteHelper(this, "bd_logros", null, 1);
        db = connLogros.getWritableDatabase();
        // The logros row 1 is seeded with every counter at zero except logro14 to logro16, which
        // start at 1. This insert also runs only when the table is empty.
        if(DatabaseUtils.queryNumEntries(db, "logros")==0) db.execSQL("INSERT INTO logros" + " ( id_logros,logro1,logro2,logro3,logro4,logro5,logro6,logro7,logro8,logro9,logro10,logro11,logro12,logro13,logro14,logro15,logro16) VALUES (1,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,1)");
        db.close();
        //Si no hay valores en la tabla skins la rellenamos.
        conn = new ConexionSQLiteHelper(this, "bd_skins", null, 1);
        db = conn.getWritableDatabase();
        // Three skins rows with ids 1 to 3 are seeded together, each with puesta 1, skin1 2 and
        // the other skin columns 0. A table that already holds any row is left as it is.
        if(DatabaseUtils.queryNumEntries(db, "skins")==0){
            db.execSQL("INSERT INTO skins" + " ( id_skin,puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9) VALUES (1,1,2,0,0,0,0,0,0,0,0)");
            db.execSQL("INSERT INTO skins" + " ( id_skin,puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9) VALUES (2,1,2,0,0,0,0,0,0,0,0)");
            db.execSQL("INSERT INTO skins" + " ( id_skin,puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9) VALUES (3,1,2,0,0,0,0,0,0,0,0)");
        }
        db.close();


        //IMAGENES
        titulo=(ImageView) findViewById(R.id.titulo);
        // fondoMenu is the background image. The difficulty panel swaps it, and back or home
        // restores it.
        fondoMenu=(ImageView) findViewById(R.id.fondoMenu);

        //LOGROS
        contenedorLogros=(ScrollView) findViewById(R.id.contenedorLogros);
        // Every later method uses these view fields directly without a null check, so each id
        // looked up here must exist in activity_main.
        textologro1=(TextView) findViewById(R.id.textologro1);
        textologro2=(TextView) findViewById(R.id.textologro2);
        textologro3=(TextView) findViewById(R.id.textologro3);
        textologro4=(TextView) findViewById(R.id.textologro4);
        textologro5=(TextView) findViewById(R.id.textologro5);
        textologro6=(TextView) findViewById(R.id.textologro6);
        textologro7=(TextView) findViewById(R.id.textologro7);
        textologro8=(TextView) findViewById(R.id.textologro8);
        textologro9=(TextView) findViewById(R.id.textologro9);
        textologro10=(TextView) findViewById(R.id.textologro10);
        textologro11=(TextView) findViewById(R.id.textologro11);
        textologro12=(TextView) findViewById(R.id.textologro12);
        textologro13=(TextView) findViewById(R.id.textologro13);
        textologro14=(TextView) findViewById(R.id.textologro14);
        textologro15=(TextView) findViewById(R.id.textologro15);
        textologro16=(TextView) findViewById(R.id.textologro16);
        cantidadconseguidalogro1=(TextView) findViewById(R.id.cantidadconseguidalogro1);
        cantidadconseguidalogro2=(TextView) findViewById(R.id.cantidadconseguidalogro2);
        cantidadconseguidalogro3=(TextView) findViewById(R.id.cantidadconseguidalogro3);
        cantidadconseguidalogro4=(TextView) findViewById(R.id.cantidadconseguidalogro4);
        cantidadconseguidalogro5=(TextView) findViewById(R.id.cantidadconseguidalogro5);
        cantidadconseguidalogro6=(TextView) findViewById(R.id.cantidadconseguidalogro6);
        cantidadconseguidalogro7=(TextView) findViewById(R.id.cantidadconseguidalogro7);
        cantidadconseguidalogro8=(TextView) findViewById(R.id.cantidadconseguidalogro8);
        cantidadconseguidalogro9=(TextView) findViewById(R.id.cantidadconseguidalogro9);
        cantidadconseguidalogro10=(TextView) findViewById(R.id.cantidadconseguidalogro10);
        cantidadconseguidalogro11=(TextView) findViewById(R.id.cantidadconseguidalogro11);
        cantidadconseguidalogro12=(TextView) findViewById(R.id.cantidadconseguidalogro12);
        cantidadconseguidalogro13=(TextView) findViewById(R.id.cantidadconseguidalogro13);
        cantidadconseguidalogro14=(TextView) findViewById(R.id.cantidadconseguidalogro14);
        cantidadconseguidalogro15=(TextView) findViewById(R.id.cantidadconseguidalogro15);
        cantidadconseguidalogro16=(TextView) findViewById(R.id.cantidadconseguidalogro16);
        barralogro1=(TextView) findViewById(R.id.barralogro1);
        barralogro2=(TextView) findViewById(R.id.barralogro2);
        barralogro3=(TextView) findViewById(R.id.barralogro3);
        barralogro4=(TextView) findViewById(R.id.barralogro4);
        barralogro5=(TextView) findViewById(R.id.barralogro5);
        barralogro6=(TextView) findViewById(R.id.barralogro6);
        barralogro7=(TextView) findViewById(R.id.barralogro7);
        barralogro8=(TextView) findViewById(R.id.barralogro8);
        barralogro9=(TextView) findViewById(R.id.barralogro9);
        barralogro10=(TextView) findViewById(R.id.barralogro10);
        barralogro11=(TextView) findViewById(R.id.barralogro11);
        barralogro12=(TextView) findViewById(R.id.barralogro12);
        barralogro13=(TextView) findViewById(R.id.barralogro13);
        barralogro14=(TextView) findViewById(R.id.barralogro14);
        barralogro15=(TextView) findViewById(R.id.barralogro15);
        barralogro16=(TextView) findViewById(R.id.barralogro16);
        cantidadparalogro1=(TextView) findViewById(R.id.cantidadparalogro1);
        cantidadparalogro2=(TextView) findViewById(R.id.cantidadparalogro2);
        cantidadparalogro3=(TextView) findViewById(R.id.cantidadparalogro3);
        cantidadparalogro4=(TextView) findViewById(R.id.cantidadparalogro4);
        cantidadparalogro5=(TextView) findViewById(R.id.cantidadparalogro5);
        cantidadparalogro6=(TextView) findViewById(R.id.cantidadparalogro6);
        cantidadparalogro7=(TextView) findViewById(R.id.cantidadparalogro7);
        cantidadparalogro8=(TextView) findViewById(R.id.cantidadparalogro8);
        cantidadparalogro9=(TextView) findViewById(R.id.cantidadparalogro9);
        cantidadparalogro10=(TextView) findViewById(R.id.cantidadparalogro10);
        cantidadparalogro11=(TextView) findViewById(R.id.cantidadparalogro11);
        cantidadparalogro12=(TextView) findViewById(R.id.cantidadparalogro12);
        cantidadparalogro13=(TextView) findViewById(R.id.cantidadparalogro13);
        cantidadparalogro14=(TextView) findViewById(R.id.cantidadparalogro14);
        cantidadparalogro15=(TextView) findViewById(R.id.cantidadparalogro15);
        cantidadparalogro16=(TextView) findViewById(R.id.cantidadparalogro16);
        numeroticketlogro1=(TextView) findViewById(R.id.numeroticketlogro1);
        numeroticketlogro2=(TextView) findViewById(R.id.numeroticketlogro2);
        numeroticketlogro3=(TextView) findViewById(R.id.numeroticketlogro3);
        numeroticketlogro4=(TextView) findViewById(R.id.numeroticketlogro4);
        numeroticketlogro5=(TextView) findViewById(R.id.numeroticketlogro5);
        numeroticketlogro6=(TextView) findViewById(R.id.numeroticketlogro6);
        numeroticketlogro7=(TextView) findViewById(R.id.numeroticketlogro7);
        numeroticketlogro8=(TextView) findViewById(R.id.numeroticketlogro8);
        numeroticketlogro9=(TextView) findViewById(R.id.numeroticketlogro9);
        numeroticketlogro10=(TextView) findViewById(R.id.numeroticketlogro10);
        numeroticketlogro11=(TextView) findViewById(R.id.numeroticketlogro11);
        numeroticketlogro12=(TextView) findViewById(R.id.numeroticketlogro12);
        numeroticketlogro13=(TextView) findViewById(R.id.numeroticketlogro13);
        numeroticketlogro14=(TextView) findViewById(R.id.numeroticketlogro14);
        numeroticketlogro15=(TextView) findViewById(R.id.numeroticketlogro15);
        numeroticketlogro16=(TextView) findViewById(R.id.numeroticketlogro16);
        ticketlogro1=(ImageView) findViewById(R.id.ticketlogro1);
        ticketlogro2=(ImageView) findViewById(R.id.ticketlogro2);
        ticketlogro3=(ImageView) findViewById(R.id.ticketlogro3);
        ticketlogro4=(ImageView) findViewById(R.id.ticketlogro4);
        ticketlogro5=(ImageView) findViewById(R.id.ticketlogro5);
        ticketlogro6=(ImageView) findViewById(R.id.ticketlogro6);
        ticketlogro7=(ImageView) findViewById(R.id.ticketlogro7);
        ticketlogro8=(ImageView) findViewById(R.id.ticketlogro8);
        ticketlogro9=(ImageView) findViewById(R.id.ticketlogro9);
        ticketlogro10=(ImageView) findViewById(R.id.ticketlogro10);
        ticketlogro11=(ImageView) findViewById(R.id.ticketlogro11);
        ticketlogro12=(ImageView) findViewById(R.id.ticketlogro12);
        ticketlogro13=(ImageView) findViewById(R.id.ticketlogro13);
        ticketlogro14=(ImageView) findViewById(R.id.ticketlogro14);
        ticketlogro15=(ImageView) findViewById(R.id.ticketlogro15);
        ticketlogro16=(ImageView) findViewById(R.id.ticketlogro16);
        reclamar1=(Button) findViewById(R.id.reclamar1);
        reclamar2=(Button) findViewById(R.id.reclamar2);
        reclamar3=(Button) findViewById(R.id.reclamar3);
        reclamar4=(Button) findViewById(R.id.reclamar4);
        reclamar5=(Button) findViewById(R.id.reclamar5);
        reclamar6=(Button) findViewById(R.id.reclamar6);
        reclamar7=(Button) findViewById(R.id.reclamar7);
        reclamar8=(Button) findViewById(R.id.reclamar8);
        reclamar9=(Button) findViewById(R.id.reclamar9);
        reclamar10=(Button) findViewById(R.id.reclamar10);
        reclamar11=(Button) findViewById(R.id.reclamar11);
        reclamar12=(Button) findViewById(R.id.reclamar12);
        reclamar13=(Button) findViewById(R.id.reclamar13);
        reclamar14=(Button) findViewById(R.id.reclamar14);
        reclamar15=(Button) findViewById(R.id.reclamar15);
        reclamar16=(Button) findViewById(R.id.reclamar16);
        separador1=(Button) findViewById(R.id.separador1);
        separador2=(Button) findViewById(R.id.separador2);
        separador3=(Button) findViewById(R.id.separador3);
        separador4=(Button) findViewById(R.id.separador4);
        separador5=(Button) findViewById(R.id.separador5);
        separador6=(Button) findViewById(R.id.separador6);
        separador7=(Button) findViewById(R.id.separador7);
        separador8=(Button) findViewById(R.id.separador8);
        separador9=(Button) findViewById(R.id.separador9);
        separador10=(Button) findViewById(R.id.separador10);
        separador11=(Button) findViewById(R.id.separador11);
        separador12=(Button) findViewById(R.id.separador12);
        separador13=(Button) findViewById(R.id.separador13);
        separador14=(Button) findViewById(R.id.separador14);
        separador15=(Button) findViewById(R.id.separador15);
        // All sixteen claim buttons share the activity as their listener. The reclamar cases in
        // onClick check the goal and pay the reward.
        reclamar1.setOnClickListener(this);
        reclamar2.setOnClickListener(this);
        reclamar3.setOnClickListener(this);
        reclamar4.setOnClickListener(this);
        reclamar5.setOnClickListener(this);
        reclamar6.setOnClickListener(this);
        reclamar7.setOnClickListener(this);
        reclamar8.setOnClickListener(this);
        reclamar9.setOnClickListener(this);
        reclamar10.setOnClickListener(this);
        reclamar11.setOnClickListener(this);
        reclamar12.setOnClickListener(this);
        reclamar13.setOnClickListener(this);
        reclamar14.setOnClickListener(this);
        reclamar15.setOnClickListener(this);
        reclamar16.setOnClickListener(this);

        //IMAGENES
        ticketFacil = (ImageView) findViewById(R.id.ticket1);
        ticketNormal = (ImageView) findViewById(R.id.ticket2);
        ticketDificil=(ImageView) findViewById(R.id.ticket3);
        ventana=(ImageView) findViewById(R.id.ventana);
        sonidosi=(ImageView) findViewById(R.id.sonidosi);
        sonidono=(ImageView) findViewById(R.id.sonidono);
        musicasi=(ImageView) findViewById(R.id.musicasi);
        musicano=(ImageView) findViewById(R.id.musicano);

        //BOTONES
        casaMenuPrincipal=(ImageButton) findViewById(R.id.casa);

        //IMAGENES NUBES
        nube1=(ImageView) findViewById(R.id.nube1);
        nube2=(ImageView) findViewById(R.id.nube2);
        nube3=(ImageView) findViewById(R.id.nube3);
        nube4=(ImageView) findViewById(R.id.nube4);
        nube5=(ImageView) findViewById(R.id.nube5);
        nube6=(ImageView) findViewById(R.id.nube6);

        //TEXTOS
        txtJugar=(TextView) findViewById(R.id.jugarmenu);
        txtConfig=(TextView) findViewById(R.id.configuracionmenu);
        txtTienda=(TextView) findViewById(R.id.tiendamenu);
        txtLogros=(TextView) findViewById(R.id.logrosmenu);
        txtFacil=(TextView) findViewById(R.id.txtfacil);
        txtNormal=(TextView) findViewById(R.id.txtnormal);
        txtDificil=(TextView) findViewById(R.id.txtdificil);
        por1=(TextView) findViewById(R.id.por1);
        por3=(TextView) findViewById(R.id.por3);
        por5=(TextView) findViewById(R.id.por5);

        //BOTONES MENU
        aJugar=(Button) findViewById(R.id.btnJugar);
        aConfig=(Button) findViewById(R.id.btnConfig);
        aTienda=(Button) findViewById(R.id.btnTienda);
        aLogros=(Button) findViewById(R.id.btnLogros);
        Facil=(Button) findViewById(R.id.btnFacil);
        Normal=(Button) findViewById(R.id.btnNormal);
        Dificil=(Button) findViewById(R.id.btnDificil);

        //TEXTOS
        sonido =(TextView) findViewById(R.id.sonido);
        musica=(TextView) findViewById(R.id.musica);
        derechos=(TextView) findViewById(R.id.derechos);

        //BOTONES
        botonvolverconfiguracion=(Button) findViewById(R.id.botonvolverconfiguracion);

        //EVENTOS CLICK
        aJugar.setOnClickListener(this);
        aConfig.setOnClickListener(this);
        aTienda.setOnClickListener(this);
        aLogros.setOnClickListener(this);
        casaMenuPrincipal.setOnClickListener(this);

        Facil.setOnClickListener(this);
        Normal.setOnClickListener(this);
        Dificil.setOnClickListener(this);

        musicasi.setOnClickListener(this);
        musicano.setOnClickListener(this);
        sonidosi.setOnClickListener(this);
        sonidono.setOnClickListener(this);

        botonvolverconfiguracion.setOnClickListener(this);

        // getSize gives the usable display size in pixels. It is read only here, so the cloud
        // bounds stay fixed for the life of the activity.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        //Las nubes empiezan fuera de la pantalla por la izquierda, escalonadas
        nube1X=-330;
        nube1Y=(float) Math.floor(Math.random() * (screenHeight/5));
        nube2X=-680;
        nube2Y=(float) Math.floor(Math.random() * (screenHeight/5));
        nube3X=-1010;
        nube3Y=(float) Math.floor(Math.random() * (screenHeight/5));
        nube4X=-1450;
        nube4Y=(float) Math.floor(Math.random() * (screenHeight/5));
        nube5X=-1800;
        nube5Y=(float) Math.floor(Math.random() * (screenHeight/5));
        nube6X=-2420;
        nube6Y=(float) Math.floor(Math.random() * (screenHeight/5));

        // The first run is immediate (delay 0) and then repeats every 20 ms, so each cloud moves
        // about 50 px per second. run executes on the timer's own thread and does nothing but hand
        // changePos to the main-thread handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        changePos();
                    }
                });
            }
        }, 0, 20);
    }

    /**
     * Moves every cloud one pixel right per call and wraps it once the view's X passes
     * screenWidth. The wrap test reads the view's X, set on the previous call, not the field. On a
     * wrap the cloud gets a new Y in [0, screenHeight/4 minus its height) and its X becomes minus
     * the old view X. With screenWidth 1080 and a view X of 1081, nube1X becomes -1081, so the
     * cloud needs 1081 ticks, about 21.6 s, to reach x 0 again. A cloud taller than screenHeight/4
     * gets a negative range, so its Y lands at or above the top.
     */
    public void changePos(){

        nube1X = nube1X+1;
        if(nube1.getX()>screenWidth){
            nube1Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube1.getHeight()));
            nube1X=-nube1.getX();
        }
        // Both coordinates are pushed to the view on every tick, even though Y only changes when
        // the cloud wraps.
        nube1.setX(nube1X);
        nube1.setY(nube1Y);

        // The other five clouds follow the same steps, each with its own field pair. Their
        // different start offsets and random heights keep them from lining up.
        nube2X = nube2X+1;
        if(nube2.getX()>screenWidth){
            nube2Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube2.getHeight()));
            nube2X=-nube2.getX();
        }
        nube2.setX(nube2X);
        nube2.setY(nube2Y);

        nube3X = nube3X+1;
        if(nube3.getX()>screenWidth){
            nube3Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube3.getHeight()));
            nube3X=-nube3.getX();
        }
        nube3.setX(nube3X);
        nube3.setY(nube3Y);

        nube4X = nube4X+1;
        if(nube4.getX()>screenWidth){
            nube4Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube4.getHeight()));
            nube4X=-nube4.getX();
        }
        nube4.setX(nube4X);
        nube4.setY(nube4Y);

        nube5X = nube5X+1;
        if(nube5.getX()>screenWidth){
            nube5Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube5.getHeight()));
            nube5X=-nube5.getX();
        }
        nube5.setX(nube5X);
        nube5.setY(nube5Y);

        nube6X = nube6X+1;
        if(nube6.getX()>screenWidth){
            nube6Y=(float) Math.floor(Math.random() * ((screenHeight/4)-nube6.getHeight()));
            nube6X=-nube6.getX();
        }
        nube6.setX(nube6X);
        nube6.setY(nube6Y);
    }

    /**
     * Back undoes whichever screen is open, found by testing views in a fixed order: first the
     * main buttons, then the difficulty texts, then the settings label. Anything else is taken to
     * be the achievements screen. The order matters because each test holds only for its own
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(aJugar.getVisibility() == View.VISIBLE){
            // On the main menu, back closes this activity and the ones below it in the task. At
            // API 16 and lower the press has no effect, because the super call is never made.
            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN) finishAffinity();
        }else if(txtFacil.getVisibility()==View.VISIBLE){
            // This puts back the cartelyfondo2 background that was replaced by cartelyfondo when
            // the difficulty panel opened.
            fondoMenu.setImageResource(R.drawable.cartelyfondo2);
            txtFacil.setVisibility(View.INVISIBLE);
            txtNormal.setVisibility(View.INVISIBLE);
            txtDificil.setVisibility(View.INVISIBLE);
            por1.setVisibility(View.INVISIBLE);
            por3.setVisibility(View.INVISIBLE);
            por5.setVisibility(View.INVISIBLE);
            Facil.setVisibility(View.INVISIBLE);
            Normal.setVisibility(View.INVISIBLE);
            Dificil.setVisibility(View.INVISIBLE);
            casaMenuPrincipal.setVisibility(View.INVISIBLE);
            ticketFacil.setVisibility(View.INVISIBLE);
            ticketNormal.setVisibility(View.INVISIBLE);
            ticketDificil.setVisibility(View.INVISIBLE);

            txtJugar.setVisibility(View.VISIBLE);
            txtConfig.setVisibility(View.VISIBLE);
            txtTienda.setVisibility(View.VISIBLE);
            txtLogros.setVisibility(View.VISIBLE);
            aJugar.setVisibility(View.VISIBLE);
            aConfig.setVisibility(View.VISIBLE);
            aTienda.setVisibility(View.VISIBLE);
            aLogros.setVisibility(View.VISIBLE);
        }else if(sonido.getVisibility()==View.VISIBLE){
                // Opening settings never hid the menu labels or showed the home button. So only
                // the four menu buttons are made visible again here.
                ventana.setVisibility(View.INVISIBLE);
                sonidosi.setVisibility(View.INVISIBLE);
                sonidono.setVisibility(View.INVISIBLE);
                musicasi.setVisibility(View.INVISIBLE);
                musicano.setVisibility(View.INVISIBLE);
                sonido.setVisibility(View.INVISIBLE);
                musica.setVisibility(View.INVISIBLE);
                derechos.setVisibility(View.INVISIBLE);

                botonvolverconfiguracion.setVisibility(View.INVISIBLE);

                aJugar.setVisibility(View.VISIBLE);
                aConfig.setVisibility(View.VISIBLE);
                aTienda.setVisibility(View.VISIBLE);
                aLogros.setVisibility(View.VISIBLE);
            }else{
                // This branch closes the achievements screen. Every row view is hidden along with
                // the window and the home button, then the menu labels and buttons are shown,
                // matching the else branch of the casa case.
                ventana.setVisibility(View.INVISIBLE);
                contenedorLogros.setVisibility(View.INVISIBLE);
                textologro1.setVisibility(View.INVISIBLE);
                textologro2.setVisibility(View.INVISIBLE);
                textologro3.setVisibility(View.INVISIBLE);
                textologro4.setVisibility(View.INVISIBLE);
                textologro5.setVisibility(View.INVISIBLE);
                textologro6.setVisibility(View.INVISIBLE);
                textologro7.setVisibility(View.INVISIBLE);
                textologro8.setVisibility(View.INVISIBLE);
                textologro9.setVisibility(View.INVISIBLE);
                textologro10.setVisibility(View.INVISIBLE);
                textologro11.setVisibility(View.INVISIBLE);
                textologro12.setVisibility(View.INVISIBLE);
                textologro13.setVisibility(View.INVISIBLE);
                textologro14.setVisibility(View.INVISIBLE);
                textologro15.setVisibility(View.INVISIBLE);
                textologro16.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro1.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro2.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro3.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro4.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro5.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro6.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro7.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro8.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro9.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro10.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro11.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro12.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro13.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro14.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro15.setVisibility(View.INVISIBLE);
                cantidadconseguidalogro16.setVisibility(View.INVISIBLE);
                barralogro1.setVisibility(View.INVISIBLE);
                barralogro2.setVisibility(View.INVISIBLE);
                barralogro3.setVisibility(View.INVISIBLE);
                barralogro4.setVisibility(View.INVISIBLE);
                barralogro5.setVisibility(View.INVISIBLE);
                barralogro6.setVisibility(View.INVISIBLE);
                barralogro7.setVisibility(View.INVISIBLE);
                barralogro8.setVisibility(View.INVISIBLE);
                barralogro9.setVisibility(View.INVISIBLE);
                barralogro10.setVisibility(View.INVISIBLE);
                barralogro11.setVisibility(View.INVISIBLE);
                barralogro12.setVisibility(View.INVISIBLE);
                barralogro13.setVisibility(View.INVISIBLE);
                barralogro14.setVisibility(View.INVISIBLE);
                barralogro15.setVisibility(View.INVISIBLE);
                barralogro16.setVisibility(View.INVISIBLE);
                cantidadparalogro1.setVisibility(View.INVISIBLE);
                cantidadparalogro2.setVisibility(View.INVISIBLE);
                cantidadparalogro3.setVisibility(View.INVISIBLE);
                cantidadparalogro4.setVisibility(View.INVISIBLE);
                cantidadparalogro5.setVisibility(View.INVISIBLE);
                cantidadparalogro6.setVisibility(View.INVISIBLE);
                cantidadparalogro7.setVisibility(View.INVISIBLE);
                cantidadparalogro8.setVisibility(View.INVISIBLE);
                cantidadparalogro9.setVisibility(View.INVISIBLE);
                cantidadparalogro10.setVisibility(View.INVISIBLE);
                cantidadparalogro11.setVisibility(View.INVISIBLE);
                cantidadparalogro12.setVisibility(View.INVISIBLE);
                cantidadparalogro13.setVisibility(View.INVISIBLE);
                cantidadparalogro14.setVisibility(View.INVISIBLE);
                cantidadparalogro15.setVisibility(View.INVISIBLE);
                cantidadparalogro16.setVisibility(View.INVISIBLE);
                numeroticketlogro1.setVisibility(View.INVISIBLE);
                numeroticketlogro2.setVisibility(View.INVISIBLE);
                numeroticketlogro3.setVisibility(View.INVISIBLE);
                numeroticketlogro4.setVisibility(View.INVISIBLE);
                numeroticketlogro5.setVisibility(View.INVISIBLE);
                numeroticketlogro6.setVisibility(View.INVISIBLE);
                numeroticketlogro7.setVisibility(View.INVISIBLE);
                numeroticketlogro8.setVisibility(View.INVISIBLE);
                numeroticketlogro9.setVisibility(View.INVISIBLE);
                numeroticketlogro10.setVisibility(View.INVISIBLE);
                numeroticketlogro11.setVisibility(View.INVISIBLE);
                numeroticketlogro12.setVisibility(View.INVISIBLE);
                numeroticketlogro13.setVisibility(View.INVISIBLE);
                numeroticketlogro14.setVisibility(View.INVISIBLE);
                numeroticketlogro15.setVisibility(View.INVISIBLE);
                numeroticketlogro16.setVisibility(View.INVISIBLE);
                ticketlogro1.setVisibility(View.INVISIBLE);
                ticketlogro2.setVisibility(View.INVISIBLE);
                ticketlogro3.setVisibility(View.INVISIBLE);
                ticketlogro4.setVisibility(View.INVISIBLE);
                ticketlogro5.setVisibility(View.INVISIBLE);
                ticketlogro6.setVisibility(View.INVISIBLE);
                ticketlogro7.setVisibility(View.INVISIBLE);
                ticketlogro8.setVisibility(View.INVISIBLE);
                ticketlogro9.setVisibility(View.INVISIBLE);
                ticketlogro10.setVisibility(View.INVISIBLE);
                ticketlogro11.setVisibility(View.INVISIBLE);
                ticketlogro12.setVisibility(View.INVISIBLE);
                ticketlogro13.setVisibility(View.INVISIBLE);
                ticketlogro14.setVisibility(View.INVISIBLE);
                ticketlogro15.setVisibility(View.INVISIBLE);
                ticketlogro16.setVisibility(View.INVISIBLE);
                reclamar1.setVisibility(View.INVISIBLE);
                reclamar2.setVisibility(View.INVISIBLE);
                reclamar3.setVisibility(View.INVISIBLE);
                reclamar4.setVisibility(View.INVISIBLE);
                reclamar5.setVisibility(View.INVISIBLE);
                reclamar6.setVisibility(View.INVISIBLE);
                reclamar7.setVisibility(View.INVISIBLE);
                reclamar8.setVisibility(View.INVISIBLE);
                reclamar9.setVisibility(View.INVISIBLE);
                reclamar10.setVisibility(View.INVISIBLE);
                reclamar11.setVisibility(View.INVISIBLE);
                reclamar12.setVisibility(View.INVISIBLE);
                reclamar13.setVisibility(View.INVISIBLE);
                reclamar14.setVisibility(View.INVISIBLE);
                reclamar15.setVisibility(View.INVISIBLE);
                reclamar16.setVisibility(View.INVISIBLE);
                separador1.setVisibility(View.INVISIBLE);
                separador2.setVisibility(View.INVISIBLE);
                separador3.setVisibility(View.INVISIBLE);
                separador4.setVisibility(View.INVISIBLE);
                separador5.setVisibility(View.INVISIBLE);
                separador6.setVisibility(View.INVISIBLE);
                separador7.setVisibility(View.INVISIBLE);
                separador8.setVisibility(View.INVISIBLE);
                separador9.setVisibility(View.INVISIBLE);
                separador10.setVisibility(View.INVISIBLE);
                separador11.setVisibility(View.INVISIBLE);
                separador12.setVisibility(View.INVISIBLE);
                separador13.setVisibility(View.INVISIBLE);
                separador14.setVisibility(View.INVISIBLE);
                separador15.setVisibility(View.INVISIBLE);
                casaMenuPrincipal.setVisibility(View.INVISIBLE);

                txtJugar.setVisibility(View.VISIBLE);
                txtConfig.setVisibility(View.VISIBLE);
                txtTienda.setVisibility(View.VISIBLE);
                txtLogros.setVisibility(View.VISIBLE);
                aJugar.setVisibility(View.VISIBLE);
                aConfig.setVisibility(View.VISIBLE);
                aTienda.setVisibility(View.VISIBLE);
                aLogros.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Handles every registered control by its view id. Most cases first play the click sound, but
     * only when stored sonido (index 2) is 1 and the pool exists; the cases that start another
     * activity and the claim buttons play none. Screen changes only flip visibility, while the
     * settings and claim cases also write stored values.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnJugar:
                //Abre la ventana de dificultades
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                txtJugar.setVisibility(View.INVISIBLE);
                txtConfig.setVisibility(View.INVISIBLE);
                txtTienda.setVisibility(View.INVISIBLE);
                txtLogros.setVisibility(View.INVISIBLE);

                aJugar.setVisibility(View.INVISIBLE);
                aConfig.setVisibility(View.INVISIBLE);
                aTienda.setVisibility(View.INVISIBLE);
                aLogros.setVisibility(View.INVISIBLE);

                // The difficulty panel swaps the background to cartelyfondo. Both back and casa
                // restore cartelyfondo2.
                fondoMenu.setImageResource(R.drawable.cartelyfondo);
                txtFacil.setVisibility(View.VISIBLE);
                txtNormal.setVisibility(View.VISIBLE);
                txtDificil.setVisibility(View.VISIBLE);
                por1.setVisibility(View.VISIBLE);
                por3.setVisibility(View.VISIBLE);
                por5.setVisibility(View.VISIBLE);
                Facil.setVisibility(View.VISIBLE);
                Normal.setVisibility(View.VISIBLE);
                Dificil.setVisibility(View.VISIBLE);
                // The home button is shown so the casa case can close the panel. Its visibility is
                // also what lets casa tell this panel apart from achievements, through txtFacil.
                casaMenuPrincipal.setVisibility(View.VISIBLE);
                ticketFacil.setVisibility(View.VISIBLE);
                ticketNormal.setVisibility(View.VISIBLE);
                ticketDificil.setVisibility(View.VISIBLE);

                break;
            case R.id.btnConfig:
                //mostrar menu de configuracion
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);

                // Only the four buttons are hidden; the menu labels stay on screen behind the
                // settings window.
                aJugar.setVisibility(View.INVISIBLE);
                aConfig.setVisibility(View.INVISIBLE);
                aTienda.setVisibility(View.INVISIBLE);
                aLogros.setVisibility(View.INVISIBLE);

                ventana.setVisibility(View.VISIBLE);
                // Each toggle shows the image that matches the stored setting: sonido at index 2
                // and musica at index 3. Every consultarValorBD call here is a separate database
                // open and read.
                if(consultarValorBD(2)==1) sonidosi.setVisibility(View.VISIBLE);
                else sonidono.setVisibility(View.VISIBLE);
                if(consultarValorBD(3)==1) musicasi.setVisibility(View.VISIBLE);
                else musicano.setVisibility(View.VISIBLE);
                sonido.setVisibility(View.VISIBLE);
                musica.setVisibility(View.VISIBLE);
                derechos.setVisibility(View.VISIBLE);

                botonvolverconfiguracion.setVisibility(View.VISIBLE);

                break;
            case R.id.btnTienda:
                //Abre la activity de la tienda
                startActivity(new Intent(this, TiendaActivity.class));
                //Animacion para la transicion
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                finish();
                break;
            case R.id.btnLogros:
                aJugar.setVisibility(View.INVISIBLE);
                aConfig.setVisibility(View.INVISIBLE);
                aTienda.setVisibility(View.INVISIBLE);
                aLogros.setVisibility(View.INVISIBLE);

                //Muestra las victorias y logros cumplidos
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);

                // Each stored counter uses the goal to mean reached but unclaimed, and goal plus
                // one to mean claimed. For logro1, whose goal is 50: a stored 51 shows 50 with the
                // dark button, 50 shows 50 with the light claimable button, and a lower value such
                // as 37 shows 37 with the dark button. The blocks that follow repeat this pattern
                // with their own goals.
                if(consultarValorBDLogros(0)==51) {
                    cantidadconseguidalogro1.setText("50");
                    reclamar1.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(0)==50){
                        cantidadconseguidalogro1.setText("50");
                        reclamar1.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro1.setText(String.valueOf(consultarValorBDLogros(0)));
                        reclamar1.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // logro2, logro4, logro6 and logro12 use a goal of 100. logro3, logro5 and logro9
                // use 50, like logro1.
                if(consultarValorBDLogros(1)==101) {
                    cantidadconseguidalogro2.setText("100");
                    reclamar2.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(1)==100) {
                        cantidadconseguidalogro2.setText("100");
                        reclamar2.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro2.setText(String.valueOf(consultarValorBDLogros(1)));
                        reclamar2.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(2)==51) {
                    cantidadconseguidalogro3.setText("50");
                    reclamar3.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(2)==50) {
                        cantidadconseguidalogro3.setText("50");
                        reclamar3.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro3.setText(String.valueOf(consultarValorBDLogros(2)));
                        reclamar3.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(3)==101) {
                    cantidadconseguidalogro4.setText("100");
                    reclamar4.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(3)==100) {
                        cantidadconseguidalogro4.setText("100");
                        reclamar4.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro4.setText(String.valueOf(consultarValorBDLogros(3)));
                        reclamar4.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(4)==51) {
                    cantidadconseguidalogro5.setText("50");
                    reclamar5.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(4)==50) {
                        cantidadconseguidalogro5.setText("50");
                        reclamar5.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro5.setText(String.valueOf(consultarValorBDLogros(4)));
                        reclamar5.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(5)==101) {
                    cantidadconseguidalogro6.setText("100");
                    reclamar6.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(5)==100) {
                        cantidadconseguidalogro6.setText("100");
                        reclamar6.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro6.setText(String.valueOf(consultarValorBDLogros(5)));
                        reclamar6.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // logro7 has a goal of 1, so a stored 2 means it has been claimed. With a stored 0
                // the count shows 0.
                if(consultarValorBDLogros(6)==2) {
                    cantidadconseguidalogro7.setText("1");
                    reclamar7.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(6)==1) {
                        cantidadconseguidalogro7.setText("1");
                        reclamar7.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro7.setText(String.valueOf(consultarValorBDLogros(6)));
                        reclamar7.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // logro8 has a goal of 10 and uses 11 once claimed.
                if(consultarValorBDLogros(7)==11) {
                    cantidadconseguidalogro8.setText("10");
                    reclamar8.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(7)==10) {
                        cantidadconseguidalogro8.setText("10");
                        reclamar8.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro8.setText(String.valueOf(consultarValorBDLogros(7)));
                        reclamar8.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(8)==51) {
                    cantidadconseguidalogro9.setText("50");
                    reclamar9.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(8)==50) {
                        cantidadconseguidalogro9.setText("50");
                        reclamar9.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro9.setText(String.valueOf(consultarValorBDLogros(8)));
                        reclamar9.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // In this activity logro10 is advanced only here. While it is below 10000, the
                // shown count is the current total of common tickets (index 0). Once that total
                // reaches 10000, the goal is stored and the button lights. For example, opening
                // this screen with 12000 tickets stores 10000, and spending tickets afterwards
                // leaves it at 10000.
                if(consultarValorBDLogros(9)==10001) {
                    cantidadconseguidalogro10.setText("10000");
                    reclamar10.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(9)==10000) {
                        cantidadconseguidalogro10.setText("10000");
                        reclamar10.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        if(consultarValorBD(0)>=10000) {
                            cantidadconseguidalogro10.setText("10000");
                            cambiarValorBDLogros("logro10",10000);
                            reclamar10.setBackgroundColor(Color.rgb(212, 175, 120));
                        }else{
                            cantidadconseguidalogro10.setText(String.valueOf(consultarValorBD(0)));
                            reclamar10.setBackgroundColor(Color.rgb(113, 70, 0));
                        }
                    }
                }
                // logro11 follows the same rule with 20000. A single opening with 20000 or more
                // tickets lights both logro10 and logro11.
                if(consultarValorBDLogros(10)==20001) {
                    cantidadconseguidalogro11.setText("20000");
                    reclamar11.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(10)==20000) {
                        cantidadconseguidalogro11.setText("20000");
                        reclamar11.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        if(consultarValorBD(0)>=20000) {
                            cantidadconseguidalogro11.setText("20000");
                            cambiarValorBDLogros("logro11",20000);
                            reclamar11.setBackgroundColor(Color.rgb(212, 175, 120));
                        }else{
                            cantidadconseguidalogro11.setText(String.valueOf(consultarValorBD(0)));
                            reclamar11.setBackgroundColor(Color.rgb(113, 70, 0));
                        }
                    }
                }
                if(consultarValorBDLogros(11)==101) {
                    cantidadconseguidalogro12.setText("100");
                    reclamar12.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(11)==100) {
                        cantidadconseguidalogro12.setText("100");
                        reclamar12.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro12.setText(String.valueOf(consultarValorBDLogros(11)));
                        reclamar12.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // logro13 has a goal of 200 and uses 201 once claimed.
                if(consultarValorBDLogros(12)==201) {
                    cantidadconseguidalogro13.setText("200");
                    reclamar13.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(12)==200) {
                        cantidadconseguidalogro13.setText("200");
                        reclamar13.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro13.setText(String.valueOf(consultarValorBDLogros(12)));
                        reclamar13.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                // The last three achievements have a goal of 9 and use 10 once claimed. They are
                // seeded at 1 in onCreate, so a new install shows 1 for each.
                if(consultarValorBDLogros(13)==10) {
                    cantidadconseguidalogro14.setText("9");
                    reclamar14.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(13)==9) {
                        cantidadconseguidalogro14.setText("9");
                        reclamar14.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro14.setText(String.valueOf(consultarValorBDLogros(13)));
                        reclamar14.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(14)==10) {
                    cantidadconseguidalogro15.setText("9");
                    reclamar15.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(14)==9) {
                        cantidadconseguidalogro15.setText("9");
                        reclamar15.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro15.setText(String.valueOf(consultarValorBDLogros(14)));
                        reclamar15.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }
                if(consultarValorBDLogros(15)==10) {
                    cantidadconseguidalogro16.setText("9");
                    reclamar16.setBackgroundColor(Color.rgb(113, 70, 0));
                }else {
                    if(consultarValorBDLogros(15)==9) {
                        cantidadconseguidalogro16.setText("9");
                        reclamar16.setBackgroundColor(Color.rgb(212, 175, 120));
                    }else{
                        cantidadconseguidalogro16.setText(String.valueOf(consultarValorBDLogros(15)));
                        reclamar16.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                }

                // The rows are filled in before the screen becomes visible, so the values are read
                // fresh each time it opens.
                ventana.setVisibility(View.VISIBLE);
                contenedorLogros.setVisibility(View.VISIBLE);
                textologro1.setVisibility(View.VISIBLE);
                textologro2.setVisibility(View.VISIBLE);
                textologro3.setVisibility(View.VISIBLE);
                textologro4.setVisibility(View.VISIBLE);
                textologro5.setVisibility(View.VISIBLE);
                textologro6.setVisibility(View.VISIBLE);
                textologro7.setVisibility(View.VISIBLE);
                textologro8.setVisibility(View.VISIBLE);
                textologro9.setVisibility(View.VISIBLE);
                textologro10.setVisibility(View.VISIBLE);
                textologro11.setVisibility(View.VISIBLE);
                textologro12.setVisibility(View.VISIBLE);
                textologro13.setVisibility(View.VISIBLE);
                textologro14.setVisibility(View.VISIBLE);
                textologro15.setVisibility(View.VISIBLE);
                textologro16.setVisibility(View.VISIBLE);
                cantidadconseguidalogro1.setVisibility(View.VISIBLE);
                cantidadconseguidalogro2.setVisibility(View.VISIBLE);
                cantidadconseguidalogro3.setVisibility(View.VISIBLE);
                cantidadconseguidalogro4.setVisibility(View.VISIBLE);
                cantidadconseguidalogro5.setVisibility(View.VISIBLE);
                cantidadconseguidalogro6.setVisibility(View.VISIBLE);
                cantidadconseguidalogro7.setVisibility(View.VISIBLE);
                cantidadconseguidalogro8.setVisibility(View.VISIBLE);
                cantidadconseguidalogro9.setVisibility(View.VISIBLE);
                cantidadconseguidalogro10.setVisibility(View.VISIBLE);
                cantidadconseguidalogro11.setVisibility(View.VISIBLE);
                cantidadconseguidalogro12.setVisibility(View.VISIBLE);
                cantidadconseguidalogro13.setVisibility(View.VISIBLE);
                cantidadconseguidalogro14.setVisibility(View.VISIBLE);
                cantidadconseguidalogro15.setVisibility(View.VISIBLE);
                cantidadconseguidalogro16.setVisibility(View.VISIBLE);
                barralogro1.setVisibility(View.VISIBLE);
                barralogro2.setVisibility(View.VISIBLE);
                barralogro3.setVisibility(View.VISIBLE);
                barralogro4.setVisibility(View.VISIBLE);
                barralogro5.setVisibility(View.VISIBLE);
                barralogro6.setVisibility(View.VISIBLE);
                barralogro7.setVisibility(View.VISIBLE);
                barralogro8.setVisibility(View.VISIBLE);
                barralogro9.setVisibility(View.VISIBLE);
                barralogro10.setVisibility(View.VISIBLE);
                barralogro11.setVisibility(View.VISIBLE);
                barralogro12.setVisibility(View.VISIBLE);
                barralogro13.setVisibility(View.VISIBLE);
                barralogro14.setVisibility(View.VISIBLE);
                barralogro15.setVisibility(View.VISIBLE);
                barralogro16.setVisibility(View.VISIBLE);
                cantidadparalogro1.setVisibility(View.VISIBLE);
                cantidadparalogro2.setVisibility(View.VISIBLE);
                cantidadparalogro3.setVisibility(View.VISIBLE);
                cantidadparalogro4.setVisibility(View.VISIBLE);
                cantidadparalogro5.setVisibility(View.VISIBLE);
                cantidadparalogro6.setVisibility(View.VISIBLE);
                cantidadparalogro7.setVisibility(View.VISIBLE);
                cantidadparalogro8.setVisibility(View.VISIBLE);
                cantidadparalogro9.setVisibility(View.VISIBLE);
                cantidadparalogro10.setVisibility(View.VISIBLE);
                cantidadparalogro11.setVisibility(View.VISIBLE);
                cantidadparalogro12.setVisibility(View.VISIBLE);
                cantidadparalogro13.setVisibility(View.VISIBLE);
                cantidadparalogro14.setVisibility(View.VISIBLE);
                cantidadparalogro15.setVisibility(View.VISIBLE);
                cantidadparalogro16.setVisibility(View.VISIBLE);
                numeroticketlogro1.setVisibility(View.VISIBLE);
                numeroticketlogro2.setVisibility(View.VISIBLE);
                numeroticketlogro3.setVisibility(View.VISIBLE);
                numeroticketlogro4.setVisibility(View.VISIBLE);
                numeroticketlogro5.setVisibility(View.VISIBLE);
                numeroticketlogro6.setVisibility(View.VISIBLE);
                numeroticketlogro7.setVisibility(View.VISIBLE);
                numeroticketlogro8.setVisibility(View.VISIBLE);
                numeroticketlogro9.setVisibility(View.VISIBLE);
                numeroticketlogro10.setVisibility(View.VISIBLE);
                numeroticketlogro11.setVisibility(View.VISIBLE);
                numeroticketlogro12.setVisibility(View.VISIBLE);
                numeroticketlogro13.setVisibility(View.VISIBLE);
                numeroticketlogro14.setVisibility(View.VISIBLE);
                numeroticketlogro15.setVisibility(View.VISIBLE);
                numeroticketlogro16.setVisibility(View.VISIBLE);
                ticketlogro1.setVisibility(View.VISIBLE);
                ticketlogro2.setVisibility(View.VISIBLE);
                ticketlogro3.setVisibility(View.VISIBLE);
                ticketlogro4.setVisibility(View.VISIBLE);
                ticketlogro5.setVisibility(View.VISIBLE);
                ticketlogro6.setVisibility(View.VISIBLE);
                ticketlogro7.setVisibility(View.VISIBLE);
                ticketlogro8.setVisibility(View.VISIBLE);
                ticketlogro9.setVisibility(View.VISIBLE);
                ticketlogro10.setVisibility(View.VISIBLE);
                ticketlogro11.setVisibility(View.VISIBLE);
                ticketlogro12.setVisibility(View.VISIBLE);
                ticketlogro13.setVisibility(View.VISIBLE);
                ticketlogro14.setVisibility(View.VISIBLE);
                ticketlogro15.setVisibility(View.VISIBLE);
                ticketlogro16.setVisibility(View.VISIBLE);
                reclamar1.setVisibility(View.VISIBLE);
                reclamar2.setVisibility(View.VISIBLE);
                reclamar3.setVisibility(View.VISIBLE);
                reclamar4.setVisibility(View.VISIBLE);
                reclamar5.setVisibility(View.VISIBLE);
                reclamar6.setVisibility(View.VISIBLE);
                reclamar7.setVisibility(View.VISIBLE);
                reclamar8.setVisibility(View.VISIBLE);
                reclamar9.setVisibility(View.VISIBLE);
                reclamar10.setVisibility(View.VISIBLE);
                reclamar11.setVisibility(View.VISIBLE);
                reclamar12.setVisibility(View.VISIBLE);
                reclamar13.setVisibility(View.VISIBLE);
                reclamar14.setVisibility(View.VISIBLE);
                reclamar15.setVisibility(View.VISIBLE);
                reclamar16.setVisibility(View.VISIBLE);
                separador1.setVisibility(View.VISIBLE);
                separador2.setVisibility(View.VISIBLE);
                separador3.setVisibility(View.VISIBLE);
                separador4.setVisibility(View.VISIBLE);
                separador5.setVisibility(View.VISIBLE);
                separador6.setVisibility(View.VISIBLE);
                separador7.setVisibility(View.VISIBLE);
                separador8.setVisibility(View.VISIBLE);
                separador9.setVisibility(View.VISIBLE);
                separador10.setVisibility(View.VISIBLE);
                separador11.setVisibility(View.VISIBLE);
                separador12.setVisibility(View.VISIBLE);
                separador13.setVisibility(View.VISIBLE);
                separador14.setVisibility(View.VISIBLE);
                separador15.setVisibility(View.VISIBLE);
                // The home button is this screen's close control, handled by the else branch of
                // the casa case.
                casaMenuPrincipal.setVisibility(View.VISIBLE);

                break;
            case R.id.casa:
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                // casa serves two screens. With the difficulty labels visible it closes the
                // difficulty panel; otherwise it treats the achievements screen as open. Settings
                // use botonvolverconfiguracion instead, since casa is never shown there.
                if(txtFacil.getVisibility()==View.VISIBLE) {
                    fondoMenu.setImageResource(R.drawable.cartelyfondo2);
                    txtFacil.setVisibility(View.INVISIBLE);
                    txtNormal.setVisibility(View.INVISIBLE);
                    txtDificil.setVisibility(View.INVISIBLE);
                    por1.setVisibility(View.INVISIBLE);
                    por3.setVisibility(View.INVISIBLE);
                    por5.setVisibility(View.INVISIBLE);
                    Facil.setVisibility(View.INVISIBLE);
                    Normal.setVisibility(View.INVISIBLE);
                    Dificil.setVisibility(View.INVISIBLE);
                    casaMenuPrincipal.setVisibility(View.INVISIBLE);
                    ticketFacil.setVisibility(View.INVISIBLE);
                    ticketNormal.setVisibility(View.INVISIBLE);
                    ticketDificil.setVisibility(View.INVISIBLE);

                    txtJugar.setVisibility(View.VISIBLE);
                    txtConfig.setVisibility(View.VISIBLE);
                    txtTienda.setVisibility(View.VISIBLE);
                    txtLogros.setVisibility(View.VISIBLE);
                    aJugar.setVisibility(View.VISIBLE);
                    aConfig.setVisibility(View.VISIBLE);
                    aTienda.setVisibility(View.VISIBLE);
                    aLogros.setVisibility(View.VISIBLE);
                }else{
                    // The close steps match the last branch of onBackPressed, so both ways out of
                    // achievements leave the same views visible.
                    ventana.setVisibility(View.INVISIBLE);
                    contenedorLogros.setVisibility(View.INVISIBLE);
                    textologro1.setVisibility(View.INVISIBLE);
                    textologro2.setVisibility(View.INVISIBLE);
                    textologro3.setVisibility(View.INVISIBLE);
                    textologro4.setVisibility(View.INVISIBLE);
                    textologro5.setVisibility(View.INVISIBLE);
                    textologro6.setVisibility(View.INVISIBLE);
                    textologro7.setVisibility(View.INVISIBLE);
                    textologro8.setVisibility(View.INVISIBLE);
                    textologro9.setVisibility(View.INVISIBLE);
                    textologro10.setVisibility(View.INVISIBLE);
                    textologro11.setVisibility(View.INVISIBLE);
                    textologro12.setVisibility(View.INVISIBLE);
                    textologro13.setVisibility(View.INVISIBLE);
                    textologro14.setVisibility(View.INVISIBLE);
                    textologro15.setVisibility(View.INVISIBLE);
                    textologro16.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro1.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro2.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro3.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro4.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro5.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro6.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro7.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro8.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro9.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro10.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro11.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro12.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro13.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro14.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro15.setVisibility(View.INVISIBLE);
                    cantidadconseguidalogro16.setVisibility(View.INVISIBLE);
                    barralogro1.setVisibility(View.INVISIBLE);
                    barralogro2.setVisibility(View.INVISIBLE);
                    barralogro3.setVisibility(View.INVISIBLE);
                    barralogro4.setVisibility(View.INVISIBLE);
                    barralogro5.setVisibility(View.INVISIBLE);
                    barralogro6.setVisibility(View.INVISIBLE);
                    barralogro7.setVisibility(View.INVISIBLE);
                    barralogro8.setVisibility(View.INVISIBLE);
                    barralogro9.setVisibility(View.INVISIBLE);
                    barralogro10.setVisibility(View.INVISIBLE);
                    barralogro11.setVisibility(View.INVISIBLE);
                    barralogro12.setVisibility(View.INVISIBLE);
                    barralogro13.setVisibility(View.INVISIBLE);
                    barralogro14.setVisibility(View.INVISIBLE);
                    barralogro15.setVisibility(View.INVISIBLE);
                    barralogro16.setVisibility(View.INVISIBLE);
                    cantidadparalogro1.setVisibility(View.INVISIBLE);
                    cantidadparalogro2.setVisibility(View.INVISIBLE);
                    cantidadparalogro3.setVisibility(View.INVISIBLE);
                    cantidadparalogro4.setVisibility(View.INVISIBLE);
                    cantidadparalogro5.setVisibility(View.INVISIBLE);
                    cantidadparalogro6.setVisibility(View.INVISIBLE);
                    cantidadparalogro7.setVisibility(View.INVISIBLE);
                    cantidadparalogro8.setVisibility(View.INVISIBLE);
                    cantidadparalogro9.setVisibility(View.INVISIBLE);
                    cantidadparalogro10.setVisibility(View.INVISIBLE);
                    cantidadparalogro11.setVisibility(View.INVISIBLE);
                    cantidadparalogro12.setVisibility(View.INVISIBLE);
                    cantidadparalogro13.setVisibility(View.INVISIBLE);
                    cantidadparalogro14.setVisibility(View.INVISIBLE);
                    cantidadparalogro15.setVisibility(View.INVISIBLE);
                    cantidadparalogro16.setVisibility(View.INVISIBLE);
                    numeroticketlogro1.setVisibility(View.INVISIBLE);
                    numeroticketlogro2.setVisibility(View.INVISIBLE);
                    numeroticketlogro3.setVisibility(View.INVISIBLE);
                    numeroticketlogro4.setVisibility(View.INVISIBLE);
                    numeroticketlogro5.setVisibility(View.INVISIBLE);
                    numeroticketlogro6.setVisibility(View.INVISIBLE);
                    numeroticketlogro7.setVisibility(View.INVISIBLE);
                    numeroticketlogro8.setVisibility(View.INVISIBLE);
                    numeroticketlogro9.setVisibility(View.INVISIBLE);
                    numeroticketlogro10.setVisibility(View.INVISIBLE);
                    numeroticketlogro11.setVisibility(View.INVISIBLE);
                    numeroticketlogro12.setVisibility(View.INVISIBLE);
                    numeroticketlogro13.setVisibility(View.INVISIBLE);
                    numeroticketlogro14.setVisibility(View.INVISIBLE);
                    numeroticketlogro15.setVisibility(View.INVISIBLE);
                    numeroticketlogro16.setVisibility(View.INVISIBLE);
                    ticketlogro1.setVisibility(View.INVISIBLE);
                    ticketlogro2.setVisibility(View.INVISIBLE);
                    ticketlogro3.setVisibility(View.INVISIBLE);
                    ticketlogro4.setVisibility(View.INVISIBLE);
                    ticketlogro5.setVisibility(View.INVISIBLE);
                    ticketlogro6.setVisibility(View.INVISIBLE);
                    ticketlogro7.setVisibility(View.INVISIBLE);
                    ticketlogro8.setVisibility(View.INVISIBLE);
                    ticketlogro9.setVisibility(View.INVISIBLE);
                    ticketlogro10.setVisibility(View.INVISIBLE);
                    ticketlogro11.setVisibility(View.INVISIBLE);
                    ticketlogro12.setVisibility(View.INVISIBLE);
                    ticketlogro13.setVisibility(View.INVISIBLE);
                    ticketlogro14.setVisibility(View.INVISIBLE);
                    ticketlogro15.setVisibility(View.INVISIBLE);
                    ticketlogro16.setVisibility(View.INVISIBLE);
                    reclamar1.setVisibility(View.INVISIBLE);
                    reclamar2.setVisibility(View.INVISIBLE);
                    reclamar3.setVisibility(View.INVISIBLE);
                    reclamar4.setVisibility(View.INVISIBLE);
                    reclamar5.setVisibility(View.INVISIBLE);
                    reclamar6.setVisibility(View.INVISIBLE);
                    reclamar7.setVisibility(View.INVISIBLE);
                    reclamar8.setVisibility(View.INVISIBLE);
                    reclamar9.setVisibility(View.INVISIBLE);
                    reclamar10.setVisibility(View.INVISIBLE);
                    reclamar11.setVisibility(View.INVISIBLE);
                    reclamar12.setVisibility(View.INVISIBLE);
                    reclamar13.setVisibility(View.INVISIBLE);
                    reclamar14.setVisibility(View.INVISIBLE);
                    reclamar15.setVisibility(View.INVISIBLE);
                    reclamar16.setVisibility(View.INVISIBLE);
                    separador1.setVisibility(View.INVISIBLE);
                    separador2.setVisibility(View.INVISIBLE);
                    separador3.setVisibility(View.INVISIBLE);
                    separador4.setVisibility(View.INVISIBLE);
                    separador5.setVisibility(View.INVISIBLE);
                    separador6.setVisibility(View.INVISIBLE);
                    separador7.setVisibility(View.INVISIBLE);
                    separador8.setVisibility(View.INVISIBLE);
                    separador9.setVisibility(View.INVISIBLE);
                    separador10.setVisibility(View.INVISIBLE);
                    separador11.setVisibility(View.INVISIBLE);
                    separador12.setVisibility(View.INVISIBLE);
                    separador13.setVisibility(View.INVISIBLE);
                    separador14.setVisibility(View.INVISIBLE);
                    separador15.setVisibility(View.INVISIBLE);
                    casaMenuPrincipal.setVisibility(View.INVISIBLE);

                    txtJugar.setVisibility(View.VISIBLE);
                    txtConfig.setVisibility(View.VISIBLE);
                    txtTienda.setVisibility(View.VISIBLE);
                    txtLogros.setVisibility(View.VISIBLE);
                    aJugar.setVisibility(View.VISIBLE);
                    aConfig.setVisibility(View.VISIBLE);
                    aTienda.setVisibility(View.VISIBLE);
                    aLogros.setVisibility(View.VISIBLE);
                }

                break;

            // This leaves settings the same way back does, hiding every view that the btnConfig
            // case showed.
            case R.id.botonvolverconfiguracion:
                //Vuelve al menu principal
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                // Both images of each pair are hidden, because the one that was visible depends on
                // the stored setting at the time settings opened.
                sonidosi.setVisibility(View.INVISIBLE);
                sonidono.setVisibility(View.INVISIBLE);
                musicasi.setVisibility(View.INVISIBLE);
                musicano.setVisibility(View.INVISIBLE);
                sonido.setVisibility(View.INVISIBLE);
                musica.setVisibility(View.INVISIBLE);
                derechos.setVisibility(View.INVISIBLE);

                botonvolverconfiguracion.setVisibility(View.INVISIBLE);
                ventana.setVisibility(View.INVISIBLE);

                aJugar.setVisibility(View.VISIBLE);
                aConfig.setVisibility(View.VISIBLE);
                aTienda.setVisibility(View.VISIBLE);
                aLogros.setVisibility(View.VISIBLE);
                break;

            // Tapped while music is on: it stores musica 0, swaps the icons and frees the player.
            // The field must be set to null so onResume creates a new player later. The stored 0
            // also keeps onPause, which reads the setting first, from checking the nulled field.
            case R.id.musicasi:
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                //QUITA LA MUSICA
                cambiarValorBD("musica", 0);
                musicasi.setVisibility(View.INVISIBLE);
                musicano.setVisibility(View.VISIBLE);
                musicaMenu.stop();
                musicaMenu.release();
                musicaMenu = null;
                break;

            // Tapped while music is off: it stores musica 1 and builds a new looping player for
            // the menu track. Playback is started from the prepared listener.
            case R.id.musicano:
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                //PONE LA MUSICA
                cambiarValorBD("musica", 1);
                musicano.setVisibility(View.INVISIBLE);
                musicasi.setVisibility(View.VISIBLE);
                musicaMenu = MediaPlayer.create(this, R.raw.menu);
                musicaMenu.setLooping(true);
                musicaMenu.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        musicaMenu.start();
                    }
                });
                break;

            // The sound toggles only write the setting, and each case reads it again before
            // playing. So turning sound off still clicks once, because the click plays before the
            // write, and turning it on plays no click.
            case R.id.sonidosi:
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                //QUITA LOS SONIDOS
                cambiarValorBD("sonido", 0);
                sonidosi.setVisibility(View.INVISIBLE);
                sonidono.setVisibility(View.VISIBLE);
                break;

            case R.id.sonidono:
                if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(toqueentabla,1,1,1,0,1);
                //PONE LOS SONIDOS
                cambiarValorBD("sonido", 1);
                sonidono.setVisibility(View.INVISIBLE);
                sonidosi.setVisibility(View.VISIBLE);

                break;

            // The level is passed to JugarActivity as the int extra dificultad (1, 2 or 3). finish
            // removes the menu, so onDestroy stops the cloud timer and frees the audio.
            case R.id.btnFacil:
                //Muestra el juego en modo facil, Dificultad 1
                Intent dificultad1 = new Intent(this, JugarActivity.class);
                dificultad1.putExtra("dificultad",1);
                startActivity(dificultad1);
                //Animacion para la transicion
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                finish();
                break;

            // This is the same as btnFacil with level 2; btnDificil below uses level 3.
            case R.id.btnNormal:
                //Muestra el juego en modo MEDIO, Dificultad 2
                Intent dificultad2 = new Intent(this, JugarActivity.class);
                dificultad2.putExtra("dificultad",2);
                startActivity(dificultad2);
                //Animacion para la transicion
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                finish();
                break;

            case R.id.btnDificil:
                //Muestra el juego en modo DIFICIL, Dificultad 3
                Intent dificultad3 = new Intent(this, JugarActivity.class);
                dificultad3.putExtra("dificultad",3);
                startActivity(dificultad3);
                //Animacion para la transicion
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                finish();
                break;

            // A claim pays out only when the stored value equals the goal exactly. It then stores
            // goal plus one, so a second tap finds no match and the button turns dark. The ticket
            // total is read and written back as a new value: with 120 common tickets, claiming
            // here stores 170.
            case R.id.reclamar1:
                    if(consultarValorBDLogros(0)==50){
                        // The achievement is marked as claimed before the tickets are added. Both
                        // are separate database writes, not one transaction.
                        cambiarValorBDLogros("logro1",51);
                        cambiarValorBD("ticketComunes",consultarValorBD(0)+50);
                        reclamar1.setBackgroundColor(Color.rgb(113, 70, 0));
                    }
                break;
            // Rewards in common tickets are: logro2 200, logro3 100, logro4 400, logro5 200,
            // logro6 800, logro7 50, logro8 200, logro9 500, and 300 each for logro14 to logro16.
            // logro10 to logro13 pay golden tickets instead.
            case R.id.reclamar2:
                if(consultarValorBDLogros(1)==100){
                    cambiarValorBDLogros("logro2",101);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+200);
                    reclamar2.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar3:
                if(consultarValorBDLogros(2)==50){
                    cambiarValorBDLogros("logro3",51);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+100);
                    reclamar3.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar4:
                if(consultarValorBDLogros(3)==100){
                    cambiarValorBDLogros("logro4",101);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+400);
                    reclamar4.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar5:
                if(consultarValorBDLogros(4)==50){
                    cambiarValorBDLogros("logro5",51);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+200);
                    reclamar5.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar6:
                if(consultarValorBDLogros(5)==100){
                    cambiarValorBDLogros("logro6",101);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+800);
                    reclamar6.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar7:
                if(consultarValorBDLogros(6)==1){
                    cambiarValorBDLogros("logro7",2);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+50);
                    reclamar7.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar8:
                if(consultarValorBDLogros(7)==10){
                    cambiarValorBDLogros("logro8",11);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+200);
                    reclamar8.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar9:
                if(consultarValorBDLogros(8)==50){
                    cambiarValorBDLogros("logro9",51);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+500);
                    reclamar9.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar10:
                if(consultarValorBDLogros(9)==10000){
                    cambiarValorBDLogros("logro10",10001);
                    // Index 1 is ticketDorados. logro10 adds 2, logro11 and logro12 add 5 each,
                    // and logro13 adds 10.
                    cambiarValorBD("ticketDorados",consultarValorBD(1)+2);
                    reclamar10.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar11:
                if(consultarValorBDLogros(10)==20000){
                    cambiarValorBDLogros("logro11",20001);
                    cambiarValorBD("ticketDorados",consultarValorBD(1)+5);
                    reclamar11.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar12:
                if(consultarValorBDLogros(11)==100){
                    cambiarValorBDLogros("logro12",101);
                    cambiarValorBD("ticketDorados",consultarValorBD(1)+5);
                    reclamar12.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar13:
                if(consultarValorBDLogros(12)==200){
                    cambiarValorBDLogros("logro13",201);
                    cambiarValorBD("ticketDorados",consultarValorBD(1)+10);
                    reclamar13.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar14:
                // The last three achievements are claimable at 9 and marked with 10, matching the
                // display check in the btnLogros case.
                if(consultarValorBDLogros(13)==9){
                    cambiarValorBDLogros("logro14",10);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+300);
                    reclamar14.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar15:
                if(consultarValorBDLogros(14)==9){
                    cambiarValorBDLogros("logro15",10);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+300);
                    reclamar15.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;
            case R.id.reclamar16:
                if(consultarValorBDLogros(15)==9){
                    cambiarValorBDLogros("logro16",10);
                    cambiarValorBD("ticketComunes",consultarValorBD(0)+300);
                    reclamar16.setBackgroundColor(Color.rgb(113, 70, 0));
                }
                break;

        }
    }

    /**
     * Reads one column of the usuario row campoId, where posicion is its index in the SELECT: 0
     * ticketComunes, 1 ticketDorados, 2 sonido, 3 musica. Each call builds a helper, opens the
     * database and closes it in finally. Any exception returns 0, callers read that as no tickets
     * or the setting off; this includes a missing row, where moveToFirst finds nothing and getInt
     * fails.
     */
    public int consultarValorBD(int posicion){
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);
        SQLiteDatabase db = conn.getReadableDatabase();
        String[] parametros={campoId};
        // try-with-resources closes the cursor before finally closes the database. The id is bound
        // as a query argument instead of being joined into the SQL.
        try (Cursor cursor = db.rawQuery("SELECT ticketComunes,ticketDorados,sonido,musica FROM usuario WHERE id=? ", parametros)) {
            cursor.moveToFirst();
            // An index outside 0 to 3 makes getInt throw, which the catch turns into 0.
            return cursor.getInt(posicion);
        } catch (Exception e){
            return 0;
        } finally {
            db.close();
        }
    }

    /**
     * nombre_columna is a column name of usuario, for example "musica" or "ticketComunes". valor
     * is written only to the row whose id is campoId. If that row does not exist, nothing is
     * written.
     */
    public void cambiarValorBD(String nombre_columna, int valor){
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);
        SQLiteDatabase db = conn.getWritableDatabase();
        String[] parametro = {campoId};
        ContentValues values = new ContentValues();
        // The column name becomes the ContentValues key, so it must match a usuario column
        // exactly. The value is written as an integer.
        values.put(nombre_columna, valor);
        // The id is bound as the argument of id=?. The returned count of changed rows is not used.
        db.update("usuario", values, "id=?", parametro);
        db.close();
    }

    /**
     * Uses the same pattern as consultarValorBD, on the logros table. posicion 0 to 15 maps to
     * logro1 to logro16, one below the achievement's number. A missing row or an index outside
     * that range returns 0, which reads as no progress.
     */
    public int consultarValorBDLogros (int posicion){
        connLogros = new ConexionSQLiteHelper(getApplicationContext(),"bd_logros", null, 1);
        SQLiteDatabase db = connLogros.getReadableDatabase();
        String[] parametros={campoId};
        try(Cursor cursor = db.rawQuery("SELECT logro1,logro2,logro3,logro4,logro5,logro6,logro7,logro8,logro9,logro10,logro11,logro12,logro13,logro14,logro15,logro16 FROM logros WHERE id_logros=? ",parametros)){
            cursor.moveToFirst();
            return cursor.getInt(posicion);
        }catch(Exception e){
            return 0;
        }finally{
            db.close();
        }
    }

    /**
     * nombre_columna is the column name, for example "logro10", not the 0-based index that
     * consultarValorBDLogros takes. Only the row with id_logros equal to campoId is updated.
     */
    public void cambiarValorBDLogros (String nombre_columna, int valor){
        connLogros = new ConexionSQLiteHelper(getApplicationContext(),"bd_logros", null, 1);
        SQLiteDatabase db = connLogros.getWritableDatabase();
        String[] parametro = {campoId};
        ContentValues values= new ContentValues();
        values.put(nombre_columna,valor);
        // Only the named column changes, so each claim or progress update leaves the other
        // counters as they are.
        db.update("logros",values,"id_logros=?",parametro);
        db.close();
    }

    /**
     * Rebuilds the audio that onPause may have freed. With musica at 1, a kept player that is not
     * playing is started again, or a new looping player is made when the field is null. With music
     * off no player is created. A new SoundPool is built on every resume.
     */
    @Override
    public void onResume() {

        Log.d("PROVANDOO: ", "RESUMEN MENU PRINCIPAL");
        if(musicaMenu!=null){
            // A kept player is already prepared and gets no new prepared event, so it is started
            // here.
            if(consultarValorBD(3)==1&&musicaMenu.isPlaying()==false){
                musicaMenu.start();
            }
        }else{
            if(consultarValorBD(3)==1){
                musicaMenu = MediaPlayer.create(this, R.raw.menu);
                musicaMenu.setLooping(true);
                musicaMenu.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        musicaMenu.start();
                    }
                });
            }
        }

        // maxStreams 1 lets only one click play at a time, on the music stream. load returns the
        // sample id that every play call uses, and the sample loads asynchronously after this
        // returns.
        sonidos = new SoundPool(1, AudioManager.STREAM_MUSIC,1);
        toqueentabla= sonidos.load(this,R.raw.toqueentabla,1);


        super.onResume();
    }

    /**
     * Frees the player only when music is on and playing, setting the field to null so onResume
     * builds a fresh one. Otherwise the player is kept. The sound pool is released on every pause,
     * and onClick's null checks rely on that reset.
     */
    @Override
    public void onPause() {
            Log.d("PROVANDOO: ", "PAUSA MENU PRINCIPAL");
        if(consultarValorBD(3)==1&&musicaMenu.isPlaying()==true) {
            musicaMenu.stop();
            musicaMenu.release();
            musicaMenu = null;
        }
            if(sonidos!=null) {
                sonidos.release();
                sonidos=null;
            }
        super.onPause();
    }

    /**
     * Releases any audio still held and cancels the cloud timer, so no further changePos runs are
     * scheduled. It then sets every image to resource 0, dropping the drawables before the
     * activity goes.
     */
    @Override
    public void onDestroy() {
        Log.d("PROVANDOO: ", "DESTRUYE MENU PRINCIPAL");
        if(sonidos!=null) {
            sonidos.release();
            sonidos = null;
        }
        if(musicaMenu!=null){
            musicaMenu.stop();
            musicaMenu.release();
            musicaMenu=null;
        }
        //El temporizador de las nubes se para al cerrar el menu
        timer.cancel();
        // Resource 0 clears each ImageView's drawable. The achievement ticket images, the title,
        // the background and the home button are included.
        nube1.setImageResource(0); nube2.setImageResource(0); nube3.setImageResource(0); nube4.setImageResource(0); nube5.setImageResource(0); nube6.setImageResource(0);
        ticketFacil.setImageResource(0); ticketNormal.setImageResource(0); ticketDificil.setImageResource(0);
        ventana.setImageResource(0); sonidosi.setImageResource(0); sonidono.setImageResource(0); musicasi.setImageResource(0); musicano.setImageResource(0);
        titulo.setImageResource(0); fondoMenu.setImageResource(0); casaMenuPrincipal.setImageResource(0);
        ticketlogro1.setImageResource(0); ticketlogro2.setImageResource(0); ticketlogro3.setImageResource(0); ticketlogro4.setImageResource(0); ticketlogro5.setImageResource(0);ticketlogro6.setImageResource(0);ticketlogro7.setImageResource(0);ticketlogro8.setImageResource(0);ticketlogro9.setImageResource(0);ticketlogro10.setImageResource(0);ticketlogro11.setImageResource(0);ticketlogro12.setImageResource(0);ticketlogro13.setImageResource(0);ticketlogro14.setImageResource(0); ticketlogro15.setImageResource(0); ticketlogro16.setImageResource(0);
        super.onDestroy();
        Debug.stopMethodTracing();
    }

}
