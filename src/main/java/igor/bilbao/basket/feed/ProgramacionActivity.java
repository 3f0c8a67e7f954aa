/*
 * Builds a screen with a tabbed pager and a scoreboard strip, then fills the scoreboard from a
 * JSON feed that is fetched in the background. onCreateView inflates the layout, hides the
 * scoreboard at once, schedules it to fade in and sets up the pager. It starts a DownloadJSON task
 * only when UtilsDos reports a connection. The task's background step flattens each feed result
 * into nine strings in the shared elementos_marcador field. onPostExecute then runs on the main
 * thread: it either starts another task while tries remain, or copies the first nine strings into
 * the scoreboard views and icons.
 */
package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramacionActivity extends Fragment {

	ImageLoader imageLoader;
	String jsonStr;
	String results;
	Handler handler;
	Timer timer;

	ProgressDialog mProgressDialog;

	TextView equipo_local;
	TextView equipo_visitante;
	TextView goles_local;
	TextView goles_visitante;
	TextView fecha1;
	TextView fecha2;
	TextView fecha3;
	TextView estado;
	TextView estadio;
	TextView competicion;
	TextView competi_portada_uno;
	TextView competi_portada_dos;
	TextView competi_portada_tres;

	
	LinearLayout linear_marcador;
	ImageView icono_local1;
	ImageView icono_visitante;
	ImageView icono_local;
	ImageView icono_visitante1;
	ImageView icono_local2;
	ImageView icono_visitante2;
	ImageView icono_local3;
	ImageView icono_visitante3;

	View v;
	private ViewPager mViewPager;
	ArrayList<HashMap<String, String>> eventosList;
	ArrayList<HashMap<String, String>> arraylist;
	ArrayList<Proximo_Partido> elementos_proximos;
	ArrayList<String> elementos_marcador;
	LazyAdapterHorariosLiga adapter;
	ListView listview;

	JSONObject jsonobject;
	JSONArray jsonarray;
	JSONObject jsonobjectdos;
	JSONArray jsonarraydos;
	JSONArray eventos = null;
	int i;
	String idioma;
	// Tries of the download that the view started, counted to stop the retries.
	int intentos;


	static final String TAG_EQUIPO_LOCAL = "equipo_local";
	static final String TAG_EQUIPO_VISITANTE = "equipo_visitante";
	static final String TAG_GOLES_LOCAL = "goles_local";
	static final String TAG_GOLES_VISITANTE = "goles_visitante";
	static final String TAG_ESTADO = "estado";
	static final String TAG_ESTADIO = "estadio";
	static final String TAG_COMPETICION = "competicion";
	static final String TAG_ICONO_LOCAL = "icono_local";
	static final String TAG_ICONO_VISITANTE = "icono_visitante";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.programacion_main, container, false);

		linear_marcador = (LinearLayout) v.findViewById(R.id.linear_marcador);

		// Alpha 0 with zero duration hides the strip at once, so it stays invisible until the
		// timer's fade runs.
		ViewPropertyAnimator.animate(linear_marcador).alpha(0).setDuration(0);

		mViewPager = (ViewPager) v.findViewById(R.id.viewpager);

		PagerTabStrip pagerTabStrip = (PagerTabStrip) v
				.findViewById(R.id.pagerTabStrip);
		pagerTabStrip
				.setTabIndicatorColor(getResources().getColor(R.color.blanco));

		equipo_local = (TextView) v.findViewById(R.id.eq_local);
		equipo_visitante = (TextView) v.findViewById(R.id.eq_visitante);
		goles_local = (TextView) v.findViewById(R.id.gol_local);
		goles_visitante = (TextView) v.findViewById(R.id.gol_visitante);
		estado = (TextView) v.findViewById(R.id.estado_parti);
		estadio = (TextView) v.findViewById(R.id.estadiaco);
		competicion = (TextView) v.findViewById(R.id.competicionaca);
		icono_local1 = (ImageView) v.findViewById(R.id.icono_local);
		icono_visitante = (ImageView) v.findViewById(R.id.icono_visitante);

		// The font is loaded from the assets on every onCreateView call and applied to the seven
		// scoreboard text views.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/RockSalt.ttf");

		
		equipo_local.setTypeface(font);
		equipo_visitante.setTypeface(font);
		estadio.setTypeface(font);
		competicion.setTypeface(font);
		goles_local.setTypeface(font);
		goles_visitante.setTypeface(font);
		estado.setTypeface(font);

		// Fade the scoreboard in after a short delay
		Timer t = new Timer();

		// After 2500 ms the timer task animates alpha from 0 to 1 over 1200 ms, so the strip is
		// fully shown about 3.7 s after the view is created.
		t.schedule(new TimerTask() {

			@Override
			public void run() {

				ViewPropertyAnimator.animate(linear_marcador).alpha(1).setDuration(1200);

			}

		}, 2500);

		// The pager adapter gets the activity's fragment manager, and the pager opens on its first
		// page.
		TitleAdapter titleAdapter = new TitleAdapter(getActivity()
				.getSupportFragmentManager());

		mViewPager.setAdapter(titleAdapter);
		mViewPager.setCurrentItem(0);

		linear_marcador.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		// Kept in a field because onPostExecute uses it to load the two team icons.
		imageLoader = new ImageLoader(getActivity());

		UtilsDos utilsdos = new UtilsDos(getActivity());

		// Reset on each onCreateView call, so every new view gets the full number of tries.
		intentos = 0;
		// With no connection no task starts and no retry follows, so the scoreboard keeps the
		// layout's own text.
		if (utilsdos.isConnected()) {
			new DownloadJSON().execute();
		}

		return v;
	}

	// DownloadJSON AsyncTask

	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			// Both lists are replaced at the start of every try, so values from a failed try never
			// count toward the nine that onPostExecute needs.
			arraylist = new ArrayList<HashMap<String, String>>();
			elementos_marcador = new ArrayList<String>();

			String URL = "http://feed.example/marcador_bb.json";
			// This local shadows the field of the same name; it holds the key of the array inside
			// the root object.
			String results = "results";

			// jsonobjectdos is a field, so the root object stays reachable from the fragment until
			// the loop below overwrites it.
			jsonobjectdos = JSONfunctions.getJSONfromURL(URL);

			try {

				// A null result leaves the lists empty, which makes onPostExecute start another
				// download, as does a first result that lacks a field.
				if (jsonobjectdos != null) {

					// Locate the array name in JSON

					jsonarray = jsonobjectdos.getJSONArray(results);

					// Each result appends nine strings in a fixed order, so result k fills indices
					// 9k to 9k+8; for example, the second result's local name sits at index 10.
					// getString throws on a missing key and ends the loop, but if the first result
					// was complete its nine values still reach onPostExecute.
					for (int i = 0; i < jsonarray.length(); i++) {

						HashMap<String, String> map = new HashMap<String, String>();
						// The field is reused for each element and replaces the root object read
						// above.
						jsonobjectdos = jsonarray.getJSONObject(i);

						// Retrive JSON Objects

						elementos_marcador.add(jsonobjectdos
								.getString("icono_local"));
						elementos_marcador.add(jsonobjectdos
								.getString("local"));
						elementos_marcador.add(jsonobjectdos
								.getString("resultado"));
						elementos_marcador.add(jsonobjectdos
								.getString("icono_visitante"));
						elementos_marcador.add(jsonobjectdos
								.getString("visitante"));
						elementos_marcador.add(jsonobjectdos
								.getString("arbitro"));
						elementos_marcador.add(jsonobjectdos
								.getString("estadio"));
						elementos_marcador.add(jsonobjectdos
								.getString("horario"));
						elementos_marcador.add(jsonobjectdos
								.getString("goleadores"));

						// Set the JSON Objects into the array

						arraylist.add(map);
					}
				}

			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			if (elementos_marcador == null
					|| elementos_marcador.size() < 9) {

				// An AsyncTask instance runs only once, so a retry needs a new task. This repeats
				// up to UtilsDos.INTENTOS tries in all, until the nine values arrive; then the
				// scoreboard keeps its layout text.
				if (++intentos < UtilsDos.INTENTOS) {
					new DownloadJSON().execute();
				}

			} else {

				// Indices follow the loop's order: index 1 local and index 4 visitante fill the
				// team names, index 2 resultado fills the home score, and index 5 arbitro fills
				// the estadio view.
				equipo_local.setText(elementos_marcador.get(1));
				equipo_visitante.setText(elementos_marcador.get(4));
				goles_local.setText(elementos_marcador.get(2));
				estadio.setText(elementos_marcador.get(5));
				
				// For example, "Estadio: X" splits into "" and " X". If the marker is missing
				// there is no index 1, and the whole text is shown.
				String [] mi_estadio = elementos_marcador.get(6).split("Estadio:");								
				
				// The text after the marker in index 6, estadio, goes into the estado view.
				estado.setText(mi_estadio.length > 1 ? mi_estadio[1] : elementos_marcador.get(6));

				// Indices 0 and 3 hold the icon values for the home and away images.
				imageLoader.DisplayImage(elementos_marcador.get(0),
						icono_local1);
				imageLoader.DisplayImage(elementos_marcador.get(3),
						icono_visitante);

				// Index 7 horario fills goles_visitante, and index 8 goleadores fills competicion.
				goles_visitante.setText(elementos_marcador.get(7));
				competicion.setText(elementos_marcador.get(8));

			}
		}
	}

}
