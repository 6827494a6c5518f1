// Stand-in for the game's servers (billing verification, in-house promo flag, server time and
// tracking), one small HTTP server on 127.0.0.1 for runs and tests. Not the real servers.
package standin;

import com.pelvedex.imotracking.util.NativeBridge;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GameServer {
	private final HttpServer server;
	private final Set<String> paidTokens = ConcurrentHashMap.newKeySet();
	private volatile String promoFlag;

	/** Starts on a free loopback port; promoFlag is the body the promo endpoint answers. */
	public GameServer(String promoFlag) throws IOException {
		this.promoFlag = promoFlag;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/verify", this::verify);
		server.createContext("/promo", exchange -> answer(exchange, this.promoFlag));
		server.createContext("/time", exchange -> answer(exchange, String.valueOf(System.currentTimeMillis())));
		server.createContext("/track", this::track);
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Points the game's address settings at this server. */
	public GameServer pointSettingsHere() {
		System.setProperty("verify.url", url("/verify"));
		System.setProperty("promo.url", url("/promo"));
		System.setProperty("time.url", url("/time"));
		System.setProperty("tracking.url", url("/track"));
		return this;
	}

	/** Marks a purchase token as paid; only a test's own call does this. */
	public void registerPaidToken(String token) {
		paidTokens.add(token);
	}

	public void setPromoFlag(String promoFlag) {
		this.promoFlag = promoFlag;
	}

	public void stop() {
		server.stop(0);
	}

	private void verify(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : read(exchange).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		JSONObject body = new JSONObject();
		try {
			String sku = form.get("sku");
			String token = form.get("token");
			if (isEmpty(form.get("package")) || isEmpty(sku) || isEmpty(token)) {
				body.put("error", 99).put("errorMessage", "missing package, sku or token");
			} else if (!paidTokens.contains(token)) {
				body.put("error", 3).put("errorMessage", "purchase not paid");
			} else {
				body.put("result", new JSONObject().put("purchaseState", 0)).put("sku", sku);
			}
		} catch (Exception e) {
			throw new IOException(e);
		}
		answer(exchange, body.toString());
	}

	/** Checks the request's signature, as the tracking server does, and answers JSON. */
	private void track(HttpExchange exchange) throws IOException {
		String body = read(exchange);
		String path = exchange.getRequestURI().toString().substring("/track".length());
		String a = exchange.getRequestHeaders().getFirst("a");
		String t = exchange.getRequestHeaders().getFirst("t");
		String s = exchange.getRequestHeaders().getFirst("s");
		boolean signed = s != null && s.equals(NativeBridge.liteHash(body + path, a == null ? "" : a, t));
		try {
			answer(exchange, new JSONObject().put("path", path).put("signed", signed).toString());
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static String read(HttpExchange exchange) throws IOException {
		return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void answer(HttpExchange exchange, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
