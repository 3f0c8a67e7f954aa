/*
 * Builds a home screen whose labels follow a stored language setting, shows today's day number and
 * a short weekday name, and plays a timed intro when the view is created. onCreateView looks up
 * the views, starts a view flipper whose transitions are set from a spinner, sets the label texts
 * and the thin Roboto typeface, and wires the buttons. Three of those buttons hold the parts of
 * the intro, and onCreateView starts it by clicking them from code. The intro fades three layers
 * in sequence using start delays and schedules a sound on a timer thread. The fragment itself
 * receives spinner selections through onItemSelected.
 */
package igor.bilbao.basket.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nineoldandroids.view.ViewPropertyAnimator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The annotation turns off lint's API-level check for the whole class.
 */
@SuppressLint("NewApi")
public class MainFragment extends Fragment implements AdapterView.OnItemSelectedListener {
	
  View v;
	LinearLayout container_ee;
	LinearLayout menu_capa;
	 ImageButton actividades,el_tiempo,hoy,ahora,hoy_circulo;
	 TextView hoy_txt_circulo,actividades_txt,tiempo_txt,hoy_txt,programa_txt;
		Button button1;
		 Button button2;  
		 String main;
		  String description;
		 ImageView icono_cielo;
		 String idioma,results;
		 Button button4;
		 LinearLayout container_2;
		LinearLayout container_leon;
		 ListView list;
		int duration = 2000;
		
	private ViewFlipper mFlipper;
	
	 /**
	  * Spinner entries; an entry's index is the position passed to onItemSelected, from 0 to 3.
	  */
	 private String[] mStrings = {"Push up", "Push left", "Cross fade", "Hyperspace"};  
	
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching to container; the returned view is what the fragment shows.
    View v = inflater.inflate(R.layout.activity_sample, container, false);
    
   
    container_ee=(LinearLayout)v.findViewById(R.id.container_ee);
    
    container_2=(LinearLayout)v.findViewById(R.id.container_2);  
    container_leon=(LinearLayout)v.findViewById(R.id.container_leon);
    el_tiempo=(ImageButton)v.findViewById(R.id.el_tiempo);
    ahora=(ImageButton)v.findViewById(R.id.ahora);
    hoy=(ImageButton)v.findViewById(R.id.hoy);
	// menu_capa, container_ee and container_leon are the three layers that the intro animates to
	// zero alpha. They become transparent only; their visibility setting is not changed.
	menu_capa=(LinearLayout)v.findViewById(R.id.menu_capa);
	 button2= (Button) v.findViewById(R.id.button2);
	 button1= (Button) v.findViewById(R.id.button1);
	 
	 actividades=(ImageButton)v.findViewById(R.id.ImageButton01);
	 hoy_circulo=(ImageButton)v.findViewById(R.id.circulo_centro);
	 
	hoy_txt_circulo=(TextView)v.findViewById(R.id.hoy_txt_circulo); 
	
    // startFlipping makes the flipper cycle through its children on its own interval, before any
    // spinner choice sets the animations.
    mFlipper = (ViewFlipper) v.findViewById(R.id.flipper);
    mFlipper.startFlipping();
    
    
    Spinner s = (Spinner) v.findViewById(R.id.spinner);
    
