/*
 * Checks rules shared by every feed screen through the hooks of ConFeeds. alPedir records each URI
 * the app asks a proxy for, responder serves one fixed JSON to every request and lists the URLs,
 * and JSONfunctions is called directly for answers that give no data.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the feed screens rest on: no download without a network, a failed or non-JSON
 * answer is nothing loaded, and a download that loads nothing is tried three times in all.
 */
public class ReglasTest extends ConFeeds {

	@Test
	public void sinRedLasListasNoPidenNada() {
		List<URI> pedidas = new CopyOnWriteArrayList<>();
		alPedir(pedidas::add);
		ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info is what the screens see as no network.
		shadowOf(red).setActiveNetworkInfo(null);

		Comunidad comunidad = Robolectric.setupActivity(Comunidad.class);
		NoticiasMia noticias = Robolectric.setupActivity(NoticiasMia.class);
		dejarPasar(500);

		// No URI reached the proxy hook, so no connection was attempted, and neither list got an
		// adapter.
		assertEquals(List.of(), pedidas);
		assertNull(((ListView) comunidad.findViewById(R.id.lista_comunidad)).getAdapter());
		assertNull(((ListView) noticias.findViewById(R.id.lista_noticiacas)).getAdapter());
	}

	@Test
	public void unaListaVaciaSePideTresVecesYNoDejaDialogosAbiertos() throws IOException {
		List<String> pedidas = responder("{\"results\":[]}");
		for (Class<? extends Competicion_Activity> competicion : List.of(Liga_Activity.class, Copa_Activity.class,
				Europa_Activity.class)) {
			// Every page at once, so that each starts its download.
			((ViewPager) Robolectric.setupActivity(competicion).findViewById(R.id.viewpager)).setOffscreenPageLimit(3);
		}
		Robolectric.setupActivity(NoticiasMia.class);
		Robolectric.setupActivity(Comunidad.class);
		Robolectric.setupActivity(Video_Galeria_Fragment.class);
		View marcador = Robolectric.setupActivity(MainaActivity.class).findViewById(R.id.linear_marcador);

		// Ten competition pages, the news, the comments, the videos and the scoreboard.
		esperar(() -> pedidas.size() == 14 * UtilsDos.INTENTOS
				&& ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
		dejarPasar(500);
		assertEquals(14 * UtilsDos.INTENTOS, pedidas.size());
		for (String url : pedidas) {
			// Every URL appears exactly INTENTOS times, so no download is tried more or fewer
			// times than the others.
			assertEquals(url, UtilsDos.INTENTOS, Collections.frequency(pedidas, url));
		}
		assertEquals("Local", texto(marcador, R.id.eq_local));
	}

	@Test
	public void unaRespuestaFallidaONoJSONNoDaDatos() {
		// The first path is not a feed and the second is an HTML page; both come back as null.
		assertNull(JSONfunctions.getJSONfromURL("http://feeds.example/no-existe.json"));
		assertNull(JSONfunctions.getJSONfromURL("http://noticias.example/noticias/1.html"));
	}
}
