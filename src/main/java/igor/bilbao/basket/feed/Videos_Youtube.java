/*
 * Reuses the news-detail layout's WebView to load the embed page for the id extra.
 */
package igor.bilbao.basket.feed;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the video whose id arrives as "id_video" on its YouTube embed page.
 */
public class Videos_Youtube extends Seccion_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noticia_detalle);

		prepararBarra("Vídeo");

		WebView video = (WebView) findViewById(R.id.webView1);
		// The embedded player needs JavaScript, so it is enabled before the page loads.
		video.getSettings().setJavaScriptEnabled(true);
		video.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("id_video"));
	}
}
