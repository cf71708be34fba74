package jeva.com.jevastudio.hitme;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Shop screen. This one object is both the click listener for its buttons and the listener for
 * rewarded-video events.
 */
public class TiendaActivity extends AppCompatActivity implements View.OnClickListener
,RewardedVideoAdListener{

    private ImageButton casa,caja1,caja2,caja3,caja4,caja5,caja6,caja7,caja8,caja9,
            pertienda1,pertienda2,pertienda3,pertienda4,pertienda5,pertienda6,pertienda7,pertienda8,pertienda9,
            golpemartillo1,golpemartillo2,golpemartillo3,golpemartillo4,golpemartillo5,golpemartillo6,
            golpemartillo7,golpemartillo8,golpemartillo9,fondocomp1,fondocomp2,fondocomp3,fondocomp4,
            fondocomp5,fondocomp6,fondocomp7,fondocomp8,fondocomp9;
    private ImageView imagenCaja,ticketcomungana,imagenFondo,imagenMazo,imagenPersonaje,estantearriba,estantemedio,estantebajo,
            fondoTienda,ticketdoragana,imagenTicketDoradoContador,fondodentro,confirmarticket,confirmarticketdorado,
            tablafinal1tienda,tablafinal2tienda,tablafinal3tienda,ventanaconfirmartienda,fondoNegroTienda,
            ticketfinaltienda,ticketCosto,imagenTicketContador,ticketdora2,ticketdora3,ticketdora4,ticketdora5,ticketdora6,
            ticketdora7,ticketdora8,ticket2,ticket3,ticket4,ticket5,ticket6,ticket7,ticket8,ticketdora9,imagenPublicidad,ticketDoradoPubli;
    private TextView letraPublicidad,porUno,ticketsgana,contTicket,contTicketDora,cantticket1,cantticket2,cantticket3,cantticket4,cantticket5,
            cantticket6,cantticket7,cantticket8,cantticket9,nombrepartetiendapersonaje,nombrepartetiendamazos,nombrepartetiendafondos,
            confirmarconticket,confirmarconticketdorado,masunotienda,volvertienda,noTienesTickets;
    private Button botonComprarCaja,botonComprarMazos,botonComprarFondos,botonComprarPersonajes,botonconfirmarconticket,
            botonconfirmarconticketdorado,botonconfirmarvolver,botonvolvertienda,botonPublicidad;
    private MediaPlayer musicaTienda;
    private int sonidocomprar=0 ;
    private SoundPool sonidos;
    private ConexionSQLiteHelper connSkins,conn,connLogros;
    private String campoId="1",campoIdSkin1="1",campoIdSkin2="2",campoIdSkin3="3";
    /**
     * Each starts at -1 until an item of that kind is picked.
     */
    private int personajeAComprar=-1,mazoAComprar=-1,fondoAComprar=-1;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Starts false. Nothing in onCreate sets it.
     */
    private boolean vioLaPublicidad;



    /**
     * Builds the screen: fullscreen mode, rewarded-ad setup, view lookups, then the two ticket
     * counters from the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tienda);
        // Fullscreen is requested only on API 17 and above. Older devices keep the status bar.
        if(Build.VERSION.SDK_INT > 16){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }



        // The SDK is initialized before the rewarded instance is fetched. The listener is attached
        // before the first load, so that load's success or failure reaches this activity.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Mobile Ads listener callbacks run on the main thread, so they cannot arrive before
        // onCreate returns. Views assigned below this call are therefore set before any ad
        // callback uses them.
        loadRewardedVideoAd();


        // Each cast must match the widget type in activity_tienda. A mismatch throws
        // ClassCastException here, at startup.
        imagenTicketContador=(ImageView) findViewById(R.id.ticket);
        imagenTicketDoradoContador=(ImageView) findViewById(R.id.ticketdora);
        imagenPublicidad =(ImageView) findViewById(R.id.imagenpublicidad) ;
        // The ad image and its label (set below) start in their loading state.
        imagenPublicidad.setImageResource(R.drawable.cargandopublicidad);
        imagenCaja=(ImageView) findViewById(R.id.caja);
        imagenFondo=(ImageView) findViewById(R.id.fondocomp);
        imagenMazo=(ImageView) findViewById(R.id.mazo);
        imagenPersonaje=(ImageView) findViewById(R.id.per);
        ticketCosto=(ImageView) findViewById(R.id.ticketcosto);


        ticketDoradoPubli=(ImageView) findViewById(R.id.ticketdoradopubli);
        // The golden-ticket reward icon and the "por uno" text start hidden.
        ticketDoradoPubli.setVisibility(View.INVISIBLE);

        casa =(ImageButton) findViewById(R.id.casa);
        // Only the home button and the Button widgets get this activity as their click listener in
        // onCreate. The caja, pertienda, golpemartillo and fondocomp buttons get none here.
        casa.setOnClickListener(this);
        fondoTienda =(ImageView) findViewById(R.id.fondoTienda);

        ticketdora2 =(ImageView) findViewById(R.id.ticketdora2);
        ticket2 =(ImageView) findViewById(R.id.ticket2);
        ticketdora3 =(ImageView) findViewById(R.id.ticketdora3);
        ticket3 =(ImageView) findViewById(R.id.ticket3);
        ticketdora4 =(ImageView) findViewById(R.id.ticketdora4);
        ticket4 =(ImageView) findViewById(R.id.ticket4);
        ticketdora5 =(ImageView) findViewById(R.id.ticketdora5);
        ticket5 =(ImageView) findViewById(R.id.ticket5);
        ticketdora6 =(ImageView) findViewById(R.id.ticketdora6);
        ticket6 =(ImageView) findViewById(R.id.ticket6);
        ticketdora7 =(ImageView) findViewById(R.id.ticketdora7);
        ticket7 =(ImageView) findViewById(R.id.ticket7);
        ticketdora8 =(ImageView) findViewById(R.id.ticketdora8);
        ticket8 =(ImageView) findViewById(R.id.ticket8);
        ticketdora9 =(ImageView) findViewById(R.id.ticketdora9);

        caja1 =(ImageButton) findViewById(R.id.caja1);
        caja2 =(ImageButton) findViewById(R.id.caja2);
        caja3 =(ImageButton) findViewById(R.id.caja3);
        caja4 =(ImageButton) findViewById(R.id.caja4);
        caja5 =(ImageButton) findViewById(R.id.caja5);
        caja6 =(ImageButton) findViewById(R.id.caja6);
        caja7 =(ImageButton) findViewById(R.id.caja7);
        caja8 =(ImageButton) findViewById(R.id.caja8);
        caja9 =(ImageButton) findViewById(R.id.caja9);

        pertienda1 =(ImageButton) findViewById(R.id.pertienda1);
        pertienda2 =(ImageButton) findViewById(R.id.pertienda2);
        pertienda3 =(ImageButton) findViewById(R.id.pertienda3);
        pertienda4 =(ImageButton) findViewById(R.id.pertienda4);
        pertienda5 =(ImageButton) findViewById(R.id.pertienda5);
        pertienda6 =(ImageButton) findViewById(R.id.pertienda6);
        pertienda7 =(ImageButton) findViewById(R.id.pertienda7);
        pertienda8 =(ImageButton) findViewById(R.id.pertienda8);
        pertienda9 =(ImageButton) findViewById(R.id.pertienda9);

        golpemartillo1 =(ImageButton) findViewById(R.id.golpemartillo1);
        golpemartillo2 =(ImageButton) findViewById(R.id.golpemartillo2);
        golpemartillo3 =(ImageButton) findViewById(R.id.golpemartillo3);
        golpemartillo4 =(ImageButton) findViewById(R.id.golpemartillo4);
        golpemartillo5 =(ImageButton) findViewById(R.id.golpemartillo5);
        golpemartillo6 =(ImageButton) findViewById(R.id.golpemartillo6);
        golpemartillo7 =(ImageButton) findViewById(R.id.golpemartillo7);
        golpemartillo8 =(ImageButton) findViewById(R.id.golpemartillo8);
        golpemartillo9 =(ImageButton) findViewById(R.id.golpemartillo9);

        fondocomp1 =(ImageButton) findViewById(R.id.fondocomp1);
        fondocomp2 =(ImageButton) findViewById(R.id.fondocomp2);
        fondocomp3 =(ImageButton) findViewById(R.id.fondocomp3);
        fondocomp4 =(ImageButton) findViewById(R.id.fondocomp4);
        fondocomp5 =(ImageButton) findViewById(R.id.fondocomp5);
        fondocomp6 =(ImageButton) findViewById(R.id.fondocomp6);
        fondocomp7 =(ImageButton) findViewById(R.id.fondocomp7);
        fondocomp8 =(ImageButton) findViewById(R.id.fondocomp8);
        fondocomp9 =(ImageButton) findViewById(R.id.fondocomp9);

        fondodentro =(ImageView) findViewById(R.id.fondodentro);

        estantearriba =(ImageView) findViewById(R.id.estantearriba);
        estantemedio =(ImageView) findViewById(R.id.estantemedio);
        estantebajo =(ImageView) findViewById(R.id.estantebajo);
        fondoNegroTienda =(ImageView) findViewById(R.id.fondonegrotienda);


        tablafinal1tienda =(ImageView) findViewById(R.id.tablafinal1tienda);
        tablafinal2tienda =(ImageView) findViewById(R.id.tablafinal2tienda);
        tablafinal3tienda =(ImageView) findViewById(R.id.tablafinal3tienda);
        ventanaconfirmartienda =(ImageView) findViewById(R.id.ventanaconfirmartienda);

        confirmarticket=(ImageView) findViewById(R.id.confirmarticket);
        confirmarticketdorado=(ImageView) findViewById(R.id.confirmarticketdorado);
        ticketdoragana=(ImageView) findViewById(R.id.ticketdoragana);
        ticketcomungana=(ImageView) findViewById(R.id.ticketcomungana);
        ticketfinaltienda=(ImageView) findViewById(R.id.ticketFinaltienda);

        contTicket=(TextView) findViewById(R.id.contador_ticket);
        contTicketDora=(TextView) findViewById(R.id.contador_ticketdora);

        botonComprarCaja=(Button)findViewById(R.id.botoncomprarcaja);
        botonComprarCaja.setOnClickListener(this);
        botonComprarMazos=(Button)findViewById(R.id.botoncomprarmazos);
        botonComprarMazos.setOnClickListener(this);
        botonComprarFondos=(Button)findViewById(R.id.botoncomprarfondos);
        botonComprarFondos.setOnClickListener(this);
        botonComprarPersonajes=(Button)findViewById(R.id.botoncomprarpersonajes);
        botonComprarPersonajes.setOnClickListener(this);
        botonPublicidad=(Button)findViewById(R.id.botonpublicidad);
        botonPublicidad.setOnClickListener(this);

        letraPublicidad=(TextView) findViewById(R.id.letrapublicidad);
        letraPublicidad.setText(R.string.cargando);

        porUno=(TextView) findViewById(R.id.poruno);
        porUno.setVisibility(View.INVISIBLE);
        ticketsgana=(TextView) findViewById(R.id.ticketsgana); //TEXTO DE TICKETS OBTE
        cantticket1=(TextView) findViewById(R.id.cantticket1);
        cantticket2=(TextView) findViewById(R.id.cantticket2);
        cantticket3=(TextView) findViewById(R.id.cantticket3);
        cantticket4=(TextView) findViewById(R.id.cantticket4);
        cantticket5=(TextView) findViewById(R.id.cantticket5);
        cantticket6=(TextView) findViewById(R.id.cantticket6);
        cantticket7=(TextView) findViewById(R.id.cantticket7);
        cantticket8=(TextView) findViewById(R.id.cantticket8);
        cantticket9=(TextView) findViewById(R.id.cantticket9);

        nombrepartetiendapersonaje=(TextView) findViewById(R.id.nombrepartetiendapersonaje);
        nombrepartetiendamazos=(TextView) findViewById(R.id.nombrepartetiendamazos);
        nombrepartetiendafondos=(TextView) findViewById(R.id.nombrepartetiendafondos);

        confirmarconticket=(TextView) findViewById(R.id.confirmarconticket);
        confirmarconticketdorado=(TextView) findViewById(R.id.confirmarconticketdorado);

        botonconfirmarconticket=(Button) findViewById(R.id.botonconfirmarconticket);
        botonconfirmarconticketdorado=(Button) findViewById(R.id.botonconfirmarconticketdorado);
        botonconfirmarvolver=(Button) findViewById(R.id.botonconfirmarvolver);
        botonconfirmarconticket.setOnClickListener(this);
        botonconfirmarconticketdorado.setOnClickListener(this);
        botonconfirmarvolver.setOnClickListener(this);

        masunotienda=(TextView) findViewById(R.id.masunotienda);// ENHORABUENA HAS COMPRADO COSAS
        volvertienda=(TextView) findViewById(R.id.volvertienda);

        botonvolvertienda=(Button) findViewById(R.id.botonVolverTienda);
        botonvolvertienda.setOnClickListener(this);
        noTienesTickets =(TextView) findViewById(R.id.notienestickets);


        // This runs before the counter is filled from the database, so it logs the text from the
        // layout.
        System.out.println("CANTIDADDTICKETSCOMUNES: "+contTicket.getText());

        // Argument 0 feeds the common-ticket counter and 1 the golden one. String.valueOf matters
        // if the value is an int, because setText(int) would treat it as a string resource ID.
        contTicket.setText(String.valueOf(consultarValorBD(0)));
        contTicketDora.setText(String.valueOf(consultarValorBD(1)));



    }
}
