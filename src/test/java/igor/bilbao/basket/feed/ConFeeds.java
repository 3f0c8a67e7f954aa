/*
 * Gives each test class a running feed server and routes the app's HTTP through it by setting the
 * JVM proxy properties once per class, so the app's own feed URLs need no change. Before each test
 * it supplies media info for Robolectric's MediaPlayer. After each test it restores the proxy
 * selector saved when the test instance was made, which undoes responder and alPedir, and stops
 * any servers that responder opened. Helpers follow the app as a user would: seccion and abrir
 * click through menus, and siguiente turns the intent an activity recorded into a running
 * activity. esperar and lista pump the main looper until background downloads have posted their
 * results.
 */
package igor.bilbao.basket.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

/**
 * Base of the tests: starts the feed stand-in of stubs/ and points the JVM's HTTP proxy at it, so
 * that the app's own URLs reach it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConFeeds {

	/**
	 * Shared by all tests of a class: started before the first and stopped after the last.
	 */
	static FeedServer feeds;

	/** The JVM's proxy selector, which sends the app's requests to the feed stand-in. */
	final ProxySelector proxies = ProxySelector.getDefault();
	/**
	 * The servers that responder opens during one test, all stopped after it.
	 */
	private final List<HttpServer> respuestas = new ArrayList<>();

	@BeforeClass
	public static void arrancarFeeds() {
		feeds = FeedServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The port comes from the running server, so whatever port it bound is the one the proxy
		// uses; the default ProxySelector reads these properties for http URLs.
		System.setProperty("http.proxyPort", String.valueOf(feeds.port()));
	}

	@Before
	public void medios() {
		// MediaPlayer.create answers null under Robolectric unless the media is known. A minute
		// long, so that no fade of the app, which moves Robolectric's clock, ends the media.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new MediaInfo(60000, 0));
	}

	@After
	public void restaurarProxies() {
		ProxySelector.setDefault(proxies);
		respuestas.forEach(servidor -> servidor.stop(0));
	}

	/**
	 * Has a server of the test's own answer every request with this JSON, in place of the feed
	 * stand-in, and returns the URLs asked for.
	 */
	List<String> responder(String json) throws IOException {
		// A copy-on-write list, since the server's handler threads add to it while the test thread
		// reads its size.
		List<String> pedidas = new CopyOnWriteArrayList<>();
		// Port 0 lets the system pick a free port on the loopback address, and a backlog of 0
		// leaves the system default.
		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		servidor.createContext("/", intercambio -> {
			// A request sent through a proxy carries the absolute URL, so each entry is the full
			// URL the app asked for, whatever its host.
			pedidas.add(intercambio.getRequestURI().toString());
			byte[] cuerpo = json.getBytes(StandardCharsets.UTF_8);
			intercambio.sendResponseHeaders(200, cuerpo.length);
			intercambio.getResponseBody().write(cuerpo);
			intercambio.close();
		});
		servidor.start();
		respuestas.add(servidor);
		// Every request now goes to this server as its proxy, and every path gets the same body
		// with status 200.
		ProxySelector.setDefault(ProxySelector.of(servidor.getAddress()));
		return pedidas;
	}

	@AfterClass
	public static void pararFeeds() {
		feeds.stop();
	}

	/**
	 * Runs the main looper until the condition holds: AsyncTasks download on background threads
	 * and post their results to it.
	 */
	static void esperar(BooleanSupplier condicion) {
		// The condition is tested before any looper work, so one that already holds returns at
		// once; after 15 seconds of wall-clock time the assertion fails the test.
		long fin = System.currentTimeMillis() + 15000;
		while (!condicion.getAsBoolean()) {
			assertTrue("the condition never held", System.currentTimeMillis() < fin);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// The pause gives the background threads time to finish before the next check.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Runs the main looper for this many milliseconds, so that what the app does meanwhile
	 * happens.
	 */
	static void dejarPasar(long milisegundos) {
		long fin = System.currentTimeMillis() + milisegundos;
		// Since this runs through esperar, a duration of 15 seconds or more fails on esperar's
		// timeout before it ends.
		esperar(() -> System.currentTimeMillis() > fin);
	}

	/**
	 * Has each request of the app take this step before it goes on to the feed stand-in.
	 */
	void alPedir(Consumer<URI> paso) {
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// The step runs on the thread making the request, before the saved selector picks
				// the proxy from the properties.
				paso.accept(uri);
				return proxies.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
			}
		});
	}

	/**
	 * The list once its download has set an adapter, with its rows laid out.
	 */
	static ListView lista(Activity activity, int id) {
		ListView lista = (ListView) activity.findViewById(id);
		esperar(() -> lista.getAdapter() != null);
		shadowOf(lista).populateItems();
		return lista;
	}

	static String texto(View raiz, int id) {
		return ((TextView) raiz.findViewById(id)).getText().toString();
	}

	/**
	 * The screen that a button of a section menu opens, the menu reached from the main screen's
	 * options menu.
	 */
	static <T extends Activity> T abrir(int opcion, Class<? extends Activity> menu, int boton, Class<T> clase) {
		Activity seccion = seccion(opcion, menu);
		// The click only records the intent for the next screen; siguiente turns it into a running
		// activity.
		seccion.findViewById(boton).performClick();
		return siguiente(seccion, clase);
	}

	static <T extends Activity> T seccion(int opcion, Class<T> menu) {
		// A fresh main screen each time; clickMenuItem fires the options item with this id as if
		// the user had chosen it.
		MainaActivity main = Robolectric.setupActivity(MainaActivity.class);
		shadowOf(main).clickMenuItem(opcion);
		return siguiente(main, menu);
	}

	/**
	 * The one view of the screen that shows this text, such as a button bound by android:onClick.
	 */
	static View boton(Activity activity, String texto) {
		ArrayList<View> vistas = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
		// Fails, with the text as message, when no view or more than one view shows it.
		assertEquals(texto, 1, vistas.size());
		return vistas.get(0);
	}

	/**
	 * Starts the activity that this one started last, as the system would.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertTrue("no " + clase.getSimpleName() + " was started: " + intent,
				intent != null && intent.getComponent().getClassName().equals(clase.getName()));
		// Building from the recorded intent keeps its extras, and setup runs the activity through
		// create, start and resume.
		return Robolectric.buildActivity(clase, intent).setup().get();
	}
}
