package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the feed screens rest on: no download without a network, and a failed or non-JSON
 * answer is nothing loaded.
 */
public class ReglasTest extends ConFeeds {

	private final ProxySelector proxies = ProxySelector.getDefault();

	@After
	public void restaurarProxies() {
		ProxySelector.setDefault(proxies);
	}

	@Test
	public void sinRedLasListasNoPidenNada() {
		List<URI> pedidas = new CopyOnWriteArrayList<>();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				pedidas.add(uri);
				return proxies.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
			}
		});
		ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(red).setActiveNetworkInfo(null);

		Comunidad comunidad = Robolectric.setupActivity(Comunidad.class);
		NoticiasMia noticias = Robolectric.setupActivity(NoticiasMia.class);
		long fin = System.currentTimeMillis() + 500;
		esperar(() -> System.currentTimeMillis() > fin);

		assertEquals(List.of(), pedidas);
		assertNull(((ListView) comunidad.findViewById(R.id.lista_comunidad)).getAdapter());
		assertNull(((ListView) noticias.findViewById(R.id.lista_noticiacas)).getAdapter());
	}

	@Test
	public void unaRespuestaFallidaONoJSONNoDaDatos() {
		assertNull(JSONfunctions.getJSONfromURL("http://feeds.example/no-existe.json"));
		assertNull(JSONfunctions.getJSONfromURL("http://noticias.example/noticias/1.html"));
	}
}
