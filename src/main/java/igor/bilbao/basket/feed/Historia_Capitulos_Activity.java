/*
 * Activity with a styled support action bar and a ViewPager whose pages come from a
 * Title_Historia_Adapter built on the support fragment manager, labelled by a PagerTabStrip. The
 * up arrow enabled at the end of onCreate reaches onOptionsItemSelected as android.R.id.home,
 * which closes the activity and returns to whatever screen launched it.
 */
package igor.bilbao.basket.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

public class Historia_Capitulos_Activity extends ActionBarActivity {
	
	 private ViewPager mViewPager;
	 String capitulo;
	 String idioma;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instalaciones_main);

		// Set up action bar.
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(this.getResources().getDrawable(R.drawable.navbar_logo));
		// parseColor turns the hex string into a packed ARGB int for the bar's background.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2E2E2E")));
		actionBar.setTitle("Historia");
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		
		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
	     pagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.blanco));
	    
	     Title_Historia_Adapter titleAdapter = new Title_Historia_Adapter(getSupportFragmentManager());
	     mViewPager.setAdapter(titleAdapter);
	     // Opens on the first page, index 0.
	     mViewPager.setCurrentItem(0);
	     
	     getSupportActionBar().setIcon(R.drawable.navbar_logo);
	     getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean result = true;
		// The home case returns at once; any other item falls to the superclass, and its answer is
		// what gets returned.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
}
