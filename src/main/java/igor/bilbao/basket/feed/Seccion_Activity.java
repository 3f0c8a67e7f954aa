/*
 * Base for the section screens: subclasses call prepararBarra in onCreate for the shared bar
 * style, and the up button then finishes the activity.
 */
package igor.bilbao.basket.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**
 * A screen with the app's action bar: the navbar_logo icon, a #2E2E2E background, a title, and
 * an up button that finishes.
 */
public abstract class Seccion_Activity extends ActionBarActivity {

	protected void prepararBarra(String titulo) {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		actionBar.setTitle(titulo);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Finishing returns to whichever screen started this one, not to a fixed parent.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
