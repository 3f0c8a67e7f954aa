package igor.bilbao.basket.feed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class Ayuda extends ActionBarActivity {

	String idioma;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

		// Barra de Action
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(this.getResources().getDrawable(
				R.drawable.navbar_logo));
		
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#2E2E2E")));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Declaro las variables

		TextView textView = (TextView) findViewById(R.id.titulo_minutos_copa);
		TextView textViewun = (TextView) findViewById(R.id.TextView_resultados);

		TextView textViewdo = (TextView) findViewById(R.id.TextView_pelotaris);

		TextView textViewtre = (TextView) findViewById(R.id.titulo_goles_liga);
		TextView textViewcua = (TextView) findViewById(R.id.TextView_historia);
		TextView textViewcin = (TextView) findViewById(R.id.fecha_partido);

		actionBar.setTitle("Acerca de...");

		textViewun.setText("Aplicación desarrollada por:");

		textViewdo
				.setText("Para cualquier consulta, póngan" +
						"se en contacto conmigo en la siguiente dirección");

		// The typeface is loaded from the assets once and shared by all six views rather than
		// created per view.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/RockSalt.ttf");
		textView.setTypeface(font);
		textViewun.setTypeface(font);
		textViewdo.setTypeface(font);
		textViewtre.setTypeface(font);
		textViewcua.setTypeface(font);
		textViewcin.setTypeface(font);

		String copyright = "&copy; 2012 Estudio Demo";
		// Html.fromHtml turns the &copy; entity into the © sign; plain setText would show the
		// entity text as written.
		textView.setText(Html.fromHtml(copyright));

	}

	// Mando el mensaje por mail a la dirección que le he puesto en la función
	public void mail(View view) {
		Intent i = new Intent(Intent.ACTION_SEND);
		// The "message/rfc822" MIME type limits the choices to apps that handle email messages.
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "soporte@app.example" });
		i.putExtra(Intent.EXTRA_SUBJECT,
				"Aplicación -Gure Bilbao Basket-");
		i.putExtra(Intent.EXTRA_TEXT,
				"Escribe tu opinión o sugerencia aquí");
		// createChooser shows the app picker every time instead of going straight to a default
		// app.
		startActivity(Intent.createChooser(i,
				"Selecciona la aplicación de mail que prefieras"));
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
