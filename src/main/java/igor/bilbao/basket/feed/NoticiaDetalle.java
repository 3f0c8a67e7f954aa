/*
 * Displays one news item by loading the URL passed in the launching Intent's "url_mia" extra into
 * a WebView, under a dark action bar titled "Noticias" with an Up arrow that finishes the
 * activity.
 */
package igor.bilbao.basket.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class NoticiaDetalle extends ActionBarActivity{
	
	String  url_mia;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.noticia_detalle);
	
	// getExtras() returns null when the Intent carries no extras, and the next line would then
	// throw, so callers must always supply "url_mia".
	Bundle extras = this.getIntent().getExtras();
    url_mia = extras.getString("url_mia");
	
	ActionBar mActionBar = getSupportActionBar();
	mActionBar.setIcon(getResources().getDrawable(R.drawable.navbar_logo));
	mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
	mActionBar.setTitle("Noticias");
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	
	WebView miweb = (WebView) findViewById(R.id.webView1);
	// The extra is passed to loadUrl unchanged; a missing key would leave url_mia null here.
	miweb.loadUrl(url_mia);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		switch (item.getItemId()) {

		case android.R.id.home:
			// Up closes this screen and returns to the activity that opened it.
			this.finish();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

  }
