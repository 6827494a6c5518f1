/*
 * Tests purchase verification. verify sends a Purchase to the local GameServer, and
 * VerifyResponseHandler maps raw JSON answers directly. Each callback is recorded as the result, a
 * space and the sku. Only OK carries a sku; every failure shown has an empty sku.
 */
package com.melsarix.game.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import ninja.konoha.run.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GoogleVerifierTest {
	private final List<String> results = new ArrayList<String>();

	/**
	 * A failure reads like "InvalidValue ", with nothing after the space.
	 */
	private final GoogleVerifier.VerifyCallback callback = (result, sku, purchase) -> results.add(result + " " + sku);

	/**
	 * Old results are cleared first, so the value returned is this purchase's first callback.
	 */
	private String verify(String sku, String token) {
		results.clear();
		GoogleVerifier.verify("ninja.konoha.run", new Purchase(sku, token), callback);
		assertTrue(Launch.idleUntil(() -> !results.isEmpty()));
		return results.get(0);
	}

	@Test
	public void verifiesThroughTheServer() throws Exception {
		GameServer server = new GameServer("false").pointSettingsHere();
		server.registerPaidToken("paid-token");
		assertEquals("OK coins_1000", verify("coins_1000", "paid-token"));
		assertEquals("InvalidValue ", verify("coins_1000", "unpaid-token"));
		// An empty token counts as a wrong request, not as an unpaid one.
		assertEquals("WrongRequest ", verify("coins_1000", ""));
		server.stop();
		// Once the server is stopped, even the paid token gives ResultError.
		assertEquals("ResultError ", verify("coins_1000", "paid-token"));
	}

	@Test
	public void mapsEveryAnswer() {
		VerifyResponseHandler handler = new VerifyResponseHandler(callback, new Purchase("sku", "token"));
		// Error 1 and error 2 map to ResultError, 3 to InvalidValue, 4 to PackageNotFound, 99 to
		// WrongRequest and 7 to ServerError. An answer without an error but missing result or sku
		// gives ResultError. Only result and sku together give OK, with the answer's sku gold and
		// not the purchase's sku.
		String[] answers = { "{\"error\":1}", "{\"error\":2}", "{\"error\":3}", "{\"error\":4}", "{\"error\":99}",
				"{\"error\":7}", "{}", "{\"result\":{}}", "{\"sku\":\"sku\"}", "{\"result\":{},\"sku\":\"gold\"}" };
		for (String answer : answers) {
			handler.onResponse(answer);
		}
		assertEquals(List.of("ResultError ", "ResultError ", "InvalidValue ", "PackageNotFound ", "WrongRequest ",
				"ServerError ", "ResultError ", "ResultError ", "ResultError ", "OK gold"), results);
	}
}
