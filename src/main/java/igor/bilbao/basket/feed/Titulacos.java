/*
 * Shows a screen that uses the layout's own content, styled with a grey action bar that has a
 * logo, a title and an up button. onCreate loads one font from the assets and applies it to two
 * text views. The up button closes the activity.
 */
package igor.bilbao.basket.feed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Titulacos extends ActionBarActivity {


	Button buton1;
	Button buton2;
	Button buton3;
	TextView texto1;
	LinearLayout idiomas;
	TextView texto_idiomas_dos;
	LinearLayout texto_idiomas;
	SharedPreferences.Editor editor;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.titulacos);

		//Obtener el action bar para aplicar estilos
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E"))); //gris
		actionBar.setTitle("Títulos");

		//Mostrar el botón de volver en el action bar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);




		// Loads the font once and shares it between both text views; the asset path must exist in
		// the app's assets.
		Typeface font = Typeface.createFromAsset( getAssets(), "fonts/RockSalt.ttf" );

		// The buttons and layouts are only looked up here; no listeners are attached in this
		// class.
		buton1 = (Button) findViewById(R.id.button1);
		buton2 = (Button) findViewById(R.id.button2);
		buton3 = (Button) findViewById(R.id.button3);

		texto1 = (TextView) findViewById(R.id.titulete);
		texto1.setTypeface(font);	

		idiomas = (LinearLayout) findViewById(R.id.idiomas);  
		texto_idiomas = (LinearLayout) findViewById(R.id.texto_idiomas);
		texto_idiomas_dos = (TextView)findViewById(R.id.TextView01);
		texto_idiomas_dos.setTypeface(font);

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) { 
		// This is the up button enabled in onCreate; finish() returns to whatever activity is
		// below this one on the back stack.
		case android.R.id.home:
			finish();
			result = true;
			break;

		default:
			// Other items go to the superclass, so its result becomes this method's result.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}


}
