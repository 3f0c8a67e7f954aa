/*
 * Shows a cover screen that fades out its layers one after another as soon as it is created, then
 * opens the news list when container_2 is tapped. onCreateView inflates the layout, attaches click
 * listeners to three buttons and then clicks them in code, so each listener only schedules a
 * ViewPropertyAnimator fade with its own start delay. The delays chain so that each fade begins as
 * the previous one ends.
 */
package igor.bilbao.basket.feed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.Timer;
import java.util.TimerTask;

public class Noticias_Fragment extends Fragment {

	View v;
	String sonido;
	LinearLayout container_cara;
	LinearLayout container_2;
	Button button2;
	Button button1;
	Button button14;
	LinearLayout container_leon;
	LinearLayout menu_capa;
	int duration = 2000;
	int cont = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.noticias_caratula, container, false);

		container_cara = (LinearLayout) v.findViewById(R.id.container_cara);
		container_2 = (LinearLayout) v.findViewById(R.id.container_2);
		container_leon = (LinearLayout) v.findViewById(R.id.container_leon);
		menu_capa = (LinearLayout) v.findViewById(R.id.menu_capa);
		
		
	
		button2 = (Button) v.findViewById(R.id.button2);

		button1 = (Button) v.findViewById(R.id.button1);
		cont++;

			
			button2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// menu_capa is fully faded at 700 + 900 = 1600 ms, which is when the
					// container_cara fade starts.
					ViewPropertyAnimator.animate(menu_capa).alpha(0).setStartDelay(700).setDuration(900);

				}
			});
			
		
		
	
		
		// FUENTE PORTADA
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RockSalt.ttf");
		TextView titulo_portada = (TextView) v.findViewById(R.id.titulo_portada);
		titulo_portada.setTypeface(font);

		
		button14 = (Button) v.findViewById(R.id.button14);
		button14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewPropertyAnimator.animate(container_cara).alpha(0).setStartDelay(1600).setDuration(600);

				Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					@Override
					public void run() {

					}
				};

				timer.schedule(task, 1650);

			}
		});

		
	
		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This fade starts at 2200 ms, when the container_cara fade ends.
				ViewPropertyAnimator.animate(container_leon).alpha(0).setStartDelay(2200).setDuration(600);

			}
		});

		// Al pulsar el contenedor se abre la lista de noticias
		container_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Finishing the host activity after starting NoticiasMia takes the cover off the
				// back stack; NoticiasMia's Up button later starts MainaActivity anew.
				Intent intent = new Intent(getActivity(), NoticiasMia.class);
				startActivity(intent);
				getActivity().finish();

			}
		});
		
		
		// All three listeners are set above, so these clicks start the fades at once; their start
		// delays, not the order of these calls, set the sequence.
		button2.performClick();
		button14.performClick();
		button1.performClick();
		
		return v;

	}
}
