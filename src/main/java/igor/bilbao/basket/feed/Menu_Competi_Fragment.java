/*
 * Shows the "Competiciones" menu screen, where three image buttons open the league, cup and
 * European activities and three overlay layouts fade out in turn once the screen is created.
 * onCreate looks up the views, styles six headings with the RockSalt font and installs the
 * listeners. Only after that does it click button2, button4 and button1 from code, giving fades of
 * menu_capa from 700 to 1600 ms, container_compe from 2000 to 2600 ms and container_leon from 3100
 * to 4000 ms. The Up arrow and Back both finish the activity.
 */
package igor.bilbao.basket.feed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class Menu_Competi_Fragment extends ActionBarActivity {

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
	 LinearLayout container_2,menu_capa,container_compe,container_leon;
	 ImageButton hoy_circulo,el_tiempo,ahora,hoy,actividades;
	 int duration = 2000;
	 String sonido;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_competi_sample);

		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		mActionBar.setTitle("Competiciones");
		
		container_compe = (LinearLayout) findViewById (R.id.container_compe);
		container_2 = (LinearLayout) findViewById (R.id.container_2);
		container_leon = (LinearLayout) findViewById (R.id.container_leon);
		el_tiempo = (ImageButton) findViewById(R.id.el_tiempo);
		ahora = (ImageButton) findViewById(R.id.ahora);
		hoy = (ImageButton) findViewById(R.id.hoy);
		menu_capa = (LinearLayout) findViewById (R.id.menu_capa);
		button2 = (Button) findViewById(R.id.button2);
		button1 = (Button) findViewById(R.id.button1);
		hoy_circulo = (ImageButton) findViewById (R.id.circulo_centro);
		hoy_txt_circulo= (TextView)findViewById(R.id.hoy_txt_circulo);
		
		// Enables the Up arrow, whose taps are handled as android.R.id.home in
		// onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		button2.setOnClickListener(new OnClickListener() {	
			public void onClick(View v) {		
				// The fade begins 700 ms after the click and lasts 900 ms, so menu_capa is
				// transparent at 1600 ms while still keeping its space in the layout.
				ViewPropertyAnimator.animate(menu_capa).alpha(0).setStartDelay(700).setDuration(900);
			}});
		
		// A single Typeface is shared by the six headings styled below; createFromAsset throws if
		// the font asset is absent.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RockSalt.ttf");
		 
		tiempo_txt = (TextView)findViewById(R.id.tiempo_txt);
		hoy_txt = (TextView)findViewById(R.id.hoy_txt);
		
		programa_txt = (TextView)findViewById(R.id.programa_txt);
		TextView temperatura = (TextView)findViewById(R.id.temperatura);
		TextView cielo = (TextView)findViewById(R.id.cielo);
		TextView titulo_portada = (TextView)findViewById(R.id.titulo_portada);
		
		temperatura.setTypeface(font);
		programa_txt.setTypeface(font);
	    hoy_txt.setTypeface(font);
		cielo.setTypeface(font);
		tiempo_txt.setTypeface(font);
		titulo_portada.setTypeface(font);
		
		button4 = (Button)findViewById(R.id.button4);
		button4.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				// container_compe fades from 2000 ms to 2600 ms, after menu_capa is gone.
				ViewPropertyAnimator.animate(container_compe).alpha(0).setStartDelay(2000).setDuration(600);	
				new Timer().schedule(new TimerTask(){
					  @Override
					  public void run() {

					  }
					 },1650);
			}});
		

		button1.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				// The last fade: container_leon starts at 3100 ms and is fully transparent at 4000
				// ms.
				ViewPropertyAnimator.animate(container_leon).alpha(0).setStartDelay(3100).setDuration(900);	
			}});
		
		el_tiempo.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Competi_Fragment.this, Liga_Activity.class);
	            startActivity(intent);
			}});
		
		ahora.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Competi_Fragment.this, Copa_Activity.class);
				// The idioma field is forwarded under the key "idioma" to both the Copa and Europa
				// activities; Liga_Activity is started without it.
				intent.putExtra("idioma", idioma);
	            startActivity(intent);
			}});
		
		hoy.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Competi_Fragment.this, Europa_Activity.class);
				intent.putExtra("idioma", idioma);
	            startActivity(intent);
			}});
		
		hoy_circulo.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
			}
		});

	    // This must run after the listeners are installed, because performClick calls them
	    // synchronously; the three fades are queued together here and are ordered only by their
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
	         // Up finishes this screen, which returns to the activity below it in the task.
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
	     // Back closes the activity without calling super.onBackPressed().
	     this.finish();
	}
}
