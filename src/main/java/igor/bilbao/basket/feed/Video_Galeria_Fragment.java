/*
 * Shows a list of videos fetched as JSON from a web service and opens the chosen one in
 * Videos_Youtube. onCreate sets up the action bar and the list's click handling. It then starts a
 * GetNoticias task, but only if UtilsDos reports a connection. In the background the task turns
 * each entry of the "results" array into a map with the keys nombre_video, video and origen. Back
 * on the UI thread it either retries while the list is empty or binds the maps to the list through
 * LazyAdapterVideacos.
 */
package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Video_Galeria_Fragment extends ActionBarActivity {

	ProgressDialog mProgressDialog;
	LazyAdapterVideacos adapter;
	View v;
	ListView listview;
	String jsonStr;
	ArrayList<HashMap<String, String>> eventosList;
	/**
	 * Filled by the background task and handed to the adapter; it is rebuilt empty at the start of
	 * each try, so a retry never keeps entries from a failed one.
	 */
	ArrayList<HashMap<String, String>> arraylist;
	ListView videacos;
	JSONArray eventos = null;
	// JSON Node names
	static final String TAG_NOMBRE = "nombre_video";
	static final String TAG_VIDEO = "video";
	static final String TAG_ORIGEN = "origen";
	String nombre_videaco;
	String id_video;
	JSONObject jsonobject;
	JSONArray jsonarray;
	String idioma;
	String results;
	// Tries of the download, counted to stop the retries.
	int intentos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.videacos);
		
	     
	       ActionBar actionBar = getSupportActionBar();
		   actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		   actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));	
		   actionBar.setTitle("Vídeos Bilbao Basket");
		   getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		
		videacos = (ListView)findViewById(R.id.lista_videacos);
		videacos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Reads the values straight from the tapped row's views, so the row layout filled
				// by LazyAdapterVideacos must contain both ids; the video TextView carries the id
				// that is passed on to the player.
				nombre_videaco = ((TextView)view.findViewById(R.id.nombre_videaco)).getText().toString();
				id_video = ((TextView) view.findViewById(R.id.video)).getText()
						.toString();	
				
			
					
				Intent in = new Intent(Video_Galeria_Fragment.this, Videos_Youtube.class);
				in.putExtra("id_video", id_video);
				startActivity(in);
				
				

		}
	});


		// Only load the videos when there is a connection
		UtilsDos utils = new UtilsDos(this);
		// With no connection no task runs, so the list never gets an adapter and the progress
		// dialog never appears.
		if (utils.isConnected()) {
			GetNoticias task = new GetNoticias();
			// Execute the task
			task.execute(new Void[] {

			});
		} 

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		// The up arrow enabled in onCreate finishes the activity, and returning true marks the
		// event as handled.
		case android.R.id.home:
			finish();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	// Get JSON code
	private class GetNoticias extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(Video_Galeria_Fragment.this);
			// Set progressdialog message
			mProgressDialog.setMessage("Actualizando...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			arraylist = new ArrayList<HashMap<String, String>>();

			// A null result skips parsing and leaves the list empty, which makes onPostExecute try
			// again.
			jsonobject = JSONfunctions
					.getJSONfromURL("http://feed.example/athletic_ws.php?op=getVideacosBB");
			try {
				if (jsonobject != null) {
					// Locate the array name in JSON
					jsonarray = jsonobject.getJSONArray("results");
					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// Reuses the jsonobject field for each element, so after the loop it holds
						// the last entry rather than the whole response.
						jsonobject = jsonarray.getJSONObject(i);
						map.put("nombre_video",
								jsonobject.getString("nombre_video"));
						map.put("video", jsonobject.getString("video"));
						map.put("origen", jsonobject.getString("origen"));
						arraylist.add(map);
					}
				}
			} catch (JSONException e) {
				// A parse error stops the loop but keeps the maps already added; if at least one
				// was added, no retry follows.
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {
			// Nothing loaded: try again, up to UtilsDos.INTENTOS tries in all; then the list shows
			// what there is
			if ((arraylist == null || arraylist.size() == 0) && ++intentos < UtilsDos.INTENTOS) {
				// Dismissed before the new task starts because that task's onPreExecute replaces
				// mProgressDialog with a new dialog; otherwise the old one would stay on screen
				// with nothing left to close it.
				mProgressDialog.dismiss();
				GetNoticias task = new GetNoticias();
				// Execute the task
				task.execute(new Void[] {});
			} else {
				// Locate the listview in videacos.xml
				listview = (ListView) findViewById(R.id.lista_videacos);
				// Pass the results into LazyAdapterVideacos
				adapter = new LazyAdapterVideacos(Video_Galeria_Fragment.this,
						arraylist, "fonts/RockSalt.ttf", "fonts/RockSalt.ttf");

				// Binds the Adapter to the ListView
				listview.setAdapter(adapter);

				mProgressDialog.dismiss();
			}
		}
	}
}
