package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvanor.robotocalendar.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment with a month calendar above the league fixtures for the month shown. It listens to the
 * calendar's arrow buttons to move between months.
 */
public class Calendario_Liga_Fragment extends Fragment implements RobotoCalendarView.RobotoCalendarListener {

	ProgressDialog mProgressDialog;

	/**
	 * English upper-case month name sent as the jaia query parameter. It is kept in step with mes.
	 */
	String mes_parametro;
	/**
	 * Zero-based month as in Calendar.MONTH: 0 is January, 11 is December.
	 */
	int mes;
	// Declare Variables.
	JSONArray jsonarray;
	JSONObject jsonobject;

	ListView listview;
	ArrayList<HashMap<String, String>> arraylist;
	LazyAdapterCalendarioLiga adapter;

	String results;
	String jsonStr;

	JSONArray eventos = null;

	static final String TAG_JORNADA = "jornada";
	static final String TAG_ICONO_LOCAL = "icono_local";
	static final String TAG_EQUIPO_LOCAL = "equipo_local";
	static final String TAG_ICONO_VISITANTE = "icono_visitante";
	static final String TAG_EQUIPO_VISITANTE = "equipo_visitante";
	static final String TAG_ANO = "ano";
	static final String TAG_MES = "mes";
	static final String TAG_DIA = "dia";

	ArrayList<HashMap<String, String>> eventosList;

	LinearLayout linear_video;

	private RobotoCalendarView robotoCalendarView;
	private Calendar currentCalendar;
	/**
	 * Number of months away from the current one. The calendar view is rebuilt from today plus
	 * this offset, so it can go below zero or past 11 without wrapping.
	 */
	private int currentMonthIndex;
	private Calendar cal;
	/**
	 * Tries of the download for the month shown, counted to stop the retries.
	 */
	int intentos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.calendario, container, false);

		setHasOptionsMenu(true);


		robotoCalendarView = (RobotoCalendarView) v.findViewById(R.id.robotoCalendarPicker);

		robotoCalendarView.setRobotoCalendarListener(this);

		cal = Calendar.getInstance(Locale.getDefault());
		mes = cal.get(Calendar.MONTH);
		// Starts on the current month, so mes and the offset name the same month.
		currentMonthIndex = 0;
		if(mes == 0){
			mes_parametro = "JANUARY";
		}else if(mes == 1){
			mes_parametro = "FEBRUARY";
		}else if(mes == 2){
			mes_parametro = "MARCH";
		}else if(mes == 3){
			mes_parametro = "APRIL";
		}else if(mes == 4){
			mes_parametro = "MAY";
		}else if(mes == 5){
			mes_parametro = "JUNE";
		}else if(mes == 6){
			mes_parametro = "JULY";
		}else if(mes == 7){
			mes_parametro = "AUGUST";
		}else if(mes == 8){
			mes_parametro = "SEPTEMBER";
		}else if(mes == 9){
			mes_parametro = "OCTOBER";
		}else if(mes == 10){
			mes_parametro = "NOVEMBER";
		}else if(mes == 11){
			mes_parametro = "DECEMBER";
		}

		intentos = 0;
		// Without a connection no download starts and the list stays empty.
		if (new UtilsDos(getActivity()).isConnected()) {
			new DownloadJSON().execute();
		}

		currentCalendar = Calendar.getInstance(Locale.getDefault());
		return v;
	}

	@Override
	public void onDateSelected(Date date) {
	}

	@Override
	public void onRightButtonClick() {
		// The offset and the month move together, but only mes wraps. In December one right click
		// gives offset 1 and mes 0, so the request asks for JANUARY.
		currentMonthIndex++;
		mes++;
		if(mes == 12){
			mes = 0;
		}
		updateCalendar();

	}

	@Override
	public void onLeftButtonClick() {
		// In January one left click gives offset -1 and mes 11, so the request asks for DECEMBER.
		currentMonthIndex--;
		mes--;
		if(mes == -1){
			mes = 11;
		}
		updateCalendar();

	}

	/**
	 * Redraws the calendar for the new offset and reloads the fixtures. Only the month name
	 * reaches the server, so a month a year away requests the same data as that month now.
	 */
	private void updateCalendar() {
		currentCalendar = Calendar.getInstance(Locale.getDefault());
		currentCalendar.add(Calendar.MONTH, currentMonthIndex);
		robotoCalendarView.initializeCalendar(currentCalendar);

		if(mes == 0){
			mes_parametro = "JANUARY";
		}else if(mes == 1){
			mes_parametro = "FEBRUARY";
		}else if(mes == 2){
			mes_parametro = "MARCH";
		}else if(mes == 3){
			mes_parametro = "APRIL";
		}else if(mes == 4){
			mes_parametro = "MAY";
		}else if(mes == 5){
			mes_parametro = "JUNE";
		}else if(mes == 6){
			mes_parametro = "JULY";
		}else if(mes == 7){
			mes_parametro = "AUGUST";
		}else if(mes == 8){
			mes_parametro = "SEPTEMBER";
		}else if(mes == 9){
			mes_parametro = "OCTOBER";
		}else if(mes == 10){
			mes_parametro = "NOVEMBER";
		}else if(mes == 11){
			mes_parametro = "DECEMBER";
		}

		intentos = 0;
		if (new UtilsDos(getActivity()).isConnected()) {
			new DownloadJSON().execute();
		}

	}
	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(getActivity());

			// Set progressdialog message
			mProgressDialog.setMessage("Actualizando...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address


			jsonobject = JSONfunctions
					.getJSONfromURL("http://feeds.example/athletic_ws.php?op=getCalendarioBB&jaia="+mes_parametro);

			try {
				// Locate the array name in JSON
				if(jsonobject!=null){
					jsonarray = jsonobject.getJSONArray("results");

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// jsonobject is reused for each row, so after the loop it holds the last
						// row, not the response.
						jsonobject = jsonarray.getJSONObject(i);
						// Retrive JSON Objects

						map.put("jornada", jsonobject.getString("jornada"));
						map.put("icono_local",
								jsonobject.getString("icono_local"));
						map.put("equipo_local",
								jsonobject.getString("equipo_local"));
						map.put("icono_visitante",
								jsonobject.getString("icono_visitante"));
						map.put("equipo_visitante",
								jsonobject.getString("equipo_visitante"));
						map.put("ano",
								jsonobject.getString("ano"));
						map.put("mes",
								jsonobject.getString("mes"));
						map.put("dia",
								jsonobject.getString("dia"));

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
			// The view is gone when the screen was left during the download: nothing to fill.
			if (getView() == null) {
				return;
			}
			// With rows the list is filled. With none, whether from a null response, a JSON error
			// or an empty array, a new download starts, up to UtilsDos.INTENTOS tries in all; then
			// the list shows the month as it is, with no fixtures if none came.
			if((!(arraylist==null) && !(arraylist.size()==0)) || ++intentos >= UtilsDos.INTENTOS) {
				// Locate the listview and pass the results into the adapter
				listview = (ListView) getActivity().findViewById(R.id.lista_calendario);

				adapter = new LazyAdapterCalendarioLiga(getActivity(), arraylist, "fonts/RockSalt.ttf","fonts/RockSalt.ttf");

				// Set the adapter to the ListView
				listview.setAdapter(adapter);
				// Close the progressdialog
				mProgressDialog.dismiss();

			}else{
				// Close the progressdialog
				mProgressDialog.dismiss();
				// No data yet: try again
				new DownloadJSON().execute();
			}

		}
	}

}
