/*
 * Full-screen activity without a title bar that shows a bundled HTML page in a WebView with
 * JavaScript on; previo vibrates and closes it.
 */
package igor.bilbao.basket.feed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class Historias extends Activity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, which is why this comes first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.historias);

	    WebView mWebView2;
		 mWebView2 = (WebView) findViewById(R.id.webView12);
		 mWebView2.getSettings().setJavaScriptEnabled(true);
		  
		mWebView2.loadUrl("file:///android_asset/historiacapcuatro.html");
		
		
	    

	}
	
	public void previo(View v){
		    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		    // Vibrating needs the VIBRATE permission; the 100 ms pulse is started before finish().
		    vibrator.vibrate(100);
		 finish();
	}

	
	
}
