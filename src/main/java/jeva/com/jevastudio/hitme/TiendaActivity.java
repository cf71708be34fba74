package jeva.com.jevastudio.hitme;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Shop screen. This one object is both the click listener for its buttons and the listener for
 * rewarded-video events.
 * The ticket counters are the TextViews contTicket and contTicketDora, copied to the
 * usuario table after each change. Rewarded video callbacks grant a golden ticket.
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
    /**
     * Every read and write on bd_usuarios and bd_logros targets the row whose id is 1.
     */
    private String campoId="1",campoIdSkin1="1",campoIdSkin2="2",campoIdSkin3="3";
    /**
     * Each starts at -1 until an item of that kind is picked.
     */
    private int personajeAComprar=-1,mazoAComprar=-1,fondoAComprar=-1;
    /**
     * Precios de la tienda, por numero de articulo (la posicion 0 no se usa). El articulo 1 lo
     * tiene todo jugador al empezar y el 9 solo se vende por tickets dorados.
     */
    private int precioCaja=100;
    private int[] precioComun={0,0,200,300,400,500,600,700,800,0};
    private int[] precioDorado={0,0,1,1,2,2,3,3,4,5};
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
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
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
        botonComprarCaja.setText(getString(R.string.comprarcaja,precioCaja));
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

    @Override
    public void onClick(View v) {
        //EL AVISO DE QUE NO ALCANZAN LOS TICKETS SE QUITA CON EL SIGUIENTE TOQUE
        noTienesTickets.setVisibility(View.INVISIBLE);
        switch (v.getId()){
            case R.id.casa:
                if(fondodentro.getVisibility()==View.VISIBLE){
                    //CON UNA SECCION ABIERTA VOLVEMOS AL FRENTE DE LA TIENDA
                    cerrarConfirmar();
                    cerrarSeccion();
                }else{
                    //VOLVEMOS AL MENU PRINCIPAL, QUE SE CERRO AL ENTRAR A LA TIENDA
                    startActivity(new Intent(this, MainActivity.class));
                    overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    finish();
                }
                break;
            case R.id.botoncomprarpersonajes:
                abrirSeccion(nombrepartetiendapersonaje,personajes(),campoIdSkin1);
                break;
            case R.id.botoncomprarmazos:
                abrirSeccion(nombrepartetiendamazos,mazos(),campoIdSkin2);
                break;
            case R.id.botoncomprarfondos:
                abrirSeccion(nombrepartetiendafondos,fondos(),campoIdSkin3);
                break;
            case R.id.pertienda1: case R.id.pertienda2: case R.id.pertienda3: case R.id.pertienda4: case R.id.pertienda5:
            case R.id.pertienda6: case R.id.pertienda7: case R.id.pertienda8: case R.id.pertienda9:
                personajeAComprar=elegirArticulo(v,personajes(),campoIdSkin1);
                break;
            case R.id.golpemartillo1: case R.id.golpemartillo2: case R.id.golpemartillo3: case R.id.golpemartillo4: case R.id.golpemartillo5:
            case R.id.golpemartillo6: case R.id.golpemartillo7: case R.id.golpemartillo8: case R.id.golpemartillo9:
                mazoAComprar=elegirArticulo(v,mazos(),campoIdSkin2);
                break;
            case R.id.fondocomp1: case R.id.fondocomp2: case R.id.fondocomp3: case R.id.fondocomp4: case R.id.fondocomp5:
            case R.id.fondocomp6: case R.id.fondocomp7: case R.id.fondocomp8: case R.id.fondocomp9:
                fondoAComprar=elegirArticulo(v,fondos(),campoIdSkin3);
                break;
            case R.id.botonconfirmarconticket:
            case R.id.botonconfirmarconticketdorado:
                //LOS LOGROS 14, 15 Y 16 CUENTAN LOS PERSONAJES, MAZOS Y FONDOS QUE TENEMOS
                boolean conDorados= v.getId()==R.id.botonconfirmarconticketdorado;
                if(personajeAComprar!=-1) comprarArticulo(personajeAComprar,campoIdSkin1,13,conDorados);
                else if(mazoAComprar!=-1) comprarArticulo(mazoAComprar,campoIdSkin2,14,conDorados);
                else if(fondoAComprar!=-1) comprarArticulo(fondoAComprar,campoIdSkin3,15,conDorados);
                break;
            case R.id.botonconfirmarvolver:
                cerrarConfirmar();
                break;
            case R.id.botoncomprarcaja:
                int tickets=Integer.parseInt(contTicket.getText().toString());
                if(tickets>=precioCaja){
                    contTicket.setText(String.valueOf(tickets-precioCaja));
                    cambiarValorBD("ticketComunes",Integer.parseInt(contTicket.getText().toString()));
                    mostrarCartelFinal();
                    //EL PREMIO SE SORTEA Y SE GUARDA SOBRE LA TABLA DEL MEDIO
                    loQueGanaste(tablafinal2tienda);
                }else noTienesTickets.setVisibility(View.VISIBLE);
                break;
            case R.id.botonpublicidad:
                //EL RESTO LO HACEN LOS METODOS DEL LISTENER DE LA PUBLICIDAD
                if(mRewardedVideoAd.isLoaded()) mRewardedVideoAd.show();
                break;
            case R.id.botonVolverTienda:
                fondoNegroTienda.setVisibility(View.INVISIBLE);
                tablafinal1tienda.setVisibility(View.INVISIBLE);
                tablafinal2tienda.setVisibility(View.INVISIBLE);
                tablafinal3tienda.setVisibility(View.INVISIBLE);
                ticketfinaltienda.setVisibility(View.INVISIBLE);
                masunotienda.setVisibility(View.INVISIBLE);
                volvertienda.setVisibility(View.INVISIBLE);
                botonvolvertienda.setVisibility(View.INVISIBLE);
                ticketdoragana.setVisibility(View.INVISIBLE);
                ticketcomungana.setVisibility(View.INVISIBLE);
                ticketsgana.setVisibility(View.INVISIBLE);
                cerrarSeccion();
                break;
        }
    }

    private ImageButton[] personajes(){
        return new ImageButton[]{pertienda1,pertienda2,pertienda3,pertienda4,pertienda5,pertienda6,pertienda7,pertienda8,pertienda9};
    }

    private ImageButton[] mazos(){
        return new ImageButton[]{golpemartillo1,golpemartillo2,golpemartillo3,golpemartillo4,golpemartillo5,golpemartillo6,golpemartillo7,golpemartillo8,golpemartillo9};
    }

    private ImageButton[] fondos(){
        return new ImageButton[]{fondocomp1,fondocomp2,fondocomp3,fondocomp4,fondocomp5,fondocomp6,fondocomp7,fondocomp8,fondocomp9};
    }

    /**
     * Abre una seccion (fila 1 personajes, 2 mazos, 3 fondos de la tabla skins) con sus nueve
     * articulos, que reciben aqui a esta activity como listener.
     */
    private void abrirSeccion(TextView nombreSeccion, ImageButton[] articulos, String idSkin){
        frenteTienda(View.INVISIBLE);
        fondodentro.setVisibility(View.VISIBLE);
        estantearriba.setVisibility(View.VISIBLE);
        estantemedio.setVisibility(View.VISIBLE);
        estantebajo.setVisibility(View.VISIBLE);
        nombreSeccion.setVisibility(View.VISIBLE);
        for(ImageButton articulo : articulos){
            articulo.setVisibility(View.VISIBLE);
            articulo.setOnClickListener(this);
        }
        mostrarPrecios(idSkin);
    }

    /**
     * Debajo de cada articulo: su precio si no lo tenemos (skinN 0), o si es nuestro (1) o el
     * puesto (2). Los iconos de ticket solo acompañan a los precios.
     */
    private void mostrarPrecios(String idSkin){
        TextView[] cantidades={cantticket1,cantticket2,cantticket3,cantticket4,cantticket5,cantticket6,cantticket7,cantticket8,cantticket9};
        ImageView[] iconosComunes={null,ticket2,ticket3,ticket4,ticket5,ticket6,ticket7,ticket8,null};
        ImageView[] iconosDorados={null,ticketdora2,ticketdora3,ticketdora4,ticketdora5,ticketdora6,ticketdora7,ticketdora8,ticketdora9};
        for(int numero=1;numero<=9;numero++){
            int estado=consultarValorBDSkins(numero,idSkin);
            if(estado==2) cantidades[numero-1].setText(R.string.puesto);
            else if(estado==1) cantidades[numero-1].setText(R.string.tuyo);
            else if(precioComun[numero]>0) cantidades[numero-1].setText(getString(R.string.precios,precioComun[numero],precioDorado[numero]));
            else cantidades[numero-1].setText(String.valueOf(precioDorado[numero]));
            cantidades[numero-1].setVisibility(View.VISIBLE);
            if(iconosComunes[numero-1]!=null) iconosComunes[numero-1].setVisibility(estado==0?View.VISIBLE:View.INVISIBLE);
            if(iconosDorados[numero-1]!=null) iconosDorados[numero-1].setVisibility(estado==0?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Un articulo tocado cierra la ventana de confirmar que hubiera abierta: si ya es nuestro lo
     * ponemos y devuelve -1; si no, abre la ventana con sus precios y devuelve su numero, el
     * articulo a comprar.
     */
    private int elegirArticulo(View v, ImageButton[] articulos, String idSkin){
        cerrarConfirmar();
        int numero=1;
        while(articulos[numero-1]!=v) numero++;
        if(consultarValorBDSkins(numero,idSkin)!=0){
            //EL PUESTO HASTA AHORA PASA A SER SOLO NUESTRO (1) Y EL TOCADO A PUESTO (2)
            cambiarValorBDSkins("skin"+consultarValorBDSkins(0,idSkin),1,idSkin);
            cambiarValorBDSkins("skin"+numero,2,idSkin);
            cambiarValorBDSkins("puesta",numero,idSkin);
            mostrarPrecios(idSkin);
            return -1;
        }
        ventanaconfirmartienda.setVisibility(View.VISIBLE);
        //EL ARTICULO 9 NO TIENE PRECIO EN TICKETS COMUNES
        if(precioComun[numero]>0){
            confirmarconticket.setText(String.valueOf(precioComun[numero]));
            confirmarticket.setVisibility(View.VISIBLE);
            confirmarconticket.setVisibility(View.VISIBLE);
            botonconfirmarconticket.setVisibility(View.VISIBLE);
        }
        confirmarconticketdorado.setText(String.valueOf(precioDorado[numero]));
        confirmarticketdorado.setVisibility(View.VISIBLE);
        confirmarconticketdorado.setVisibility(View.VISIBLE);
        botonconfirmarconticketdorado.setVisibility(View.VISIBLE);
        botonconfirmarvolver.setVisibility(View.VISIBLE);
        return numero;
    }

    /**
     * Con tickets suficientes de esa clase se descuenta el precio, el articulo pasa a ser nuestro
     * y sube su logro (posicionLogro 13, 14 o 15) hasta 9; si no alcanzan, no cambia nada.
     */
    private void comprarArticulo(int numero, String idSkin, int posicionLogro, boolean conDorados){
        TextView contador= conDorados ? contTicketDora : contTicket;
        int precio= conDorados ? precioDorado[numero] : precioComun[numero];
        int tickets=Integer.parseInt(contador.getText().toString());
        if(tickets<precio){
            noTienesTickets.setVisibility(View.VISIBLE);
            return;
        }
        contador.setText(String.valueOf(tickets-precio));
        cambiarValorBD(conDorados ? "ticketDorados" : "ticketComunes",Integer.parseInt(contador.getText().toString()));
        cambiarValorBDSkins("skin"+numero,1,idSkin);
        if(consultarValorBDLogros(posicionLogro)<9){
            cambiarValorBDLogros("logro"+(posicionLogro+1),consultarValorBDLogros(posicionLogro)+1);
        }
        if(consultarValorBD(2)==1&&sonidos!=null) sonidos.play(sonidocomprar,1,1,1,0,1);
        cerrarConfirmar();
        mostrarCartelFinal();
        masunotienda.setVisibility(View.VISIBLE);
    }

    private void cerrarConfirmar(){
        ventanaconfirmartienda.setVisibility(View.INVISIBLE);
        confirmarticket.setVisibility(View.INVISIBLE);
        confirmarconticket.setVisibility(View.INVISIBLE);
        botonconfirmarconticket.setVisibility(View.INVISIBLE);
        confirmarticketdorado.setVisibility(View.INVISIBLE);
        confirmarconticketdorado.setVisibility(View.INVISIBLE);
        botonconfirmarconticketdorado.setVisibility(View.INVISIBLE);
        botonconfirmarvolver.setVisibility(View.INVISIBLE);
        personajeAComprar=-1;
        mazoAComprar=-1;
        fondoAComprar=-1;
    }

    /**
     * Cierra la seccion abierta, si la hay, y devuelve el frente de la tienda.
     */
    private void cerrarSeccion(){
        View[] seccion={fondodentro,estantearriba,estantemedio,estantebajo,nombrepartetiendapersonaje,nombrepartetiendamazos,nombrepartetiendafondos,
                cantticket1,cantticket2,cantticket3,cantticket4,cantticket5,cantticket6,cantticket7,cantticket8,cantticket9,
                ticket2,ticket3,ticket4,ticket5,ticket6,ticket7,ticket8,ticketdora2,ticketdora3,ticketdora4,ticketdora5,ticketdora6,ticketdora7,ticketdora8,ticketdora9};
        for(View vista : seccion) vista.setVisibility(View.INVISIBLE);
        for(ImageButton articulo : personajes()) articulo.setVisibility(View.INVISIBLE);
        for(ImageButton articulo : mazos()) articulo.setVisibility(View.INVISIBLE);
        for(ImageButton articulo : fondos()) articulo.setVisibility(View.INVISIBLE);
        frenteTienda(View.VISIBLE);
    }

    /**
     * Los botones del frente de la tienda, que se ocultan bajo una seccion abierta o el cartel final.
     */
    private void frenteTienda(int visibilidad){
        botonComprarCaja.setVisibility(visibilidad);
        botonComprarPersonajes.setVisibility(visibilidad);
        botonComprarFondos.setVisibility(visibilidad);
        botonComprarMazos.setVisibility(visibilidad);
        botonPublicidad.setVisibility(visibilidad);
    }

    /**
     * El cartel final sobre el frente de la tienda, que queda oculto hasta botonVolverTienda.
     */
    private void mostrarCartelFinal(){
        frenteTienda(View.INVISIBLE);
        fondoNegroTienda.setVisibility(View.VISIBLE);
        tablafinal1tienda.setVisibility(View.VISIBLE);
        tablafinal2tienda.setVisibility(View.VISIBLE);
        tablafinal3tienda.setVisibility(View.VISIBLE);
        volvertienda.setVisibility(View.VISIBLE);
        botonvolvertienda.setVisibility(View.VISIBLE);
    }

    /**
     * Back is swallowed, so the system back button never leaves this screen.
     */
    @Override
    public void onBackPressed() {
        //Cuando se presiona la flecha del celular
        //o el boton de derecha no hacemos nada
    }

    /**
     * Prize draw. Math.round(Math.random() * 8) gives 0..8, but 0 and 8 each cover only half a
     * step, so 0 (the golden ticket) comes up 1 time in 16, about 6.25%. A common ticket comes up
     * 15 times in 16. The view passed in must already be laid out, or its size is 0 and the prize
     * lands on its corner. The counters are parsed from their text, so that text must stay a plain
     * integer or parseInt throws.
     */
    public void loQueGanaste(View view) {
        //Creamos un numero aleatorio de
        //acuerdo a las probabilidades que perteneceran a
        //cada una de las variantes del ticket.
        //con numero 0 sera dorado, si no sera un ticket comun;
        //luego, con un segundo numero,
        //desde el 0 al 3 sera un ticket comun de 10 monedas
        //desde el 4 al 5 sera un ticket comun de 30 monedas
        //y asi

        int numero_muestra = (int) Math.round(Math.random() * 8);

        //guardo el tamaño x e y de la tabla del resultado
        float ancho_tabla_ganaste=view.getWidth();
        // Prize images are centered on the table: center minus half the image size, plus the
        // table's own X/Y. getWidth()/2 is integer division. For a 400-wide table at x=20 and a
        // 101-wide ticket, X = 200 - 50 + 20 = 170.
        float alto_tabla_ganaste=view.getHeight();

        //en base al numero aleatorio elegiremos que ticket ganaremos
        if (numero_muestra == 0) {

            //si caemos aqui significa que el numero fue 0,entonces ganamos un ticket dorado
            //le ponemos el ticket en al mitad horizontalmente y verticalmente de la tabla del resultado

            ticketdoragana.setX(ancho_tabla_ganaste/2-ticketdoragana.getWidth()/2+view.getX());
            ticketdoragana.setY(alto_tabla_ganaste/2-ticketdoragana.getHeight()/2+view.getY());

            //le ponemos el X1 en la misma mitad, pero no tan izquierda como el anterior
            ticketsgana.setX(ancho_tabla_ganaste/2+view.getX());
            // The amount label is placed at the table's center point, so it starts where the
            // centered ticket's right half begins.
            ticketsgana.setY(alto_tabla_ganaste/2+view.getY());

            ticketsgana.setText("x1");

            ticketdoragana.setVisibility(View.VISIBLE);
            ticketsgana.setVisibility(View.VISIBLE);

            //y sumamos uno al contador de tickets dorados
            contTicketDora.setText(String.valueOf(Integer.parseInt(contTicketDora.getText().toString())+1));

            //llamamos al metodo cambiarValorBD y le decimos que
            //cambie el ticket dorado a el valor del mismo contador de tickets dorados en la tienda
            cambiarValorBD("ticketDorados",Integer.parseInt(contTicketDora.getText().toString()));
            //lo mismo sucede con los diferentes logros.
            if (consultarValorBDLogros(6) < 1) {
                //logro 1-6
                cambiarValorBDLogros("logro7", 1);
            }
            // Achievement indexes are cursor columns counted from 0, so index 6 reads logro7, 7
            // reads logro8 and 8 reads logro9. The index read and the column name written must
            // stay one apart.
            if (consultarValorBDLogros(7) < 10) {

                //logro 1-7
                cambiarValorBDLogros("logro8", consultarValorBDLogros(7) + 1);
            }
            // logro8 counts golden tickets up to 10 and logro9 up to 50, after which they stay
            // unchanged. logro7 is a flag set once to 1.
            if (consultarValorBDLogros(8) < 50) {

                //logro 1-8
                cambiarValorBDLogros("logro9", consultarValorBDLogros(8) + 1);
            }
        }
        else
        {
            //si el numero es mayor a 0, significa que ganaremos un ticket comun
            //por lo que primero vemos el valor de este, y en base a eso, le sumaremos
            //mas tickets comunes a el contador

            int valor=(int) Math.round(Math.random() * 7);
            // Rounding random * 7 gives 0..7 with half weight at both ends. Values 0-3 cover 1/2
            // of the range (+10), 4-5 about 28.6% (+30), 6 about 14.3% (+50), and 7 only 1/14,
            // about 7.1% (+100). Changing the multiplier shifts all these shares.
            if(valor<4)//si es menor a 4 le sumamos 10
                contTicket.setText(String.valueOf(Integer.parseInt(contTicket.getText().toString())+10));
            else if(valor<=5)//si es menor o igual a 5 le sumamos 30
                contTicket.setText(String.valueOf(Integer.parseInt(contTicket.getText().toString())+30));
            else if(valor==6)//si es igual a 6 le sumamos 50
                contTicket.setText(String.valueOf(Integer.parseInt(contTicket.getText().toString())+50));
            else//si no , le sumamos 100
                contTicket.setText(String.valueOf(Integer.parseInt(contTicket.getText().toString())+100));

            //ponemos visibles la imagen de ticket comun y la cantidad ganada
            ticketcomungana.setVisibility(View.VISIBLE);
            ticketsgana.setVisibility(View.VISIBLE);

            //le ponemos el ticket en al mitad horizontalmente y verticalmente de la tabla del resultado
            ticketcomungana.setX(ancho_tabla_ganaste/2-ticketcomungana.getWidth()/2+view.getX());
            ticketcomungana.setY(alto_tabla_ganaste/2-ticketcomungana.getHeight()/2+view.getY());

            //le ponemos la cantidad en la misma mitad, pero no tan izquierda como el anterior
            ticketsgana.setX(ancho_tabla_ganaste/2+view.getX());
            ticketsgana.setY(alto_tabla_ganaste/2+view.getY());

            //en base al valor ponemos que tickets ganaste
            if(valor<4)//si es menor a 4 ganaste +10 ticket comun
            ticketsgana.setText("x10");
            else if(valor<=5)//si es menor o igual a 5 ganaste +30 ticket comun
            ticketsgana.setText("x30");
            else if(valor==6)//si es igual a 6 ganaste + 50 ticket comun
            ticketsgana.setText("x50");
            else//si no ganaste +100 ticket comun
            ticketsgana.setText("x100");

            //llamamos al metodo cambiarValorBD y le decimos que
            //cambie el ticket comun a el valor del mismo contador de tickets comunes en la tienda
            cambiarValorBD("ticketComunes",Integer.parseInt(contTicket.getText().toString()));

        }

    }

    private void loadRewardedVideoAd() {
        //CARGAMOS EL ANUNCIO DE PUBLICIDAD, UN VIDEO PEQUEÑO QUE EL USUARIO
        //VERÁ DE VOLUNTAD Y LO RECOMPENSAREMOS CON UN TICKET DORADO CUANDO
        //LO TERMINE DE VER.

        Log.d("PUBLICIDADDD: ", "1Cargando");
        // Loading is asynchronous. The result arrives in onRewardedVideoAdLoaded or
        // onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        //SI SE CARGO EL VIDEO DE PUBLICIDAD CONFIRMAMOS EN LA CONSOLA
        //Y PONEMOS VISIBLE LA FORMA DE VER AL INTERIOR DE EL VIDEO

        Log.d("PUBLICIDADDD: ", "2YaCargo");
        imagenPublicidad.setImageResource(R.drawable.publicidad);
        letraPublicidad.setText(R.string.publicidad);
        porUno.setVisibility(View.VISIBLE);
        ticketDoradoPubli.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRewardedVideoAdOpened() {
        //SI SE ABRIO ALGUNA CAPA , VENTANA O LO QUE SEA
        //DE LA PUBLICIDAD CONFIRMAMOS EN LA CONSOLA

        Log.d("PUBLICIDADDD: ", "3TocoPublicidad");
    }

    @Override
    public void onRewardedVideoStarted() {
        //SI SE EMPEZO A VER LA PUBLICIDAD CONFIRMAMOS EN LA CONSOLA
        //Y MARCAMOS QUE TODAVIA NO SE VIO ENTERA

        Log.d("PUBLICIDADDD: ", "4AbrioElVideo");
        vioLaPublicidad=false;
    }

    /**
     * The music is restarted only if the setting is on and the player still exists. onPause may
     * have released and nulled it while the ad was on screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        //SI SE CERRO LA PUBLICIDAD POR TOCAR X O POR TERMINAR EL VIDEO
        //LLEGAMOS ACA
        Log.d("PUBLICIDADDD: ", "5CerroPublicidad");

        //SI TENEMOS PERMITIDA LA MUSICA VOLVEMOS A PONER LA MUSICA DE LA TIENDA
        if ( consultarValorBD(3)==1 && musicaTienda !=null)
        musicaTienda.start();

        //SOLO SE DA EL PREMIO SI SE TERMINO DE VER EL VIDEO
        if(vioLaPublicidad) {
            //SI VIO LA PUBLICIDAD SE TIENE Q MOSTRAR UN FONDO
            //OSCURO CON UN CARTEL Y EL TICKET DORADO
            // This branch runs only if vioLaPublicidad is true. It is set in
            // onRewardedVideoCompleted and cleared in onRewardedVideoStarted, so closing the video
            // early grants nothing. onRewarded only logs.
            mostrarCartelFinal();
            ticketfinaltienda.setVisibility(View.VISIBLE);
            masunotienda.setVisibility(View.VISIBLE);

            //LUEGO SUMAMOS 1 TICKET DORADO AL CONTADOR UNA VEZ
            contTicketDora.setText(String.valueOf(Integer.parseInt(contTicketDora.getText().toString())+1));
            //LLAMAMOS AL METODO CAMBIARVALORBD PARA ACTUALIZAR EL VALOR DEL CONTADOR
            cambiarValorBD("ticketDorados",Integer.parseInt(contTicketDora.getText().toString()));

            //PARA LOS LOGROS LO MISMO, 1 VEZ DEL LOGRO 12 Y 1 VEZ DEL LOGRO 13
            if (consultarValorBDLogros(11) < 100) {
                //logro 1-11
                cambiarValorBDLogros("logro12", consultarValorBDLogros(11) + 1);
            }
            // Index 11 above reads logro12 and index 12 reads logro13. They count fully watched
            // ads up to 100 and 200.
            if (consultarValorBDLogros(12) < 200) {
                //logro 1-12
                cambiarValorBDLogros("logro13", consultarValorBDLogros(12) + 1);
            }
        }
        //PONEMOS INVISIBLE EL TICKET DORADO Y EN LETRA AL LADO PONEMOS CARGANDO
        //PARA Q SE PUEDAN VER MAS VIDEOS
        ticketDoradoPubli.setVisibility(View.INVISIBLE);
        porUno.setVisibility(View.INVISIBLE);
        letraPublicidad.setText(R.string.cargando);
        // A new load is requested on every close so another video can be offered. The "loading"
        // text and image stay until onRewardedVideoAdLoaded swaps them back.
        loadRewardedVideoAd();
        imagenPublicidad.setImageResource(R.drawable.cargandopublicidad);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d("PUBLICIDADDD: ", "6TerminoDeVer");

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        //SI SE SALIO DE LA APLICACION DESDE LA PUBLICIDAD
        Log.d("PUBLICIDADDD: ", "7TocoDentroDePublicidad");

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        //SI NO SE PUDO CARGAR LA PUBLICIDAD
        //PONEMOS EN LA TECLA DE PUBLICIDAD QUE NO ESTA DISPONIBLE
        letraPublicidad.setText(R.string.nodisponible);
        // Only the label changes here. The reward offer stays as it was until a later load
        // succeeds.
        Log.d("PUBLICIDADDD: ", "8NoCargoPublicidad");

    }

    @Override
    public void onRewardedVideoCompleted() {
        //SI SE TERMINO EL VIDEO, SE PASA A ESTA SECCION E INDICAMOS COMO VERDADERO
        // QUE SE VIO LA PUBLICIDAD ENTERA PODIENDO DAR EL PREMIO
        Log.d("PUBLICIDADDD: ", "9SeTerminoVideo");
        vioLaPublicidad=true;

    }

    public int consultarValorBD(int num_columna) {
        //METODO PARA VER EL VALOR DE LA CELDA SEGUN EL NUMERO
        //DE LA COLUMNA DE LA TABLA DE USUARIO
       
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);

        SQLiteDatabase db = conn.getReadableDatabase();
        int numero_bd = 0;

        String[] parametros = {campoId};

        // Column indexes for num_columna: 0 ticketComunes, 1 ticketDorados, 2 sonido, 3
        // musica. So consultarValorBD(3) is the music setting.
        try (Cursor cursor = db.rawQuery("SELECT ticketComunes,ticketDorados,sonido,musica FROM usuario WHERE id=? ", parametros)) {

            //movemos el cursor
            cursor.moveToFirst();
        
            // Any error returns 0. That includes a missing row for campoId, where moveToFirst
            // finds nothing and getInt throws. Callers then see music as off or a counter as
            // empty.
            numero_bd = cursor.getInt(num_columna);
        } catch (Exception e) {
            //Si hay error se devuelve 0
            numero_bd = 0;
        }
        //cerramos la base de datos al final
        db.close();
        return numero_bd;
    }

    /**
     * nombre_columna is used as the column key, so it must be a column of usuario.
     */
    public void cambiarValorBD(String nombre_columna, int nuevoValor) {
        //METODO PARA CAMBIAR EL VALOR DE LA CELDA SEGUN EL NOMBRE
        //DE LA COLUMNA DE LA TABLA DE USUARIO Y SEGUN EL CAMPOID
        
        conn = new ConexionSQLiteHelper(getApplicationContext(), "bd_usuarios", null, 1);

        //llamamos a writable para editar
        SQLiteDatabase db = conn.getWritableDatabase();

        String[] parametros = {campoId};

        //ponemos el nuevo valor en los campos correspondientes para editar
        ContentValues values = new ContentValues();
        // Only the row matching the id is updated. If none matches, nothing changes and no error
        // is raised.
        values.put(nombre_columna, nuevoValor);

        //por ultimo editamos donde la celda contenga el mismo valor de "id"
        db.update("usuario", values, "id=?", parametros);

        //cerramos la base de datos al final
        db.close();

    }

    public int consultarValorBDSkins(int num_columna,String id_skin) {

        //METODO PARA VER EL VALOR DE LA CELDA SEGUN EL NUMERO DE LA COLUMNA
        //Y SEGUN QUE ID_SKIN SE PASE POR PARAMETRO

       
        connSkins = new ConexionSQLiteHelper(getApplicationContext(), "bd_skins", null, 1);

        SQLiteDatabase db = connSkins.getReadableDatabase();
        int numero_bd = 0;

        String[] parametros = {id_skin};

        // Index 0 is puesta, and 1 to 9 are skin1 to skin9.
        try (Cursor cursor = db.rawQuery("SELECT puesta,skin1,skin2,skin3,skin4,skin5,skin6,skin7,skin8,skin9 FROM skins WHERE id_skin=? ", parametros)) {
            //movemos el cursor
            cursor.moveToFirst();

            numero_bd = cursor.getInt(num_columna);
        } catch (Exception e) {
            //Si hay error se devuelve 0
            numero_bd = 0;
        }
        //cerramos la base de datos al final
        db.close();
        return numero_bd;
    }

    public void cambiarValorBDSkins(String nombre_columna, int nuevoValor,String id_skin) {
        
        //METODO PARA CAMBIAR EL VALOR DE LA CELDA SEGUN EL NOMBRE
        //DE LA COLUMNA DE LA TABLA DE SKINS Y SEGUN EL ID_SKIN PASADO

        connSkins = new ConexionSQLiteHelper(getApplicationContext(), "bd_skins", null, 1);

        //llamamos a writable para editar
        SQLiteDatabase db = connSkins.getWritableDatabase();

        String[] parametros = {id_skin};

        //ponemos el nuevo valor en los campos correspondientes para editar
        ContentValues values = new ContentValues();
        values.put(nombre_columna, nuevoValor);

        //por ultimo editamos donde la celda contenga el mismo valor de "id_skin"
        db.update("skins", values, "id_skin=?", parametros);

        //cerramos la base de datos al final
        db.close();

    }

    public int consultarValorBDLogros(int num_columna) {

        //METODO PARA VER EL VALOR DE LA CELDA SEGUN EL NUMERO DE LA COLUMNA
        //DE LA TABLA DE LOGROS Y SEGUN EL CAMPOID
       
        connLogros = new ConexionSQLiteHelper(getApplicationContext(), "bd_logros", null, 1);

        SQLiteDatabase db = connLogros.getReadableDatabase();
        int numero_bd = 0;
        String[] parametros = {campoId};
        
        // Indexes 0 to 15 map to logro1 to logro16.
        try (Cursor cursor = db.rawQuery("SELECT logro1,logro2,logro3,logro4,logro5,logro6,logro7,logro8,logro9,logro10,logro11,logro12,logro13,logro14,logro15,logro16 FROM logros WHERE id_logros=? ", parametros)) {

            //movemos el cursor
            cursor.moveToFirst();
        
            numero_bd = cursor.getInt(num_columna);
        } catch (Exception e) {
            //Si hay error se devuelve 0
            numero_bd = 0;
        }
        //cerramos la base de datos al final
        db.close();
        return numero_bd;
    }

    public void cambiarValorBDLogros(String nombre_columna, int nuevoValor) {

        //METODO PARA CAMBIAR EL VALOR DE LA CELDA SEGUN EL NOMBRE
        //DE LA COLUMNA Y EL CAMPOID DE LA TABLA DE LOGROS
        
        connLogros = new ConexionSQLiteHelper(getApplicationContext(), "bd_logros", null, 1);

        //llamamos a writable para editar
        SQLiteDatabase db = connLogros.getWritableDatabase();

        String[] parametros = {campoId};

        //ponemos el nuevo valor en los campos correspondientes para editar
        ContentValues values = new ContentValues();
        values.put(nombre_columna, nuevoValor);

        //por ultimo editamos donde la celda contenga el mismo valor de "id_logros"
        db.update("logros", values, "id_logros=?", parametros);

        //cerramos la base de datos al final
        db.close();

    }

    @Override
    public void onResume() {
        if (musicaTienda !=null) {
            //SI LA MUSICA ESTA PUESTA EN ALGUN LUGAR QUE NO SEA NULL
            //SIGNIFICA QUE YA FUE UTILIZADA POR LO QUE LA VOLVEMOS A PONER
            // PUES PUEDE VENIR DE PAUSA O MINIMIZE

            //YA ESTA PREPARADA Y NO LE LLEGA OTRO AVISO DE PREPARADA, ASI QUE LA EMPEZAMOS ACA
            if (consultarValorBD(3)==1 && musicaTienda.isPlaying()==false) {
                musicaTienda.start();
            }
        }
        else
        {
            //SI LA MUSICA PUESTA EN NULL SIGNIFICA QUE SE SACO EN EL ONPAUSE / VOLVE A CREARLA SI TENEMOS EL PERMISO
            if (consultarValorBD(3)==1)
            {
                musicaTienda=MediaPlayer.create(this, R.raw.tienda);
                musicaTienda.setLooping(true);
                musicaTienda.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        musicaTienda.start();
                    }
                });
            }
        }

        //VOLVEMOS A CREAR EL SOUNDPOOL DE LOS SONIDOS
        if (sonidos==null) {
            // onPause releases the pool, so it is rebuilt here and sonidocomprar is loaded again.
            // A sound id from a released pool is not valid in the new one. With maxStreams 1, only
            // one sound plays at a time.
            sonidos = new SoundPool(1, AudioManager.STREAM_MUSIC,1);
            //CARGAMOS EN EL INT SONIDOCOMPRAR PARA PONER EN VALUE, EL SONIDO 1 SONIDOCOMPRAR EN EL FORMATO
            //SOUNDPOOL
            sonidocomprar = sonidos.load(this, R.raw.sonidocomprar, 1);
        }
        mRewardedVideoAd.resume(this);

        super.onResume();
    }

    @Override
    public void onPause() {

        // The player is released only when music is enabled and it is playing. Otherwise it is
        // kept, and onResume reuses it.
        if ( consultarValorBD(3)==1 && musicaTienda !=null)
        {
            //SI ESTA ENCENDIDA LA MUSICA LA APAGAMOS, LA PASAMOS A STOP
            //Y LA LIBERAMOS, LUEGO PASAMOS A NULL LA VARIABLE
            if (musicaTienda.isPlaying()) {
                musicaTienda.stop();
                musicaTienda.release();
                musicaTienda = null;
            }
        }
        //PAUSAMOS CUALQUIER VIDEO ACTIVO Y EL SOUNDPOOL
        //LO LIBERAMOS Y LO PASAMOS A NULL SI LLEGO A CREARSE
        mRewardedVideoAd.pause(this);
        if (sonidos !=null) {
            sonidos.release();
            sonidos = null;
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d("DESTRUYE", "TIENDA");

        //SI AL DESTRUIR NO SE HABIA APAGADO EL SOUNDPOOL O LA MUSICA LO LIBERAMOS
        //SI SE HABIA LIBERADO EN EL ONPAUSE EL CHEQUEO DE NULL EVITA LIBERARLO DOS VECES
        if(sonidos!=null)
        {
            // onPause may already have released the pool and player. The null checks keep them
            // from being released twice.
            sonidos.release();
            sonidos=null;
        }
        if(musicaTienda!=null)
        {
            musicaTienda.stop();
            musicaTienda.release();
            musicaTienda=null;
        }
        
        //DESTRUIMOS SI O SI LA MAYOR CANTIDAD DE IMAGENES POSIBLES, PASANDOLAS A 0
        casa.setImageResource(0);
        ticketDoradoPubli.setImageResource(0);
        imagenMazo.setImageResource(0);
        imagenPersonaje.setImageResource(0);
        imagenFondo.setImageResource(0);
        imagenPublicidad.setImageResource(0);
        imagenCaja.setImageResource(0);
        ticketCosto.setImageResource(0);
        imagenTicketDoradoContador.setImageResource(0);
        imagenTicketContador.setImageResource(0);
        fondodentro.setImageResource(0);
        estantearriba.setImageResource(0);
        estantemedio.setImageResource(0);
        estantebajo.setImageResource(0);
        fondoNegroTienda.setImageResource(0);
        tablafinal1tienda.setImageResource(0);
        tablafinal2tienda.setImageResource(0);
        tablafinal3tienda.setImageResource(0);
        ticketdora2.setImageResource(0);
        ticketdora3.setImageResource(0);
        ticketdora4.setImageResource(0);
        ticketdora5.setImageResource(0);
        ticketdora6.setImageResource(0);
        ticketdora7.setImageResource(0);
        ticketdora8.setImageResource(0);
        ticketdora9.setImageResource(0);
        ticket2.setImageResource(0);
        ticket3.setImageResource(0);
        ticket4.setImageResource(0);
        ticket5.setImageResource(0);
        ticket6.setImageResource(0);
        ticket7.setImageResource(0);
        ticket8.setImageResource(0);
        ticketfinaltienda.setImageResource(0);
        ticketdoragana.setImageResource(0);
        ticketcomungana.setImageResource(0);
        caja1.setImageResource(0);
        caja2.setImageResource(0);
        caja3.setImageResource(0);
        caja4.setImageResource(0);
        caja5.setImageResource(0);
        caja6.setImageResource(0);
        caja7.setImageResource(0);
        caja8.setImageResource(0);
        caja9.setImageResource(0);
        pertienda1.setImageResource(0);
        pertienda2.setImageResource(0);
        pertienda3.setImageResource(0);
        pertienda4.setImageResource(0);
        pertienda5.setImageResource(0);
        pertienda6.setImageResource(0);
        pertienda7.setImageResource(0);
        pertienda8.setImageResource(0);
        pertienda9.setImageResource(0);
        ventanaconfirmartienda.setImageResource(0);
        confirmarticket.setImageResource(0);
        confirmarticketdorado.setImageResource(0);
        golpemartillo1.setImageResource(0);
        golpemartillo2.setImageResource(0);
        golpemartillo3.setImageResource(0);
        golpemartillo4.setImageResource(0);
        golpemartillo5.setImageResource(0);
        golpemartillo6.setImageResource(0);
        golpemartillo7.setImageResource(0);
        golpemartillo8.setImageResource(0);
        golpemartillo9.setImageResource(0);
        fondocomp1.setImageResource(0);
        fondocomp2.setImageResource(0);
        fondocomp3.setImageResource(0);
        fondocomp4.setImageResource(0);
        fondocomp5.setImageResource(0);
        fondocomp6.setImageResource(0);
        fondocomp7.setImageResource(0);
        fondocomp8.setImageResource(0);
        fondocomp9.setImageResource(0);
        fondoTienda.setImageResource(0);
        mRewardedVideoAd.destroy(this);

        Debug.stopMethodTracing();
        
        super.onDestroy();
    }

}
