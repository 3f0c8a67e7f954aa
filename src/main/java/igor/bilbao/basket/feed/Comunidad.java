/*
 * Shows the community comment list. onCreate sets the layout and the action bar, then starts a
 * DownloadJSON task only when UtilsDos reports a connection. The task shows a progress dialog and
 * fetches the comment feed on a background thread into a list of maps keyed nombre, asunto,
 * comentario and fecha. Back on the UI thread, it either binds that list to the ListView through
 * LazyAdapterComunidad or starts itself again. The options menu either closes this screen or
 * replaces it with MensajeComunidad.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Comunidad extends ActionBarActivity{
	

    ProgressDialog mProgressDialog;

    String idioma;
    // Declare Variables.
    JSONArray jsonarray;
    JSONObject jsonobject;

    ListView listview;
    /**
     * Rebuilt by each download on the background thread and read in onPostExecute, which runs
     * after doInBackground has returned, so the adapter gets the finished list.
     */
    ArrayList<HashMap<String, String>> arraylist;
    LazyAdapterComunidad adapter;

    String results;
    String jsonStr;
    // Tries of the download, counted to stop the retries.
    int intentos;
    
    JSONArray eventos = null;

    static final String TAG_NOMBRE = "nombre";
    static final String TAG_ASUNTO = "asunto";
    static final String TAG_COMENTARIO = "comentario";
    static final String TAG_FECHA = "fecha";

    
    ArrayList<HashMap<String, String>> eventosList;
    
	View v;
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState){
         super.onCreate(savedInstanceState);
        
        setContentView(R.layout.comunidad);
        
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));

        // With no connection no task starts, so no dialog appears and the ListView never gets an
        // adapter.
        if (new UtilsDos(this).isConnected()) {
            new DownloadJSON().execute();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
    	
        getMenuInflater().inflate(R.menu.menu_comunidad, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Forced visible each time the menu is prepared; selecting it opens MensajeComunidad.
        searchItem.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno;
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                retorno = true;
                break;
            case R.id.action_search:
                Intent intent = new Intent(Comunidad.this, MensajeComunidad.class);
                startActivity(intent);
                // Finishing right after starting MensajeComunidad drops this list from the back
                // stack, so Back from there does not return to this copy of it.
                finish();
                retorno= true;
                break;
            default:
                retorno = super.onOptionsItemSelected(item);
                break;
        }
        return retorno;
    }
    
    // DownloadJSON AsyncTask
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {
    	 @Override
         protected void onPreExecute() {
             super.onPreExecute();
             // Create a progressdialog
             mProgressDialog = new ProgressDialog(Comunidad.this);

             // Set progressdialog message
             mProgressDialog.setMessage("Actualizando...");
             mProgressDialog.setIndeterminate(false);
             // Show progressdialog
             mProgressDialog.show();
         }

         @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<>();
            // Retrieve JSON Objects from the given URL address


                jsonobject = JSONfunctions.getJSONfromURL("http://feeds.example/athletic_ws.php?op=getComentariosBB");

            try {
                // Locate the array name in JSON
                if(jsonobject!=null){
                    // getJSONArray throws when "results" is missing or not an array; the catch
                    // below then leaves the list empty, and that counts as a failed try.
                    jsonarray = jsonobject.getJSONArray("results");

                    for (int i = 0; i < jsonarray.length(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // The field is reused: it first holds the whole response and is then
                        // overwritten by each row, so after the loop it holds the last row.
                        jsonobject = jsonarray.getJSONObject(i);
                        // Retrive JSON Objects

                        map.put("nombre", jsonobject.getString("nombre"));
                        map.put("asunto",
                                jsonobject.getString("asunto"));
                        map.put("comentario",
                                jsonobject.getString("comentario"));
                        map.put("fecha",
                                jsonobject.getString("fecha"));

                        // A row is added only after all four getString calls succeed. A missing
                        // key throws JSONException and ends the loop, so earlier rows stay in the
                        // list and the later ones are dropped.
                        arraylist.add(map);

                    }

                }
            } catch (JSONException e) {
                // After logging, the task returns normally, so onPostExecute treats a partial or
                // empty list like any other result.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }
    	/**
    	 * The || short-circuits, so intentos grows only when the list is empty and a download that
    	 * returns rows never counts as a try. If UtilsDos.INTENTOS were 3, empty results would
    	 * give intentos 1 and 2 with a retry each, and the empty list would be shown at 3.
    	 */
    	@Override
    	protected void onPostExecute(Void args) {
    		// With no rows a new download starts, up to UtilsDos.INTENTOS tries in all; then the
    		// list shows what there is.
    		if((!(arraylist==null) && !(arraylist.size()==0)) || ++intentos >= UtilsDos.INTENTOS) {
                // Locate the listview
                listview = (ListView) findViewById(R.id.lista_comunidad);


                // Pass the results into the adapter
                adapter = new LazyAdapterComunidad(Comunidad.this, arraylist,"fonts/RockSalt.ttf","fonts/RockSalt.ttf");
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
