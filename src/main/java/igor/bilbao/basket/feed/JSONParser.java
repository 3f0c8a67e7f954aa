/*
 * Builds a form-encoded query from name-value pairs, sends it either in the URL or in the request
 * body, and hands the opened connection to JSONfunctions.leerJSON, which reads, parses and
 * disconnects.
 */
package igor.bilbao.basket.feed;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends form parameters to a URL and parses the answer as a JSON object.
 */
public class JSONParser {

	/**
	 * With "POST" the params go form-encoded (UTF-8) in the body; with "GET" they go in the
	 * query. Returns null when the request or the parse fails.
	 */
	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			StringBuilder query = new StringBuilder();
			// Pairs are joined with '&' and both sides are percent-encoded, so a value a b&c
			// becomes a+b%26c.
			for (NameValuePair param : params) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			// Only the exact string GET takes the query-string path; any other method takes the
			// body path.
			if (method.equals("GET")) {
				return JSONfunctions.leerJSON((HttpURLConnection) new URL(url + "?" + query)
						.openConnection());
			}
			HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
			conexion.setRequestMethod(method);
			// Output must be enabled before getOutputStream, and the body is written and closed
			// before leerJSON reads the answer.
			conexion.setDoOutput(true);
			conexion.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream os = conexion.getOutputStream();
			os.write(query.toString().getBytes("UTF-8"));
			os.close();
			return JSONfunctions.leerJSON(conexion);
		} catch (IOException e) {
			Log.e("JSONParser", "Error en la petición a " + url, e);
		} catch (JSONException e) {
			Log.e("JSONParser", "Error en el JSON de " + url, e);
		}
		return null;
	}
}
