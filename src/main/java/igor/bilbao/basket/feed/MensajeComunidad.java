/*
 * Lets the user write a message with a name, a subject and a body, then posts the three fields to
 * a fixed URL through JSONParser. onCreate sets up the action bar and the three fields. The send
 * item in the action bar checks that no field is empty and that a connection is reported, then
 * starts CreateNewComment. That task shows a progress dialog and sends the request on a background
 * thread. A "code" of 1 opens Comunidad and closes this screen; other codes show an error toast.
 */
package igor.bilbao.basket.feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MensajeComunidad extends ActionBarActivity {


	EditText inputasunto;
	EditText inputcomentario;
	EditText inputnombre;
	ProgressDialog pDialog;	
	InputStream is=null;
	String result=null;
	String line=null;
	int code;
	private static String url_create_comment = "http://comunidad.example/introducirbb.php";
	/**
	 * The JSON key whose integer value reports the result; 1 means the message was stored.
	 */
	private static final String TAG_SUCCESS = "code";
	JSONParser jsonParser = new JSONParser();




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mensaje_comunidad);
		
		 ActionBar actionBar = getSupportActionBar();
	    actionBar.setIcon(this.getResources().getDrawable(R.drawable.navbar_logo));
	    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
	    actionBar.setTitle("Nuevo mensaje");

		//cargamos los campos de texto donde el usuario escribe el mensaje
		inputnombre = (EditText) findViewById(R.id.minivel);
		inputasunto= (EditText) findViewById(R.id.EditText01);
		inputcomentario= (EditText) findViewById(R.id.EditText02);
		// These settings let the body wrap over several lines, with text starting at the top of
		// the box and scrolling vertically.
		inputcomentario.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		inputcomentario.setSingleLine(false);
		inputcomentario.setGravity(Gravity.TOP);
		inputcomentario.setVerticalScrollBarEnabled(true);
		
		
		 Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RockSalt.ttf");


		 inputnombre.setTypeface(font);
		 inputasunto.setTypeface(font);
		 inputcomentario.setTypeface(font);
		 
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	  }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_mensaje_comunidad, menu);
		return true;
	}
	/**
	 * Keeps the action_search item visible; that item is the send action handled in
	 * onOptionsItemSelected.
	 */
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem searchItem = menu.findItem(R.id.action_search);
		searchItem.setVisible(true);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
		// The home arrow enabled in onCreate closes the screen without sending.
		case android.R.id.home:
			finish();
			return true;
			
		case R.id.action_search:
			
			// matches("") is true only for an empty string, so a field holding just spaces, such
			// as "  ", passes this check.
			if (inputnombre.getText().toString().matches("") || inputasunto.getText().toString().matches("") 
					|| inputcomentario.getText().toString().matches("")) {

				Toast.makeText(MensajeComunidad.this, "No has rellenado todos los campos", Toast.LENGTH_LONG).show();

			}else{
				
				// When no connection is reported, nothing is sent and no message is shown, and the
				// form keeps its text.
				boolean isConnected = new UtilsDos(this).isConnected();
				if(isConnected){
					//sin errores, enviamos los datos introducidos en el formulario
					new CreateNewComment().execute();
					
				}
			}
			

			
			return true;
		}
		return super.onOptionsItemSelected(item);
		
		
	}


	/**
	 * Background Async Task to send a new comment
	 * */
	class CreateNewComment extends AsyncTask<String, String, String> {

		
		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog is created for each run and kept in the activity field, so that
			// onPostExecute can dismiss it.
			pDialog = new ProgressDialog(MensajeComunidad.this);

			pDialog.setMessage("Enviando comentario..");
			pDialog.setIndeterminate(false);
			// Cancelling closes only the dialog. No cancel listener is set, so the request keeps
			// running.
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * Sending comment
		 * */
		protected String doInBackground(String... args) {
			String nombre = inputnombre.getText().toString();
			String asunto = inputasunto.getText().toString();
			String comentario = inputcomentario.getText().toString();


			// The form fields are sent as three name/value pairs: nombre, asunto and comentario.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("nombre", nombre));
			params.add(new BasicNameValuePair("asunto", asunto));
			params.add(new BasicNameValuePair("comentario", comentario));


			// getting JSON Object via POST
			JSONObject json = jsonParser.makeHttpRequest(url_create_comment,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			try {
				int success = json.getInt(TAG_SUCCESS);

				// Any code other than 1 shows the error toast and leaves the form filled in for
				// another try.
				if (success==1) {
					// comment sent successfully
					Intent i = new Intent(getApplicationContext(), Comunidad.class);
					startActivity(i);


					// closing this screen
					finish();
				} else {
					// sending failed; toasts must be shown on the UI thread
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(MensajeComunidad.this, "Error en el envío", Toast.LENGTH_LONG).show();
						}
					});
				}
			} catch (JSONException e) {
				// A response without an integer "code" ends up here. The error is only logged, no
				// toast is shown, and onPostExecute still dismisses the dialog.
				e.printStackTrace();
			}

			// onPostExecute receives this null and does not use it.
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/

		protected void onPostExecute(String file_url) {
			// dismiss the dialog once done
			pDialog.dismiss();	}


	}	

}