    // The adapter is built with the activity as its context and the platform's simple spinner
    // layouts, so this needs the fragment attached.
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mStrings);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s.setAdapter(adapter);

    // The fragment is the listener, so selections arrive at onItemSelected below.
    s.setOnItemSelectedListener(this);
    
    
	 // The intro buttons' listeners must be attached before the performClick calls at the end of
	 // this method. A click with no listener runs nothing.
	 button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

	            
	            	
			      // Fades the menu over 0.9 s after a 0.7 s delay, so it reaches zero at 1.6 s,
			      // exactly when the container_ee fade begins.
			      ViewPropertyAnimator.animate(menu_capa).alpha(0).setStartDelay(700).setDuration(900);
			      
			      
			     
	        	

	        }
	    });
	
	 
	 
	 
	 // The language code is read from the default shared preferences under "idioma" once per view
	 // creation, so a changed setting shows only after the view is rebuilt.
	 SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		idioma = sharedPreferences.getString("idioma", null);
		

	
	tiempo_txt=(TextView)v.findViewById(R.id.tiempo_txt);
	// A value of "es", in any case, gives the Spanish label, and every other value gives the
	// alternative label. The same rule decides each label below.
	if(idioma.equalsIgnoreCase("es")){
		tiempo_txt.setText("El Tiempo");
 			
	}else{
		tiempo_txt.setText("Eguraldia");
	}
	
	programa_txt=(TextView)v.findViewById(R.id.programa_txt);
	if(idioma.equalsIgnoreCase("es")){
		programa_txt.setText("Programa");
 			
	}else{
		programa_txt.setText("Egitaraua");
	}
	
	
	hoy_txt=(TextView)v.findViewById(R.id.hoy_txt);
	if(idioma.equalsIgnoreCase("es")){
		hoy_txt.setText("Comparsas");
		
	}else{
		hoy_txt.setText("Konpartsak");
	}
	
	
	actividades_txt=(TextView)v.findViewById(R.id.cabecera_competi);
	if(idioma.equalsIgnoreCase("es")){
		actividades_txt.setText("Actividades");
		
	}else{
		actividades_txt.setText("Ekintzak");
	}
	 
		// The thin Roboto face from assets is applied to the date, the circle label and the header
		// texts.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Thin.ttf");
	
		// temperatura, cielo and titulo_portada get only the typeface here; their text is whatever
		// the layout sets.
		TextView temperatura =(TextView) v.findViewById(R.id.temperatura);
		TextView cielo =(TextView) v.findViewById(R.id.cielo);
		
		
		
		TextView titulo_portada =(TextView) v.findViewById(R.id.titulo_portada);
		
		TextView dia_num_txt =(TextView) v.findViewById(R.id.dia_num);
		TextView dia_nombre_txt =(TextView) v.findViewById(R.id.dia_nombre);
		dia_num_txt.setTypeface(font);
		dia_nombre_txt.setTypeface(font);
		
		if(idioma.equalsIgnoreCase("es")){
			hoy_txt_circulo.setText("Hoy");
		}else{
			hoy_txt_circulo.setText("Gaur");
		}
		
		hoy_txt_circulo.setTypeface(font);
	
		// "dd" gives the day of the month as two digits in the device's default time zone; for
		// example, the 5th becomes "05".
		DateFormat df = new SimpleDateFormat("dd");
		String now = df.format(new Date());
		
		// Locale.ENGLISH fixes the weekday to English short names such as "Mon", so the
		// comparisons below match whatever language the device uses.
		SimpleDateFormat dayFormat = new SimpleDateFormat("E", Locale.ENGLISH);
		String weekDay = dayFormat.format(Calendar.getInstance().getTime());		
		
		

		// Each branch maps one English short name to the label for the stored language, and the
		// result goes into dia_nombre_txt.
		if(weekDay.equalsIgnoreCase("Mon")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("LUN");
			}else{
				dia_nombre_txt.setText("AST");
			}
			
		}else if(weekDay.equalsIgnoreCase("Tue")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("MAR");
			}else{
				dia_nombre_txt.setText("MAR");
			}
			
		}else if(weekDay.equalsIgnoreCase("Wed")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("MIE");
			}else{
				dia_nombre_txt.setText("EGZ");
			}
			
		}else if(weekDay.equalsIgnoreCase("Thu")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("JUE");
			}else{
				dia_nombre_txt.setText("EGU");
			}
			
		
		}else if(weekDay.equalsIgnoreCase("Fri")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("VIE");
			}else{
				dia_nombre_txt.setText("BAR");
			}
			
		}else if(weekDay.equalsIgnoreCase("Sat")){
			
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("SAB");
			}else{
				dia_nombre_txt.setText("ZAP");
			}
			
		}else{
			
			// Reached for "Sun", the only English short name not tested above.
			if(idioma.equalsIgnoreCase("es")){
				dia_nombre_txt.setText("DOM");
			}else{
				dia_nombre_txt.setText("DOM");
			}
			
		}
		
		dia_num_txt.setText(now);
		
			temperatura.setTypeface(font);
			programa_txt.setTypeface(font);
			hoy_txt.setTypeface(font);
			cielo.setTypeface(font);
			actividades_txt.setTypeface(font);
			tiempo_txt.setTypeface(font);
			titulo_portada.setTypeface(font);
		
			// button4 carries the container_ee fade and the sound. button2 and button1 carry the
			// other two layers.
			button4 = (Button) v.findViewById(R.id.button4);
		 
		 
			button4.setOnClickListener(new View.OnClickListener() {

		 	        @Override
		 	        public void onClick(View v) {

		 	            
		 	            	
		 			      // container_ee starts fading at 1.6 s and is gone by 2.2 s.
		 			      ViewPropertyAnimator.animate(container_ee).alpha(0).setStartDelay(1600).setDuration(600);
		 			      
		 			      
		 			     
	 		      		// Each click creates a new Timer with its own thread, and the task runs on
	 		      		// that thread, not on the UI thread.
	 		      		Timer timerObj = new Timer();
	 		      		TimerTask animarPausa = new TimerTask() {
 		      			@Override
 	 		      			public void run() {
 	 		      				// After the screen is left the fragment has no activity, and nothing is played.
 	 		      				Context actividad = getActivity();
 	 		      				if (actividad == null) {
 	 		      					return;
 	 		      				}
 	 		      				 // MediaPlayer.create loads the raw resource ready to play, so
 	 		      				 // start can follow at once.
 	 		      				 MediaPlayer mediaPlayer = MediaPlayer.create(actividad, R.raw.rugido);
 	 		      				// The player is released once the roar has played.
 	 		      				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
 	 		      					@Override
 	 		      					public void onCompletion(MediaPlayer mp) {
 	 		      						mp.release();
 	 		      					}
 	 		      				});
 	 		      				mediaPlayer.start(); 
 	 		      			}
 	 		      		};
 
 	 
 	 		      		// 1650 ms is 50 ms after the container_ee fade starts, so the sound begins
 	 		      		// just after the fade does.
 	 		      		timerObj.schedule(animarPausa, 1650);	
 	 		      		
		 	        }
		 	    });
			
			button1.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	            // Starts when the container_ee fade ends, at 2.2 s, and finishes at 2.8 s.
	            ViewPropertyAnimator.animate(container_leon).alpha(0).setStartDelay(2200).setDuration(600);
	 	            
	 			     
	 		      
	 			     
	        	

	        }
	    });
			
			
			el_tiempo.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	 		    	  
			     
	        	

	        }
	    });
			
			ahora.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	 		    	  
			     
	        	

	        }
	    });
			
			hoy.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	 		    	  
			     
	        	

	        }
	    });
			
			actividades.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	 		    	  
			     
	        	

	        }
	    });
			
			hoy_circulo.setOnClickListener(new View.OnClickListener() {

	 	        @Override
	 	        public void onClick(View v) {

	 		    	
			     
	        	

	        }
	    });


		
		// Clicking the buttons from code runs the intro sequence when the view is created. The
		// timing comes from each start delay, not from the order of these calls: menu 0.7 to 1.6
		// s, container_ee 1.6 to 2.2 s, container_leon 2.2 to 2.8 s.
		button2.performClick();
	 // performClick runs each handler at once on this thread, so all three animations and the
	 // timer are scheduled before the view is returned.
	 button4.performClick();	
	 button1.performClick();	
	return v;
  }		

@Override
public void onItemSelected(AdapterView parent, View v, int position, long id) {
    // Each branch, the default included, sets the platform fade_in and fade_out animations that
    // the flipper uses for its next flips. Loading them through getActivity needs the fragment
    // attached.
    switch (position) {
    case 0:
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        break;
    case 1:
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        break;
    case 2:
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        break;
    default:
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        break;
    }
}

/**
 * Nothing changes when the selection is cleared, so the last animations set stay in use.
 */
@Override
public void onNothingSelected(AdapterView<?> parent) {
   
}
}
