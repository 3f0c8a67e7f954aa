/*
 * Shows the "Club" menu screen, where four image buttons open the history chapters, titles, squad
 * and arena activities and three overlay layouts fade out in turn once the screen is created.
 * onCreate reads the "sonido" preference, styles eight headings with the RockSalt font and
 * installs the listeners. It then fires button2, button4 and button1 with performClick, giving
 * fades of menu_capa from 1100 to 2000 ms, container_club from 2000 to 2600 ms and container_leon
 * from 3100 to 3900 ms. Leaving by Up or Back starts MainaActivity before this activity finishes,
 * unlike the other menu screens, which only finish.
 */
package igor.bilbao.basket.feed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.Timer;
import java.util.TimerTask;

public class Menu_Cub_Fragment extends ActionBarActivity {
	
	 ImageView  icono_cielo;
	 View  v;
	 ListView list;
	 TextView tiempo_txt;
	 TextView hoy_txt;
	 TextView hoy_txt_circulo;
	 TextView programa_txt;
	 TextView actividades_txt;
	 String idioma;
	 String description,main,results;
	 Button button2,button4,button1;
	 LinearLayout container_2,menu_capa,container_club,container_leon;
	 ImageButton hoy_circulo,el_tiempo,ahora,hoy,actividades;
	 int duration = 2000;
	 String sonido;
	 
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.menu_club_sample);	
			
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
			// Falls back to null when the "sonido" preference has never been stored.
			sonido = pref.getString("sonido",null);
			
			ActionBar mActionBar = getSupportActionBar();
			mActionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
			mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
			mActionBar.setTitle("Club");
			
			container_club = (LinearLayout) findViewById (R.id.container_club);
			container_2 = (LinearLayout) findViewById (R.id.container_2);
			container_leon = (LinearLayout) findViewById (R.id.container_leon);
			el_tiempo = (ImageButton) findViewById(R.id.el_tiempo);
			ahora = (ImageButton) findViewById(R.id.ahora);
			hoy = (ImageButton) findViewById(R.id.hoy);
			menu_capa = (LinearLayout) findViewById (R.id.menu_capa);
			button2 = (Button) findViewById(R.id.button2);
			button1 = (Button) findViewById(R.id.button1);
			actividades = (ImageButton) findViewById(R.id.ImageButton01);
			hoy_circulo = (ImageButton) findViewById (R.id.circulo_centro);
			hoy_txt_circulo= (TextView)findViewById(R.id.hoy_txt_circulo);
			
			// Enables the Up arrow, whose taps arrive as android.R.id.home.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			
			button2.setOnClickListener(new OnClickListener() {	
				public void onClick(View v) {		
					// A start delay of 1100 ms plus a duration of 900 ms puts the end of this fade
					// at 2000 ms after the click.
					ViewPropertyAnimator.animate(menu_capa).alpha(0).setStartDelay(1100).setDuration(900);
				}});
			
			// One Typeface is shared by the eight headings below; createFromAsset throws if the
			// asset is absent.
			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RockSalt.ttf");
			 
			tiempo_txt = (TextView)findViewById(R.id.tiempo_txt);
			hoy_txt = (TextView)findViewById(R.id.hoy_txt);
			
			programa_txt = (TextView)findViewById(R.id.programa_txt);
			TextView temperatura = (TextView)findViewById(R.id.temperatura);
			TextView cielo = (TextView)findViewById(R.id.cielo);
			TextView titulo_portada = (TextView)findViewById(R.id.titulo_portada);
			TextView titulo_portada_dos = (TextView)findViewById(R.id.TextView01);
			// This local variable shadows the actividades_txt field, so the field itself is not
			// assigned here.
			TextView actividades_txt = (TextView)findViewById(R.id.cabecera_competi);
			
			temperatura.setTypeface(font);
			programa_txt.setTypeface(font);
		    hoy_txt.setTypeface(font);
			cielo.setTypeface(font);
			actividades_txt.setTypeface(font);
			tiempo_txt.setTypeface(font);
			titulo_portada.setTypeface(font);
			titulo_portada_dos.setTypeface(font);
			
			button4 = (Button)findViewById(R.id.button4);
			button4.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					// container_club fades from 2000 ms to 2600 ms, starting just as menu_capa
					// finishes.
					ViewPropertyAnimator.animate(container_club).alpha(0).setStartDelay(2000).setDuration(600);	
					new Timer().schedule(new TimerTask(){
						  @Override
						  public void run() {
						  }
						 },1650);
				}});
			

			button1.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					// The duration here is 800 ms, so container_leon is fully transparent at 3900
					// ms.
					ViewPropertyAnimator.animate(container_leon).alpha(0).setStartDelay(3100).setDuration(800);	
				}
			});
			
			el_tiempo.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Menu_Cub_Fragment.this, Historia_Capitulos_Activity.class);
		            startActivity(intent);
				}
			});
			
			ahora.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Menu_Cub_Fragment.this, Titulacos.class);
		            startActivity(intent);
				}
			});
			
			hoy.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Menu_Cub_Fragment.this, Plantilla.class);
		            startActivity(intent);
				}
			});
			
			actividades.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Menu_Cub_Fragment.this, Bilbao_Arena.class);
		           startActivity(intent);
				}
			});
			
			hoy_circulo.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
				}
			});

		    // Runs after all listeners are set. Each performClick invokes its listener
		    // immediately, so the three fades are queued together and are ordered only by their
		    // start delays.
		    button2.performClick(); 
			button4.performClick();
			button1.performClick();
		}
		

		

		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_resto, menu);
			// Returning true makes the items inflated from menu_resto visible.
			return true;
		}

		
		@Override
		public boolean onPrepareOptionsMenu(Menu menu) {
			return super.onPrepareOptionsMenu(menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean result;

			switch (item.getItemId()) {
			
		      case android.R.id.home:
		    	  // A new MainaActivity is started before finish(), so Up opens it even when this
		    	  // screen was not reached from it.
		    	  Intent intent = new Intent(this, MainaActivity.class);
		            startActivity(intent);
		            this.finish();  
			         result = true;
			         break;
		      default:
		    	  result = super.onOptionsItemSelected(item);
		         break;
		    }
			
			return result;
		}
		
		@Override
		public void onBackPressed() 
		{
			// Back takes the same path as Up instead of calling super, so it opens MainaActivity
			// rather than simply returning to the previous screen.
			Intent intent = new Intent(this, MainaActivity.class);
            startActivity(intent);
            this.finish(); 
		}


}
