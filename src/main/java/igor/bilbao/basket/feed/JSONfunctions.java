/*
 * Shared download path: getJSONfromURL opens a plain GET connection, and leerJSON, also used by
 * JSONParser, drains its body, parses it and always disconnects.
 */
package igor.bilbao.basket.feed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a feed and parses it as one JSON object.
 */
public class JSONfunctions {

	/**
	 * GETs the URL and parses the body. Returns null when the request or the parse fails, which
	 * every caller treats as nothing loaded.
	 */
	public static JSONObject getJSONfromURL(String url) {
		try {
			// A new HttpURLConnection defaults to GET, so no method is set here.
			return leerJSON((HttpURLConnection) new URL(url).openConnection());
		} catch (IOException e) {
			Log.e("JSONfunctions", "Error en la descarga de " + url, e);
		} catch (JSONException e) {
			Log.e("JSONfunctions", "Error en el JSON de " + url, e);
		}
		return null;
	}

	/**
	 * Reads the answer of an opened connection as UTF-8 and parses it as a JSON object.
	 */
	static JSONObject leerJSON(HttpURLConnection conexion) throws IOException, JSONException {
		try {
			// An error status such as 404 makes getInputStream throw, so it reaches callers as an
			// IOException.
			InputStream is = conexion.getInputStream();
			ByteArrayOutputStream cuerpo = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int read;
			while ((read = is.read(buffer)) != -1) {
				cuerpo.write(buffer, 0, read);
			}
			is.close();
			// Decoding only after every byte is in keeps a multi-byte UTF-8 character split across
			// two 8 KB reads intact.
			return new JSONObject(cuerpo.toString("UTF-8"));
		} finally {
			// Runs on success and on every exception, so a failed read or parse still releases the
			// connection.
			conexion.disconnect();
		}
	}
}
