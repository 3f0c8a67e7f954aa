/*
 * Shows the "Más" menu screen, where image buttons open other activities and three overlay layouts
 * fade out one after another as soon as the screen is created. onCreate looks up every view,
 * applies the RockSalt asset font to the headings and installs the click listeners. It then
 * triggers button2, button4 and button1 with performClick, so their listeners start the fades:
 * menu_capa from 700 to 1600 ms, container_afi from 2000 to 2600 ms and container_leon from 3100
 * to 4000 ms. On launch it also copies a bundled test image from assets to /mnt/sdcard on a
 * background thread if that file is absent. The Up arrow and Back both just finish the activity.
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
import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class Menu_Aficion_Fragment extends ActionBarActivity {
	
	/**
	 * Used both as the asset name to read and as the file name written on the SD card, so the two
	 * names must stay identical.
	 */
	private static final String  TEST_FILE_NAME = "Universal Image Loader @#&=+-_.,!()~'%20.png"; 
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
	 LinearLayout container_2,menu_capa,container_afi,container_leon;
	 ImageButton hoy_circulo,el_tiempo,ahora,hoy,actividades;
	 int duration = 2000;
	 String sonido;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multimedia_sample);		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
	    // Falls back to null when the "sonido" preference has never been written.
	    sonido = pref.getString("sonido",null);
	    
	    //COPIA DE UNA IMAGEN DE PRUEBA 
	    File testImageOnSdCard = new File("/mnt/sdcard", TEST_FILE_NAME);
		// The copy is skipped when a file with this name is already present, so the asset is
		// written once rather than on every launch.
		if (!testImageOnSdCard.exists()) {
			copyTestImageToSdCard(testImageOnSdCard);
		}
		
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		mActionBar.setTitle("Más");
		
		container_afi = (LinearLayout) findViewById (R.id.container_afi);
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
		
		// Shows the Up arrow; taps on it reach onOptionsItemSelected with the id
		// android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		button2.setOnClickListener(new OnClickListener() {	
			public void onClick(View v) {		
				// The fade starts 700 ms after the click and lasts 900 ms, so menu_capa is fully
				// transparent at 1600 ms; setting alpha to 0 hides it but does not remove its
				// space from the layout.
				ViewPropertyAnimator.animate(menu_capa).alpha(0).setStartDelay(700).setDuration(900);
			}});
		
		// One Typeface is loaded and shared by all eight headings below; createFromAsset throws if
		// fonts/RockSalt.ttf is absent from assets.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RockSalt.ttf");
		 
		tiempo_txt = (TextView)findViewById(R.id.tiempo_txt);
		hoy_txt = (TextView)findViewById(R.id.hoy_txt);
		
		programa_txt = (TextView)findViewById(R.id.programa_txt);
		TextView temperatura = (TextView)findViewById(R.id.temperatura);
		TextView cielo = (TextView)findViewById(R.id.cielo);
		TextView titulo_portada = (TextView)findViewById(R.id.titulo_portada);
		TextView titulo_portada_dos = (TextView)findViewById(R.id.TextView01);
		// This local variable shadows the actividades_txt field of the same name, so the styling
		// below goes to this view and the field itself is left unset.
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
				// container_afi fades from 2000 ms to 2600 ms, so it starts after menu_capa has
				// finished.
				ViewPropertyAnimator.animate(container_afi).alpha(0).setStartDelay(2000).setDuration(600);	
				new Timer().schedule(new TimerTask(){
					  @Override
					  public void run() {
					  }
					 },1650);
			}});
		

		button1.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				// container_leon fades last, from 3100 ms to 4000 ms after the click, so the three
				// overlays disappear in sequence.
				ViewPropertyAnimator.animate(container_leon).alpha(0).setStartDelay(3100).setDuration(900);	
			}
		});
		
		el_tiempo.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Aficion_Fragment.this, Audios.class);
	            startActivity(intent);
			}
		});
		
		ahora.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Aficion_Fragment.this, Video_Galeria_Fragment.class);
	            startActivity(intent);
			}
		});
		
		hoy.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Aficion_Fragment.this, Comunidad.class);
	            startActivity(intent);
			}
		});
		
		actividades.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_Aficion_Fragment.this, SimpleImageActivity.class);
		        intent.putExtra(SimpleImageActivity.FRAGMENT_INDEX, 1);
		        startActivity(intent);
			}
		});
		
		hoy_circulo.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
			}
		});

	    // These calls must come after the listeners are set. performClick runs each listener
	    // synchronously, so all three animations are queued here at almost the same moment, and
	    // only their start delays (700, 2000, 3100 ms) put them in order.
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
	         // Up behaves like Back: finishing returns to whatever activity sits below this one in
	         // the task instead of starting a parent activity.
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
	     // Closes the activity directly without calling super.onBackPressed().
	     this.finish();
	}
	
	private void copyTestImageToSdCard(final File testImageOnSdCard) {
		// The asset read and file write run on a new thread, away from the UI thread; onCreate
		// does not wait for it, so the file can appear after the screen is already shown.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream is = getAssets().open(TEST_FILE_NAME);
					FileOutputStream fos = new FileOutputStream(testImageOnSdCard);

					// Copies in chunks of 8192 bytes. read returns -1 at the end of the stream and
					// may fill less than the whole buffer, which is why only the first read bytes
					// are written each time.
					byte[] buffer = new byte[8192];
					int read;
					try {
						while ((read = is.read(buffer)) != -1) {
							fos.write(buffer, 0, read);
						}
					} finally {
						// The finally block flushes and closes both streams whether or not the
						// copy loop threw.
						fos.flush();
						fos.close();
						is.close();
					}
				} catch (IOException e) {
					// An IOException from opening or copying is only logged as a warning, and the
					// activity carries on without the test image.
					L.w("Can't copy test image onto SD card");
				}
			}
		}).start();
	}
}
