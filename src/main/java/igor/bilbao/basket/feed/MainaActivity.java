/*
 * Entry screen after the intro. onCreate stores a language preference, styles the action bar and
 * adds ProgramacionActivity as a fragment in the content frame, while the options menu maps each
 * item to a section activity started with an explicit Intent.
 */
package igor.bilbao.basket.feed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Locale;

/**
 * Main screen: the scoreboard of ProgramacionActivity over its tabbed pager, and a menu that
 * opens the section screens.
 */
public class MainaActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// MainFragment reads "idioma" with no default, so the device's language is stored first.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		if (pref.getString("idioma", null) == null) {
			// commit writes synchronously, so the value is stored before the fragment added below
			// reads it; a device set to Spanish stores es.
			pref.edit().putString("idioma", Locale.getDefault().getLanguage()).commit();
		}

		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		actionBar.setTitle("Bilbao Basket");

		// After recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new ProgramacionActivity()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_maina, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Class<?> seccion;
		switch (item.getItemId()) {
		case R.id.action_competiciones:
			seccion = Menu_Competi_Fragment.class;
			break;
		case R.id.action_club:
			seccion = Menu_Cub_Fragment.class;
			break;
		case R.id.action_mas:
			seccion = Menu_Aficion_Fragment.class;
			break;
		case R.id.action_acerca:
			seccion = Ayuda.class;
			break;
		// Unknown items are left to the superclass.
		default:
			return super.onOptionsItemSelected(item);
		}
		startActivity(new Intent(this, seccion));
		return true;
	}
}
