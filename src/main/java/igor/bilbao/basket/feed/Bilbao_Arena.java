/*
 * Shows a stadium information screen. onCreate styles the action bar, finds seven TextViewEx views
 * and gives them the RockSalt font from the assets, and wires an image button that opens a
 * directions URL. The URL goes out through ACTION_VIEW, so the system picks whatever app can open
 * it. The home arrow closes the screen.
 */
package igor.bilbao.basket.feed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class Bilbao_Arena extends ActionBarActivity {

	TextViewEx dos;
	TextViewEx tres;
	TextViewEx cuatro;
	TextViewEx cinco;
	TextViewEx seis;
	TextViewEx siete;
	TextViewEx ocho;

	TextViewEx uno;

	LinearLayout linear_video;
	ImageButton llegar;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bilbao_arena);

		// Barra de Action
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(this.getResources().getDrawable(
				R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#2E2E2E")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		actionBar.setTitle("Estadio");

		// Declaro las variables

		dos = (TextViewEx) findViewById(R.id.alineacion_campeones);
		// These casts require the layout views with these ids to be TextViewEx; any other view
		// type throws ClassCastException here.
		tres = (TextViewEx) findViewById(R.id.textView3);
		cuatro = (TextViewEx) findViewById(R.id.textView4);
		cinco = (TextViewEx) findViewById(R.id.textView5);
		seis = (TextViewEx) findViewById(R.id.textView6);
		siete = (TextViewEx) findViewById(R.id.textView7);
		ocho = (TextViewEx) findViewById(R.id.textView44);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/RockSalt.ttf");

		dos.setTypeface(font);
		tres.setTypeface(font);
		cuatro.setTypeface(font);
		cinco.setTypeface(font);
		seis.setTypeface(font);
		siete.setTypeface(font);
		ocho.setTypeface(font);

		// The daddr query parameter holds the destination as latitude,longitude, so the opened app
		// starts directions to that fixed point.
		llegar = (ImageButton) findViewById(R.id.imageButton1);
		llegar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Accion del boton
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://maps.google.com/maps?&daddr=43.251994,-2.92605"));
				startActivity(intent);

			}
		});

	}

	// How to Handle Android Home Button
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up arrow enabled in onCreate closes this screen.
		case android.R.id.home:
			this.finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
